/*
 * Wraps ActionItem as an Epoxy model with a chained builder: each property setter calls
 * onMutation, stores the value in the ActionItem base class and returns this. The four listener
 * fields are filled by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged, and are
 * read back when Epoxy calls handlePostBind, unbind and the two visibility callbacks. equals and
 * hashCode decide when two models count as the same for diffing: title and icon are compared by
 * value, while listeners and the click action are compared only by whether they are set. reset
 * clears all of this state so the instance can be reused.
 */
package im.vector.app.features.userdirectory;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

/**
 * Epoxy model for {@link ActionItem} with bind, unbind and visibility listeners.
 */
public class ActionItem_ extends ActionItem
        implements GeneratedModel<ActionItem.Holder>, ActionItemBuilder {
  /**
   * Set by onBind and called from handlePostBind; null means no bind callback is made.
   */
  private OnModelBoundListener<ActionItem_, ActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set by onUnbind and called from unbind, after ActionItem's own unbind has run.
   */
  private OnModelUnboundListener<ActionItem_, ActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * This field and the next are set by their builder methods and called from the matching
   * visibility callbacks before the base class handles the event.
   */
  private OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing is done before binding for this model; the method is empty but required by
   * GeneratedModel.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ActionItem.Holder dataBindingHolder,
      final int position) {
  }

  /**
   * Runs after the holder has been bound, so the listener receives the holder as ActionItem left
   * it, together with its adapter position.
   */
  @Override
  public void handlePostBind(ActionItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Returns ActionItem_ rather than the base type so a chain of builder calls keeps access to the
   * setters declared here; show, layout, spanSizeOverride and the id overloads follow the same
   * pattern.
   */
  @Override
  public ActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActionItem_ onBind(
      OnModelBoundListener<ActionItem_, ActionItem.Holder> listener) {
    // onMutation comes before the field changes so Epoxy can catch changes to a model that was
    // already added to a controller; every property and listener setter in this class keeps that
    // order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ onUnbind(
      OnModelUnboundListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ reset() {
    // Listeners are cleared here and the properties through the ActionItem setters, then
    // super.reset() resets the base model state; afterwards equals and hashCode see nothing set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setActionIconRes(null);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public ActionItem_ title(CharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The no-argument overloads read values back from ActionItem, so one builder name serves both to
   * set and to read a property.
   */
  public CharSequence title() {
    return super.getTitle();
  }

  /**
   * The icon is a boxed Integer, so null stands for no icon and is what reset stores.
   */
  @Override
  public ActionItem_ actionIconRes(@DrawableRes Integer actionIconRes) {
    onMutation();
    super.setActionIconRes(actionIconRes);
    return this;
  }

  @DrawableRes
  public Integer actionIconRes() {
    return super.getActionIconRes();
  }

  @Override
  public ActionItem_ clickAction(Function1<? super View,Unit>clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function1<? super View,Unit>clickAction() {
    return super.getClickAction();
  }

  @Override
  public ActionItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ActionItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a fresh, unbound holder.
    return new ActionItem.Holder();
  }

  @Override
  public void unbind(ActionItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ActionItem.Holder holder) {
    // The listener is told before the base class, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionItem_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ActionItem_ id(@Nullable CharSequence id, @Nullable CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public ActionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects any other model type, including plain ActionItem instances, before the
    // base fields are compared.
    if (!(o instanceof ActionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActionItem_ that = (ActionItem_) o;
    // Listeners are compared only by presence: two models that each have a bound listener are
    // equal even if the listener objects differ, so creating a new listener on every build does
    // not by itself make Epoxy see a change.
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
    // Title is compared by value and null-safely: both null is a match, one null and one set is a
    // mismatch.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getActionIconRes() != null ? !getActionIconRes().equals(that.getActionIconRes()) : that.getActionIconRes() != null) {
      return false;
    }
    // Click actions are compared by presence only, like the listeners, so a new lambda on each
    // build still compares equal.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals step by step: each listener and the click action add 1 if set or 0 if not.
    // For example, two models with equal base hash h, title and icon null and only a bound
    // listener set both reach 31h+1 after the first step and then multiply by 31 six more times,
    // so their hashes agree.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getActionIconRes() != null ? getActionIconRes().hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only title and icon are printed, followed by the base model's string; listeners and the
    // click action are left out.
    return StringBuilderFactory.newBuilder("ActionItem_{title=")
        .append(getTitle())
        .append(", actionIconRes=")
        .append(getActionIconRes())
        .append("}")
        .append(super.toString())
        .toString();
  }
}
