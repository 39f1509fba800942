/*
 * Concrete read-marker list model: it keeps the row behaviour of TimelineReadMarkerItem, gives
 * Epoxy a new Holder and the read-marker layout, and adds four optional listeners for bind, unbind
 * and visibility events. Setters change the model in place and return it, so calls can be chained.
 * Each listener setter calls onMutation first, which lets Epoxy reject changes once the model has
 * been added to a controller. Equality and hash code count only whether each listener is set, not
 * which one it is.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.aldatia.base_app.R;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

public class TimelineReadMarkerItem_ extends TimelineReadMarkerItem
    implements GeneratedModel<im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder>, TimelineReadMarkerItemBuilder {
  /**
   * Set by onBind and run from handlePostBind with the model, holder and position; null means no
   * callback.
   */
  private OnModelBoundListener<TimelineReadMarkerItem_, im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and run from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<TimelineReadMarkerItem_, im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged and run before the base class handles the new state.
   */
  private OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityChanged and gets the visible percentages and pixel sizes before the base
   * class does.
   */
  private OnModelVisibilityChangedListener<TimelineReadMarkerItem_, im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true; 
    if (!(o instanceof TimelineReadMarkerItem_)) return false; 
    // super.equals covers the base model state, so the checks below only add the listeners this
    // class owns.
    if (!super.equals(o)) return false; 
    TimelineReadMarkerItem_ that = (TimelineReadMarkerItem_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners are still equal, and a new lambda on each build does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false; 
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false; 
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false; 
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false; 
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per listener; with base hash r and only the bound listener
    // set, the result is r*31^4 + 31^3, with int overflow wrapping silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class adds no data fields, only listeners, and the base
    // text follows them.
    return StringBuilderFactory.create("TimelineReadMarkerItem_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder createNewHolder(
      ViewParent parent) {
    // The parent view is not used; the holder stays empty until Epoxy binds it to the inflated
    // view.
    return new im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This layout is used only when layout() has not set another one.
    return R.layout.item_timeline_read_marker;
  }

  /**
   * Left empty because this model has nothing to check or prepare before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder object,
      int position) {
    // Runs after the bind itself, so the listener sees a holder the base class has already filled.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public TimelineReadMarkerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ onBind(
      OnModelBoundListener<TimelineReadMarkerItem_, im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder> listener) {
    // onMutation comes before the write so that a model already added to a controller fails before
    // its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ onUnbind(
      OnModelUnboundListener<TimelineReadMarkerItem_, im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ reset() {
    // Listeners are cleared before super.reset so that the whole model returns to its default
    // state and can be built again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder object) {
    // The listener runs before the base class handles the same visibility values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimelineReadMarkerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(
      im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder object) {
    // Here the order is the reverse of the visibility callbacks: the base class unbinds first,
    // then the listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder object) {
    // Same order as onVisibilityChanged: the listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimelineReadMarkerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineReadMarkerItem_, im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder> listener) {
    // Replaces any earlier listener; passing null turns the callback off, and equals then sees
    // this model as changed.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(long id) {
    // Each id override only passes the value to the base class and returns this model typed as
    // TimelineReadMarkerItem_, so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
