/*
 * Extends GenericItem into a concrete Epoxy model that a controller can build, diff and bind.
 * Fluent setters write through to the superclass properties and return this, so calls chain while
 * keeping the GenericItem_ type. Each setter first calls onMutation, so Epoxy can catch changes
 * made after the model was handed over. Four optional listener fields are fired from the bind,
 * unbind and visibility callbacks that Epoxy drives. equals and hashCode cover the displayed
 * values but only the presence of listeners and the click action, and that decides whether Epoxy's
 * diff rebinds a row. reset returns every field to its default so the instance can be reused.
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
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GenericItem_ extends GenericItem implements GeneratedModel<GenericItem.Holder>, GenericItemBuilder {
  /**
   * Fired from handlePostBind once the holder has been bound; null means no callback.
   */
  private OnModelBoundListener<GenericItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind after GenericItem's own unbind has run.
   */
  private OnModelUnboundListener<GenericItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified of a new visibility state before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<GenericItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Notified with the visible percentages and pixel sizes before the superclass sees them.
   */
  private OnModelVisibilityChangedListener<GenericItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because this model has nothing to prepare before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
  }

  /**
   * Runs after Epoxy has bound the holder, so the listener sees the view already filled in;
   * position is the adapter position, passed through unchanged.
   */
  @Override
  public void handlePostBind(final Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first, so the listener is told only after GenericItem has finished with
    // the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // instanceof also rejects null, so equals(null) returns false before any field is read.
    if (!(o instanceof GenericItem_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    GenericItem_ that = (GenericItem_) o;

    // Listeners count only by whether they are set. Two models holding different lambda instances
    // still compare equal, so rebuilding a list with fresh listener objects does not by itself
    // make Epoxy rebind the row.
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

    // Null-safe comparison: two nulls count as equal, one null counts as different, and otherwise
    // equals on the value decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }

    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }

    if (getStyle() != null ? !getStyle().equals(that.getStyle()) : that.getStyle() != null) {
      return false;
    }

    // Resource ids are plain ints, so 0, the value reset writes, is compared like any other id.
    if (getEndIconResourceId() != that.getEndIconResourceId()) {
      return false;
    }

    if (getTitleIconResourceId() != that.getTitleIconResourceId()) {
      return false;
    }

    if (getHasIndeterminateProcess() != that.getHasIndeterminateProcess()) {
      return false;
    }

    // Button actions are compared by value through their own equals, unlike the click action
    // below.
    if (getButtonAction() != null ? !getButtonAction().equals(that.getButtonAction()) : that.getButtonAction() != null) {
      return false;
    }

    if (getDestructiveButtonAction() != null ? !getDestructiveButtonAction().equals(that.getDestructiveButtonAction()) : that.getDestructiveButtonAction() != null) {
      return false;
    }

    // The click action is only compared by presence
    return (getItemClickAction() == null) == (that.getItemClickAction() == null);
  }

  @Override
  public int hashCode() {
    // Folds in each field in the same order and with the same presence-only rule as equals, so
    // equal models hash alike. Example: with base hash h and only a bound listener set, the four
    // listener steps give (31h+1)·31³, and every later null field multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
    // Resource ids are added directly; int arithmetic wraps on overflow, and equal models still
    // get equal results.
    result = 31 * result + getEndIconResourceId();
    result = 31 * result + getTitleIconResourceId();
    result = 31 * result + (getHasIndeterminateProcess() ? 1 : 0);
    result = 31 * result + (getButtonAction() != null ? getButtonAction().hashCode() : 0);
    result = 31 * result + (getDestructiveButtonAction() != null ? getDestructiveButtonAction().hashCode() : 0);
    // Adds only 1 or 0, matching the presence-only check in equals.
    result = 31 * result + (getItemClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the displayed values and then the base description; the listeners and the click action
    // are left out.
    return "GenericItem_{"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + ", style=" + getStyle()
        + ", endIconResourceId=" + getEndIconResourceId()
        + ", titleIconResourceId=" + getTitleIconResourceId()
        + ", hasIndeterminateProcess=" + getHasIndeterminateProcess()
        + ", buttonAction=" + getButtonAction()
        + ", destructiveButtonAction=" + getDestructiveButtonAction()
        + "}"
        + super.toString();
  }

  /**
   * Plain reader; unlike the fluent setter, it makes no onMutation check.
   */
  public CharSequence title() {
    return super.getTitle();
  }

  @Override
  public GenericItem_ title(CharSequence title) {
    // onMutation runs before the write, so Epoxy can report a change to a model already given to a
    // controller instead of letting it silently alter state the diff has used.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public CharSequence description() {
    return super.getDescription();
  }

  @Override
  public GenericItem_ description(CharSequence description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public ItemStyle style() {
    return super.getStyle();
  }

  @Override
  public GenericItem_ style(ItemStyle style) {
    onMutation();
    super.setStyle(style);
    return this;
  }

  /**
   * 0 is the value reset stores here.
   */
  @DrawableRes
  public int endIconResourceId() {
    return super.getEndIconResourceId();
  }

  @Override
  public GenericItem_ endIconResourceId(@DrawableRes int endIconResourceId) {
    onMutation();
    super.setEndIconResourceId(endIconResourceId);
    return this;
  }

  @DrawableRes
  public int titleIconResourceId() {
    return super.getTitleIconResourceId();
  }

  @Override
  public GenericItem_ titleIconResourceId(@DrawableRes int titleIconResourceId) {
    onMutation();
    super.setTitleIconResourceId(titleIconResourceId);
    return this;
  }

  public boolean hasIndeterminateProcess() {
    return super.getHasIndeterminateProcess();
  }

  @Override
  public GenericItem_ hasIndeterminateProcess(boolean hasIndeterminateProcess) {
    onMutation();
    super.setHasIndeterminateProcess(hasIndeterminateProcess);
    return this;
  }

  public Action buttonAction() {
    return super.getButtonAction();
  }

  @Override
  public GenericItem_ buttonAction(Action buttonAction) {
    onMutation();
    super.setButtonAction(buttonAction);
    return this;
  }

  public Action destructiveButtonAction() {
    return super.getDestructiveButtonAction();
  }

  @Override
  public GenericItem_ destructiveButtonAction(Action destructiveButtonAction) {
    onMutation();
    super.setDestructiveButtonAction(destructiveButtonAction);
    return this;
  }

  public Function1<? super View, Unit> itemClickAction() {
    return super.getItemClickAction();
  }

  @Override
  public GenericItem_ itemClickAction(Function1<? super View, Unit> itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction);
    return this;
  }

  @Override
  public GenericItem_ onBind(OnModelBoundListener<GenericItem_, Holder> onModelBoundListener) {
    // Listener setters also go through onMutation. Because equals looks only at presence, adding
    // or clearing a listener changes equality, but swapping one for another does not.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public GenericItem_ onUnbind(OnModelUnboundListener<GenericItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public GenericItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public GenericItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The listener hears the raw state int first, then the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, Holder object) {
    // Same order here: the float percentages and int sizes go to the listener unchanged, then to
    // the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericItem_ reset() {
    // Clears the listeners and resets each displayed value to null, 0 or false, then lets the base
    // model reset its own state; no onMutation call is made.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setDescription(null);
    super.setStyle(null);
    super.setEndIconResourceId(0);
    super.setTitleIconResourceId(0);
    super.setHasIndeterminateProcess(false);
    super.setButtonAction(null);
    super.setDestructiveButtonAction(null);
    super.setItemClickAction(null);
    super.reset();
    return this;
  }

  /**
   * Each id overload only forwards to the base model and narrows the return type, so chained calls
   * keep the GenericItem_ setters available.
   */
  @Override
  public GenericItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericItem_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public GenericItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericItem_ id(@Nullable Number... _epoxyIdHashCodeSalt) {
    super.id(_epoxyIdHashCodeSalt);
    return this;
  }

  @Override
  public GenericItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The parent is not used; each call returns a new, empty Holder.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }
}
