/*
 * Stateless coroutine-context element that acts as its own key and is shared through INSTANCE.
 * fold invokes the operation once with this element. get, minusKey and plus use the interface's
 * default implementations, which match on getKey().
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

public final class IdentityContextElement implements CoroutineContext.Element, CoroutineContext.Key<IdentityContextElement> {
  public static final IdentityContextElement INSTANCE = new IdentityContextElement();
  
  @Override
  public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    return operation.invoke(initial, this);
  }
  
  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return CoroutineContext.DefaultImpls.plus(this, context);
  }
  
  @Override
  public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    return CoroutineContext.Element.DefaultImpls.get(this, key);
  }
  
  /**
   * Because the element is its own key, get(INSTANCE) finds this element and minusKey(INSTANCE)
   * removes it.
   */
  @Override
  public final CoroutineContext.Key<?> getKey() {
    return this;
  }
  
  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }
}
