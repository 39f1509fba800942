/*
 * An Epoxy model for one room row in a space preview, extending RoomChildItem with chainable
 * setters, optional lifecycle listeners and value equality. Each setter calls onMutation() before
 * writing, so Epoxy can reject changes to a model that has already been added to a controller.
 * reset() restores every field to its default. equals() and hashCode() compare the data fields
 * plus only whether each listener is set, which lets Epoxy diff rows and skip rebinding unchanged
 * ones.
 */
package im.vector.app.features.spaces.preview;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class RoomChildItem_ extends RoomChildItem implements GeneratedModel<RoomChildItem.Holder>, RoomChildItemBuilder {
  /**
   * Each listener stays null until set through its builder method; while null, the matching event
   * is simply not forwarded.
   */
  private OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomChildItem_() {
    super();
  }

  @Override
  public RoomChildItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored; a fresh empty Holder is returned for every view holder Epoxy creates.
    return new RoomChildItem.Holder();
  }

  /**
   * Nothing runs before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RoomChildItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final RoomChildItem.Holder object, int position) {
    // Post-bind runs after the model has bound the holder, so the listener sees the holder in its
    // bound state.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public RoomChildItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation() must come before the write, so a forbidden change is rejected before the field
    // is altered.
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public RoomChildItem_ depth(int depth) {
    onMutation();
    // depth, avatarUrl and topic go through superclass accessors, while roomId, title, memberCount
    // and avatarRenderer are written as fields. reset(), equals(), hashCode() and toString()
    // follow the same split, so a new property must be added to all of them.
    super.setDepth(depth);
    return this;
  }

  public int depth() {
    return super.getDepth();
  }

  @Override
  public RoomChildItem_ memberCount(String memberCount) {
    onMutation();
    this.memberCount = memberCount;
    return this;
  }

  public String memberCount() {
    return memberCount;
  }

  @Override
  public RoomChildItem_ avatarUrl(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  public String avatarUrl() {
    return super.getAvatarUrl();
  }

  @Override
  public RoomChildItem_ roomId(String roomId) {
    onMutation();
    this.roomId = roomId;
    return this;
  }

  public String roomId() {
    return roomId;
  }

  @Override
  public RoomChildItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public RoomChildItem_ topic(String topic) {
    onMutation();
    super.setTopic(topic);
    return this;
  }

  public String topic() {
    return super.getTopic();
  }

  @Override
  public RoomChildItem_ onBind(
      OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> onModelBoundListener_) {
    // Setting a listener also counts as a mutation, because it changes the result of equals().
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_;
    return this;
  }

  @Override
  public RoomChildItem_ onUnbind(
      OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> onModelUnboundListener_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_;
    return this;
  }

  @Override
  public RoomChildItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public RoomChildItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public RoomChildItem_ id(long id) {
    // The id, layout and spanSizeOverride overrides only forward to the base model and return this
    // typed as RoomChildItem_, so chained calls keep the builder type.
    super.id(id);
    return this;
  }

  @Override
  public RoomChildItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomChildItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomChildItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomChildItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomChildItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomChildItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomChildItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomChildItem_ show() {
    // show and hide return this for chaining, and the shown state they set is part of the base
    // model's equality.
    super.show();
    return this;
  }

  @Override
  public RoomChildItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomChildItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomChildItem_ reset() {
    // The listeners are cleared first, then the data fields, then super.reset() restores the base
    // model state. Depth returns to 0 because an int has no null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    super.setDepth(0);
    this.memberCount = null;
    super.setAvatarUrl(null);
    this.roomId = null;
    this.title = null;
    super.setTopic(null);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomChildItem.Holder object) {
    // The caller's listener runs before the superclass handler for the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomChildItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(RoomChildItem.Holder object) {
    // Unbind order is the reverse of the visibility handlers: the base unbind completes first,
    // then the listener sees the already-unbound holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomChildItem_)) return false;
    // The superclass comparison covers base model state such as the id, so two rows with identical
    // data but different ids are still unequal.
    if (!super.equals(o)) return false;
    RoomChildItem_ that = (RoomChildItem_) o;
    // Listeners are compared only by presence. For example, model A with onBind lambda L1 and
    // model B with onBind lambda L2 are equal, so replacing a listener alone does not make Epoxy
    // rebind the row.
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
    if (roomId != null ? !roomId.equals(that.roomId) : that.roomId != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null)) {
      return false;
    }
    if (memberCount != null ? !memberCount.equals(that.memberCount) : that.memberCount != null) {
      return false;
    }
    if ((getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null)) {
      return false;
    }
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    //noinspection RedundantIfStatement
    if ((getDepth()) != (that.getDepth())) {
      // depth is an int, so it is compared with != instead of equals.
      return false;
       }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals: each listener adds 1 if set and 0 if not, so models that compare
    // equal also hash alike. For example, with base hash h and only onBind set, the first steps
    // give 31*h+1 and then 31*(31*h+1)+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (roomId != null ? roomId.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
    result = 31 * result + (memberCount != null ? memberCount.hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    // Overflow in these multiplications wraps silently, which is harmless for a hash.
    result = 31 * result + (getDepth());
    return result;
  }

  @Override
  public String toString() {
    // Only data fields are listed here, not listeners, and the base model's own description is
    // appended at the end.
    return "RoomChildItem_{" +
        "roomId=" + roomId +
        ", title=" + title +
        ", topic=" + getTopic() +
        ", memberCount=" + memberCount +
        ", avatarUrl=" + getAvatarUrl() +
        ", avatarRenderer=" + avatarRenderer +
        ", depth=" + getDepth() +
        "}" + super.toString();
  }
}
