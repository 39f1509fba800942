/*
 * An Epoxy list model for a bottom-sheet row that shows a progress flag, a text and a start
 * drawable resource id, and can carry four optional bound, unbound and visibility listeners. Each
 * fluent setter calls onMutation before it changes state and returns this, so calls can be
 * chained. The recycler then drives handlePreBind, handlePostBind, unbind and the visibility
 * callbacks, and each one forwards to its listener when one is set. equals and hashCode look at
 * whether listeners are set and at the three display values, and reset puts everything back to
 * defaults.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

/**
 * Adds listener slots, fluent setters and getters, and value equality on top of the base item, and
 * implements the builder interface that the collector extension in this package exposes to its
 * initializer lambda.
 */
public class BottomSheetSendStateItem_ extends BottomSheetSendStateItem implements GeneratedModel<BottomSheetSendStateItem.Holder>, BottomSheetSendStateItemBuilder {
  /**
   * Set through onBind and called from handlePostBind; a null value means no callback.
   */
  private OnModelBoundListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BottomSheetSendStateItem_)) return false;
    if (!super.equals(o)) return false;
    BottomSheetSendStateItem_ that = (BottomSheetSendStateItem_) o;
    // Only whether each listener is present counts, not which instance it is, so swapping one
    // non-null listener for another leaves two models equal for diffing.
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
    if (getShowProgress() != that.getShowProgress()) {
      return false;
    }
    // Null-safe text comparison: two null texts match, but a null and a non-null text do not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // The drawable is compared as a raw int resource id, and 0 is the value reset leaves behind.
    if (getDrawableStart() != that.getDrawableStart()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if it is set and 0 if not, which mirrors the presence-only test in
    // equals so equal models always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For example, two models that differ only in showProgress differ here by 1 before the later
    // multiplications spread the difference.
    result = 31 * result + (getShowProgress() ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + getDrawableStart();
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("BottomSheetSendStateItem_{" +
        "showProgress=" + getShowProgress() +
        ", text=" + text +
        ", drawableStart=" + getDrawableStart() +
        "}")
        .append(super.toString())
        .toString();
  }

  /**
   * Nothing needs to happen before binding, so this hook is left empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BottomSheetSendStateItem.Holder object,
      int position) {
  }

  /**
   * Runs after the holder has been bound, so the listener sees the row already filled.
   */
  @Override
  public void handlePostBind(BottomSheetSendStateItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public BottomSheetSendStateItem_ onBind(
      OnModelBoundListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> listener) {
    // onMutation runs before the assignment so that the base model can reject changes made after
    // it has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ onUnbind(
      OnModelUnboundListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called first and the base handler second, each with the same percentages and
   * pixel sizes.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetSendStateItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same ordering as onVisibilityChanged: the listener is called, then the base class is told of
   * the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetSendStateItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BottomSheetSendStateItem_ showProgress(boolean showProgress) {
    onMutation();
    super.setShowProgress(showProgress);
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ text(CharSequence text) {
    onMutation();
    this.text = text;
    return this;
  }

  public CharSequence text() {
    return text;
  }

  @Override
  public BottomSheetSendStateItem_ drawableStart(@DrawableRes int drawableStart) {
    onMutation();
    super.setDrawableStart(drawableStart);
    return this;
  }

  @DrawableRes
  public int drawableStart() {
    return super.getDrawableStart();
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder only after the base
   * cleanup.
   */
  @Override
  public void unbind(BottomSheetSendStateItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public boolean showProgress() {
    return super.getShowProgress();
  }

  /**
   * The id, layout, show, hide and span overloads only delegate to the base model and narrow the
   * return type so that chaining keeps this class; none of them calls onMutation here.
   */
  @Override
  public BottomSheetSendStateItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetSendStateItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The parent is ignored, because the holder is built with no arguments.
   */
  @Override
  public BottomSheetSendStateItem.Holder createNewHolder(ViewParent parent) {
    return new BottomSheetSendStateItem.Holder();
  }

  /**
   * Clears all four listeners and sets progress to false, text to null and drawable to 0, then
   * lets the base reset its own state last.
   */
  @Override
  public BottomSheetSendStateItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setShowProgress(false);
    this.text = null;
    super.setDrawableStart(0);
    super.reset();
    return this;
  }
}
