/*
 * Extends the form's editable square avatar model with a fluent builder for use in an Epoxy list.
 * Each property setter calls onMutation(), stores the value through the superclass setter and
 * returns this, so calls can be chained. Four optional lifecycle listeners are held here and run
 * around the superclass hooks. The bound listener runs after binding and the unbound listener
 * after super.unbind. Both visibility listeners run before the superclass visibility handlers.
 * equals and hashCode compare the renderer, item, enabled flag and image URI by value, but compare
 * every listener and lambda only by whether it is set.
 */
package im.vector.app.features.form;

import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

public class FormEditableSquareAvatarItem_ extends FormEditableSquareAvatarItem implements GeneratedModel<FormEditableSquareAvatarItem.Holder>, FormEditableSquareAvatarItemBuilder {
  /**
   * Each of the four listener fields stays null until its builder method sets it, and null means
   * no callback is made; reset() sets them all back to null.
   */
  private OnModelBoundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    // Identity and type are checked first, then the superclass state, so a model of another type
    // is never equal even if its fields match.
    if (o == this) {
      return true;
    }
    if (!(o instanceof FormEditableSquareAvatarItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FormEditableSquareAvatarItem_ that = (FormEditableSquareAvatarItem_) o;
    // Listeners are compared only for presence, so two models holding different non-null bound
    // listeners still pass this check.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, one null against a value is not, and otherwise
    // equals() on the renderer decides.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
      return false;
    }
    // The click and delete lambdas are compared only by whether they are set, so replacing one
    // lambda with another does not make the models unequal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getDeleteListener() == null) != (that.getDeleteListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash the same. Listeners and lambdas add 1 if set or 0
    // if null. For example, with only the bound listener set, the first step turns
    // super.hashCode() h into 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    // The enabled flag adds 1 when true and 0 when false, matching the plain boolean comparison in
    // equals.
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getDeleteListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and lambdas are left out, and the superclass string is appended after the closing
    // brace.
    return "FormEditableSquareAvatarItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", enabled=" + getEnabled() +
        ", imageUri=" + getImageUri() +
        "}" + super.toString();
  }

  /**
   * Nothing is done before binding; only the post-bind step below notifies a listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, FormEditableSquareAvatarItem.Holder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(FormEditableSquareAvatarItem.Holder holder, int position) {
    // The bound listener receives this model, the holder and the adapter position once binding has
    // finished.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public FormEditableSquareAvatarItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new holder built with no arguments.
    return new FormEditableSquareAvatarItem.Holder();
  }

  @Override
  public FormEditableSquareAvatarItem_ onBind(
      OnModelBoundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation() runs before the field changes, which lets Epoxy reject changes to a model it is
    // already using.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ onUnbind(
      OnModelUnboundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FormEditableSquareAvatarItem.Holder holder) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FormEditableSquareAvatarItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the same four visibility measures, passed on in the same order to
      // the superclass afterwards.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public FormEditableSquareAvatarItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    // The value is stored in the superclass property, and the matching no-argument getter reads
    // that same property back.
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * A no-argument overload that returns the current renderer, as getAvatarRenderer() does.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public FormEditableSquareAvatarItem_ matrixItem(PickerItem matrixItem) {
    // The PickerItem is stored as the matrix item and takes part in equals and hashCode by value.
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public PickerItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public FormEditableSquareAvatarItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public FormEditableSquareAvatarItem_ imageUri(Uri imageUri) {
    // A null URI is accepted, and equals treats two null URIs as equal.
    onMutation();
    super.setImageUri(imageUri);
    return this;
  }

  public Uri imageUri() {
    return super.getImageUri();
  }

  @Override
  public FormEditableSquareAvatarItem_ clickListener(Function1<? super View, Unit> clickListener) {
    onMutation();
    // The lambda is stored as is; setting a new lambda changes no hash or equality unless it
    // switches between null and non-null.
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public FormEditableSquareAvatarItem_ deleteListener(Function1<? super View, Unit> deleteListener) {
    onMutation();
    super.setDeleteListener(deleteListener);
    return this;
  }

  public Function1<? super View, Unit> deleteListener() {
    return super.getDeleteListener();
  }

  @Override
  public FormEditableSquareAvatarItem_ reset() {
    // Every listener and property is cleared, and enabled falls back to false. The superclass
    // reset runs last. Unlike the setters, no onMutation() call is made here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEnabled(false);
    super.setImageUri(null);
    super.setClickListener(null);
    super.setDeleteListener(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(FormEditableSquareAvatarItem.Holder holder) {
    // The superclass unbinds the holder first, and only then is the unbound listener told about
    // it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FormEditableSquareAvatarItem_ layout(@LayoutRes int layoutRes) {
    // Base model options delegate to the superclass and return this as this class, so a chain can
    // continue with the property setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(long id) {
    // Each id overload passes its arguments unchanged to the matching EpoxyModel id method, which
    // derives the model's id from them.
    super.id(id);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    // The first key and any further keys are all passed on together to build one id.
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
