/*
 * Extends BottomSheetVerificationWaitingItem with a chainable builder API whose setters return
 * this, so a title, an id and up to four lifecycle listeners can be set in one expression. Each
 * title or listener setter first calls onMutation, so Epoxy can check that the model has not been
 * changed after being added to a controller. During the Epoxy lifecycle the model passes bind,
 * unbind and visibility callbacks to whichever listeners are set, around the calls into the parent
 * class. equals and hashCode use the title but only the presence of each listener, so two models
 * with different listener instances and the same title diff as unchanged.
 */
package im.vector.app.features.crypto.verification.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BottomSheetVerificationWaitingItem_ extends BottomSheetVerificationWaitingItem implements GeneratedModel<BottomSheetVerificationWaitingItem.Holder>, BottomSheetVerificationWaitingItemBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the parent class has unbound the holder.
   */
  private OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified before the parent class on each visibility state change.
   */
  private OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Notified before the parent class with the visible percentages and pixel sizes.
   */
  private OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetVerificationWaitingItem_)) return false;
    // The parent class's fields are compared first, and any difference there ends the check before
    // listeners or title are looked at.
    if (!super.equals(o)) return false;
    BottomSheetVerificationWaitingItem_ that = (BottomSheetVerificationWaitingItem_) o;
    // Listeners are compared only by presence: two different non-null listeners count as equal, so
    // swapping one lambda for another does not mark the model as changed.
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
    // Null-safe: two null titles match, while a null and a non-null title do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Example with parent hash h, only the bound listener set and a null title:
    // 31h+1, then 961h+31, 29791h+961, 923521h+29791, and finally 28629151h+923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is printed, and the parent's description follows after the closing brace.
    return "BottomSheetVerificationWaitingItem_{"
        + "title=" + getTitle()
        + "}"
        + super.toString();
  }

  @Override
  public BottomSheetVerificationWaitingItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; a fresh empty Holder is returned on each call.
    return new BottomSheetVerificationWaitingItem.Holder();
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationWaitingItem_,
          BottomSheetVerificationWaitingItem.Holder> listener) {
    // Passing null removes a previously set bound listener; the other three listener setters
    // behave the same way.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onUnbind(
      OnModelUnboundListener<BottomSheetVerificationWaitingItem_,
          BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_,
          BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_,
          BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetVerificationWaitingItem.Holder object) {
    // The listener runs before the parent class handles the same state and receives this model and
    // the holder.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetVerificationWaitingItem.Holder object) {
    // Same order as the state callback, with the arguments rearranged to the listener's model,
    // holder, then sizes signature.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(BottomSheetVerificationWaitingItem.Holder object) {
    // The parent unbinds first, so the listener sees the holder after the parent's own unbind
    // work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BottomSheetVerificationWaitingItem_ title(CharSequence title) {
    // Stores through the parent's setter; null is accepted, and reset relies on that.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * No-argument overload that reads the stored title without any mutation check.
   */
  public CharSequence title(
      ) {
    return super.getTitle();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final BottomSheetVerificationWaitingItem.Holder object_epoxyGeneratedModel, final int position) {
  }

  @Override
  public void handlePostBind(final BottomSheetVerificationWaitingItem.Holder object,
      int position) {
    // The bound listener gets the adapter position only after the bind has completed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public BottomSheetVerificationWaitingItem_ reset() {
    // Clears all four listeners and the title without calling onMutation, then lets the parent
    // reset its own state, leaving the model as if newly created.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.reset();
    return this;
  }

  /**
   * This and the following overrides only delegate to the parent and narrow the return type, so
   * chained calls keep this subtype and its title and listener setters.
   */
  @Override
  public BottomSheetVerificationWaitingItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ layout(@LayoutRes int res) {
    super.layout(res);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(@Nullable CharSequence key, @Nullable
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
