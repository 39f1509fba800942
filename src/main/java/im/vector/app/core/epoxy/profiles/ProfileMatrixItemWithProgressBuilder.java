/*
 * Fluent setter contract for the profile row model with a progress flag. Each method sets one
 * property, listener, id, layout or span option and returns the builder, so calls can chain. The
 * listener methods are typed on ProfileMatrixItemWithProgress_ and its Holder, so the callbacks
 * get that concrete model and holder.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

/**
 * Generated file. Do not modify!
 * Regenerate this file if the epoxy model changes.
 */
public interface ProfileMatrixItemWithProgressBuilder {

  ProfileMatrixItemWithProgressBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  ProfileMatrixItemWithProgressBuilder matrixItem(PickerItem matrixItem);

  /**
   * This is the one property with no matching setter on the power-level model above; it sets
   * whether the row is shown as in progress.
   */
  ProfileMatrixItemWithProgressBuilder inProgress(boolean inProgress);

  ProfileMatrixItemWithProgressBuilder editable(boolean editable);

  ProfileMatrixItemWithProgressBuilder userEncryptionTrustLevel(
      RoomEncryptionTrustLevel userEncryptionTrustLevel);

  ProfileMatrixItemWithProgressBuilder clickListener(
      Function1<? super View, Unit> clickListener);

  /**
   * Sets or replaces the listener that runs after binding, and the same holds for the unbind and
   * visibility listener methods below.
   */
  ProfileMatrixItemWithProgressBuilder onBind(
      OnModelBoundListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelBoundListener);

  ProfileMatrixItemWithProgressBuilder onUnbind(
      OnModelUnboundListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelUnboundListener);

  ProfileMatrixItemWithProgressBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelVisibilityStateChangedListener);

  ProfileMatrixItemWithProgressBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithProgress_, ProfileMatrixItemWithProgress.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads give the model its stable Epoxy id from a number, two numbers, text keys or
   * text plus a number. The annotations allow nullable parts.
   */
  ProfileMatrixItemWithProgressBuilder id(long id);

  ProfileMatrixItemWithProgressBuilder id(@Nullable Number... ids);

  ProfileMatrixItemWithProgressBuilder id(long id1, long id2);

  ProfileMatrixItemWithProgressBuilder id(@Nullable CharSequence key);

  ProfileMatrixItemWithProgressBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  ProfileMatrixItemWithProgressBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * Sets the layout resource to inflate, and spanSizeOverride sets the grid span callback, where
   * null is allowed.
   */
  ProfileMatrixItemWithProgressBuilder layout(@LayoutRes int layoutRes);

  ProfileMatrixItemWithProgressBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
