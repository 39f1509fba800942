/*
 * An Epoxy model subclass of EmojiSearchResultItem that adds chainable setters and optional
 * lifecycle and visibility listeners. Every property and listener setter calls onMutation() before
 * it changes state, then returns this. During bind, unbind and visibility events, the stored
 * listener runs if one is set, and the parent's handling also runs. equals and hashCode compare
 * the emoji item, query and typeface by value. For each listener and the click handler they check
 * only whether one is present. reset() clears every added field and then the parent's state.
 */
package im.vector.app.features.reactions;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.reactions.data.EmojiItem;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public class EmojiSearchResultItem_ extends EmojiSearchResultItem
    implements GeneratedModel<EmojiSearchResultItem.Holder>, EmojiSearchResultItemBuilder {
  /**
   * All four listener fields are optional. Null means no callback, and each place that calls a
   * listener checks for null first.
   */
  private OnModelBoundListener<EmojiSearchResultItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmojiSearchResultItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmojiSearchResultItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // This runs after the holder has been bound, so the listener sees the holder already filled
    // for this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
    // The listener is called before the parent's handler, so it receives the visibility event
    // ahead of any work in EmojiSearchResultItem. onVisibilityStateChanged below follows the same
    // order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EmojiSearchResultItem_ emojiItem(EmojiItem emojiItem) {
    // onMutation() runs before the write. Epoxy uses it to reject changes to a model once that
    // model has been added to a controller's build.
    onMutation();
    // emojiItem is written as a field directly, while the other row properties go through the
    // parent's setters.
    this.emojiItem = emojiItem;
    return this;
  }

  /**
   * No-argument getter that shares its name with the setter. Java tells the two apart by argument
   * count.
   */
  public EmojiItem emojiItem() {
    return emojiItem;
  }

  @Override
  public EmojiSearchResultItem_ currentQuery(String currentQuery) {
    onMutation();
    super.setCurrentQuery(currentQuery);
    return this;
  }

  public String currentQuery() {
    return super.getCurrentQuery();
  }

  @Override
  public EmojiSearchResultItem_ onClickListener(Function1<? super View, Unit> onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  public Function1<? super View, Unit> onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public EmojiSearchResultItem_ emojiTypeFace(Typeface emojiTypeFace) {
    onMutation();
    super.setEmojiTypeFace(emojiTypeFace);
    return this;
  }

  public Typeface emojiTypeFace() {
    return super.getEmojiTypeFace();
  }

  @Override
  public EmojiSearchResultItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new Holder on each call. The parent ViewParent argument is not used.
    return new EmojiSearchResultItem.Holder();
  }

  @Override
  public EmojiSearchResultItem_ id(long id) {
    // These id overloads delegate to EpoxyModel and only narrow the return type, so chained calls
    // keep the concrete class.
    super.id(id);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onBind(
      OnModelBoundListener<EmojiSearchResultItem_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    // Listener setters also call onMutation(), so listeners cannot be swapped on a model after it
    // has been added either.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onUnbind(
      OnModelUnboundListener<EmojiSearchResultItem_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmojiSearchResultItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ layout(@LayoutRes int layoutRes) {
    // layout, spanSizeOverride, show and hide make no onMutation() call of their own here. They
    // defer entirely to the parent.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EmojiSearchResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmojiSearchResultItem_ reset() {
    // Clears the four listeners and every row property before the parent's reset, so a reused
    // model starts with no leftover query, handler or typeface.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.emojiItem = null;
    super.setCurrentQuery(null);
    super.setOnClickListener(null);
    super.setEmojiTypeFace(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The unbound listener runs after the parent's unbind, matching binding, where the bound
    // listener also runs after the parent.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmojiSearchResultItem_)) return false;
    // super.equals first compares the base EpoxyModel state, such as id and layout, before the
    // fields added in this class.
    if (!super.equals(o)) return false;
    EmojiSearchResultItem_ that = (EmojiSearchResultItem_) o;
    // Listeners are compared only by presence. Two models that each hold a different non-null
    // listener count as equal.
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
    // emojiItem is compared with its own equals, and null on both sides counts as equal. The query
    // and typeface follow the same pattern.
    if (emojiItem != null ? !emojiItem.equals(that.emojiItem) : that.emojiItem != null) {
      return false;
    }
    if (getCurrentQuery() != null ? !getCurrentQuery().equals(that.getCurrentQuery()) : that.getCurrentQuery() != null) {
      return false;
    }
    // The click handler is also compared only by presence. A new lambda created on each build
    // therefore does not mark the row as changed.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    if (getEmojiTypeFace() != null ? !getEmojiTypeFace().equals(that.getEmojiTypeFace()) : that.getEmojiTypeFace() != null
) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Presence-only fields add 1 or 0, and value
    // fields add their hash or 0. For example, with no listeners and no click handler set, those
    // five steps each add 0 and only multiply the running total by 31.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (emojiItem != null ? emojiItem.hashCode() : 0);
    _result = 31 * _result + (getCurrentQuery() != null ? getCurrentQuery().hashCode() : 0);
    _result = 31 * _result + (getOnClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getEmojiTypeFace() != null ? getEmojiTypeFace().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners and the click handler are left out of the text. Only the emoji item, the query and
    // the typeface are printed, followed by the parent's string.
    return "EmojiSearchResultItem_{" +
        "emojiItem=" + emojiItem +
        ", currentQuery=" + getCurrentQuery() +
        ", emojiTypeFace=" + getEmojiTypeFace() +
        "}" + super.toString();
  }
}
