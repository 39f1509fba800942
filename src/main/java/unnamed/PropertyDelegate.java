package unnamed;

/**
 * A read-only property seen through a receiver. get reads its value for that receiver.
 */
public interface PropertyDelegate<T, V>
extends PropertyDescriptor<V>,
ClickListener<T, V> {
    public V get(T receiver);

    public Getter<T, V> getGetter();

    public Object getDelegate(T receiver);

    public static interface Getter<T, V>
    extends PropertyDescriptor.PropertyGetterDescriptor<V>,
    ClickListener<T, V> {
    }
}
