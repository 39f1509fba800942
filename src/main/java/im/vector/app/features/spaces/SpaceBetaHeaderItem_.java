/*
 * Epoxy list model for the space beta header that adds optional bind, unbind and visibility
 * listeners and a click action on top of SpaceBetaHeaderItem. The listeners and the click action
 * are held in fields that the setters fill, the Epoxy lifecycle callbacks read, and reset clears.
 * equals and hashCode use the base model state plus only whether each of these is set, so a model
 * is not treated as changed just because it has a new lambda. The remaining setters pass through
 * to EpoxyModel and narrow the return type for chaining.
 */
package im.vector.app.features.spaces;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class SpaceBetaHeaderItem_ extends SpaceBetaHeaderItem implements GeneratedModel<SpaceBetaHeaderItem.Holder>, SpaceBetaHeaderItemBuilder {
  /**
   * The four listener fields are optional, and null means that callback is skipped. Each is set
   * only by its own setter and cleared by reset.
   */
  private OnModelBoundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SpaceBetaHeaderItem_() {
    super();
  }

  @Override
  public SpaceBetaHeaderItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used. Each call returns a new empty Holder, which is then bound to its
    // view.
    return new SpaceBetaHeaderItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceBetaHeaderItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SpaceBetaHeaderItem.Holder object, int position) {
    // Runs after the base bind and passes the adapter position. If no listener is set, nothing
    // happens.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceBetaHeaderItem_)) return false;
    // The base model state is compared first, and the presence checks below run only if it
    // matches.
    if (!super.equals(o)) return false;
    SpaceBetaHeaderItem_ that = (SpaceBetaHeaderItem_) o;
    // Listeners and the click action are compared by presence only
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
    // Two models with different non-null click lambdas still compare equal here, so replacing only
    // the lambda does not by itself make Epoxy's diff see a change.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each presence flag adds 0 or 1 after multiplying by 31, which matches equals. For example, a
    // base hash of 7 with only a bound listener and a click action set gives
    // ((((7*31+1)*31+0)*31+0)*31+0)*31+1 = 201327579.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("SpaceBetaHeaderItem_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void unbind(SpaceBetaHeaderItem.Holder holder) {
    // The base unbind runs first, and then the listener gets the model and holder, without a
    // position.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceBetaHeaderItem_ onBind(
      OnModelBoundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener) {
    // onMutation() runs before the field changes so that Epoxy's model validation can catch edits
    // made after the model was added. Passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ onUnbind(
      OnModelUnboundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceBetaHeaderItem.Holder object) {
    // The registered listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceBetaHeaderItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Values are passed on unchanged, but the listener's parameter order puts the model and
      // holder first.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceBetaHeaderItem_ clickAction(Function1<? super View, Unit> clickAction) {
    onMutation();
    // Stored through the base setter, so clickAction(), equals, hashCode and reset all read and
    // clear the same value.
    super.setClickAction(clickAction);
    return this;
  }

  /**
   * The no-argument overload reads the action, and the one-argument overload sets it. Only the
   * parameter list tells them apart.
   */
  public Function1<? super View, Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public SpaceBetaHeaderItem_ id(long id) {
    // Like every id, layout, show, hide and span-size override below, this delegates to EpoxyModel
    // and returns this, so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ reset() {
    // Clears every listener and the click action before the base reset, so none of these callbacks
    // carries over when the model is reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickAction(null);
    super.reset();
    return this;
  }
}
