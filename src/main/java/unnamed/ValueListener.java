package unnamed;

/**
 * V is never used; results are always UnitValue.
 */
public interface ValueListener<V> extends ResultHandler<UnitValue> {
}
