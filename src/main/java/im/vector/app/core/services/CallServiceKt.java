package im.vector.app.core.services;

import unnamed.l11;

public final class CallServiceKt {
   /**
    * Tag named "CallService", created once when the class loads.
    */
   static final l11 loggerTag;

   static {
      loggerTag = new l11("CallService", ((l11.a)null).a);
   }
}
