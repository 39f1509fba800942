package im.vector.app.features.roomprofile.uploads.files;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be implemented by a corresponding model that extends {@link
 * com.airbnb.epoxy.EpoxyModel}.
 */
public interface UploadsFileItemBuilder {
  /**
   * These overloads set the model's id. Epoxy treats models with equal ids as the same row across
   * updates.
   */
  UploadsFileItemBuilder id(long id);

  UploadsFileItemBuilder id(long id1, long id2);

  UploadsFileItemBuilder id(@Nullable CharSequence key);

  /**
   * Null is allowed for the varargs array, per the annotation.
   */
  UploadsFileItemBuilder id(@Nullable Number... ids);

  UploadsFileItemBuilder id(@Nullable CharSequence key, long id);

  UploadsFileItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /**
   * @param layoutRes Model layout to use remember to set id
   */
  UploadsFileItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener takes part in equals and hashCode. A new listener instance can therefore mark the
   * row as changed.
   */
  UploadsFileItemBuilder listener(UploadsFileItem.Listener listener);

  /**
   * Set the listener called when View is bound.
   */
  UploadsFileItemBuilder onBind(
      OnModelBoundListener<UploadsFileItem_, UploadsFileItem.Holder> binder);

  /**
   * Set the listener called when View is unbound.
   */
  UploadsFileItemBuilder onUnbind(
      OnModelUnboundListener<UploadsFileItem_, UploadsFileItem.Holder> listener);

  UploadsFileItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsFileItem_, UploadsFileItem.Holder> listener);

  UploadsFileItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsFileItem_, UploadsFileItem.Holder> listener);

  /**
   * @param spanSizeLookup a builder callback to determine the span size of this model.
   */
  UploadsFileItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeLookup);

  /**
   * Title and subtitle also feed equality. Null is allowed, and it equals only null.
   */
  UploadsFileItemBuilder subtitle(String subtitle);

  UploadsFileItemBuilder title(String title);
}
