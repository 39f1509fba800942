/*
 * Turns the bottom-sheet action row into an Epoxy model with chainable setters, optional lifecycle
 * listeners and value-based equality. Property setters call onMutation, store into the parent's
 * properties and return this. The four listener fields are only read in the bind, unbind and
 * visibility hooks, and each hook skips its listener when it is null. Epoxy tells models apart by
 * equals and hashCode, which cover each property this class sets but count listeners only as
 * present or absent. reset puts each of these fields back to its default before deferring to the
 * parent.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

/**
 * The GeneratedModel type parameter ties the bind hooks below to BottomSheetActionItem.Holder, and
 * the builder interface gives callers the chainable setters.
 */
public class BottomSheetActionItem_ extends BottomSheetActionItem implements GeneratedModel<BottomSheetActionItem.Holder>, BottomSheetActionItemBuilder {
  /**
   * Optional lifecycle callbacks: each stays null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged, is fired only when non-null, and is cleared
   * by reset.
   */
  private OnModelBoundListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public BottomSheetActionItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder is created on each call, and the parent view is not used.
    return new BottomSheetActionItem.Holder();
  }

  /**
   * No work is done before binding; the bound listener runs only afterwards, in handlePostBind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BottomSheetActionItem.Holder dataBindingHolder, int position) {
  }

  @Override
  public void handlePostBind(BottomSheetActionItem.Holder holder, int position) {
    // Runs after binding with the adapter position, and is skipped when no onBind listener was
    // set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public BottomSheetActionItem_ onBind(
      OnModelBoundListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelBoundListener) {
    // onMutation comes before each assignment so Epoxy can catch a model that is changed after
    // being added to a controller; passing null removes the listener, and the matching hook then
    // does nothing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BottomSheetActionItem_ onUnbind(
      OnModelUnboundListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BottomSheetActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public BottomSheetActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetActionItem_, BottomSheetActionItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetActionItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener is told first, with its arguments in the order model, holder,
      // state; the parent's own handling runs afterwards.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetActionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as the state callback: the listener runs first, then the parent, and both
      // receive the percentages and pixel sizes unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BottomSheetActionItem_ iconRes(@DrawableRes int iconRes) {
    // Each property setter calls onMutation, stores the value through the parent's setter and
    // returns this typed as BottomSheetActionItem_, so a chain keeps the concrete type.
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  /**
   * The no-argument overloads are getters that read back the parent's value; Java tells them apart
   * from the setters by their number of arguments.
   */
  @DrawableRes
  public int iconRes() {
    return super.getIconRes();
  }

  @Override
  public BottomSheetActionItem_ showIcon(boolean showIcon) {
    onMutation();
    super.setShowIcon(showIcon);
    return this;
  }

  public boolean showIcon() {
    return super.getShowIcon();
  }

  @Override
  public BottomSheetActionItem_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public BottomSheetActionItem_ textRes(@StringRes int textRes) {
    onMutation();
    super.setTextRes(textRes);
    return this;
  }

  @StringRes
  public int textRes() {
    return super.getTextRes();
  }

  @Override
  public BottomSheetActionItem_ showExpand(boolean showExpand) {
    onMutation();
    super.setShowExpand(showExpand);
    return this;
  }

  public boolean showExpand() {
    return super.getShowExpand();
  }

  @Override
  public BottomSheetActionItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public BottomSheetActionItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public BottomSheetActionItem_ subMenuItem(boolean subMenuItem) {
    onMutation();
    super.setSubMenuItem(subMenuItem);
    return this;
  }

  public boolean subMenuItem() {
    return super.getSubMenuItem();
  }

  @Override
  public BottomSheetActionItem_ destructive(boolean destructive) {
    onMutation();
    super.setDestructive(destructive);
    return this;
  }

  public boolean destructive() {
    return super.getDestructive();
  }

  @Override
  public BottomSheetActionItem_ listener(Function1<? super View, Unit> listener) {
    onMutation();
    // Unlike the other properties, the listener is written straight into the parent's field rather
    // than through a setter.
    this.listener = listener;
    return this;
  }

  public Function1<? super View, Unit> listener() {
    return listener;
  }

  @Override
  public void unbind(BottomSheetActionItem.Holder holder) {
    // Unbinding runs in the reverse order of the visibility callbacks: the parent unbinds first,
    // and only then is the onUnbind listener told, if one is set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BottomSheetActionItem_ layout(@LayoutRes int layoutRes) {
    // The layout, show, hide, spanSizeOverride and id overrides only delegate to EpoxyModel and
    // narrow the return type; unlike the property setters, they make no onMutation call of their
    // own.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetActionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BottomSheetActionItem_ id(long id) {
    // Each id overload passes its arguments unchanged to the EpoxyModel method of the same shape.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetActionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetActionItem_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetActionItem_ id(@Nullable CharSequence id1, @Nullable CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public BottomSheetActionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetActionItem_ reset() {
    // Listeners become null, resource ids 0, flags false and text null. These writes go through
    // the parent setters, so no per-field onMutation call is made, and super.reset() runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIconRes(0);
    super.setShowIcon(false);
    super.setText(null);
    super.setTextRes(0);
    super.setShowExpand(false);
    super.setExpanded(false);
    super.setSelected(false);
    super.setSubMenuItem(false);
    super.setDestructive(false);
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BottomSheetActionItem_)) return false;
    // super.equals covers what EpoxyModel compares; only then are this row's own fields checked.
    if (!super.equals(o)) return false;
    BottomSheetActionItem_ that = (BottomSheetActionItem_) o;
    // Listeners are compared only by whether they are set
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
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getShowIcon() != that.getShowIcon()) {
      return false;
    }
    // Text is the only property compared by value with equals, and a null text matches only
    // another null text.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getTextRes() != that.getTextRes()) {
      return false;
    }
    if (getShowExpand() != that.getShowExpand()) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getSubMenuItem() != that.getSubMenuItem()) {
      return false;
    }
    if (getDestructive() != that.getDestructive()) {
      return false;
    }
    // The presence-only rule also applies to listener, so two rows holding different non-null
    // lambdas still compare equal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual 31 multiplier, in the same order as equals. Listeners
    // add 1 if set and 0 if not, booleans add 1 or 0, and text adds its own hash, so models that
    // are equal also hash alike. For example, with showIcon true, that step turns a running value
    // r into 31*r+1.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + getIconRes();
    _result = 31 * _result + (getShowIcon() ? 1 : 0);
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    _result = 31 * _result + getTextRes();
    _result = 31 * _result + (getShowExpand() ? 1 : 0);
    _result = 31 * _result + (getExpanded() ? 1 : 0);
    _result = 31 * _result + (getSelected() ? 1 : 0);
    _result = 31 * _result + (getSubMenuItem() ? 1 : 0);
    _result = 31 * _result + (getDestructive() ? 1 : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of this text. After reset the output begins
    // "BottomSheetActionItem_{iconRes=0, showIcon=false, text=null, textRes=0" and so on, and the
    // parent's toString is appended after the closing brace.
    return StringBuilderFactory.create("BottomSheetActionItem_{"
        + "iconRes=" + getIconRes()
        + ", showIcon=" + getShowIcon()
        + ", text=" + getText()
        + ", textRes=" + getTextRes()
        + ", showExpand=" + getShowExpand()
        + ", expanded=" + getExpanded()
        + ", selected=" + getSelected()
        + ", subMenuItem=" + getSubMenuItem()
        + ", destructive=" + getDestructive()
        + "}")
        .append(super.toString())
        .toString();
  }
}
