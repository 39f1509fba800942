/*
 * Adds a chainable builder to the room preview model for Epoxy. Each setter calls onMutation, the
 * Epoxy hook that guards against changing a model once it is in use, then stores the value and
 * returns this. Four optional listener fields are held here, and the matching bind, unbind and
 * visibility callbacks call them when they are set. equals and hashCode let Epoxy compare models
 * by their data, while the listeners count only by whether they are set. reset puts every field
 * back to null or false.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

public class BottomSheetRoomPreviewItem_ extends BottomSheetRoomPreviewItem implements GeneratedModel<BottomSheetRoomPreviewItem.Holder>, BottomSheetRoomPreviewItemBuilder {
  /**
   * Each listener field stays null until its builder method sets it, and the matching callback
   * skips the call while it is null.
   */
  private OnModelBoundListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder item, final int position) {
    // do nothing
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // This runs after the holder is bound and fires only when onBind supplied a listener, passing
    // this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder object) {
    // The base class unbinds first, and only then is the listener told, so it runs after the
    // parent's unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The order here is the reverse of unbind: the listener hears the new state before the base
    // class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener runs before the base class, and the holder moves to second place to fit the
    // listener's parameter order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BottomSheetRoomPreviewItem_ id(long id) {
    // Each id overload hands off to EpoxyModel and only narrows the return type, so a chain keeps
    // the generated type and its setters.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ onBind(
      OnModelBoundListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> listener) {
    // onMutation comes before the assignment so that the guard runs before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ onUnbind(
      OnModelUnboundListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetRoomPreviewItem_, BottomSheetRoomPreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetRoomPreviewItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  /**
   * These getters return the stored field as is and do not call onMutation, because reading does
   * not change the model.
   */
  public AvatarRenderer avatarRenderer() {
    return this.avatarRenderer;
  }

  @Override
  public BottomSheetRoomPreviewItem_ matrixItem(PickerItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public PickerItem matrixItem() {
    return this.matrixItem;
  }

  @Override
  public BottomSheetRoomPreviewItem_ stringProvider(StringProvider stringProvider) {
    onMutation();
    this.stringProvider = stringProvider;
    return this;
  }

  public StringProvider stringProvider() {
    return this.stringProvider;
  }

  @Override
  public BottomSheetRoomPreviewItem_ colorProvider(ColorProvider colorProvider) {
    onMutation();
    this.colorProvider = colorProvider;
    return this;
  }

  public ColorProvider colorProvider() {
    return this.colorProvider;
  }

  @Override
  public BottomSheetRoomPreviewItem_ izLowPriority(boolean izLowPriority) {
    onMutation();
    // The low-priority flag, the favorite flag and the three click listeners are kept in the
    // parent's own properties, so they go through its setters and getters instead of direct
    // fields.
    super.setIzLowPriority(izLowPriority);
    return this;
  }

  public boolean izLowPriority() {
    return super.getIzLowPriority();
  }

  @Override
  public BottomSheetRoomPreviewItem_ izFavorite(boolean izFavorite) {
    onMutation();
    super.setIzFavorite(izFavorite);
    return this;
  }

  public boolean izFavorite() {
    return super.getIzFavorite();
  }

  @Override
  public BottomSheetRoomPreviewItem_ settingsClickListener(
      Function1<? super View, Unit> settingsClickListener) {
    onMutation();
    super.setSettingsClickListener(settingsClickListener);
    return this;
  }

  public Function1<? super View, Unit> settingsClickListener() {
    return super.getSettingsClickListener();
  }

  @Override
  public BottomSheetRoomPreviewItem_ lowPriorityClickListener(
      Function1<? super View, Unit> lowPriorityClickListener) {
    onMutation();
    super.setLowPriorityClickListener(lowPriorityClickListener);
    return this;
  }

  public Function1<? super View, Unit> lowPriorityClickListener() {
    return super.getLowPriorityClickListener();
  }

  @Override
  public BottomSheetRoomPreviewItem_ favoriteClickListener(
      Function1<? super View, Unit> favoriteClickListener) {
    onMutation();
    super.setFavoriteClickListener(favoriteClickListener);
    return this;
  }

  public Function1<? super View, Unit> favoriteClickListener() {
    return super.getFavoriteClickListener();
  }

  /**
   * If the callback is null, the base class's span handling applies.
   */
  @Override
  public BottomSheetRoomPreviewItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and a new empty Holder is returned on each call.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another instance of this generated class can be equal, and the base class's own checks
    // must also pass.
    if (!(o instanceof BottomSheetRoomPreviewItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetRoomPreviewItem_ that = (BottomSheetRoomPreviewItem_) o;
    // Listeners are compared only by whether they are null. Two models that hold different
    // non-null listeners, for example a new lambda on each rebuild, still count as equal.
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
    // The data fields are compared by value with null-safe equals, so two null fields match and a
    // null field never equals a set one.
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (stringProvider != null ? !stringProvider.equals(that.stringProvider) : that.stringProvider != null) {
      return false;
    }
    if (colorProvider != null ? !colorProvider.equals(that.colorProvider) : that.colorProvider != null) {
      return false;
    }
    if (getIzLowPriority() != that.getIzLowPriority()) {
      return false;
    }
    if (getIzFavorite() != that.getIzFavorite()) {
      return false;
    }
    // The click listeners follow the same null-only rule as the lifecycle listeners, so replacing
    // one lambda with another does not make the models differ.
    if ((getSettingsClickListener() == null) != (that.getSettingsClickListener() == null)) {
      return false;
    }
    if ((getLowPriorityClickListener() == null) != (that.getLowPriorityClickListener() == null)) {
      return false;
    }
    return (getFavoriteClickListener() == null) == (that.getFavoriteClickListener() == null);
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals: each listener adds 1 if set and 0 if not. Each step gives result
    // times 31 plus the term, so a base of 7 with only the bound listener set gives 7*31+1 = 218
    // after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (stringProvider != null ? stringProvider.hashCode() : 0);
    result = 31 * result + (colorProvider != null ? colorProvider.hashCode() : 0);
    result = 31 * result + (getIzLowPriority() ? 1 : 0);
    result = 31 * result + (getIzFavorite() ? 1 : 0);
    result = 31 * result + (getSettingsClickListener() != null ? 1 : 0);
    result = 31 * result + (getLowPriorityClickListener() != null ? 1 : 0);
    result = 31 * result + (getFavoriteClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields and flags are printed here. The listeners are left out, and the base
    // class's string is added at the end.
    return "BottomSheetRoomPreviewItem_{" +
        "avatarRenderer=" + avatarRenderer +
        ", matrixItem=" + matrixItem +
        ", stringProvider=" + stringProvider +
        ", colorProvider=" + colorProvider +
        ", izLowPriority=" + getIzLowPriority() +
        ", izFavorite=" + getIzFavorite() +
        "}" + super.toString();
  }

  @Override
  public BottomSheetRoomPreviewItem_ reset() {
    // Every field goes back to its empty state, null or false, before the base class resets, so a
    // reused model keeps nothing from its last setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatarRenderer = null;
    matrixItem = null;
    stringProvider = null;
    colorProvider = null;
    super.setIzLowPriority(false);
    super.setIzFavorite(false);
    super.setSettingsClickListener(null);
    super.setLowPriorityClickListener(null);
    super.setFavoriteClickListener(null);
    super.reset();
    return this;
  }
}
