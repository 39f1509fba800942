/*
 * Wraps SettingsInfoItem as an Epoxy model with chainable setters, four optional lifecycle
 * listeners and value-based equality. Each attribute setter calls onMutation, writes through the
 * base class setter and returns this, so calls chain while Epoxy can catch a change made after the
 * model was handed to a controller. Epoxy's bind, unbind and visibility callbacks pass through
 * handlePostBind, unbind, onVisibilityChanged and onVisibilityStateChanged, which forward to
 * whichever listener is set. equals and hashCode decide whether Epoxy sees a rebuilt model as
 * changed, and reset returns every attribute and listener here to its default before the base
 * reset runs.
 */
package im.vector.app.features.discovery;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class SettingsInfoItem_ extends SettingsInfoItem
 implements GeneratedModel<SettingsInfoItem.Holder>, SettingsInfoItemBuilder {
  /**
   * These four slots start null and are filled only by the matching onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged call; reset nulls all of them, and each
   * dispatch point checks for null first.
   */
  private OnModelBoundListener<SettingsInfoItem_, SettingsInfoItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsInfoItem_, SettingsInfoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing is done before binding; only the post-bind hook has a listener to notify.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettingsInfoItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SettingsInfoItem.Holder object, int position) {
    // Passes this model, the holder and the adapter position Epoxy supplied to the bound listener,
    // if one is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsInfoItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsInfoItem_ that = (SettingsInfoItem_) o;
    // Listeners are compared only by whether they are set, not by identity, so giving a new lambda
    // on each rebuild leaves two models equal and Epoxy does not rebind for that alone; setting or
    // clearing one does count as a change.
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
    // Helper text is compared by value, and null matches only null, so null and an empty string
    // make two models differ.
    if (getHelperText() != null ? !getHelperText().equals(that.getHelperText()) : that.getHelperText() != null) {
      return false;
    }
    if (getHelperTextResId() != null ? !getHelperTextResId().equals(that.getHelperTextResId()) : that.getHelperTextResId() != null) {
      return false;
    }
    // The click listener follows the same set-or-unset rule as the lifecycle listeners.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    // The drawable id and the show flag are primitives, so a plain comparison is enough.
    if (getCompoundDrawable() != that.getCompoundDrawable()) {
      return false;
    }
    if (getShowCompoundDrawable() != that.getShowCompoundDrawable()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term so equal models hash alike: each listener adds 1 if set or 0 if
    // not. With only the bound listener set, this first step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHelperText() != null ? getHelperText().hashCode() : 0);
    result = 31 * result + (getHelperTextResId() != null ? getHelperTextResId().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    // The drawable resource id is added as is; int overflow just wraps, which does not matter for
    // a hash.
    result = 31 * result + getCompoundDrawable();
    result = 31 * result + (getShowCompoundDrawable() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four attribute values and then the base string; the listeners and the click
    // listener are left out.
    return StringBuilderFactory.newBuilder("SettingsInfoItem_{helperText=").append(getHelperText())
        .append(", helperTextResId=").append(getHelperTextResId())
        .append(", compoundDrawable=").append(getCompoundDrawable())
        .append(", showCompoundDrawable=").append(getShowCompoundDrawable())
        .append("}")
        .append(super.toString()).toString();
  }

  @Override
  public SettingsInfoItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call returns a fresh empty holder.
    return new SettingsInfoItem.Holder();
  }

  @Override
  public SettingsInfoItem_ helperText(String helperText) {
    // onMutation runs before the write so Epoxy can flag a change to a model already added to a
    // controller.
    onMutation();
    super.setHelperText(helperText);
    return this;
  }

  /**
   * Same name as the setter but takes no argument; it reads through the base getter and does not
   * call onMutation.
   */
  public String helperText() {
    return super.getHelperText();
  }

  @Override
  public SettingsInfoItem_ helperTextResId(@StringRes Integer helperTextResId) {
    onMutation();
    super.setHelperTextResId(helperTextResId);
    return this;
  }

  @StringRes
  public Integer helperTextResId() {
    return super.getHelperTextResId();
  }

  @Override
  public SettingsInfoItem_ itemClickListener(Function1<? super View, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public SettingsInfoItem_ compoundDrawable(@DrawableRes int compoundDrawable) {
    onMutation();
    super.setCompoundDrawable(compoundDrawable);
    return this;
  }

  @DrawableRes
  public int compoundDrawable() {
    return super.getCompoundDrawable();
  }

  @Override
  public SettingsInfoItem_ showCompoundDrawable(boolean showCompoundDrawable) {
    onMutation();
    super.setShowCompoundDrawable(showCompoundDrawable);
    return this;
  }

  public boolean showCompoundDrawable() {
    return super.getShowCompoundDrawable();
  }

  @Override
  public SettingsInfoItem_ onBind(
      OnModelBoundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener) {
    // Setting a listener is a mutation too, because whether it is set feeds equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsInfoItem_ onUnbind(
      OnModelUnboundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsInfoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsInfoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, SettingsInfoItem.Holder holder) {
    // The listener hears the change first, then the base class gets the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SettingsInfoItem.Holder holder) {
    // Same order as above: listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SettingsInfoItem_ reset() {
    // Listeners and attributes go back to null, 0 and false, then the base reset clears the base
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHelperText(null);
    super.setHelperTextResId(null);
    super.setItemClickListener(null);
    super.setCompoundDrawable(0);
    super.setShowCompoundDrawable(false);
    super.reset();
    return this;
  }

  @Override
  public void unbind(SettingsInfoItem.Holder object) {
    // The base unbind runs first, then the unbound listener gets this model and the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SettingsInfoItem_ id(@Nullable CharSequence key, @Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public SettingsInfoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsInfoItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsInfoItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsInfoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsInfoItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsInfoItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsInfoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsInfoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsInfoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsInfoItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
