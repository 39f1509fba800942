/*
 * Epoxy model that turns the profile row with a power-level label into a fluent builder, with
 * optional lifecycle and visibility listeners and value equality. Each property setter calls
 * onMutation before it writes and returns the same instance, so calls chain. Epoxy gets a Holder
 * from createNewHolder, binds it, and then calls handlePostBind, unbind and the visibility hooks,
 * which pass the event to whichever listeners are set. equals and hashCode let Epoxy's diffing
 * decide whether a changed model needs a rebind.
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

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

/**
 * Generated file. Do not modify! Epoxy model for <b>ProfileMatrixItemWithPowerLevel</b>.
 */
public class ProfileMatrixItemWithPowerLevel_ extends ProfileMatrixItemWithPowerLevel
    implements GeneratedModel<ProfileMatrixItemWithPowerLevel.Holder>, ProfileMatrixItemWithPowerLevelBuilder {
  /**
   * Optional listener set through onBind and run from handlePostBind once binding is done; null
   * means no callback. In equals and hashCode only whether it is set counts, not which listener it
   * is.
   */
  private OnModelBoundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing runs before binding, because the bound listener is only fired afterwards, in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final ProfileMatrixItemWithPowerLevel.Holder object, final int position) {
    // nothing
  }

  @Override
  public void handlePostBind(final ProfileMatrixItemWithPowerLevel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ProfileMatrixItemWithPowerLevel.Holder object) {
    // The parent's unbind runs first, so the unbound listener gets the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProfileMatrixItemWithPowerLevel.Holder object) {
    // The state listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTopOffset, int visibleBottomOffset,
      ProfileMatrixItemWithPowerLevel.Holder object) {
    // The listener gets the same height and width percentages and offsets, and the parent is
    // called after it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTopOffset, visibleBottomOffset);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTopOffset, visibleBottomOffset, object);
  }

  @Override
  public ProfileMatrixItemWithPowerLevel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty Holder, and Epoxy fills in its views later when it binds the
    // holder to an inflated view.
    return new ProfileMatrixItemWithPowerLevel.Holder();
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ powerLevelLabel(CharSequence powerLevelLabel) {
    // onMutation runs before the write so Epoxy can check that a model already added to a
    // controller is not being changed. The label goes through the parent's setter, not a field.
    onMutation();
    super.setPowerLevelLabel(powerLevelLabel);
    return this;
  }

  public CharSequence powerLevelLabel() {
    return super.getPowerLevelLabel();
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    // Unlike the label, the renderer and matrixItem are written straight into inherited fields,
    // yet equals compares them by value just the same.
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ matrixItem(PickerItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public PickerItem matrixItem() {
    return matrixItem;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ editable(boolean editable) {
    onMutation();
    // After reset this flag goes back to false, not to a stored earlier value.
    super.setEditable(editable);
    return this;
  }

  public boolean editable() {
    return super.getEditable();
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ userEncryptionTrustLevel(
      RoomEncryptionTrustLevel userEncryptionTrustLevel) {
    onMutation();
    super.setUserEncryptionTrustLevel(userEncryptionTrustLevel);
    return this;
  }

  public RoomEncryptionTrustLevel userEncryptionTrustLevel() {
    return super.getUserEncryptionTrustLevel();
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ clickListener(
      Function1<? super View, Unit> listener) {
    onMutation();
    // equals and hashCode compare the click listener only by whether it is null, so replacing one
    // listener with another does not make two models differ.
    super.setClickListener(listener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ onBind(
      OnModelBoundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> listener) {
    onMutation();
    // Replaces any earlier bound listener, and null removes it. The three listener setters below
    // work the same way for their own listeners.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ onUnbind(
      OnModelUnboundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItemWithPowerLevel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(long id) {
    // The id, layout, span and show/hide overloads only pass the call on to EpoxyModel and return
    // this as the subclass type, so a chain keeps the builder's methods. They make no onMutation
    // call here.
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevel_ reset() {
    // Drops all four listeners and puts every property back to its default (null, or false for
    // editable) before the parent reset, so a reused instance carries no earlier state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPowerLevelLabel(null);
    this.avatarRenderer = null;
    this.matrixItem = null;
    super.setEditable(false);
    super.setUserEncryptionTrustLevel(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfileMatrixItemWithPowerLevel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfileMatrixItemWithPowerLevel_ that = (ProfileMatrixItemWithPowerLevel_) o;
    // Listeners count only by whether they are set. Two models with different non-null bound
    // listeners still compare equal, so a new lambda built each time does not by itself force a
    // rebind.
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
    // Label, renderer, matrixItem and trust level are compared by value, and two nulls count as
    // equal.
    if ((getPowerLevelLabel() != null ? !getPowerLevelLabel().equals(that.getPowerLevelLabel()) : that.getPowerLevelLabel() != null)) {
      return false;
    }
    if ((avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null)) {
      return false;
    }
    if ((matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null)) {
      return false;
    }
    if (getEditable() != that.getEditable()) {
      return false;
    }
    if ((getUserEncryptionTrustLevel() != null ? !getUserEncryptionTrustLevel().equals(that.getUserEncryptionTrustLevel()) : that.getUserEncryptionTrustLevel() != null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in the same fields equals uses, in steps of 31 times
    // the result so far, so equal models hash alike. Example: with a bound listener set, the first
    // step gives 31 * parentHash + 1, and without one it gives 31 * parentHash + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPowerLevelLabel() != null ? getPowerLevelLabel().hashCode() : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (getUserEncryptionTrustLevel() != null ? getUserEncryptionTrustLevel().hashCode() : 0);
    // Matches equals: the click listener adds 1 if set and 0 if not, whatever listener it is.
    result = 31 * result + (getClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The four listeners and the click listener are left out, and the parent's text comes after
    // the closing brace.
    return "ProfileMatrixItemWithPowerLevel_{" +
        "powerLevelLabel=" + getPowerLevelLabel() +
        ", avatarRenderer=" + avatarRenderer +
        ", matrixItem=" + matrixItem +
        ", editable=" + getEditable() +
        ", userEncryptionTrustLevel=" + getUserEncryptionTrustLevel() +
        "}" + super.toString();
  }
}
