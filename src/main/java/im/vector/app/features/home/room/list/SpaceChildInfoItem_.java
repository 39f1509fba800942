/*
 * Epoxy model for one space child row, holding display data (avatar renderer, item, topic, member
 * count, loading flag, button and error labels), three click handlers and optional bound, unbound
 * and visibility callbacks. Every builder-style setter calls onMutation(), writes either a field
 * or the parent's setter, and returns this for chaining. Epoxy drives the calls: createNewHolder,
 * handlePreBind and handlePostBind around binding, visibility callbacks while shown, and unbind on
 * release. equals and hashCode decide when a row counts as changed, and listeners count only by
 * whether they are set. reset restores every default for reuse.
 */
package im.vector.app.features.home.room.list;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

public class SpaceChildInfoItem_ extends SpaceChildInfoItem implements GeneratedModel<SpaceChildInfoItem.Holder>, SpaceChildInfoItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set and is invoked only when non-null.
   */
  private OnModelBoundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returns a fresh, empty Holder and does not use parent.
   */
  @Override
  public SpaceChildInfoItem.Holder createNewHolder(ViewParent parent) {
    return new SpaceChildInfoItem.Holder();
  }

  /**
   * Does nothing, so the only hook this class adds around binding is the bound listener in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final SpaceChildInfoItem.Holder object, final int position) {
  }

  /**
   * Runs after binding, so the bound listener receives the holder after this model's data has been
   * applied, together with the adapter position.
   */
  @Override
  public void handlePostBind(final SpaceChildInfoItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Each id overload forwards to the EpoxyModel method of the same shape and returns this typed as
   * SpaceChildInfoItem_. That keeps this model's own setters reachable in a chain.
   */
  @Override
  public SpaceChildInfoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(@Nullable Number... _epoxyIdHashCodeSeed) {
    super.id(_epoxyIdHashCodeSeed);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(@Nullable CharSequence key, @Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show, show(boolean) and hide only narrow the return type; EpoxyModel keeps the shown state
   * itself.
   */
  @Override
  public SpaceChildInfoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceChildInfoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceChildInfoItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Decides whether Epoxy treats this row as changed. Data fields are compared by value with
   * null-safe equals, while every listener (the four callbacks and the three click handlers) is
   * compared only by whether it is set. Example: two models with equal data whose
   * itemClickListener values are different lambdas still compare equal, but a model with a
   * listener and one with null do not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SpaceChildInfoItem_)) {
      return false;
    }
    // Lets EpoxyModel compare its own state before the fields of this class are checked.
    if (!super.equals(o)) {
      return false;
    }
    SpaceChildInfoItem_ that = (SpaceChildInfoItem_) o;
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
    // avatarRenderer and matrixItem are read as fields; the remaining data goes through the
    // parent's getters.
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if ((getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null)) {
      return false;
    }
    // memberCount and loading are primitives, so they are compared with != rather than equals.
    if (getMemberCount() != that.getMemberCount()) {
      return false;
    }
    if (getLoading() != that.getLoading()) {
      return false;
    }
    if ((getButtonLabel() != null ? !getButtonLabel().equals(that.getButtonLabel()) : that.getButtonLabel() != null)) {
      return false;
    }
    if ((getErrorLabel() != null ? !getErrorLabel().equals(that.getErrorLabel()) : that.getErrorLabel() != null)) {
      return false;
    }
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if ((getButtonClickListener() == null) != (that.getButtonClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. Starting from super.hashCode(), each field is
   * folded in as result = 31 * result + term, and a listener adds only 1 when set and 0 when null.
   * That 1 is then multiplied by 31 at every later step, so setting one callback changes the total
   * even when all data is equal.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
    result = 31 * result + getMemberCount();
    result = 31 * result + (getLoading() ? 1 : 0);
    result = 31 * result + (getButtonLabel() != null ? getButtonLabel().hashCode() : 0);
    result = 31 * result + (getErrorLabel() != null ? getErrorLabel().hashCode() : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getButtonClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the data fields and the long-click listener, then appends EpoxyModel's own description;
   * the item and button click handlers and the four callbacks are not printed.
   */
  @Override
  public String toString() {
    return "SpaceChildInfoItem_{"
        + "avatarRenderer=" + avatarRenderer
        + ", matrixItem=" + matrixItem
        + ", topic=" + getTopic()
        + ", memberCount=" + getMemberCount()
        + ", loading=" + getLoading()
        + ", buttonLabel=" + getButtonLabel()
        + ", errorLabel=" + getErrorLabel()
        + ", itemLongClickListener=" + getItemLongClickListener()
        + "}" + super.toString();
  }

  /**
   * The parent's unbind runs first and the unbound listener second, so the listener sees the
   * holder after the parent's unbind has completed.
   */
  @Override
  public void unbind(SpaceChildInfoItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Every setter calls onMutation() before writing, which lets Epoxy's validation report a change
   * made after the model was added to a controller. The value is then stored and this is returned.
   */
  @Override
  public SpaceChildInfoItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  /**
   * The getters mirror the setters: avatarRenderer and matrixItem read fields, and the rest
   * delegate to the parent's getters.
   */
  public AvatarRenderer avatarRenderer() {
    return this.avatarRenderer;
  }

  @Override
  public SpaceChildInfoItem_ matrixItem(PickerItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public PickerItem matrixItem() {
    return this.matrixItem;
  }

  @Override
  public SpaceChildInfoItem_ topic(String topic) {
    onMutation();
    super.setTopic(topic);
    return this;
  }

  public String topic() {
    return super.getTopic();
  }

  @Override
  public SpaceChildInfoItem_ memberCount(int memberCount) {
    onMutation();
    super.setMemberCount(memberCount);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ loading(boolean loading) {
    onMutation();
    super.setLoading(loading);
    return this;
  }

  public int memberCount() {
    return super.getMemberCount();
  }

  public boolean loading() {
    return super.getLoading();
  }

  @Override
  public SpaceChildInfoItem_ buttonLabel(String buttonLabel) {
    onMutation();
    super.setButtonLabel(buttonLabel);
    return this;
  }

  public String buttonLabel() {
    return super.getButtonLabel();
  }

  @Override
  public SpaceChildInfoItem_ errorLabel(String errorLabel) {
    onMutation();
    super.setErrorLabel(errorLabel);
    return this;
  }

  public String errorLabel() {
    return super.getErrorLabel();
  }

  @Override
  public SpaceChildInfoItem_ itemLongClickListener(View.OnLongClickListener itemLongClickListener) {
    onMutation();
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  /**
   * A null listener clears the long-click slot. Otherwise the model-aware listener is wrapped in
   * WrappedEpoxyModelClickListener, which adapts it to the View.OnLongClickListener type the
   * parent stores, so this overload and the one above replace each other.
   */
  @Override
  public SpaceChildInfoItem_ itemLongClickListener(OnModelLongClickListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> itemLongClickListener) {
    onMutation();
    if (itemLongClickListener == null) {
      super.setItemLongClickListener(null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(itemLongClickListener));
    }
    return this;
  }

  /**
   * Returns whatever is stored, which may be the wrapper built by the overload above rather than
   * the object that was passed in.
   */
  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  @Override
  public SpaceChildInfoItem_ itemClickListener(Function1<? super View, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public SpaceChildInfoItem_ buttonClickListener(Function1<? super View, Unit> buttonClickListener) {
    onMutation();
    super.setButtonClickListener(buttonClickListener);
    return this;
  }

  public Function1<? super View, Unit> buttonClickListener() {
    return super.getButtonClickListener();
  }

  /**
   * The callback setters also call onMutation(), because equals and hashCode depend on whether
   * each callback is set.
   */
  @Override
  public SpaceChildInfoItem_ onBind(OnModelBoundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpaceChildInfoItem_ onUnbind(OnModelUnboundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SpaceChildInfoItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Notifies the registered listener first and then lets the parent handle the state change. The
   * listener receives the model, the holder and the state, in that order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceChildInfoItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceChildInfoItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Follows the same order as above: the listener first, with the model, the holder and the four
   * visibility measures, then the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceChildInfoItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Restores every default: callbacks, click handlers, avatarRenderer, matrixItem and text fields
   * become null, memberCount becomes 0 and loading becomes false, then EpoxyModel's own reset
   * runs. Afterwards memberCount() returns 0 and loading() returns false.
   */
  @Override
  public SpaceChildInfoItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatarRenderer = null;
    matrixItem = null;
    super.setTopic(null);
    super.setMemberCount(0);
    super.setLoading(false);
    super.setButtonLabel(null);
    super.setErrorLabel(null);
    super.setItemLongClickListener(null);
    super.setItemClickListener(null);
    super.setButtonClickListener(null);
    super.reset();
    return this;
  }
}
