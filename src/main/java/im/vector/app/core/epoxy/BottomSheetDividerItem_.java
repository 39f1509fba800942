/*
 * Concrete divider model that Epoxy instantiates and binds. It adds four optional callbacks
 * (bound, unbound, visibility-changed and visibility-state-changed) to BottomSheetDividerItem and
 * implements the chained builder interface. Each setter calls onMutation before storing its
 * listener, and the bind, unbind and visibility hooks Epoxy calls then invoke the stored listener
 * when one is set. equals and hashCode look only at whether each listener is present, so diffing
 * treats models as equal whatever listener instances they hold. Every overridden base setter
 * returns this, typed as BottomSheetDividerItem_, so chains keep the concrete type.
 */
package im.vector.app.core.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

public class BottomSheetDividerItem_ extends BottomSheetDividerItem implements GeneratedModel<BottomSheetDividerItem.Holder>, BottomSheetDividerItemBuilder {
  /**
   * Each listener field stays null until its setter is called and is set back to null by reset. A
   * null field means the matching callback is skipped.
   */
  private OnModelBoundListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if ((o == this)) {
      return true;
    }

    if (!(o instanceof BottomSheetDividerItem_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    BottomSheetDividerItem_ that = (BottomSheetDividerItem_) o;
    // Only the presence of a listener is compared, not its identity. A new lambda on each rebuild
    // still compares equal, but setting a listener on one model and not on the other makes them
    // differ.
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

    return true;
  }

  @Override
  public int hashCode() {
    // Folds one presence bit per listener into the base hash, matching equals. For example, a base
    // hash of 0 with only the bound listener set gives 1, then 31, then 961, and finally 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("BottomSheetDividerItem_{}").append(super.toString()).toString();
  }

  @Override
  public BottomSheetDividerItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without any reference to the parent view.
    return new BottomSheetDividerItem.Holder();
  }

  @Override
  public void handlePostBind(final BottomSheetDividerItem.Holder object, int position) {
    // Runs after the model is bound and passes this model, the holder and its adapter position to
    // the bound listener.
    if ((onModelBoundListener_epoxyGeneratedModel != null)) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public BottomSheetDividerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetDividerItem_ onBind(
      OnModelBoundListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> listener) {
    // onMutation is called before the assignment so Epoxy can check that the model may still
    // change before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetDividerItem_ onUnbind(
      OnModelUnboundListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetDividerItem_ reset() {
    // Listeners are cleared before super.reset() so a reused model carries no callbacks from its
    // previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetDividerItem.Holder object,
      final int position) {
  }

  @Override
  public BottomSheetDividerItem_ layout(@LayoutRes int layoutRes) {
    // Overrides like this one only narrow the return type to BottomSheetDividerItem_ so builder
    // chains stay on the concrete model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetDividerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetDividerItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetDividerItem.Holder object) {
    // The listener receives the visibility percentages and pixel sizes before the base class
    // handles them.
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel != null)) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BottomSheetDividerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(BottomSheetDividerItem.Holder object) {
    // Unlike the visibility hooks, the base unbind runs first and the listener is called
    // afterwards.
    super.unbind(object);
    if ((onModelUnboundListener_epoxyGeneratedModel != null)) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetDividerItem.Holder object) {
    // Same order as onVisibilityChanged: the listener runs first, then the base hook receives the
    // raw visibility state value.
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BottomSheetDividerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetDividerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetDividerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetDividerItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetDividerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetDividerItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetDividerItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetDividerItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
