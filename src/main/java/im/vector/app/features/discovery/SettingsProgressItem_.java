/*
 * Makes the progress row model chainable: every builder call returns the same instance, and the
 * only state kept here is four optional lifecycle listeners. The bound listener fires after
 * binding, the unbound listener after the base unbind, and the two visibility listeners before the
 * base visibility handlers. Since the row has no fields of its own, equals and hashCode depend on
 * the base model plus which listeners are set. reset clears the listeners before the base reset.
 */
package im.vector.app.features.discovery;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

public class SettingsProgressItem_ extends SettingsProgressItem implements GeneratedModel<SettingsProgressItem.Holder>, SettingsProgressItemBuilder {
  /**
   * Each listener field starts null, is set only through its matching builder method, and is
   * cleared by reset.
   */
  private OnModelBoundListener<SettingsProgressItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsProgressItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsProgressItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsProgressItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty: nothing is needed before the base bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int inPosition) {
  }

  /**
   * Passes the adapter position through to the bound listener; with no listener set, binding has
   * no extra effect.
   */
  @Override
  public void handlePostBind(Holder object, int inPosition) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, inPosition);
    }
  }

  /**
   * Listener first, base handler second, so the listener runs before the base model reacts.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The listener gets the visible percentages and pixel sizes unchanged, then the base class gets
   * the same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The base unbind runs first, then the listener, which is the opposite order to the visibility
   * handlers.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation() runs before each listener write so the base model can check the change; passing
   * null removes the listener, and this is returned for chaining.
   */
  @Override
  public SettingsProgressItem_ onBind(
      OnModelBoundListener<SettingsProgressItem_, Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SettingsProgressItem_ onUnbind(
      OnModelUnboundListener<SettingsProgressItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SettingsProgressItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsProgressItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SettingsProgressItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsProgressItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * These overrides only forward to the base model and return this as SettingsProgressItem_, so a
   * chain keeps the builder type.
   */
  @Override
  public SettingsProgressItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsProgressItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsProgressItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsProgressItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsProgressItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsProgressItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsProgressItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsProgressItem_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SettingsProgressItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsProgressItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsProgressItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Only the listeners are owned here, so once they are cleared the base reset restores everything
   * else.
   */
  @Override
  public SettingsProgressItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Listeners compare by presence only: two progress items with equal base state and different
   * non-null bound listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SettingsProgressItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsProgressItem_ that = (SettingsProgressItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return (onModelVisibilityChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null);}

  /**
   * With base hash h and no listeners set, each of the four steps multiplies by 31 and adds 0,
   * giving h*31^4 with int wrap-around; setting only the last listener gives h*31^4 + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;}

  /**
   * Only the base string follows the empty braces, since there are no fields of its own to show.
   */
  @Override
  public String toString() {
    return StringBuilderFactory.create("SettingsProgressItem_{}")
        .append(super.toString()).toString();
  }

  /**
   * Returns a fresh Holder every time, whatever the parent.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }
}
