/*
 * Wraps GenericFooterItem as an Epoxy model with chainable setters for text, style, centering,
 * text color and an item click action, plus four optional lifecycle listeners. Each setter calls
 * onMutation, writes through the parent's setter and returns this as the concrete type. Epoxy
 * lifecycle hooks pass to a listener only when one is set. equals and hashCode compare text,
 * style, centered and text color by value, but the click action and the listeners only by whether
 * they are null. reset puts all of these back to null or false before the base reset.
 */
package im.vector.app.core.ui.list;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import unnamed.StringBuilderFactory;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GenericFooterItem_ extends GenericFooterItem implements GeneratedModel<GenericFooterItem.Holder>, GenericFooterItemBuilder {
  /**
   * These listener fields stay null until one of the on* setters assigns them. equals and hashCode
   * only check whether each one is null.
   */
  private OnModelBoundListener<GenericFooterItem_, GenericFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericFooterItem_, GenericFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericFooterItem_, GenericFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericFooterItem_, GenericFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent argument is unused; a new empty holder is returned each time.
   */
  @Override
  public GenericFooterItem.Holder createNewHolder(ViewParent parent) {
    return new GenericFooterItem.Holder();
  }

  /**
   * No work happens before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final GenericFooterItem.Holder object, final int position) {
  }

  /**
   * Runs after binding and passes Epoxy's position straight to the listener.
   */
  @Override
  public void handlePostBind(final GenericFooterItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind finishes before the unbound listener is called.
   */
  @Override
  public void unbind(GenericFooterItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is notified before the parent handles the state change, the opposite order to
   * unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericFooterItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Listener first, then parent. The listener receives the holder ahead of the sizes, while the
   * parent receives it last.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericFooterItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * All id overloads leave the id logic to EpoxyModel and narrow the return type so chaining
   * reaches this class's setters.
   */
  @Override
  public GenericFooterItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericFooterItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericFooterItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericFooterItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericFooterItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericFooterItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericFooterItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation runs before the assignment. Since listener presence is part of equals, setting one
   * changes how this model compares.
   */
  @Override
  public GenericFooterItem_ onBind(OnModelBoundListener<GenericFooterItem_, GenericFooterItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericFooterItem_ onUnbind(OnModelUnboundListener<GenericFooterItem_, GenericFooterItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericFooterItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericFooterItem_, GenericFooterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericFooterItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericFooterItem_, GenericFooterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * show, show(boolean) and hide keep EpoxyModel's behaviour and only return this type.
   */
  @Override
  public GenericFooterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericFooterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericFooterItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericFooterItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * itemClickAction and the listeners are not printed; the base model's toString follows the
   * closing brace.
   */
  @Override
  public String toString() {
    return StringBuilderFactory.create("GenericFooterItem_{text=")
        .append(getText())
        .append(", style=").append(getStyle())
        .append(", centered=").append(getCentered())
        .append(", textColor=").append(getTextColor())
        .append("}")
        .append(super.toString())
        .toString();
  }

  /**
   * Identity, type and EpoxyModel's own equals are checked before any field.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenericFooterItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericFooterItem_ that = (GenericFooterItem_) o;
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
    // Text and style use their own equals; null matches only null.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getStyle() != null ? !getStyle().equals(that.getStyle()) : that.getStyle() != null) {
      return false;
    }
    // The click action is compared by presence only, so two models that differ only in which
    // non-null handler they hold are equal.
    if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    // centered is a primitive boolean, compared directly; textColor is a boxed Integer and goes
    // through equals.
    if (getCentered() != that.getCentered()) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field with result = 31 * result + part. If result is r before the
   * centered step, centered true gives 31r + 1 and false gives 31r.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
    // The inverted ternary still adds 1 only when a click action is present, matching the
    // null-ness test in equals.
    result = 31 * result + (getItemClickAction() == null ? 0 : 1);
    result = 31 * result + (getCentered() ? 1 : 0);
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    return result;
  }

  /**
   * onMutation runs before the click action is stored, like every setter here.
   */
  @Override
  public GenericFooterItem_ itemClickAction(Function1<? super View, Unit> itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction);
    return this;
  }

  /**
   * The no-argument overloads read through the parent's getters without calling onMutation.
   */
  public Function1<? super View, Unit> itemClickAction() {
    return super.getItemClickAction();
  }

  @Override
  public GenericFooterItem_ text(CharSequence text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public CharSequence text() {
    return super.getText();
  }

  @Override
  public GenericFooterItem_ style(ItemStyle style) {
    onMutation();
    super.setStyle(style);
    return this;
  }

  public ItemStyle style() {
    return super.getStyle();
  }

  @Override
  public GenericFooterItem_ centered(boolean centered) {
    onMutation();
    super.setCentered(centered);
    return this;
  }

  public boolean centered() {
    return super.getCentered();
  }

  /**
   * textColor may be null, which is also the value reset restores.
   */
  @Override
  public GenericFooterItem_ textColor(@ColorInt Integer textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  @ColorInt
  public Integer textColor() {
    return super.getTextColor();
  }

  /**
   * Clears listeners and object fields to null and sets centered to false through the parent
   * setters, without onMutation, then runs the base reset last.
   */
  @Override
  public GenericFooterItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setStyle(null);
    super.setItemClickAction(null);
    super.setCentered(false);
    super.setTextColor(null);
    super.reset();
    return this;
  }
}
