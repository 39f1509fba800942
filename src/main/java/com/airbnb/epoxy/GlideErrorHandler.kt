package com.airbnb.epoxy

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Called as a function value; it returns normally only for debuggable apps.
 */
internal object GlideErrorHandler : (Context, RuntimeException) -> Unit {
  override fun invoke(context: Context, err: RuntimeException) {
    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
      // Non-debuggable builds rethrow the error, debuggable builds ignore it
      throw err
    }
  }
}
