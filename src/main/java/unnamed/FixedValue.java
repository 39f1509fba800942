/*
 * ValueProvider that returns the int given at construction on every getValue call; noOp does
 * nothing.
 */
package unnamed;

public final class FixedValue implements ValueProvider {

    public final int value;

    public FixedValue(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    @Override
    public void noOp() {
    }
}
