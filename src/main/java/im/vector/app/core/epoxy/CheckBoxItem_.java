package im.vector.app.core.epoxy;

import android.view.ViewParent;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;

public class CheckBoxItem_ extends CheckBoxItem implements GeneratedModel<CheckBoxItem.Holder>, CheckBoxItemBuilder {
  private OnModelBoundListener<CheckBoxItem_, CheckBoxItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckBoxItem_, CheckBoxItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckBoxItem_, CheckBoxItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckBoxItem_, CheckBoxItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Listeners count only by whether they are set, not by identity. Replacing one listener with
   * another leaves the models equal, so a diff sees no change.
   */
  @Override
  public boolean equals(Object o) {
    if ((o == this)) {
      return true;
    }

    if (!(o instanceof CheckBoxItem_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    CheckBoxItem_ that = (CheckBoxItem_) o;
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

    if ((checked != that.checked)) {
      return false;
    }

    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }

    if (((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null))) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each set listener adds 1, each null adds 0. With a super hash of 0 and only
    // the bound listener set, the steps give 1, 31, 961, 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getCheckChangeListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckBoxItem_{" +
        "checked=" + checked +
        ", title=" + title +
        ", checkChangeListener=" + getCheckChangeListener() +
        "}" + super.toString();
  }

  @Override
  public CheckBoxItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used.
    return new CheckBoxItem.Holder();
  }

  @Override
  public void handlePostBind(final CheckBoxItem.Holder object, int position) {
    // Runs after binding, and the listener gets neither the holder nor the position.
    if ((onModelBoundListener_epoxyGeneratedModel != null)) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public CheckBoxItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckBoxItem_ onBind(
      OnModelBoundListener<CheckBoxItem_, CheckBoxItem.Holder> listener) {
    // onMutation() runs before the field is written, so a model already handed to a controller can
    // be rejected before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckBoxItem_ onUnbind(
      OnModelUnboundListener<CheckBoxItem_, CheckBoxItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckBoxItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.checked = false;
    this.title = null;
    super.setCheckChangeListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CheckBoxItem.Holder object,
      final int position) {
  }

  @Override
  public CheckBoxItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public CheckBoxItem_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  /**
   * The model callback is wrapped as a platform listener and runs on every change of the box; a null callback
   * removes the listener.
   */
  @Override
  public CheckBoxItem_ checkChangeListener(
      final OnModelCheckedChangeListener<CheckBoxItem_, CheckBoxItem.Holder> checkChangeListener) {
    onMutation();
    if (checkChangeListener == null) {
      super.setCheckChangeListener(null);
    } else {
      super.setCheckChangeListener(new com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener<CheckBoxItem_, CheckBoxItem.Holder>(checkChangeListener));
    }
    return this;
  }

  @Override
  public CheckBoxItem_ checkChangeListener(
      CompoundButton.OnCheckedChangeListener checkChangeListener) {
    onMutation();
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener checkChangeListener() {
    return super.getCheckChangeListener();
  }

  @Override
  public CheckBoxItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckBoxItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckBoxItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * The listener fires before the base class handles the event and receives none of the
   * measurements.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CheckBoxItem.Holder object) {
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel != null)) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CheckBoxItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(CheckBoxItem.Holder object) {
    // Unlike the visibility events, the base unbind runs first and the listener fires after it.
    super.unbind(object);
    if ((onModelUnboundListener_epoxyGeneratedModel != null)) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckBoxItem.Holder object) {
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)) {
      // Only this listener receives the state, the model and the holder.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckBoxItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckBoxItem_, CheckBoxItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckBoxItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckBoxItem_, CheckBoxItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * These overrides only narrow the return type, so chained calls keep the generated type.
   */
  @Override
  public CheckBoxItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckBoxItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckBoxItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckBoxItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckBoxItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckBoxItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
