/*
 * Chooses once, in a static initializer, the delay implementation that is shared through
 * defaultDelay.
 */
package unnamed;

public final class DefaultDelayHolder {
   public static final CoroutineDelay defaultDelay;

   static {
      int processors = CoroutineSystemProps.availableProcessors;
      String property = null;
      try {
         property = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
         // reading the property is not permitted; the default delay is used
      }
      CoroutineDelay selected;
      // Unless the system property is present and parses as true, the fallback
      // kotlinx.coroutines.c.a is used; a property read blocked by SecurityException counts as
      // absent.
      if (property != null ? !Boolean.parseBoolean(property) : true) {
         selected = kotlinx.coroutines.c.a;
      } else {
         SchedulerDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
         MainDispatcher mainDispatcher = MainDispatcherProvider.dispatcher;
         mainDispatcher.isMissing();
         // The main dispatcher is used only when it also implements CoroutineDelay; otherwise the
         // fallback is kept.
         selected = !(mainDispatcher instanceof CoroutineDelay) ? kotlinx.coroutines.c.a : (CoroutineDelay) mainDispatcher;
      }
      defaultDelay = selected;
   }
}
