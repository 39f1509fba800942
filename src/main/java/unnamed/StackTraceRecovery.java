/*
 * Static setup that resolves two class names into local strings, each wrapped as a Result. When a
 * lookup fails, the failure is replaced by a literal class name. The enabled flag is fixed at 0,
 * and the resolved names are not stored in any field.
 */
package unnamed;

import kotlin.Result;

public final class StackTraceRecovery {
   public static final int enabled;

   static {
      enabled = 0;

      Object result;
      try {
         // A Class.forName failure is caught and wrapped as a failed Result instead of aborting
         // class initialization.
         result = Result.constructor_impl(Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").getCanonicalName());
      } catch (Throwable e) {
         result = Result.constructor_impl(CollectionUtils.createFailure(e));
      }
      // A failed result is replaced by the literal name; otherwise the resolved name itself is
      // used.
      String baseContinuationImplClassName = (String) (Result.exceptionOrNull_impl(result) != null
              ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : result);

      Object ownResult;
      try {
         ownResult = Result.constructor_impl(StackTraceRecovery.class.getCanonicalName());
      } catch (Throwable e) {
         ownResult = Result.constructor_impl(CollectionUtils.createFailure(e));
      }
      String stackTraceRecoveryClassName = (String) (Result.exceptionOrNull_impl(ownResult) != null
              ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : ownResult);
   }
}
