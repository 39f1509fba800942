/*
 * Epoxy model for a day separator row in the room timeline: it adds a chainable formattedDay
 * setter and four optional lifecycle listeners on top of DaySeparatorItem. Each setter calls
 * onMutation() before changing state and returns this. Epoxy's bind, unbind and visibility
 * callbacks come through here, fire the matching listener if set, and run the parent's handling.
 * equals and hashCode combine the parent's state, formattedDay and the presence of each listener,
 * and reset() clears all of them.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.aldatia.base_app.R;

import unnamed.StringBuilderFactory;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DaySeparatorItem_ extends DaySeparatorItem
    implements GeneratedModel<DaySeparatorItem.Holder>, DaySeparatorItemBuilder {
  /**
   * The four listeners are null until their setters run, and reset() sets them back to null.
   */
  private OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DaySeparatorItem_)) return false;
    // The parent decides first on its own state, and this class then adds the checks below.
    if (!super.equals(o)) return false;
    DaySeparatorItem_ that = (DaySeparatorItem_) o;
    // Only whether a listener is set matters here, so two models holding different listener
    // objects can still be equal.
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
    // Two null labels are equal, and otherwise String.equals compares the text.
    if (formattedDay != null ? !formattedDay.equals(that.formattedDay) : that.formattedDay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Presence adds 1 and absence adds 0 at each step. So with super.hashCode() 0 and no
    // listeners, every step stays at 0 and the result is just formattedDay.hashCode().
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (formattedDay != null ? formattedDay.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The output shows formattedDay in braces and then the parent's text, and it leaves listeners
    // out.
    StringBuilder stringBuilder = StringBuilderFactory.create("DaySeparatorItem_{");
    stringBuilder.append("formattedDay=").append(formattedDay);
    stringBuilder.append("}");
    stringBuilder.append(super.toString());
    return stringBuilder.toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // parent is ignored, so each call makes a new Holder.
    return new Holder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This separator layout applies unless layout(int) replaces it.
    return R.layout.item_timeline_event_day_separator;
  }

  @Override
  public DaySeparatorItem_ formattedDay(String formattedDay) {
    // onMutation() comes before the assignment so Epoxy can check the change before the model's
    // state moves.
    onMutation();
    this.formattedDay = formattedDay;
    return this;
  }

  /**
   * This is a plain read, with no onMutation() call.
   */
  public String formattedDay() {
    return formattedDay;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DaySeparatorItem.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final DaySeparatorItem.Holder object, int position) {
    // The bound listener fires only once the holder is bound, and it also gets the position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DaySeparatorItem_ onBind(
      OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DaySeparatorItem_ onUnbind(
      OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void unbind(DaySeparatorItem.Holder object) {
    // The parent's unbind runs before the unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DaySeparatorItem_ show() {
    // These visibility helpers call the parent and return this, which keeps the chain typed as
    // DaySeparatorItem_.
    super.show();
    return this;
  }

  @Override
  public DaySeparatorItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DaySeparatorItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DaySeparatorItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DaySeparatorItem.Holder object) {
    // The listener is told of the new state before the parent reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DaySeparatorItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DaySeparatorItem.Holder object) {
    // As above, the listener gets the visible fractions and pixel sizes ahead of the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DaySeparatorItem_ layout(@LayoutRes int layoutRes) {
    // This overrides getDefaultLayout() for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DaySeparatorItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(long id) {
    // All id overloads delegate to the parent and narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(@Nullable Number... _epoxyIdHashCodeIds) {
    super.id(_epoxyIdHashCodeIds);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(@Nullable CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(@Nullable CharSequence s, @Nullable CharSequence... other) {
    super.id(s, other);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DaySeparatorItem_ reset() {
    // All listeners and formattedDay are cleared first, and then the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    formattedDay = null;
    super.reset();
    return this;
  }
}
