/*
 * Wraps the message-preview bottom-sheet row in an Epoxy model with chainable setters for its
 * renderers, text, image data and click callback, plus optional bind, unbind and visibility
 * listeners. Each property setter calls onMutation before storing the value and returns this, so a
 * controller can configure the row in one chain. Epoxy then calls createNewHolder, handlePreBind,
 * handlePostBind and unbind around the base class binding. The equals and hashCode methods decide
 * whether a rebuilt model counts as changed.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.text.method.MovementMethod;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.media.ImageContentRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class BottomSheetMessagePreviewItem_ extends BottomSheetMessagePreviewItem implements GeneratedModel<BottomSheetMessagePreviewItem.Holder>, BottomSheetMessagePreviewItemBuilder {
  /**
   * The four listener fields stay null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged. The reset method sets them back to null, and
   * equals and hashCode only check whether each one is null.
   */
  private OnModelBoundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public BottomSheetMessagePreviewItem.Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used; the holder starts empty.
    return new BottomSheetMessagePreviewItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final BottomSheetMessagePreviewItem.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final BottomSheetMessagePreviewItem.Holder object, int position) {
    // This runs after the row has been bound, so a listener sees the filled views; with no
    // listener set, the step does nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public BottomSheetMessagePreviewItem_ onBind(
      OnModelBoundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener) {
    // onMutation is called before the field changes so Epoxy can flag a model that is altered
    // after it was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ onUnbind(
      OnModelUnboundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetMessagePreviewItem.Holder object) {
    // The listener is told about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetMessagePreviewItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the state change, the listener gets the visible sizes and percentages first, then
      // the base class does.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(BottomSheetMessagePreviewItem.Holder holder) {
    // Unlike binding, the base class unbinds first and the listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BottomSheetMessagePreviewItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    // avatarRenderer, matrixItem and body are written straight to fields, while the properties
    // from bodyDetails onward go through the base class setters and getters.
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public BottomSheetMessagePreviewItem_ matrixItem(PickerItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public PickerItem matrixItem() {
    return matrixItem;
  }

  @Override
  public BottomSheetMessagePreviewItem_ body(CharSequence body) {
    onMutation();
    this.body = body;
    return this;
  }

  public CharSequence body() {
    return body;
  }

  @Override
  public BottomSheetMessagePreviewItem_ bodyDetails(CharSequence bodyDetails) {
    onMutation();
    super.setBodyDetails(bodyDetails);
    return this;
  }

  public CharSequence bodyDetails() {
    return super.getBodyDetails();
  }

  @Override
  public BottomSheetMessagePreviewItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  @Override
  public BottomSheetMessagePreviewItem_ data(ImageContentRenderer.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public ImageContentRenderer.Data data() {
    return super.getData();
  }

  @Override
  public BottomSheetMessagePreviewItem_ time(CharSequence time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  public CharSequence time() {
    return super.getTime();
  }

  @Override
  public BottomSheetMessagePreviewItem_ movementMethod(MovementMethod movementMethod) {
    onMutation();
    super.setMovementMethod(movementMethod);
    return this;
  }

  public MovementMethod movementMethod() {
    return super.getMovementMethod();
  }

  @Override
  public BottomSheetMessagePreviewItem_ userClicked(Function1<? super View, Unit> userClicked) {
    onMutation();
    // The callback is stored as given; equals and hashCode later look only at whether it is null.
    super.setUserClicked(userClicked);
    return this;
  }

  public Function1<? super View, Unit> userClicked() {
    return super.getUserClicked();
  }

  @Override
  public BottomSheetMessagePreviewItem_ show() {
    // show, hide, the id overloads, layout and spanSizeOverride only pass through to the base
    // model and narrow the return type for chaining; they do not call onMutation here.
    super.show();
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ reset() {
    // Every property and listener goes back to null before the base reset, so a reused model
    // carries nothing over from its last configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatarRenderer = null;
    matrixItem = null;
    body = null;
    super.setBodyDetails(null);
    super.setImageContentRenderer(null);
    super.setData(null);
    super.setTime(null);
    super.setMovementMethod(null);
    super.setUserClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BottomSheetMessagePreviewItem_)) {
      return false;
    }
    // The base model's own state must match before any row property is compared.
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetMessagePreviewItem_ that = (BottomSheetMessagePreviewItem_) o;
    // Listeners count only by presence: two models that each hold some bound listener compare
    // equal even with different listener objects, so a fresh lambda on each rebuild does not make
    // the row look changed.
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
    // Each data property uses a null-safe comparison: both null match, exactly one null fails, and
    // otherwise the value's own equals decides.
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (body != null ? !body.equals(that.body) : that.body != null) {
      return false;
    }
    if ((getBodyDetails() != null ? !getBodyDetails().equals(that.getBodyDetails()) : that.getBodyDetails() != null)) {
      return false;
    }
    if ((getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null)) {
      return false;
    }
    if ((getData() != null ? !getData().equals(that.getData()) : that.getData() != null)) {
      return false;
    }
    if ((getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null)) {
      return false;
    }
    if ((getMovementMethod() != null ? !getMovementMethod().equals(that.getMovementMethod()) : that.getMovementMethod() != null)) {
      return false;
    }
    // Like the listeners, userClicked is compared by presence only, so swapping one click callback
    // for another keeps the models equal.
    if ((getUserClicked() == null) != (that.getUserClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term mirrors equals: presence-only members add 1 or 0, and the others add their
    // hashCode, or 0 when null. For example, from base hash h with only the bound listener set,
    // the first step gives 31*h+1, and the next three steps multiply by 31 and add 0, so models
    // that compare equal always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (body != null ? body.hashCode() : 0);
    result = 31 * result + (getBodyDetails() != null ? getBodyDetails().hashCode() : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    result = 31 * result + (getMovementMethod() != null ? getMovementMethod().hashCode() : 0);
    result = 31 * result + (getUserClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the row properties and then the base model's own text; the four listeners and
    // userClicked are left out.
    return StringBuilderFactory.create("BottomSheetMessagePreviewItem_{avatarRenderer=").append(avatarRenderer)
        .append(", matrixItem=").append(matrixItem)
        .append(", body=").append((Object) body)
        .append(", bodyDetails=").append((Object) getBodyDetails())
        .append(", imageContentRenderer=").append(getImageContentRenderer())
        .append(", data=").append(getData())
        .append(", time=").append((Object) getTime())
        .append(", movementMethod=").append(getMovementMethod())
        .append("}").append(super.toString()).toString();
  }
}
