/*
 * Adds set(V) and a Setter, which is also a Kotlin Function1 returning Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface SettableProperty<V> extends qw0<V>, pw0 {
    SettableProperty.Setter<V> getSetter();

    void set(V value);

    public static interface Setter<V> extends mw0<V>, Function1<V, Unit> {
    }
}
