/*
 * Epoxy model for one sub-space row that adds chainable setters and optional bind, unbind and
 * visibility listeners on top of SubSpaceItem. Each setter calls onMutation() before writing, so
 * the base model can check that it may still change. The listeners are held here and run after the
 * base class has bound, after it has unbound, and before it handles a visibility change. equals
 * and hashCode compare the row data by value but only check whether each listener is set, which
 * decides when Epoxy's diffing treats the row as changed.
 */
package im.vector.app.features.spaces.preview;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! */
public class SubSpaceItem_ extends SubSpaceItem implements GeneratedModel<SubSpaceItem.Holder>, SubSpaceItemBuilder {
  /**
   * Run by handlePostBind once the holder has its data; set through onBind and cleared by reset.
   */
  private OnModelBoundListener<SubSpaceItem_, SubSpaceItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubSpaceItem_, SubSpaceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubSpaceItem_, SubSpaceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubSpaceItem_, SubSpaceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing is done before binding; the work happens in the base bind and in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SubSpaceItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SubSpaceItem.Holder object, int position) {
    // The field is read once into a local so the null check and the call use the same listener.
    OnModelBoundListener<SubSpaceItem_, SubSpaceItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // An instanceof check rather than a class comparison, so a subclass of SubSpaceItem_ can still
    // compare equal.
    if (!(o instanceof SubSpaceItem_)) return false;
    if (!super.equals(o)) return false;
    SubSpaceItem_ that = (SubSpaceItem_) o;
    // Listeners count only by whether they are set, not by identity: two models with the same data
    // but different listener lambdas are equal, so a new lambda on each rebuild does not make the
    // row look changed.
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
    // The avatar URL and depth are held in the base class, so they are read through its getters on
    // both sides.
    if ((getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null)) {
      return false;
    }
    if ((avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null)) {
      return false;
    }
    if (getDepth() != that.getDepth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which only checks presence; for example, two
    // models that differ only in which bound listener they hold hash the same.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (roomId != null ? roomId.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    _result = 31 * _result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    // The depth is added as a raw int; any overflow in the running total wraps around under Java
    // int arithmetic, which is fine for a hash.
    _result = 31 * _result + getDepth();
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the base model's own description is appended after the closing
    // brace.
    return "SubSpaceItem_{"
        + "roomId=" + roomId
        + ", title=" + title
        + ", avatarUrl=" + getAvatarUrl()
        + ", avatarRenderer=" + avatarRenderer
        + ", depth=" + getDepth()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(SubSpaceItem.Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(holder);
    OnModelUnboundListener<SubSpaceItem_, SubSpaceItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SubSpaceItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not needed; the holder gets its views later from the base class.
    return new SubSpaceItem.Holder();
  }

  @Override
  public SubSpaceItem_ onBind(
      OnModelBoundListener<SubSpaceItem_, SubSpaceItem.Holder> listener) {
    // onMutation is called before the field is written so a change that is not allowed is caught
    // before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubSpaceItem_ onUnbind(
      OnModelUnboundListener<SubSpaceItem_, SubSpaceItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubSpaceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubSpaceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubSpaceItem.Holder object) {
    // The registered listener runs before the base class handles the new visibility state.
    OnModelVisibilityStateChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int top, int left, SubSpaceItem.Holder object) {
    OnModelVisibilityChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, top, left);
    }
    // As with the state callback, the listener sees the visible percentages and offsets before the
    // base class does.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, left, object);
  }

  @Override
  public SubSpaceItem_ roomId(String roomId) {
    // The roomId is part of equals and hashCode, so changing it makes Epoxy rebind the row.
    onMutation();
    this.roomId = roomId;
    return this;
  }

  public String roomId() {
    return roomId;
  }

  @Override
  public SubSpaceItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SubSpaceItem_ avatarUrl(String avatarUrl) {
    onMutation();
    // The URL lives in the base class, so it is written through its setter and not a field here.
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  public String avatarUrl() {
    return super.getAvatarUrl();
  }

  @Override
  public SubSpaceItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public SubSpaceItem_ depth(int depth) {
    onMutation();
    // The depth is stored in the base class and compared directly in equals.
    super.setDepth(depth);
    return this;
  }

  public int depth() {
    return super.getDepth();
  }

  @Override
  public SubSpaceItem_ reset() {
    // Every listener and data field goes back to null, or 0 for the depth, before the base reset
    // runs, leaving the model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    roomId = null;
    title = null;
    super.setAvatarUrl(null);
    avatarRenderer = null;
    super.setDepth(0);
    super.reset();
    return this;
  }

  /**
   * These overrides only narrow the return type to SubSpaceItem_ so calls can keep chaining.
   */
  @Override
  public SubSpaceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SubSpaceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubSpaceItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SubSpaceItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubSpaceItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each id overload hands the key to the base model and returns this for chaining.
   */
  @Override
  public SubSpaceItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubSpaceItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubSpaceItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubSpaceItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubSpaceItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubSpaceItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
