/*
 * Wraps the ProfileMatrixItem row as an Epoxy model. It has chainable setters for its avatar
 * renderer, PickerItem, editable flag, encryption trust level and click callback, plus optional
 * bind, unbind and visibility listeners. Each setter calls onMutation before changing state and
 * returns this, so a list can be built in one chain. Epoxy drives the rest: createNewHolder makes
 * the holder, the bind, unbind and visibility hooks forward to the stored listeners, and reset
 * puts every field back to its default. equals and hashCode decide whether Epoxy treats two models
 * as having the same content when it diffs a list.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class ProfileMatrixItem_ extends ProfileMatrixItem implements GeneratedModel<ProfileMatrixItem.Holder>, ProfileMatrixItemBuilder {
  /**
   * These four callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Null means no callback, and reset clears all four.
   */
  private OnModelBoundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public ProfileMatrixItem_ avatarRenderer(@Nullable AvatarRenderer avatarRenderer) {
    // onMutation runs before the field changes so the base model can react to a change made to a
    // model already in use. Every setter below keeps the same order.
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  /**
   * Reads the field directly, so it returns null after reset or if nothing was set.
   */
  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public ProfileMatrixItem_ matrixItem(@Nullable PickerItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public PickerItem matrixItem() {
    return matrixItem;
  }

  @Override
  public ProfileMatrixItem_ editable(boolean editable) {
    onMutation();
    // Unlike avatarRenderer and matrixItem, this value goes through the superclass setter, and its
    // getter reads it back with getEditable. The trust level and click callback below work the
    // same way.
    super.setEditable(editable);
    return this;
  }

  public boolean editable() {
    return super.getEditable();
  }

  @Override
  public ProfileMatrixItem_ userEncryptionTrustLevel(
      @Nullable RoomEncryptionTrustLevel userEncryptionTrustLevel) {
    onMutation();
    super.setUserEncryptionTrustLevel(userEncryptionTrustLevel);
    return this;
  }

  public RoomEncryptionTrustLevel userEncryptionTrustLevel() {
    return super.getUserEncryptionTrustLevel();
  }

  @Override
  public ProfileMatrixItem_ clickListener(
      @Nullable Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public ProfileMatrixItem_ onBind(OnModelBoundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItem_ onUnbind(OnModelUnboundListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMatrixItem_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only delegate to the superclass.
   * They return this typed as ProfileMatrixItem_ so a chain can still reach the setters above.
   */
  @Override
  public ProfileMatrixItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public ProfileMatrixItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileMatrixItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileMatrixItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileMatrixItem_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ProfileMatrixItem.Holder holder) {
    // The superclass unbinds the holder before the unbound listener is told. The visibility hooks
    // below use the opposite order: the listener first, then the superclass.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileMatrixItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the raw percentages and pixel sizes before the superclass handles
      // them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileMatrixItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ProfileMatrixItem_ reset() {
    // All four listeners and the avatarRenderer, matrixItem, trust level and click callback become
    // null, and editable becomes false. The superclass then resets its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    this.matrixItem = null;
    super.setEditable(false);
    super.setUserEncryptionTrustLevel(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final ProfileMatrixItem.Holder object, int position) {
    // Runs after binding. If a bound listener is set, it gets this model, the holder and the
    // adapter position, for example 3 for the fourth row.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Nothing is prepared before binding, so this hook is left empty.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      final ProfileMatrixItem.Holder object, final int position) {
  }

  @Override
  public ProfileMatrixItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a fresh holder built with no arguments.
    return new ProfileMatrixItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileMatrixItem_)) return false;
    // The base model comparison runs first, so any difference in shared model state ends the check
    // before the fields here are read.
    if (!super.equals(o)) return false;
    ProfileMatrixItem_ that = (ProfileMatrixItem_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // non-null listeners can still be equal.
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
    if (this.avatarRenderer != null ? !this.avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (this.matrixItem != null ? !this.matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    // editable is compared by value. A null trust level matches only null; otherwise its equals
    // decides.
    if (getEditable() != that.getEditable()) {
      return false;
    }
    if ((getUserEncryptionTrustLevel() != null ? !getUserEncryptionTrustLevel().equals(that.getUserEncryptionTrustLevel()) : that.getUserEncryptionTrustLevel() != null)) {
      return false;
    }
    // The click lambda also counts only as present or absent. Swapping one non-null lambda for
    // another leaves the two models equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the listeners and the click callback add 1 or 0, and the other fields add
    // their own hash. With every field null or false, each step adds 0, so the result is the super
    // hash multiplied by 31 nine times, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (getUserEncryptionTrustLevel() != null ? getUserEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows avatarRenderer, matrixItem, editable and the trust level, followed by the superclass
    // text. The listeners and the click callback are left out.
    return StringBuilderFactory.create("ProfileMatrixItem_{avatarRenderer=").append(avatarRenderer)
        .append(", matrixItem=").append(matrixItem)
        .append(", editable=").append(getEditable())
        .append(", userEncryptionTrustLevel=").append(getUserEncryptionTrustLevel())
        .append("}").append(super.toString()).toString();
  }
}
