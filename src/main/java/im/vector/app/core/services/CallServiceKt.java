/*
 * Holds a shared logger tag named "CallService", nested under the parent tag.
 */
package im.vector.app.core.services;

import unnamed.LoggerTag;

public final class CallServiceKt {
   static final LoggerTag loggerTag;

   static {
      loggerTag = new LoggerTag("CallService", LoggerTag.Companion.parentTag);
   }
}
