/*
 * Extends a callable descriptor with const and lateinit flags and a nested getter-accessor
 * subtype.
 */
package unnamed;

public interface PropertyDescriptor<V> extends CallableDescriptor<V> {

    boolean isConst();

    boolean isLateinit();

    public interface PropertyGetterDescriptor<V> extends AccessorDescriptor<V> {

    }
}
