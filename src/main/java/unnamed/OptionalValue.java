package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class OptionalValue<A> {

    /**
     * EmptyValue gives null. Any subclass other than PresentValue throws.
     */
    public final A value() {
        if (this instanceof EmptyValue) {
            return null;
        } else if (this instanceof PresentValue) {
            return (A) ((PresentValue) this).value;
        } else throw new NoWhenBranchMatchedException();
    }

}
