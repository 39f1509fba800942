/*
 * Turns UnknownRoomItem into a buildable Epoxy model. Fluent setters record the avatar renderer,
 * the picker item, a global view listener and up to four lifecycle listeners. The bind, unbind and
 * visibility hooks forward each event to whichever of those listeners is set. Every setter calls
 * onMutation() before writing, so Epoxy can reject changes to a model it already holds. equals and
 * hashCode decide whether Epoxy sees the model as changed: they compare the renderer and the
 * picker item by value, but the listeners only by whether they are null.
 */
package im.vector.app.features.roomdirectory;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import unnamed.PickerItem;
import unnamed.StringBuilderFactory;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class UnknownRoomItem_ extends UnknownRoomItem implements GeneratedModel<UnknownRoomItem.Holder>, UnknownRoomItemBuilder {
  /**
   * Each listener field stays null until its matching on… setter is called, and each hook checks
   * for null before calling it.
   */
  private OnModelBoundListener<UnknownRoomItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UnknownRoomItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UnknownRoomItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UnknownRoomItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does nothing; among the bind hooks, only handlePostBind has work to do.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel,
      final UnknownRoomItem.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final UnknownRoomItem.Holder object, int position) {
    // The field is copied to a local before the null check, so the listener that was tested is the
    // one that gets called.
    OnModelBoundListener<UnknownRoomItem_, Holder> listener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    if (listener_epoxyGeneratedModel != null)  {
      listener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UnknownRoomItem_)) {
      return false;
    }
    // The base model's own state is compared first; only then are the fields of this class
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    UnknownRoomItem_ that = (UnknownRoomItem_) o;
    // Listeners are compared by presence only. Two models whose bound listeners are different
    // lambdas still count as equal, so replacing one non-null listener with another does not make
    // Epoxy treat the model as changed.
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
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    // The global listener is stored in the parent, so it is read through the getter and, like the
    // other listeners, compared only for null.
    if ((getGlobalListener() == null) != (that.getGlobalListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 rather than its own hash, matching the presence-only test in
    // equals so that equal models hash alike. For example, a model with only a bound listener set
    // adds 1 at this step, giving 31 * result + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getGlobalListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the renderer and the picker item are printed, followed by the parent's string; no
    // listeners appear.
    return StringBuilderFactory.create("UnknownRoomItem_{avatarRenderer=").append(avatarRenderer).append(", matrixItem=").append(matrixItem).append("}").append(super.toString()).toString();
  }

  @Override
  public void unbind(UnknownRoomItem.Holder holder) {
    // The parent's unbind runs first, and the unbound listener is notified after it.
    super.unbind(holder);
    OnModelUnboundListener listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public UnknownRoomItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation() has to come before the write so that a change to a model Epoxy already holds is
    // caught before any field changes.
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return this.avatarRenderer;
  }

  @Override
  public UnknownRoomItem_ matrixItem(PickerItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public PickerItem matrixItem() {
    return this.matrixItem;
  }

  @Override
  public UnknownRoomItem_ globalListener(
      Function1<? super View, Unit> globalListener) {
    onMutation();
    // The global listener is kept by the parent through its setter, not in a field of this class.
    super.setGlobalListener(globalListener);
    return this;
  }

  public Function1<? super View, Unit> globalListener() {
    return super.getGlobalListener();
  }

  @Override
  public UnknownRoomItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new empty holder on each call; the parent view argument is not used.
    return new UnknownRoomItem.Holder();
  }

  @Override
  public UnknownRoomItem_ onBind(
      OnModelBoundListener<UnknownRoomItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnknownRoomItem_ onUnbind(
      OnModelUnboundListener<UnknownRoomItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnknownRoomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnknownRoomItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnknownRoomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UnknownRoomItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnknownRoomItem.Holder holder) {
    // The listener gets the event before the parent's handler does, which is the reverse of
    // unbind, where the parent goes first.
    OnModelVisibilityStateChangedListener listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnknownRoomItem.Holder holder) {
    // Same order as above: the listener first, then the parent's handler with the same four
    // measurements.
    OnModelVisibilityChangedListener listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public UnknownRoomItem_ reset() {
    // Clearing the listeners matters because equals checks only whether they are null; a listener
    // left set would make a reset model compare unequal to a fresh one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    this.matrixItem = null;
    super.setGlobalListener(null);
    // The parent's reset runs last, once this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public UnknownRoomItem_ id(long id) {
    // This and the other id overloads pass the value to the parent unchanged and narrow the return
    // type to UnknownRoomItem_, so chained calls can go on to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(@Nullable Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(@Nullable CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride work the same way: the parent stores the value, and
   * this method returns this for chaining.
   */
  @Override
  public UnknownRoomItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UnknownRoomItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UnknownRoomItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UnknownRoomItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UnknownRoomItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
