/*
 * Reports whether the device's telephony line is currently in use.
 */
package im.vector.app.features.call.telecom;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class TelecomUtils {
  public static final TelecomUtils INSTANCE;

  static {
    INSTANCE = new TelecomUtils();
  }

  private TelecomUtils() {}

  /**
   * True when the call state is anything other than idle, such as ringing or off-hook; false when
   * idle or when no TelephonyManager service is available.
   */
  public final boolean isLineBusy(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    TelephonyManager telephonyManager = ContextCompat.getSystemService(context, TelephonyManager.class);
    boolean isBusy = false;
    if (telephonyManager == null)
      return false; 
    if (telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE)
      isBusy = true; 
    return isBusy;
  }
}
