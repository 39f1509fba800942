/*
 * Adds display properties and optional lifecycle listeners on top of GenericPillItem, with every
 * setter returning the model for chaining. Property setters call onMutation before writing through
 * to the parent's setters, and each has a no-argument twin that reads the value back. The bind,
 * unbind and visibility hooks call the matching listener when one is set, before or after handing
 * control to GenericPillItem. equals and hashCode cover the same state, which Epoxy compares to
 * decide whether a row must be rebound, and reset clears everything so the instance can be reused.
 */
package im.vector.app.core.ui.list;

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

public class GenericPillItem_ extends GenericPillItem
    implements GeneratedModel<GenericPillItem.Holder>, GenericPillItemBuilder {
  /**
   * Set by onBind and called from handlePostBind; null means no callback, and reset sets it back
   * to null.
   */
  private OnModelBoundListener<GenericPillItem_, GenericPillItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and called from unbind, after the parent has unbound the holder.
   */
  private OnModelUnboundListener<GenericPillItem_, GenericPillItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged(listener) and called from onVisibilityStateChanged(int,
   * Holder).
   */
  private OnModelVisibilityStateChangedListener<GenericPillItem_, GenericPillItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityChanged(listener) and called from the four-number onVisibilityChanged
   * overload.
   */
  private OnModelVisibilityChangedListener<GenericPillItem_, GenericPillItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does nothing, so the bound listener in handlePostBind is the only bind-time hook this class
   * adds.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GenericPillItem.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final GenericPillItem.Holder object, int position) {
    // Runs after the row has been bound, so the listener sees the holder with this model's values;
    // position is passed through unchanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public GenericPillItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; each new row view gets a fresh, empty Holder.
    return new GenericPillItem.Holder();
  }

  /**
   * The id overloads only forward to the parent and narrow the return type to GenericPillItem_, so
   * a chain can go on to the pill setters.
   */
  @Override
  public GenericPillItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericPillItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericPillItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericPillItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericPillItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenericPillItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericPillItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericPillItem_ text(CharSequence text) {
    // Every property setter calls onMutation before the write, so the base model is told of each
    // change before the value moves.
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * The overload with no argument reads the value back through the parent's getter; the same
   * pattern repeats for each property below.
   */
  public CharSequence text() {
    return super.getText();
  }

  @Override
  public GenericPillItem_ itemClickAction(
      Function1<? super View, Unit> itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction);
    return this;
  }

  public Function1<? super View, Unit> itemClickAction() {
    return super.getItemClickAction();
  }

  @Override
  public GenericPillItem_ style(ItemStyle style) {
    onMutation();
    super.setStyle(style);
    return this;
  }

  public ItemStyle style() {
    return super.getStyle();
  }

  @Override
  public GenericPillItem_ centered(boolean centered) {
    onMutation();
    super.setCentered(centered);
    return this;
  }

  public boolean centered() {
    return super.getCentered();
  }

  /**
   * Passing null clears the image, the same value reset uses.
   */
  @Override
  public GenericPillItem_ imageRes(@DrawableRes Integer imageRes) {
    onMutation();
    super.setImageRes(imageRes);
    return this;
  }

  @DrawableRes
  public Integer imageRes() {
    return super.getImageRes();
  }

  @Override
  public GenericPillItem_ tintIcon(boolean tintIcon) {
    onMutation();
    super.setTintIcon(tintIcon);
    return this;
  }

  public boolean tintIcon() {
    return super.getTintIcon();
  }

  @Override
  public GenericPillItem_ onBind(
      OnModelBoundListener<GenericPillItem_, GenericPillItem.Holder> listener) {
    onMutation();
    // Replaces any earlier listener; passing null removes it. The other listener setters behave
    // the same way.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericPillItem_ onUnbind(
      OnModelUnboundListener<GenericPillItem_, GenericPillItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericPillItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericPillItem_, GenericPillItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericPillItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericPillItem_, GenericPillItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenericPillItem.Holder object) {
    // The listener runs before the parent's own handling and gets the visible percentages and
    // pixel sizes unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericPillItem.Holder object) {
    // Same order as above: listener first, then the parent's visibility state handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericPillItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(GenericPillItem.Holder object) {
    // The parent unbinds first, so the listener runs only after that has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GenericPillItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericPillItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericPillItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericPillItem_ reset() {
    // Listeners and properties go back to null or false before super.reset(), so a reused instance
    // carries nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setStyle(null);
    super.setItemClickAction(null);
    super.setCentered(false);
    super.setImageRes(null);
    super.setTintIcon(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GenericPillItem_)) return false;
    // Parent equality is checked first, then this class's fields in the same order hashCode uses.
    if (!super.equals(o)) return false;
    GenericPillItem_ that = (GenericPillItem_) o;
    // Listeners are compared only on whether they are set. Two models holding different non-null
    // listeners are equal, so swapping one listener for another does not count as a change.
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
    if (this.getText() != null ? !this.getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (this.getStyle() != null ? !this.getStyle().equals(that.getStyle()) : that.getStyle() != null) {
      return false;
    }
    // The click action is also compared only on null-ness; a new lambda each time the list is
    // built does not make two models differ.
    if ((this.getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    if (this.getCentered() != that.getCentered()) {
      return false;
    }
    // The boxed Integer is compared with equals rather than ==, so equal resource values match
    // even as separate objects.
    if (this.getImageRes() != null ? !this.getImageRes().equals(that.getImageRes()) : that.getImageRes() != null) {
      return false;
    }
    if (this.getTintIcon() != that.getTintIcon()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners and the click action add only 1 or 0, matching equals. For example, with every
    // field null or false except tintIcon true, the result is super.hashCode() times 31 to the
    // tenth, plus 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
    result = 31 * result + (getItemClickAction() != null ? 1 : 0);
    result = 31 * result + (getCentered() ? 1 : 0);
    result = 31 * result + (getImageRes() != null ? getImageRes().hashCode() : 0);
    result = 31 * result + (getTintIcon() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click action are left out; the cast picks the Object overload of append,
    // and the parent's own string follows the closing brace.
    return StringBuilderFactory.create("GenericPillItem_{text=")
        .append((Object) getText())
        .append(", style=").append(getStyle())
        .append(", centered=").append(getCentered())
        .append(", imageRes=").append(getImageRes())
        .append(", tintIcon=").append(getTintIcon())
        .append("}").append(super.toString()).toString();
  }
}
