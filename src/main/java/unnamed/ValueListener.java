/*
 * A ResultHandler of Unit that declares no members of its own.
 */
package unnamed;
import kotlin.Unit;

public interface ValueListener<V> extends ResultHandler<Unit> {
}
