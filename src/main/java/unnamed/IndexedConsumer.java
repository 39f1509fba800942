/*
 * Wraps a Kotlin function as a ThrowingConsumer tagged with a case index that is fixed at
 * construction. accept passes each value straight to the callback, and every index, including
 * out-of-range ones, leads to the same call.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * A single consumer type shared by many call sites. caseIndex, fixed at construction, names the
 * call site; each one hands the value to the callback.
 */
public final class IndexedConsumer implements ThrowingConsumer {
    /**
     * Selects a branch in accept; since each branch makes the same call, its value does not change
     * what accept does.
     */
    public final int caseIndex;
    /**
     * Receives every value given to accept; whatever it returns is discarded.
     */
    public final Function1 callback;

    public IndexedConsumer(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * Any exception the callback throws propagates out of accept unchanged, and a null callback
     * throws NullPointerException on the first call.
     */
    @Override
    public final void accept(Object value) {
        // Any index outside 0–18, including negative ones, falls to the default case.
        switch (caseIndex) {
            case 0:
                this.callback.invoke(value);
                break;
            case 1:
                this.callback.invoke(value);
                break;
            case 2:
                this.callback.invoke(value);
                break;
            case 3:
                this.callback.invoke(value);
                break;
            case 4:
                this.callback.invoke(value);
                break;
            case 5:
                this.callback.invoke(value);
                break;
            case 6:
                this.callback.invoke(value);
                break;
            case 7:
                this.callback.invoke(value);
                break;
            case 8:
                this.callback.invoke(value);
                break;
            case 9:
                this.callback.invoke(value);
                break;
            case 10:
                this.callback.invoke(value);
                break;
            case 11:
                this.callback.invoke(value);
                break;
            case 12:
                this.callback.invoke(value);
                break;
            case 13:
                this.callback.invoke(value);
                break;
            case 14:
                this.callback.invoke(value);
                break;
            case 15:
                this.callback.invoke(value);
                break;
            case 16:
                this.callback.invoke(value);
                break;
            case 17:
                this.callback.invoke(value);
                break;
            case 18:
                this.callback.invoke(value);
                break;
            default:
                this.callback.invoke(value);
        }

    }
}
