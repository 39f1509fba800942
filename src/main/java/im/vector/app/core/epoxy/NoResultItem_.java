/*
 * Turns NoResultItem into a concrete Epoxy model that keeps one text value and four optional
 * lifecycle listeners. Setters call onMutation, change state and return this for chaining; Epoxy
 * then calls createNewHolder, handlePostBind, unbind and the visibility hooks, and each forwards
 * to the matching listener only when it is set. equals and hashCode, built from the text and from
 * which listeners are present, decide whether a diff rebinds the row, and reset clears all of it
 * for reuse.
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

public class NoResultItem_ extends NoResultItem implements GeneratedModel<NoResultItem.Holder>, NoResultItemBuilder {
  /**
   * Notified after each bind with the model, holder and position; stays null unless onBind sets
   * it.
   */
  private OnModelBoundListener<NoResultItem_, NoResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoResultItem_, NoResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoResultItem_, NoResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoResultItem_, NoResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoResultItem.Holder object) {
    // The listener is told first, then the parent handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoResultItem.Holder object) {
    // As above, the listener gets the percentages and pixel sizes before the parent runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NoResultItem.Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used; a new empty holder is returned each time.
    return new NoResultItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_, final NoResultItem.Holder object_,
      final int position) {
  }

  @Override
  public void handlePostBind(final NoResultItem.Holder object, int position) {
    // Epoxy calls this after binding, so the listener runs once the row's own bind has finished.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public NoResultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(NoResultItem.Holder object) {
    // The parent's unbind comes before the listener, the reverse of the visibility hooks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoResultItem_)) return false;
    // Parent fields are compared first, and a mismatch returns false at once.
    if (!super.equals(o)) return false;
    NoResultItem_ that = (NoResultItem_) o;
    // Only the presence of each listener counts: two models whose onBind listeners are different
    // non-null lambdas still compare equal, so replacing a listener does not by itself trigger a
    // rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Text is compared null-safely: two null texts are equal, while null against any string is
    // not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence adds 1 and absence 0, keeping hashCode consistent with equals. Example: with no
    // listeners and null text, the result is super.hashCode() times 31 to the fifth power, since
    // every added term is 0, in int arithmetic that may wrap.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("NoResultItem_{");
    sb.append("text=").append(getText());
    sb.append("}");
    // The parent's string follows the closing brace.
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  public NoResultItem_ text(String text) {
    // onMutation comes first so Epoxy can check the model may still change before the text is
    // replaced.
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * Getter overload sharing the setter's name; it returns null after reset.
   */
  public String text() {
    return super.getText();
  }

  @Override
  public NoResultItem_ onBind(
      OnModelBoundListener<NoResultItem_, NoResultItem.Holder> onModelBoundListener) {
    // Listener setters also call onMutation because listener presence feeds equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public NoResultItem_ onUnbind(
      OnModelUnboundListener<NoResultItem_, NoResultItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public NoResultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoResultItem_, NoResultItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public NoResultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoResultItem_, NoResultItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public NoResultItem_ reset() {
    // Clears the listeners and text, then lets the parent reset its own state, so a reused model
    // starts from defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.reset();
    return this;
  }

  @Override
  public NoResultItem_ show() {
    // These overrides forward to the parent and return NoResultItem_ so a chain keeps the concrete
    // type.
    super.show();
    return this;
  }

  @Override
  public NoResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoResultItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoResultItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NoResultItem_ id(long id) {
    // Each id overload hands its arguments to the parent's matching id method unchanged.
    super.id(id);
    return this;
  }

  @Override
  public NoResultItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoResultItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public NoResultItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoResultItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public NoResultItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
