/*
 * Wraps HomeSpaceSummaryItem as an Epoxy model with chainable setters, four optional lifecycle and
 * visibility listeners, and value-based equals and hashCode. Each property setter and listener
 * setter calls onMutation and then writes through to the base class setter, returning this so
 * calls chain. The bind, unbind and visibility hooks call the matching listener when it is set,
 * then defer to the base class, except post-bind, which has no base call. The equals, hashCode and
 * reset methods cover the same set of state, so they stay consistent with each other.
 */
package im.vector.app.features.grouplist;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class HomeSpaceSummaryItem_ extends HomeSpaceSummaryItem implements GeneratedModel<HomeSpaceSummaryItem.Holder>, HomeSpaceSummaryItemBuilder
 {
  /**
   * These four listeners are optional; null means no callback. They are set only through the
   * onBind, onUnbind and onVisibility… setters and cleared by reset.
   */
  private OnModelBoundListener<HomeSpaceSummaryItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeSpaceSummaryItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeSpaceSummaryItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeSpaceSummaryItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HomeSpaceSummaryItem_() {
    super();
  }

  /**
   * Nothing runs before binding; the bound listener is dispatched only from handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder dataBindingHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final Holder object, final int position) {
    // The listener gets this model, the holder just bound and the adapter position; when no
    // listener is set nothing happens.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Sets a callback that is notified after this model is bound to a view.
   */
  @Override
  public HomeSpaceSummaryItem_ onBind(
      OnModelBoundListener<HomeSpaceSummaryItem_, Holder> listener) {
    // onMutation runs before the field changes, so Epoxy can flag a change made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Sets a callback that is notified after this model is unbound from a view.
   */
  @Override
  public HomeSpaceSummaryItem_ onUnbind(
      OnModelUnboundListener<HomeSpaceSummaryItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is told before the base class handles the new state, which is the reverse of
    // the unbind order above.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Sets a callback that is notified when this model's visibility state changes.
   */
  @Override
  public HomeSpaceSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSpaceSummaryItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Sets a callback that is notified when this model's visibility changes.
   */
  @Override
  public HomeSpaceSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSpaceSummaryItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ reset() {
    // Listeners and properties return to their defaults, which are null listeners, selected false,
    // no count state and no separator, before the base reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSelected(false);
    super.setListener(null);
    super.setCountState(null);
    super.setShowSeparator(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeSpaceSummaryItem_)) return false;
    if (!super.equals(o)) return false;
    HomeSpaceSummaryItem_ that = (HomeSpaceSummaryItem_) o;
    // Listeners are compared only by presence, so swapping one non-null listener for another does
    // not by itself make two models unequal.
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
    if (getSelected() != that.getSelected()) {
          return false;
        }
    // The click listener is compared by presence only, like the lifecycle listeners.
    if ((getListener() == null) != (that.getListener() == null)) {
          return false;
        }
    // Count state is compared by value, and two null states count as equal. A null state on one
    // side and a non-null state on the other makes the models unequal.
    if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
          return false;
        }
    if (getShowSeparator() != that.getShowSeparator()) {
          return false;
        }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds 1 for a set listener or 0 for an unset one. For example,
    // a base hash h with only the bound listener set gives 31h+1 here. Hashing presence rather
    // than identity keeps equal models hashing equal.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    // Count state contributes its own hash, or 0 when it is null, matching the null-safe
    // comparison in equals.
    result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
    result = 31 * result + (getShowSeparator() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only selected, countState and showSeparator are printed, followed by the base class text;
    // listeners are left out.
    return StringBuilderFactory.newBuilder("HomeSpaceSummaryItem_{selected=")
        .append(getSelected())
        .append(", countState=").append(getCountState())
        .append(", showSeparator=").append(getShowSeparator())
        .append("}")
        .append(super.toString()).toString();
  }

  @Override
  public HomeSpaceSummaryItem_ listener(Function1<? super View, Unit> listener) {
    // The listener is stored through the base setter after the mutation check; the getter below
    // reads it back without any check.
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  @Override
  public HomeSpaceSummaryItem_ countState(UnreadCounterBadgeView.State countState) {
    // Same pattern as the listener setter: a mutation check, then a write through to the base
    // property.
    onMutation();
    super.setCountState(countState);
    return this;
  }

  public UnreadCounterBadgeView.State countState() {
    return super.getCountState();
  }

  @Override
  public HomeSpaceSummaryItem_ selected(boolean selected) {
    // Setting selected goes through the same mutation check as the other properties.
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public HomeSpaceSummaryItem_ showSeparator(boolean showSeparator) {
    // The separator flag follows the same mutation-then-write pattern as the other setters.
    onMutation();
    super.setShowSeparator(showSeparator);
    return this;
  }

  public boolean showSeparator() {
    return super.getShowSeparator();
  }

  @Override
  public HomeSpaceSummaryItem_ layout(@LayoutRes int layoutRes) {
    // This and the following overrides only forward to the base call and return this, so a chain
    // keeps the HomeSpaceSummaryItem_ type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ id(long id) {
    // The id overloads each forward their key form unchanged to the matching base overload.
    super.id(id);
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeSpaceSummaryItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, unbound Holder.
    return new Holder();
  }
}
