/*
 * Gives the emoji autocomplete row a concrete Epoxy model with chained setters, equality, and
 * bind, unbind and visibility hooks. Setters call onMutation before they change state, so Epoxy
 * can catch a model that is edited after it was added to a controller. Each optional listener is
 * stored in its own field and runs only when it is non-null: onBind after binding, onUnbind after
 * the parent's unbind, and the visibility listeners before the parent's handlers. equals and
 * hashCode drive Epoxy's diffing, and reset clears every field so the instance can be reused.
 */
package im.vector.app.features.autocomplete.emoji;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.reactions.data.EmojiItem;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public class AutocompleteEmojiItem_ extends AutocompleteEmojiItem implements GeneratedModel<AutocompleteEmojiItem.Holder>, AutocompleteEmojiItemBuilder {
  /**
   * These listener fields are null until set through onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged. reset returns all four to null.
   */
  private OnModelBoundListener<AutocompleteEmojiItem_,AutocompleteEmojiItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AutocompleteEmojiItem_,AutocompleteEmojiItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_,AutocompleteEmojiItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AutocompleteEmojiItem_,AutocompleteEmojiItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AutocompleteEmojiItem_)) return false;
    // The parent's equality check runs first, and the fields specific to this row are compared
    // only if it passes.
    if (!super.equals(o)) return false;
    AutocompleteEmojiItem_ that = (AutocompleteEmojiItem_) o;
    // Listeners are compared only by whether they are null. Two rows that differ only in which
    // lambda instance they hold count as equal, so a new lambda on each rebuild does not by itself
    // trigger a rebind.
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
    // The emoji item and the typeface are compared by value, with two nulls counting as equal. A
    // change to either makes the diff treat the row as changed.
    if (emojiItem != null ? !emojiItem.equals(that.emojiItem) : that.emojiItem != null) {
      return false;
    }
    if ((getEmojiTypeFace() != null ? !getEmojiTypeFace().equals(that.getEmojiTypeFace()) : that.getEmojiTypeFace() != null)) {
      return false;
    }
    // Like the listeners above, the click listener affects equality only through whether it is
    // null.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode follows the same split as equals. Each listener adds 1 or 0, and the emoji and
    // typeface add their own hashes. For example, a row with only onBind set adds 1 at the first
    // listener step, and that 1 is then multiplied by 31 at each later step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (emojiItem != null ? emojiItem.hashCode() : 0);
    result = 31 * result + (getEmojiTypeFace() != null ? getEmojiTypeFace().hashCode() : 0);
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the emoji and typeface appear in the text, followed by the parent's own string.
    // Listeners are left out.
    return "AutocompleteEmojiItem_{" +
        "emojiItem=" + emojiItem +
        ", emojiTypeFace=" + getEmojiTypeFace() +
        "}" + super.toString();
  }

  /**
   * Nothing needs preparing before bind. Binding work is left to the parent, and the onBind
   * listener runs afterwards in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AutocompleteEmojiItem.Holder object,
      final int position) {
    // no op
  }

  /**
   * Returns an empty Holder. Its views are attached later, when Epoxy binds it to the inflated
   * layout.
   */
  @Override
  public AutocompleteEmojiItem.Holder createNewHolder(ViewParent parent) {
    return new AutocompleteEmojiItem.Holder();
  }

  /**
   * emojiItem is written as a field directly, while the typeface and click listener below go
   * through the parent's setters. All three still call onMutation first.
   */
  public AutocompleteEmojiItem_ emojiItem(EmojiItem emojiItem) {
    onMutation();
    this.emojiItem = emojiItem;
    return this;
  }

  public EmojiItem emojiItem() {
    return emojiItem;
  }

  public AutocompleteEmojiItem_ emojiTypeFace(Typeface emojiTypeFace) {
    onMutation();
    super.setEmojiTypeFace(emojiTypeFace);
    return this;
  }

  public Typeface emojiTypeFace() {
    return super.getEmojiTypeFace();
  }

  public AutocompleteEmojiItem_ onClickListener(
      Function1<? super View, Unit> onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  public Function1<? super View, Unit> onClickListener() {
    return super.getOnClickListener();
  }

  /**
   * Runs after the holder is bound, so the onBind listener sees the views already filled in.
   */
  @Override
  public void handlePostBind(final AutocompleteEmojiItem.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent unbinds first, and the onUnbind listener runs afterwards with the same holder.
   */
  @Override
  public void unbind(AutocompleteEmojiItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Clears the listeners, the emoji, the typeface and the click listener before calling the
   * parent's reset. After this, equals and hashCode see an empty row.
   */
  @Override
  public AutocompleteEmojiItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    emojiItem = null;
    super.setEmojiTypeFace(null);
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  /**
   * show and hide only call the parent and return this typed as AutocompleteEmojiItem_, so
   * chaining keeps the concrete type.
   */
  @Override
  public AutocompleteEmojiItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ onBind(
      OnModelBoundListener<AutocompleteEmojiItem_,AutocompleteEmojiItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ onUnbind(
      OnModelUnboundListener<AutocompleteEmojiItem_,AutocompleteEmojiItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteEmojiItem_,AutocompleteEmojiItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_,AutocompleteEmojiItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The user's visibility listener runs before the parent's handler, and both receive the same
   * measurements.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutocompleteEmojiItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutocompleteEmojiItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * These overrides of spanSizeOverride, id and layout delegate to the parent and narrow the
   * return type so the builder interface can chain on them.
   */
  @Override
  public AutocompleteEmojiItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keyOthers) {
    super.id(key1, keyOthers);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * Overrides the row's layout resource. Without this call, the parent's default layout is used.
   */
  @Override
  public AutocompleteEmojiItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
