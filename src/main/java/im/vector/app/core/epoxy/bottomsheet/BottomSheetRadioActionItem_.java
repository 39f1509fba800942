/*
 * Adds the Epoxy model plumbing to the radio-action bottom sheet item. It provides chainable
 * setters for title, title resource, selection, description and click listener, plus optional
 * bound, unbound and visibility listeners. Each setter and listener registration calls onMutation,
 * writes its field and returns this so calls can be chained. Epoxy drives createNewHolder,
 * handlePreBind, handlePostBind, unbind and the visibility callbacks, which forward to whichever
 * listeners are set. equals and hashCode feed Epoxy's diffing, comparing data by value but
 * listeners only by whether they are set, and reset returns every field to its empty default.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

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

public class BottomSheetRadioActionItem_ extends BottomSheetRadioActionItem implements GeneratedModel<BottomSheetRadioActionItem.Holder>, BottomSheetRadioActionItemBuilder {
  /**
   * Optional callbacks, each null until registered and cleared again by reset; only whether each
   * is set, not which object it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<BottomSheetRadioActionItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BottomSheetRadioActionItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BottomSheetRadioActionItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BottomSheetRadioActionItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work is needed before binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder holder, final int position) {
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used; a fresh Holder is returned whenever Epoxy needs one.
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // Runs after the view has been bound, so the listener sees the fully bound holder; it is
    // skipped when no listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   *
   * @see OnModelBoundListener
   */
  @Override
  public BottomSheetRadioActionItem_ onBind(OnModelBoundListener<BottomSheetRadioActionItem_, Holder> listener) {
    // Registering a listener counts as a change to the model, so onMutation lets Epoxy check the
    // change before the field is written, as in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first and the listener second, so the listener sees the holder after it
    // has been unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   *
   * @see OnModelUnboundListener
   */
  @Override
  public BottomSheetRadioActionItem_ onUnbind(OnModelUnboundListener<BottomSheetRadioActionItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // Here the listener is told before the base class handles the new state, the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   *
   * @see OnModelVisibilityStateChangedListener
   */
  @Override
  public BottomSheetRadioActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetRadioActionItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The values are passed through unchanged, but the listener receives the holder before the
      // percentages and sizes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   *
   * @see OnModelVisibilityChangedListener
   */
  @Override
  public BottomSheetRadioActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetRadioActionItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BottomSheetRadioActionItem_)) return false;
    // The base model state must match before the fields of this class are compared.
    if (!super.equals(o)) return false;
    BottomSheetRadioActionItem_ that = (BottomSheetRadioActionItem_) o;
    // Listeners are compared only by presence. Replacing one set listener with another leaves two
    // models equal, so Epoxy does not rebind for that change alone, while setting or clearing a
    // listener does make them differ.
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
    // Null-safe comparison: two nulls match, and a null never matches a non-null value.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // titleRes is a boxed Integer, so equals compares the values; == would compare references.
    if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    // The click listener follows the same presence-only rule as the Epoxy listeners.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    // Each field is folded into the base hash with the multiplier 31, in step with equals:
    // listener presence and selected add 1 or 0. For example, from a base of 0, a set bound
    // listener gives 31*0+1 = 1, and an unset unbound listener then gives 31*1+0 = 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four data fields are printed and listeners are left out; the base model's own text
    // follows the closing brace.
    return StringBuilderFactory.newBuilder("BottomSheetRadioActionItem_{title=")
        .append(getTitle())
        .append(", titleRes=").append(getTitleRes())
        .append(", selected=").append(getSelected())
        .append(", description=").append(getDescription())
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public BottomSheetRadioActionItem_ reset() {
    // Every listener and data field goes back to its default, with selected set to false, before
    // the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setTitleRes(null);
    super.setSelected(false);
    super.setDescription(null);
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ layout(@LayoutRes int layoutRes) {
    // This override and the others down to id only narrow the return type to this class, so a
    // chain keeps access to the setters below.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ title(CharSequence title) {
    // Data setters follow one order: onMutation first, then the base setter, then return this for
    // chaining.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The no-argument overload reads the value back and differs from the setter only in taking no
   * parameter.
   */
  public CharSequence title() {
    return super.getTitle();
  }

  @StringRes
  public Integer titleRes() {
    return super.getTitleRes();
  }

  @Override
  public BottomSheetRadioActionItem_ titleRes(@StringRes Integer titleRes) {
    // The resource id may be null; reset also sets it to null.
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  @Override
  public BottomSheetRadioActionItem_ selected(boolean selected) {
    // A plain boolean, so it defaults to false after reset and is compared with != in equals.
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public BottomSheetRadioActionItem_ description(CharSequence description) {
    // A null description is allowed; equals and hashCode treat it as an empty slot.
    onMutation();
    super.setDescription(description);
    return this;
  }

  public CharSequence description() {
    return super.getDescription();
  }

  @Override
  public BottomSheetRadioActionItem_ listener(Function1<? super View, Unit> listener) {
    onMutation();
    // The click listener is written straight to the inherited field rather than through a base
    // setter.
    this.listener = listener;
    return this;
  }

  public Function1<? super View, Unit> listener() {
    // May return null when no click listener is set or after reset.
    return this.listener;
  }
}
