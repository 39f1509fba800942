/*
 * Wraps ContactDetailItem as an Epoxy model with a chained builder for a click listener, matrixId
 * and threePid. Every property and listener setter calls onMutation, stores the value and returns
 * this; matrixId and the click listener go through ContactDetailItem setters, while threePid is
 * written straight to the inherited field. The four listener fields are set by the builder methods
 * and read when Epoxy calls handlePostBind, unbind and the visibility callbacks. equals and
 * hashCode compare threePid and matrixId by value but listeners and the click listener only by
 * whether they are set, which decides whether Epoxy treats a rebuilt model as changed.
 */
package im.vector.app.features.userdirectory;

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

/**
 * Epoxy model for {@link ContactDetailItem} with bind, unbind and visibility listeners.
 */
public class ContactDetailItem_ extends ContactDetailItem
        implements GeneratedModel<ContactDetailItem.Holder>, ContactDetailItemBuilder {
  /**
   * Set by onBind and called from handlePostBind with the bound holder and its position; null
   * skips the call.
   */
  private OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set by onUnbind and called from unbind once ContactDetailItem's own unbind has finished.
   */
  private OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * This field and the next are called from the matching visibility callbacks, before the event is
   * passed on to the base class.
   */
  private OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty because this model needs no work before binding; it is still required by GeneratedModel.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ContactDetailItem.Holder dataBindingHolder,
      final int position) {
  }

  /**
   * Called after the base bind, so the listener sees the holder already filled in by
   * ContactDetailItem.
   */
  @Override
  public void handlePostBind(ContactDetailItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Returns ContactDetailItem_ so chained calls can keep using the setters declared in this class;
   * show, layout, spanSizeOverride and the id overloads do the same.
   */
  @Override
  public ContactDetailItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContactDetailItem_ onBind(
      OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    // onMutation runs before the field is replaced so Epoxy can detect a change made after the
    // model was added to a controller; every property and listener setter here keeps that order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactDetailItem_ onUnbind(
      OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactDetailItem_ reset() {
    // Listeners and properties are cleared before super.reset(), leaving the model equal in its
    // own fields to a freshly created one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // threePid is reset through the field itself, since this class writes it directly instead of
    // through a setter.
    threePid = null;
    super.setMatrixId(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public ContactDetailItem_ clickListener(Function1<? super View,Unit>clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * The no-argument overloads read the current value back, so each builder name serves both to set
   * and to read.
   */
  public Function1<? super View,Unit>clickListener() {
    return super.getClickListener();
  }

  @Override
  public ContactDetailItem_ matrixId(String matrixId) {
    onMutation();
    super.setMatrixId(matrixId);
    return this;
  }

  public String matrixId() {
    return super.getMatrixId();
  }

  @Override
  public ContactDetailItem_ threePid(String threePid) {
    onMutation();
    // Stored straight into the inherited threePid field rather than through a setter, unlike
    // matrixId.
    this.threePid = threePid;
    return this;
  }

  public String threePid() {
    return threePid;
  }

  @Override
  public ContactDetailItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactDetailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactDetailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContactDetailItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ContactDetailItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; a new, unbound holder is returned on each call.
    return new ContactDetailItem.Holder();
  }

  @Override
  public void unbind(ContactDetailItem.Holder holder) {
    // The base unbind runs first, so the listener is only told after ContactDetailItem has
    // finished with the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContactDetailItem.Holder holder) {
    // The listener is notified before the base class, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContactDetailItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ContactDetailItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactDetailItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactDetailItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactDetailItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable CharSequence id, @Nullable CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects every other model type, including plain ContactDetailItem, before the
    // base fields are compared.
    if (!(o instanceof ContactDetailItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContactDetailItem_ that = (ContactDetailItem_) o;
    // Listeners count only by presence: two models that each carry a different bound listener
    // still compare equal here, so a new listener on every build does not force a rebind.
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
    // threePid and then matrixId are compared null-safely by value: both null match, a null
    // against a set value does not.
    if (threePid != null ? !threePid.equals(that.threePid) : that.threePid != null) {
      return false;
    }
    if (getMatrixId() != null ? !getMatrixId().equals(that.getMatrixId()) : that.getMatrixId() != null) {
      return false;
    }
    // The click listener is compared by presence only, so rebuilding with a new lambda leaves the
    // models equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field: each listener and the click listener add 1 if set or 0 if
    // not, and the two strings add their own hash or 0. For example, models with the same base
    // hash, threePid and matrixId but different click lambdas both add 1 at the last step and end
    // with the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (threePid != null ? threePid.hashCode() : 0);
    result = 31 * result + (getMatrixId() != null ? getMatrixId().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints threePid and matrixId, then the base model's string; the listeners and click listener
    // are not included.
    return StringBuilderFactory.newBuilder("ContactDetailItem_{")
        .append("threePid=")
        .append(threePid)
        .append(", matrixId=")
        .append(getMatrixId())
        .append("}")
        .append(super.toString())
        .toString();
  }
}
