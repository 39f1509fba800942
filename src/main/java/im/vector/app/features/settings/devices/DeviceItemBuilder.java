/*
 * Declares chainable setters for a DeviceItem_ Epoxy model: every method returns
 * DeviceItemBuilder, so calls can be strung together. They cover the model id, the layout, the
 * device's data and display flags, the color and dimension helpers, the click action, and Epoxy's
 * bind, unbind and visibility callbacks typed to DeviceItem_ and DeviceItem.Holder.
 */
package im.vector.app.features.settings.devices;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.utils.DimensionConverter;

import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.DeviceTrustLevel;

public interface DeviceItemBuilder {
  /**
   * The id overloads are alternative ways to give the model its identity: from longs, char
   * sequences, a key plus a long, or numbers. Epoxy uses that id to tell rows apart when diffing.
   */
  DeviceItemBuilder id(long id);

  DeviceItemBuilder id(long id1, long id2);

  DeviceItemBuilder id(@Nullable CharSequence id);

  DeviceItemBuilder id(@Nullable CharSequence key, long id);

  DeviceItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  DeviceItemBuilder id(@Nullable Number... ids);

  DeviceItemBuilder layout(@LayoutRes int layoutRes);

  DeviceItemBuilder colorProvider(ColorProvider colorProvider);

  DeviceItemBuilder currentDevice(boolean currentDevice);

  DeviceItemBuilder deviceInfo(DeviceInfo deviceInfo);

  DeviceItemBuilder detailedMode(boolean detailedMode);

  DeviceItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  DeviceItemBuilder e2eCapable(boolean e2eCapable);

  /**
   * Takes a Kotlin function of the clicked View returning Unit, so Kotlin lambdas can be passed
   * directly.
   */
  DeviceItemBuilder itemClickAction(
      Function1<? super View, Unit> itemClickAction);

  DeviceItemBuilder lastSeenFormatted(String lastSeenFormatted);

  DeviceItemBuilder legacyMode(boolean legacyMode);

  DeviceItemBuilder trusted(DeviceTrustLevel trusted);

  DeviceItemBuilder trustedSession(boolean trustedSession);

  DeviceItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DeviceItemBuilder onBind(OnModelBoundListener<DeviceItem_, DeviceItem.Holder> onBind);

  DeviceItemBuilder onUnbind(OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> onUnbind);

  DeviceItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> onVisibilityChanged);

  DeviceItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> onVisibilityStateChanged);
}
