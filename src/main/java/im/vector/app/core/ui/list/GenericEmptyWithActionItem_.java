/*
 * Wraps GenericEmptyWithActionItem as an Epoxy model with chainable setters, four optional
 * lifecycle listeners and value-based equality. Each setter calls onMutation, writes through the
 * parent's setter and returns this as the concrete type. Epoxy calls createNewHolder,
 * handlePostBind, unbind and the two visibility hooks, and each hook passes to its listener only
 * when one is set. equals and hashCode cover title, description, icon resource, icon tint and
 * button action, plus whether each listener is present. reset clears all of these before the base
 * reset runs.
 */
package im.vector.app.core.ui.list;

import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import unnamed.StringBuilderFactory;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GenericEmptyWithActionItem_ extends GenericEmptyWithActionItem implements GeneratedModel<GenericEmptyWithActionItem.Holder>, GenericEmptyWithActionItemBuilder {
  /**
   * The four listener fields start null and are only set through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged; reset nulls them again, and equals and
   * hashCode look only at whether each one is null, never at which listener it holds.
   */
  private OnModelBoundListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent argument is unused; a new empty holder is returned on every call.
   */
  @Override
  public GenericEmptyWithActionItem.Holder createNewHolder(ViewParent parent) {
    return new GenericEmptyWithActionItem.Holder();
  }

  /**
   * Nothing runs before binding; only the post-bind hook reaches a listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final GenericEmptyWithActionItem.Holder object, final int position) {
  }

  /**
   * The position Epoxy passes in goes to the listener unchanged.
   */
  @Override
  public void handlePostBind(final GenericEmptyWithActionItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener is called only after the base class has
   * finished its own unbind work.
   */
  @Override
  public void unbind(GenericEmptyWithActionItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Here the listener runs before the parent's handling, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericEmptyWithActionItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as onVisibilityStateChanged: listener first, then the parent. The listener takes
   * the holder before the sizes, while the parent takes it last.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericEmptyWithActionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id overloads leave computing the id to EpoxyModel and only narrow the return type to this
   * class, so a chain of calls keeps access to the setters below.
   */
  @Override
  public GenericEmptyWithActionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Setting a listener counts as a change: onMutation runs first. Because equals compares listener
   * presence, adding a listener makes this model unequal to an otherwise identical model without
   * one.
   */
  @Override
  public GenericEmptyWithActionItem_ onBind(OnModelBoundListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ onUnbind(OnModelUnboundListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericEmptyWithActionItem_, GenericEmptyWithActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * show(), show(boolean) and hide() keep EpoxyModel's visibility behaviour and only return this
   * type for chaining.
   */
  @Override
  public GenericEmptyWithActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericEmptyWithActionItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Lists the five content fields in a fixed order and then appends the base model's toString;
   * listeners are left out.
   */
  @Override
  public String toString() {
    return StringBuilderFactory.create("GenericEmptyWithActionItem_{title=")
        .append(getTitle())
        .append(", description=").append(getDescription())
        .append(", iconRes=").append(getIconRes())
        .append(", iconTint=").append(getIconTint())
        .append(", buttonAction=").append(getButtonAction())
        .append("}")
        .append(super.toString())
        .toString();
  }

  /**
   * Cheapest checks come first: identity, then type, then EpoxyModel's own equals, before any
   * field is compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenericEmptyWithActionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericEmptyWithActionItem_ that = (GenericEmptyWithActionItem_) o;
    // Listeners compare by presence only, so two models holding different non-null bound listeners
    // still pass these four checks.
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
    // Title and description use their own equals, so for CharSequence values other than String the
    // result depends on the runtime type; null matches only another null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    // iconRes is a primitive int, so != is exact. iconTint below is a boxed Integer and needs
    // equals, because != would compare references.
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getIconTint() != null ? !getIconTint().equals(that.getIconTint()) : that.getIconTint() != null) {
      return false;
    }
    // Unlike the listeners, buttonAction is compared through its own equals rather than by
    // presence.
    if (getButtonAction() != null ? !getButtonAction().equals(that.getButtonAction()) : that.getButtonAction() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields as equals, in the same order, as result = 31 * result + part, so equal
   * models hash alike. With super.hashCode() of 0 and only the bound listener set, the four
   * listener steps give 1, 31, 961, then 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + getIconRes();
    result = 31 * result + (getIconTint() != null ? getIconTint().hashCode() : 0);
    result = 31 * result + (getButtonAction() != null ? getButtonAction().hashCode() : 0);
    return result;
  }

  /**
   * onMutation runs before the value is written, so Epoxy's base model can check the change before
   * any state moves.
   */
  @Override
  public GenericEmptyWithActionItem_ title(CharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The no-argument overloads are plain reads through the parent's getters and do not call
   * onMutation.
   */
  public CharSequence title() {
    return super.getTitle();
  }

  @Override
  public GenericEmptyWithActionItem_ description(CharSequence description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public CharSequence description() {
    return super.getDescription();
  }

  @Override
  public GenericEmptyWithActionItem_ iconRes(@DrawableRes int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  @DrawableRes
  public int iconRes() {
    return super.getIconRes();
  }

  /**
   * iconTint is a nullable Integer; null is a valid value and is what reset restores.
   */
  @Override
  public GenericEmptyWithActionItem_ iconTint(@ColorInt Integer iconTint) {
    onMutation();
    super.setIconTint(iconTint);
    return this;
  }

  @ColorInt
  public Integer iconTint() {
    return super.getIconTint();
  }

  @Override
  public GenericEmptyWithActionItem_ buttonAction(Action buttonAction) {
    onMutation();
    super.setButtonAction(buttonAction);
    return this;
  }

  public Action buttonAction() {
    return super.getButtonAction();
  }

  /**
   * Restores every field this class adds: listeners and object fields to null, iconRes to 0. These
   * writes call the parent setters directly, without onMutation, and the base reset runs last.
   */
  @Override
  public GenericEmptyWithActionItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setDescription(null);
    super.setIconRes(0);
    super.setIconTint(null);
    super.setButtonAction(null);
    super.reset();
    return this;
  }
}
