/*
 * Coroutine that keeps per-thread state in savedContext: a pair of a context and the value
 * returned by ThreadContextKt.c, which is later given back to ThreadContextKt.a. The constructor
 * records such a pair when the continuation has no CoroutineDispatcher, and m0 restores and clears
 * it before resuming uCont. clearSavedContext lets another instance drop a pending pair. Because
 * savedContext is a ThreadLocal, a pair is seen only on the thread that set it.
 */
package unnamed;
import kotlin.Unit;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ScopedThreadContextCoroutine<T> extends ContextScopedCoroutine<T> {

   public ThreadLocal<Pair<CoroutineContext, Object>> savedContext;

   public ScopedThreadContextCoroutine(SuspendCallback<? super T> continuation, CoroutineContext context) {
      // Adds IdentityContextElement only when the context lacks it, so it appears once.
      super(continuation, context.get(IdentityContextElement.INSTANCE) == null ? context.plus(IdentityContextElement.INSTANCE) : context);
      this.savedContext = new ThreadLocal<>();
      // Without a dispatcher the coroutine runs in place, so the thread context is set up right away.
      if (!(continuation.getContext().get(DispatchInterceptor.Key2.INSTANCE) instanceof CoroutineDispatcher)) {
         Object oldValue = ThreadContextKt.c(context, null);
         ThreadContextKt.a(context, oldValue);
         this.savedContext.set(new Pair<>(context, oldValue));
      }

   }

   @Override
   public final void m0(Object state) {
      // A pair left by the constructor is handed back to a and cleared first, so it is applied at
      // most once.
      Pair<CoroutineContext, Object> saved = this.savedContext.get();
      ScopedThreadContextCoroutine undispatched = null;
      if (saved != null) {
         ThreadContextKt.a(saved.component1(), saved.component2());
         this.savedContext.set(null);
      }

      Object result = CoroutineUtils.recoverResult(state);
      SuspendCallback<T> uCont = this.uCont;
      CoroutineContext context = uCont.getContext();
      Object oldValue = ThreadContextKt.c(context, null);
      // d is called only when c's result is not the ThreadContextKt.a marker; otherwise
      // undispatched stays null.
      if (oldValue != ThreadContextKt.a) {
         undispatched = CoroutineContextKt.d(uCont, context, oldValue);
      }

      try {
         this.uCont.resumeWith(result);
         Unit unit = Unit.INSTANCE;
      } finally {
         // c's value is passed back to a when d returned no coroutine, or when that coroutine
         // still held a saved pair, which clearSavedContext also removes.
         if (undispatched == null || undispatched.clearSavedContext()) {
            ThreadContextKt.a(context, oldValue);
         }

      }

   }

   /**
    * Returns true only if this thread had a pending pair, which it then removes, so a second call
    * returns false.
    */
   public final boolean clearSavedContext() {
      boolean cleared;
      if (this.savedContext.get() == null) {
         cleared = false;
      } else {
         this.savedContext.set(null);
         cleared = true;
      }

      return cleared;
   }
}
