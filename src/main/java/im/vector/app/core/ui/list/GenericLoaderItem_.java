/*
 * Concrete Epoxy model for the loader row that adds four optional lifecycle listeners on top of
 * GenericLoaderItem. Listener setters call onMutation, store the listener and return this, and the
 * bind, unbind and visibility callbacks fire whichever listeners are set. With no other fields,
 * equality and hashing depend on the base model plus which listeners are present. reset clears all
 * four listeners before resetting the base.
 */
package im.vector.app.core.ui.list;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GenericLoaderItem_ extends GenericLoaderItem implements GeneratedModel<GenericLoaderItem.Holder>,
    GenericLoaderItemBuilder {
  /**
   * Fired from handlePostBind; stays null until onBind sets it.
   */
  private OnModelBoundListener<GenericLoaderItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind after the base model's unbind has run.
   */
  private OnModelUnboundListener<GenericLoaderItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericLoaderItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericLoaderItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing needs preparing before binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final Holder object, final int position) {
    // The bound listener runs after Epoxy has bound the holder and receives the same adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind comes first, then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Also false for null, since instanceof rejects it.
    if (!(o instanceof GenericLoaderItem_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    GenericLoaderItem_ that = (GenericLoaderItem_) o;

    // Listeners are compared by presence only, so two loaders with different listener objects are
    // still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }

    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }

    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }

    // True exactly when both models have a visibility listener or both lack one; the double
    // negation is just the last presence check.
    return !((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null));
  }

  @Override
  public int hashCode() {
    // Uses the same presence rule as equals, with each listener folding in 1 or 0. Example: base
    // hash h with only an unbound listener set gives 31h, then 961h+1, and finally (961h+1)·961
    // after the last two steps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no displayed fields, so the braces stay empty before the base description.
    return "GenericLoaderItem_{"
        + "}"
        + super.toString();
  }

  @Override
  public GenericLoaderItem_ onBind(
      OnModelBoundListener<GenericLoaderItem_, Holder> onModelBoundListener) {
    // onMutation runs before the listener is stored, so Epoxy can flag a change to a model already
    // handed to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public GenericLoaderItem_ onUnbind(
      OnModelUnboundListener<GenericLoaderItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public GenericLoaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericLoaderItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public GenericLoaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericLoaderItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener hears the new state first, then the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The visibility amounts go to the listener unchanged and then to the base model.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericLoaderItem_ reset() {
    // Clears the four listeners, then the base reset handles the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Each id overload forwards to the base model and returns this typed as GenericLoaderItem_, so
   * chained calls stay on this class.
   */
  @Override
  public GenericLoaderItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericLoaderItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericLoaderItem_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public GenericLoaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericLoaderItem_ id(@Nullable Number... _epoxyIdHashCodeSalt) {
    super.id(_epoxyIdHashCodeSalt);
    return this;
  }

  @Override
  public GenericLoaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * hide, layout, show and spanSizeOverride forward in the same way, with no onMutation call of
   * their own.
   */
  @Override
  public GenericLoaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericLoaderItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericLoaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericLoaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericLoaderItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }
}
