/*
 * Turns LoadingItem into a concrete Epoxy model that keeps four optional lifecycle listeners
 * alongside the inherited text, loader flag and colour. Fluent setters call onMutation before
 * changing state and return this so a controller can chain them, while the no-argument overloads
 * read the same inherited values back. Epoxy drives the rest: it creates a Holder, calls
 * handlePostBind after binding, calls unbind on recycle and reports visibility, and each hook
 * forwards to the matching listener only when one is set. equals and hashCode decide whether a
 * diff rebinds the row, and reset clears everything for reuse.
 */
package im.vector.app.core.epoxy;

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

public class LoadingItem_ extends LoadingItem implements GeneratedModel<LoadingItem.Holder>, LoadingItemBuilder {
  /**
   * Called with the model, holder and adapter position after each bind; null means nothing is
   * notified.
   */
  private OnModelBoundListener<LoadingItem_, LoadingItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadingItem_, LoadingItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadingItem_, LoadingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingItem.Holder object) {
    // The listener hears the new state before LoadingItem's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoadingItem.Holder object) {
    // Same order as above: the listener gets the percentages and pixel sizes first, then the
    // parent runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingItem.Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used; a new empty holder is returned each time.
    return new LoadingItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_, final LoadingItem.Holder object_,
      final int position) {
  }

  @Override
  public void handlePostBind(final LoadingItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LoadingItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(LoadingItem.Holder object) {
    // The parent's unbind runs before the listener is told, the reverse of the visibility hooks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingItem_)) return false;
    // Parent fields are compared first, and a mismatch there returns false at once.
    if (!super.equals(o)) return false;
    LoadingItem_ that = (LoadingItem_) o;
    // Listeners are compared only by whether they are set, not by identity: a model holding one
    // onBind lambda equals a copy holding a different non-null lambda, so swapping a listener
    // alone does not make Epoxy treat the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getLoadingText() != null ? !getLoadingText().equals(that.getLoadingText()) : that.getLoadingText() != null) return false;
    // showLoader is a primitive flag and is compared directly; text and colour use null-safe
    // equals, so two nulls match.
    if (getShowLoader() != that.getShowLoader()) return false;
    if (getLoaderBackgroundColor() != null ? !getLoaderBackgroundColor().equals(that.getLoaderBackgroundColor()) : that.getLoaderBackgroundColor() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which looks only at presence. Example: with only
    // onBind set, this step yields 31 * super.hashCode() + 1, and the next three listener steps
    // each multiply by 31 and add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLoadingText() != null ? getLoadingText().hashCode() : 0);
    // true adds 1 and false adds 0, mirroring the direct comparison in equals.
    result = 31 * result + (getShowLoader() ? 1 : 0);
    result = 31 * result + (getLoaderBackgroundColor() != null ? getLoaderBackgroundColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LoadingItem_{");
    sb.append("loadingText=").append(getLoadingText());
    sb.append(", showLoader=").append(getShowLoader());
    sb.append(", loaderBackgroundColor=").append(getLoaderBackgroundColor());
    sb.append("}");
    // The parent's description is appended after the closing brace, so the output reads
    // LoadingItem_{...} followed by the parent's text.
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  public LoadingItem_ loadingText(String loadingText) {
    // onMutation runs before the value changes so Epoxy can check the model is still allowed to
    // change.
    onMutation();
    super.setLoadingText(loadingText);
    return this;
  }

  /**
   * The no-argument overload reads the value back; it shares the setter's name and only the
   * parameter list tells them apart.
   */
  public String loadingText() {
    return super.getLoadingText();
  }

  @Override
  public LoadingItem_ showLoader(boolean showLoader) {
    onMutation();
    super.setShowLoader(showLoader);
    return this;
  }

  public boolean showLoader() {
    return super.getShowLoader();
  }

  @Override
  public LoadingItem_ loaderBackgroundColor(Integer loaderBackgroundColor) {
    onMutation();
    super.setLoaderBackgroundColor(loaderBackgroundColor);
    return this;
  }

  public Integer loaderBackgroundColor() {
    return super.getLoaderBackgroundColor();
  }

  @Override
  public LoadingItem_ onBind(
      OnModelBoundListener<LoadingItem_, LoadingItem.Holder> onModelBoundListener) {
    // Setting a listener counts as a mutation too, since its presence feeds equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public LoadingItem_ onUnbind(
      OnModelUnboundListener<LoadingItem_, LoadingItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public LoadingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public LoadingItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingItem_, LoadingItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public LoadingItem_ reset() {
    // Every field held or set here returns to its default: listeners null, text null, loader off,
    // colour null; the parent then resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLoadingText(null);
    super.setShowLoader(false);
    super.setLoaderBackgroundColor(null);
    super.reset();
    return this;
  }

  @Override
  public LoadingItem_ show() {
    // Visibility, layout and span calls only forward to the parent and narrow the return type to
    // LoadingItem_ so a chain keeps this type.
    super.show();
    return this;
  }

  @Override
  public LoadingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoadingItem_ id(long id) {
    // Each id overload hands its arguments to the parent's matching id method unchanged.
    super.id(id);
    return this;
  }

  @Override
  public LoadingItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public LoadingItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public LoadingItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
