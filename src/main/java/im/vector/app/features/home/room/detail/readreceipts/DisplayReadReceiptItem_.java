/*
 * Extends DisplayReadReceiptItem with chainable setters, optional lifecycle listeners and value
 * equality, so an Epoxy controller can build, diff and bind read-receipt rows. Data and listener
 * setters call onMutation before writing. The listener fields are invoked from handlePostBind,
 * unbind and the two visibility callbacks, and reset clears all of them. equals and hashCode
 * compare data fields by value but listeners and the click callback only by presence, which
 * decides when Epoxy treats a row as changed.
 */
package im.vector.app.features.home.room.detail.readreceipts;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class DisplayReadReceiptItem_ extends DisplayReadReceiptItem
    implements GeneratedModel<DisplayReadReceiptItem.Holder>, DisplayReadReceiptItemBuilder {
  /**
   * Each listener field starts null, is set only through its matching on* setter, and is invoked
   * only when non-null.
   */
  private OnModelBoundListener<DisplayReadReceiptItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DisplayReadReceiptItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DisplayReadReceiptItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // A new holder on every call; the parent view is not used.
    return new Holder();
  }

  /**
   * Left empty: nothing runs before binding in this class.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final Holder object, final int position) {
    // Receives the position the row is bound at; skipped when no onBind listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DisplayReadReceiptItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ matrixItem(PickerItem matrixItem) {
    // Every data and listener setter calls onMutation before writing, giving the Epoxy base class
    // a chance to react to a change on a model it may already hold.
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ onBind(
      OnModelBoundListener<DisplayReadReceiptItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ onUnbind(
      OnModelUnboundListener<DisplayReadReceiptItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ reset() {
    // Clears every field this class and its setters write, then lets the base class reset its own
    // state. timestamp and userClicked are written through the superclass setters, as everywhere
    // else in this class.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    matrixItem = null;
    super.setTimestamp(null);
    avatarRenderer = null;
    super.setUserClicked(null);
    super.reset();
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ timestamp(CharSequence timestamp) {
    onMutation();
    super.setTimestamp(timestamp);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ userClicked(
      Function1<? super View, Unit> userClicked) {
    onMutation();
    super.setUserClicked(userClicked);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide and spanSizeOverride only delegate and narrow the return type; they make
    // no onMutation call here, leaving any check to the base method.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, and only then is the unbind listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Plain getters change nothing, so they make no onMutation call.
   */
  public AvatarRenderer avatarRenderer() {
    return this.avatarRenderer;
  }

  @Override
  public DisplayReadReceiptItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public PickerItem matrixItem() {
    return this.matrixItem;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, Holder holder) {
    // The listener is told before the base class handles the change, the reverse of the order in
    // unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DisplayReadReceiptItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public CharSequence timestamp() {
    return super.getTimestamp();
  }

  public Function1<? super View, Unit> userClicked() {
    return super.getUserClicked();
  }

  @Override
  public DisplayReadReceiptItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DisplayReadReceiptItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public String toString() {
    // Includes matrixItem, timestamp and avatarRenderer, then appends the base model's own text;
    // listeners and the click callback are left out.
    return StringBuilderFactory.create("DisplayReadReceiptItem_{matrixItem=")
      .append(matrixItem).append(", timestamp=")
      .append((Object) getTimestamp()).append(", avatarRenderer=")
      .append(avatarRenderer).append("}").append(super.toString()).toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check also accepts subclasses; a model of any other type is never equal.
    if (!(o instanceof DisplayReadReceiptItem_)) {
      return false;
    }
    // Base equality is checked first, so models that differ in fields the base class compares stop
    // here.
    if (!super.equals(o)) {
      return false;
    }
    DisplayReadReceiptItem_ that = (DisplayReadReceiptItem_) o;
    // Listeners are compared only by whether they are set. Two models with different non-null
    // onBind listeners still count as equal, so replacing a listener alone does not make Epoxy see
    // a change.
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
    // Null-safe value comparison: two nulls match, a null and a non-null do not, and otherwise
    // equals decides.
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if ((getTimestamp() != null ? !getTimestamp().equals(that.getTimestamp()) : that.getTimestamp() != null)) {
      return false;
    }
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    // Like the listeners, the click callback counts only by presence.
    if ((getUserClicked() == null) != (that.getUserClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash alike. Each listener and the click
    // callback add 1 when set and 0 when not, and data fields add their own hash. Example: with
    // base hash h, only onBind set and every other field null, the result is (31·h + 1)·31^7, with
    // int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getTimestamp() != null ? getTimestamp().hashCode() : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (getUserClicked() != null ? 1 : 0);
    return result;
  }
}
