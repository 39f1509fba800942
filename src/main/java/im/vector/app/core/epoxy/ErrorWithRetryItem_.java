/*
 * Extends ErrorWithRetryItem into a concrete Epoxy model. Chainable setters store the text and a
 * View callback in the parent, four optional fields hold bind, unbind and visibility listeners,
 * and Epoxy's lifecycle hooks forward to those listeners. The text, callback and listener setters
 * call onMutation before writing, so Epoxy can detect edits made after the model was added. equals
 * and hashCode compare text by value but every callback only by whether it is set, so a rebuilt
 * model with a new lambda and the same text counts as unchanged.
 */
package im.vector.app.core.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class ErrorWithRetryItem_ extends ErrorWithRetryItem implements GeneratedModel<ErrorWithRetryItem.Holder>, ErrorWithRetryItemBuilder {
  /**
   * Each of these four listeners is optional; null means the matching hook does nothing beyond the
   * parent's work.
   */
  private OnModelBoundListener<ErrorWithRetryItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ErrorWithRetryItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ErrorWithRetryItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ErrorWithRetryItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ErrorWithRetryItem_)) {
      return false;
    }

    // Parent equality runs first, so any fields the parent compares must match as well.
    if (!super.equals(o)) {
      return false;
    }

    ErrorWithRetryItem_ that = (ErrorWithRetryItem_) o;
    // Listeners are compared only by presence: two models with different non-null onBind listeners
    // are equal, so swapping one lambda for another does not mark the model changed.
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

    // Text is the only field compared by value; null equals only null.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }

    return (getListener() == null) == (that.getListener() == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each callback adds 1 or 0 and the text adds its
    // hash. For example, setting only onBind raises the result by 31^5 = 28629151 compared with no
    // listeners, with int overflow wrapping.
    int result = super.hashCode();

    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the text is written before the parent's string; listeners and the View callback are
    // left out.
    return StringBuilderFactory.create("ErrorWithRetryItem_{text=").append(getText()).append("}")
        .append(super.toString()).toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used; each call returns a fresh Holder.
    return new Holder();
  }

  /**
   * No work is done before binding, so the parent's bind runs with no preparation from this class.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eph, Holder object, int position) {

  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener fires after binding, with the adapter position, only when one was set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public ErrorWithRetryItem_ hide() {
    // The show and hide overrides return this for chaining and do not call onMutation themselves.
    super.hide();
    return this;
  }

  @Override
  public ErrorWithRetryItem_ listener(Function1<? super View, Unit> listener) {
    // Calls onMutation before storing the callback in the parent, as the other data setters here
    // do.
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ onBind(OnModelBoundListener<ErrorWithRetryItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ErrorWithRetryItem_ onUnbind(OnModelUnboundListener<ErrorWithRetryItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ErrorWithRetryItem_ reset() {
    // All four listeners, the text and the View callback are cleared before super.reset(), which
    // then resets the parent's own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public ErrorWithRetryItem_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ErrorWithRetryItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * This no-argument overload reads the stored callback and, unlike the setter, does not call
   * onMutation.
   */
  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      Holder object) {
    // The visibility listener runs before the parent's handler and receives the percentages and
    // pixel sizes in the same order as this method.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ErrorWithRetryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public void unbind(Holder holder) {
    // Unbinding does the parent's work first and then notifies the listener, the reverse of the
    // order used by the visibility hooks.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The state listener is notified before the parent handles the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ErrorWithRetryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorWithRetryItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ErrorWithRetryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorWithRetryItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(long id) {
    // Each id overload passes straight to the parent and only narrows the return type for
    // chaining; none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }
}
