package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class OptionalValue<A> {

    /**
     * The value held, or null when there is none.
     */
    public final A value;

    public OptionalValue(A value) {
        this.value = value;
    }

    /**
     * EmptyValue gives null; PresentValue and a plain OptionalValue give the value held.
     */
    public final A value() {
        if (this instanceof EmptyValue) {
            return null;
        } else if (this instanceof PresentValue) {
            return (A) ((PresentValue) this).value;
        } else return this.value;
    }

}
