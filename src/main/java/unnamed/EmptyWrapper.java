/*
 * Holds one EmptyMarker and renders it as text beginning "Empty[" and closed by ']'.
 */
package unnamed;

public final class EmptyWrapper {
    public final Object value;
    public EmptyWrapper(EmptyMarker value) {
        super();
        this.value = value;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.appendValue(StringBuilderFactory.create("Empty["), this.value, ']');
    }
}
