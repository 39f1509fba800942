/*
 * Declares the chained setters that UserDirectoryLetterHeaderItem_ exposes to builder lambdas.
 * Each setter returns the builder so calls can be strung together.
 */
package im.vector.app.features.userdirectory;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface UserDirectoryLetterHeaderItemBuilder {
  /**
   * The six id overloads give different ways to form the model's identity: a long, two longs, a
   * key, a key with a long, several keys, or several numbers.
   */
  UserDirectoryLetterHeaderItemBuilder id(long id);

  UserDirectoryLetterHeaderItemBuilder id(long id1, long id2);

  UserDirectoryLetterHeaderItemBuilder id(@Nullable CharSequence key);

  UserDirectoryLetterHeaderItemBuilder id(@Nullable CharSequence key, long id);

  UserDirectoryLetterHeaderItemBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  UserDirectoryLetterHeaderItemBuilder id(@Nullable Number... ids);

  UserDirectoryLetterHeaderItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name UserDirectoryLetterHeaderItem_ and its Holder, so a callback receives
   * the concrete model and holder without a cast.
   */
  UserDirectoryLetterHeaderItemBuilder onBind(
      OnModelBoundListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> listener);

  UserDirectoryLetterHeaderItemBuilder onUnbind(
      OnModelUnboundListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> listener);

  UserDirectoryLetterHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> listener);

  UserDirectoryLetterHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> listener);

  /**
   * Sets the header text. The implementation stores it through the superclass setter, and it takes
   * part in equals and hashCode.
   */
  UserDirectoryLetterHeaderItemBuilder letter(String letter);

  UserDirectoryLetterHeaderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);
}
