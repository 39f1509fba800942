/*
 * Epoxy model for a plain timeline row that uses a fixed base layout and the Holder from
 * DefaultItem. It holds four optional listeners plus the attributes, highlighted and leftGuideline
 * values. Each setter calls onMutation before it changes state and returns this, so calls can be
 * chained. The unbind and visibility callbacks run the matching listener first and then defer to
 * the superclass, while post-bind only runs the listener. equals, hashCode and toString cover the
 * same state, with listeners counted only by whether they are set.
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

/**
 * Implements DefaultItemBuilder, so code that sees only that interface can still set every
 * property this model exposes; GeneratedModel supplies the pre- and post-bind hooks below.
 */
public class DefaultItem_ extends DefaultItem implements GeneratedModel<DefaultItem.Holder>, DefaultItemBuilder {
  /**
   * Each listener is null until it is set through onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged, and reset() sets it back to null.
   */
  private OnModelBoundListener<DefaultItem_, DefaultItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Layout used whenever no layout(int) call has overridden it.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_timeline_event_base_noinfo;
  }

  //region Model Lifecycle methods

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DefaultItem.Holder object,
      final int position) {
  }

  /**
   * Runs after the holder is bound and passes this model, the holder and the given position to the
   * bound listener; with no listener set it does nothing.
   */
  @Override
  public void handlePostBind(final DefaultItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DefaultItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; a fresh Holder is returned on every call.
    return new DefaultItem.Holder();
  }

  @Override
  public void unbind(DefaultItem.Holder holder) {
    // Base unbinding runs before the unbound listener, so the listener sees the holder after the
    // superclass has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  //endregion

  @Override
  public DefaultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DefaultItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DefaultItem_ attributes(DefaultItem.Attributes data) {
    // As in every setter here, onMutation runs before the value changes; the field is then
    // replaced, and null is accepted.
    onMutation();
    this.attributes = data;
    return this;
  }

  /**
   * Plain read that returns null until attributes are set and again after reset().
   */
  public DefaultItem.Attributes attributes() {
    return this.attributes;
  }

  @Override
  public DefaultItem_ onBind(OnModelBoundListener<DefaultItem_, DefaultItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DefaultItem_ onUnbind(OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DefaultItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DefaultItem_ onVisibilityChanged(OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DefaultItem.Holder object) {
    // The listener sees the new state before the superclass handles it, and takes its arguments in
    // a different order: model, holder, then state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top,
      int bottom, DefaultItem.Holder object) {
    // Same order as above: the listener goes first with the model and holder leading, then the
    // superclass gets the holder last.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, top, bottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, object);
  }

  @Override
  public DefaultItem_ highlighted(boolean highlighted) {
    onMutation();
    // The value is stored through the superclass setter, so it lives in DefaultItem and not in a
    // field of this class.
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public DefaultItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public DefaultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DefaultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DefaultItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DefaultItem_ reset() {
    // Puts every value this class owns back to its default (no listeners, null attributes, not
    // highlighted, guideline 0); super.reset() then clears the base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }

  @Override
  public DefaultItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DefaultItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DefaultItem_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DefaultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DefaultItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DefaultItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DefaultItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DefaultItem_ that = (DefaultItem_) o;
    // Listeners are compared only as set or unset, so two models holding different non-null
    // listeners of the same kind still count as equal.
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
    // Null-safe check: two nulls are equal, one null is not, and otherwise Attributes.equals
    // decides.
    if (this.attributes != null ? !this.attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same state that equals checks, in the same order, with the 31 multiplier. Example:
    // with every listener unset, attributes null, highlighted false and leftGuideline 7, each step
    // multiplies by 31 and adds 0 except the last, which adds 7. That gives super.hashCode() ×
    // 31^7 + 7 in wrapping int arithmetic.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (attributes != null ? attributes.hashCode() : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    _result = 31 * _result + getLeftGuideline();
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass string is appended after the closing brace.
    return StringBuilderFactory.create("DefaultItem_{attributes=").append(attributes)
        .append(", highlighted=").append(getHighlighted())
        .append(", leftGuideline=").append(getLeftGuideline())
        .append("}").append(super.toString()).toString();
  }
}
