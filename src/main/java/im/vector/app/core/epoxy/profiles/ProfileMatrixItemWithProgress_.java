/*
 * Wraps ProfileMatrixItemWithProgress as an Epoxy model with chainable setters, optional lifecycle
 * and visibility listeners, and equality based on field values. Each setter calls onMutation
 * before it writes and then returns this, so calls can be chained while the model is being built.
 * Epoxy's bind, unbind and visibility callbacks pass through this class, which calls the matching
 * stored listener, if one is set, alongside the parent's own handling. equals and hashCode compare
 * data fields by value but compare listeners and the click listener only by whether they are set,
 * and Epoxy's diffing relies on these to decide whether a row needs rebinding.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

import unnamed.PickerItem;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * An EpoxyModel class implementation for
 * {@link im.vector.app.core.epoxy.profiles.ProfileMatrixItemWithProgress}.
 */
@SuppressWarnings("unchecked")
public class ProfileMatrixItemWithProgress_ extends ProfileMatrixItemWithProgress
    implements GeneratedModel<ProfileMatrixItemWithProgress.Holder>, ProfileMatrixItemWithProgressBuilder {
  /**
   * Stays null until onBind sets it, and null means no callback is made; the other three listener
   * fields follow the same rule, and reset clears all four.
   */
  private OnModelBoundListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public ProfileMatrixItemWithProgress.Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty holder; the parent view is not used here.
    return new ProfileMatrixItemWithProgress.Holder();
  }

  /**
   * Nothing needs preparing before binding, so the body is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ProfileMatrixItemWithProgress.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final ProfileMatrixItemWithProgress.Holder object, int position) {
    // Epoxy calls this after the parent bind, so the listener sees a holder that already shows
    // this model's data.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ProfileMatrixItemWithProgress.Holder object) {
    // The parent releases the holder first, and only then is the listener told the row was
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProfileMatrixItemWithProgress_ onBind(
      OnModelBoundListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> value) {
    // Epoxy's guard against changing a model after it has been handed to a controller; it must run
    // before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = value;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ onUnbind(
      OnModelUnboundListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> value) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = value;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> value) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = value;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> value) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = value;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileMatrixItemWithProgress.Holder object) {
    // The listener is called before the parent's handling, so it runs even if the parent override
    // does nothing.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProfileMatrixItemWithProgress.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileMatrixItemWithProgress_ inProgress(boolean inProgress) {
    onMutation();
    // inProgress goes through the parent's setter, while avatarRenderer and matrixItem are written
    // straight to their fields.
    super.setInProgress(inProgress);
    return this;
  }

  /**
   * Read through the parent getter, so it returns whatever the parent stores, including values set
   * there directly.
   */
  public boolean inProgress() {
    return
        super.getInProgress();
  }

  @Override
  public ProfileMatrixItemWithProgress_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public ProfileMatrixItemWithProgress_ matrixItem(PickerItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public PickerItem matrixItem() {
    return matrixItem;
  }

  @Override
  public ProfileMatrixItemWithProgress_ editable(boolean editable) {
    onMutation();
    super.setEditable(editable);
    return this;
  }

  public boolean editable() {
    return
        super.getEditable();
  }

  @Override
  public ProfileMatrixItemWithProgress_ userEncryptionTrustLevel(
      RoomEncryptionTrustLevel userEncryptionTrustLevel) {
    onMutation();
    super.setUserEncryptionTrustLevel(userEncryptionTrustLevel);
    return this;
  }

  public RoomEncryptionTrustLevel userEncryptionTrustLevel() {
    return
        super.getUserEncryptionTrustLevel();
  }

  @Override
  public ProfileMatrixItemWithProgress_ clickListener(
      Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return
        super.getClickListener();
  }

  @Override
  public ProfileMatrixItemWithProgress_ reset() {
    // Returns every field to its default so the instance can be reused: listeners and references
    // become null and both flags become false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setInProgress(false);
    this.avatarRenderer = null;
    this.matrixItem = null;
    super.setEditable(false);
    super.setUserEncryptionTrustLevel(null);
    super.setClickListener(null);
    // Runs last, so the parent clears its own state after this class's fields are already cleared.
    super.reset();
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ show() {
    // Overridden only to narrow the return type so chaining keeps this class; the same holds for
    // hide, layout and spanSizeOverride below.
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(@Nullable Number... _epoxyIds) {
    // Every id overload forwards to the parent, which turns the numbers or keys into the model's
    // single id.
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProfileMatrixItemWithProgress_)) {
      return false;
    }
    // Base model state is checked before this class's fields, so models with different ids are
    // never equal.
    if (!super.equals(o)) {
      return false;
    }
    ProfileMatrixItemWithProgress_ that = (ProfileMatrixItemWithProgress_) o;
    // Listeners count only as set or unset, so a fresh lambda passed on every build does not make
    // models unequal; switching between null and non-null does.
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
    if (getInProgress() != that.getInProgress()) {
      return false;
    }
    // Fields are compared with equals and null-safe; two null renderers match, but null and
    // non-null do not.
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (getEditable() != that.getEditable()) {
      return false;
    }
    // The trust level is read through the getter with the same null-safe rule, so a change from
    // null to a level forces a rebind.
    if (getUserEncryptionTrustLevel() != null ? !getUserEncryptionTrustLevel().equals(that.getUserEncryptionTrustLevel()) : that.getUserEncryptionTrustLevel() != null) {
      return false;
    }
    // The click listener follows the listener rule: only whether it is present matters, not which
    // function it is.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals field by field, so equal models hash alike; each listener adds 1 if set and 0
    // if not, so with only the bound listener set the four steps add 1, 0, 0, 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Boolean flags add 1 for true and 0 for false, just as the listener presence checks do.
    result = 31 * result + (getInProgress() ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (getUserEncryptionTrustLevel() != null ? getUserEncryptionTrustLevel().hashCode() : 0);
    // The click listener adds only its presence, matching the presence check in equals.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click listener are left out, so only the data fields show before the
    // parent's own string.
    return "ProfileMatrixItemWithProgress_{"
        + "inProgress=" + getInProgress()
        + ", avatarRenderer=" + avatarRenderer
        + ", matrixItem=" + matrixItem
        + ", editable=" + getEditable()
        + ", userEncryptionTrustLevel=" + getUserEncryptionTrustLevel()
        + "}"
        + super.toString();
  }
}
