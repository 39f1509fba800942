/*
 * Adapts a one-argument Kotlin function to the consumer contract: accept hands its argument to
 * target and discards the function's result. The selector is fixed at construction and only picks
 * a switch branch. Every branch, including default, makes the same call, so behaviour does not
 * depend on the selector's value.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * One of twenty forwarding call sites, chosen once by selector; each passes the consumed value to
 * the stored target.
 */
public final class SwitchConsumer implements ThrowingConsumer {
    /**
     * Any int is accepted. Values outside 0 to 19 take the default branch, which behaves the same
     * way.
     */
    public final int selector;
    /**
     * Invoked once per accept call.
     */
    public final Function1 target;

    public SwitchConsumer(int selector, Function1 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        // Anything thrown by target propagates out of accept unchanged, since no branch catches.
        switch (selector) {
            case 0:
                this.target.invoke(param);
                return;
            case 1:
                this.target.invoke(param);
                return;
            case 2:
                this.target.invoke(param);
                return;
            case 3:
                this.target.invoke(param);
                return;
            case 4:
                this.target.invoke(param);
                return;
            case 5:
                this.target.invoke(param);
                return;
            case 6:
                this.target.invoke(param);
                return;
            case 7:
                this.target.invoke(param);
                return;
            case 8:
                this.target.invoke(param);
                return;
            case 9:
                this.target.invoke(param);
                return;
            case 10:
                this.target.invoke(param);
                return;
            case 11:
                this.target.invoke(param);
                return;
            case 12:
                this.target.invoke(param);
                return;
            case 13:
                this.target.invoke(param);
                return;
            case 14:
                this.target.invoke(param);
                return;
            case 15:
                this.target.invoke(param);
                return;
            case 16:
                this.target.invoke(param);
                return;
            case 17:
                this.target.invoke(param);
                return;
            case 18:
                this.target.invoke(param);
                return;
            case 19:
                this.target.invoke(param);
                return;
            // Reached for negative or larger selectors, for example 25, and forwards in the same
            // way.
            default:
                this.target.invoke(param);
                return;
        }
    }
}
