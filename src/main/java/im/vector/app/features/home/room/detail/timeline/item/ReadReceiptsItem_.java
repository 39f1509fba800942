/*
 * Builds the timeline list row that shows read receipts for one event, layered on
 * ReadReceiptsItem. Callers chain the fluent setters for event id, receipt list, avatar renderer,
 * click listener, hide flag, id and layout, then hand the model to Epoxy, which makes a
 * ReadReceiptsItem.Holder, inflates the read-receipts layout and binds it. Each data setter calls
 * onMutation before writing, so Epoxy can refuse a change to a model it already holds. Bind,
 * unbind and visibility events are passed to optional listeners around the superclass handling,
 * and equals/hashCode decide whether Epoxy's diff sees two builds of the row as the same content.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.aldatia.base_app.R;

import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

/**
 * Every setter returns this concrete type so calls can be chained; the four listener fields below
 * are the only state it adds to ReadReceiptsItem.
 */
public class ReadReceiptsItem_ extends ReadReceiptsItem implements GeneratedModel<ReadReceiptsItem.Holder>, ReadReceiptsItemBuilder {
  /**
   * Optional hooks: each stays null until its setter runs, is cleared again by reset, and is
   * checked for null at every call site before use.
   */
  private OnModelBoundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent view is not consulted; each call returns a new, separate holder.
   */
  @Override
  public ReadReceiptsItem.Holder createNewHolder(ViewParent parent) {
    return new ReadReceiptsItem.Holder();
  }

  /**
   * Epoxy uses this resource unless layout(int) has supplied another one.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_timeline_event_read_receipts;
  }

  /**
   * Unlike the other properties, the hide flag goes through the superclass setter rather than a
   * field, so shouldHideReadReceipts() reads it back through the matching getter.
   */
  @Override
  public ReadReceiptsItem_ shouldHideReadReceipts(boolean shouldHideReadReceipts) {
    onMutation();
    super.setShouldHideReadReceipts(shouldHideReadReceipts);
    return this;
  }

  public boolean shouldHideReadReceipts() {
    return super.getShouldHideReadReceipts();
  }

  @Override
  public ReadReceiptsItem_ eventId(String eventId) {
    // onMutation comes before the write so Epoxy can reject a change to a model it has already
    // taken, rather than let the row differ from what its diff recorded.
    onMutation();
    this.eventId = eventId;
    return this;
  }

  public String eventId() {
    return eventId;
  }

  @Override
  public ReadReceiptsItem_ readReceipts(List<ReadReceiptData> readReceipts) {
    // The caller's list is stored by reference, not copied, so later edits to that list show up in
    // this model and in equals/hashCode.
    onMutation();
    this.readReceipts = readReceipts;
    return this;
  }

  public List<ReadReceiptData> readReceipts() {
    return readReceipts;
  }

  @Override
  public ReadReceiptsItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public ReadReceiptsItem_ clickListener(Function1<? super View, Unit> clickListener) {
    // Only whether a click listener is set affects equality; two different non-null listeners
    // count as the same.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return clickListener;
  }

  /**
   * The listener is typed with ReadReceiptsItem_, so its callback receives this concrete model and
   * can use its accessors.
   */
  @Override
  public ReadReceiptsItem_ onBind(OnModelBoundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReadReceiptsItem_ onUnbind(OnModelUnboundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReadReceiptsItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReadReceiptsItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, ReadReceiptsItem.Holder object,
      final int position) {
  }

  /**
   * Epoxy calls this once binding is done, so a bound listener sees the fully bound holder
   * together with the adapter position.
   */
  @Override
  public void handlePostBind(ReadReceiptsItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ReadReceiptsItem.Holder object) {
    // The superclass unbinds first and the listener is told afterwards, so it sees the holder
    // after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReadReceiptsItem.Holder object) {
    // The listener runs before the superclass handler and gets the same values, e.g. 50.0 and
    // 100.0 percent with the pixel sizes for a half-visible, full-width row.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ReadReceiptsItem.Holder object) {
    // The listener is notified first; the state code is passed on unchanged to both the listener
    // and the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The id, show, hide, spanSizeOverride and layout overloads only delegate to EpoxyModel and
   * narrow the return type so they fit into a chain.
   */
  @Override
  public ReadReceiptsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ReadReceiptsItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReadReceiptsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReadReceiptsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReadReceiptsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReadReceiptsItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReadReceiptsItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity is checked first, then EpoxyModel's own fields through super.equals, then this
    // class's state.
    if (this == o) return true;
    if (!(o instanceof ReadReceiptsItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReadReceiptsItem_ that = (ReadReceiptsItem_) o;
    // Listeners, avatarRenderer and clickListener are compared only by whether they are null, so
    // replacing one non-null listener with another keeps the models equal and Epoxy does not
    // rebind for that change alone.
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
    // Null-safe value comparison: two nulls match, and a null never matches a non-null value.
    if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) {
      return false;
    }
    if (readReceipts != null ? !readReceipts.equals(that.readReceipts) : that.readReceipts != null) {
      return false;
    }
    if (getShouldHideReadReceipts() != that.getShouldHideReadReceipts()) {
      return false;
    }
    if ((avatarRenderer == null) != (that.avatarRenderer == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models always hash alike; callbacks add 1 when set
    // and 0 when not. Example: with only the bound listener set, the four listener steps turn h
    // into 923521h + 29791; overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
    result = 31 * result + (readReceipts != null ? readReceipts.hashCode() : 0);
    result = 31 * result + (getShouldHideReadReceipts() ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data properties ahead of EpoxyModel's own text; the click listener and the four
    // hooks are left out.
    return "ReadReceiptsItem_{" +
        "eventId=" + eventId +
        ", readReceipts=" + readReceipts +
        ", shouldHideReadReceipts=" + getShouldHideReadReceipts() +
        ", avatarRenderer=" + avatarRenderer +
        "}" + super.toString();
  }

  @Override
  public ReadReceiptsItem_ reset() {
    // Returns each field to its default (nulls, hide flag false) before EpoxyModel resets its own
    // state, so a reused instance keeps nothing from its last build.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    eventId = null;
    readReceipts = null;
    super.setShouldHideReadReceipts(false);
    avatarRenderer = null;
    clickListener = null;
    super.reset();
    return this;
  }
}
