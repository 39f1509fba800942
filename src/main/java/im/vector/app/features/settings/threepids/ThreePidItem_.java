/*
 * Row model for a ThreePidItem. It adds four optional lifecycle listeners and chainable setters
 * for the title, icon resource and delete click callback, and stores those three values through
 * the base class setters. Each setter calls onMutation before the change. Bind, unbind and
 * visibility events call the matching listener, if set, with this model and its Holder. equals and
 * hashCode compare the title and icon by value, but the listeners and the delete callback only for
 * whether they are set.
 */
package im.vector.app.features.settings.threepids;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import unnamed.StringBuilderFactory;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ThreePidItem_ extends ThreePidItem
    implements GeneratedModel<ThreePidItem.Holder>, ThreePidItemBuilder {
  /**
   * Each listener field starts null, is set by the setter of the same name and is cleared by
   * reset; a null listener is skipped.
   */
  private OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The title and icon are compared by value, while the delete callback and the listeners count
   * only as set or unset. A model rebuilt with a new lambda but the same title and icon therefore
   * still equals the old one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ThreePidItem_)) return false;
    if (!super.equals(o)) return false;
    ThreePidItem_ that = (ThreePidItem_) o;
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
    // Null-safe: two null titles match, one null does not, and otherwise String.equals decides.
    // The icon check below works the same way on the boxed Integer.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getIconResId() != null ? !getIconResId().equals(that.getIconResId()) : that.getIconResId() != null) {
      return false;
    }
    if ((getDeleteClickListener() == null) != (that.getDeleteClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field. Example: with super hash h, no listeners, title hash t, a null
   * icon and a delete callback set, the result is ((((((h*31)*31)*31)*31)*31+t)*31)*31+1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getIconResId() != null ? getIconResId().hashCode() : 0);
    result = 31 * result + (getDeleteClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The delete callback and the listeners are left out of the text; the title and icon come
    // before the base model's own text.
    return StringBuilderFactory.newBuilder("ThreePidItem_{title=").append(getTitle())
        .append(", iconResId=").append(getIconResId()).append("}")
        .append(super.toString()).toString();
  }

  /**
   * The parent view is not used; each call makes a new Holder.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ThreePidItem.Holder object,
      final int position) {
  }

  /**
   * Passes the adapter position to the bound listener after binding; the pre-bind step above does
   * nothing.
   */
  @Override
  public void handlePostBind(ThreePidItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public ThreePidItem_ deleteClickListener(
      Function1<? super View, Unit> deleteClickListener) {
    // onMutation runs before each change so the base model can check that it may still be altered;
    // the value itself is kept by the base class setter.
    onMutation();
    super.setDeleteClickListener(deleteClickListener);
    return this;
  }

  @Override
  public ThreePidItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ThreePidItem_ iconResId(@DrawableRes Integer iconResId) {
    onMutation();
    super.setIconResId(iconResId);
    return this;
  }

  @Override
  public ThreePidItem_ onBind(
      OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreePidItem_ onUnbind(
      OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears the four listeners and, through the base setters, the title, icon and delete callback
   * before the base reset runs, so a reused model carries nothing over.
   */
  @Override
  public ThreePidItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setIconResId(null);
    super.setDeleteClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public ThreePidItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * These overrides only delegate to the base model and return this model typed as ThreePidItem_
   * so that calls can be chained.
   */
  @Override
  public ThreePidItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ThreePidItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ThreePidItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ThreePidItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThreePidItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ThreePidItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThreePidItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThreePidItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ThreePidItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener is called with the same holder.
   */
  @Override
  public void unbind(ThreePidItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The read accessors for the delete callback, icon and title return the base class values, which
   * are null after reset.
   */
  public Function1<? super View, Unit> deleteClickListener() {
    return super.getDeleteClickListener();
  }

  @DrawableRes
  public Integer iconResId() {
    return super.getIconResId();
  }

  /**
   * The listener hears of the new visibility state before the base model does, unlike unbind,
   * where the base goes first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ThreePidItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThreePidItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ThreePidItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ThreePidItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreePidItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public String title() {
    return super.getTitle();
  }
}
