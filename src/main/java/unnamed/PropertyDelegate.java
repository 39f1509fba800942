/*
 * Describes a property read from a receiver, exposing its getter and delegate, and callable as a
 * receiver-to-value function.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public interface PropertyDelegate<T, V>
extends PropertyDescriptor<V>,
Function1<T, V> {
    public V get(T receiver);

    public Getter<T, V> getGetter();

    public Object getDelegate(T receiver);

    public static interface Getter<T, V>
    extends PropertyDescriptor.PropertyGetterDescriptor<V>,
    Function1<T, V> {
    }
}
