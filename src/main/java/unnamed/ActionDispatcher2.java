package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * One class serves many call sites: caseIndex tells the call site, and each one passes the value
 * on to target.
 */
public final class ActionDispatcher2 implements Consumer {
    /**
     * Fixed at construction; 0 to 22 each name one call site, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int caseIndex;
    public final Function1 target;

    public ActionDispatcher2(int caseIndex, Function1 target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Every case passes the value to target; the number only marks where it was built.
        switch (this.caseIndex) {
            case 0:
                this.target.invoke(arg);
                return;
            case 1:
                this.target.invoke(arg);
                return;
            case 2:
                this.target.invoke(arg);
                return;
            case 3:
                this.target.invoke(arg);
                return;
            case 4:
                this.target.invoke(arg);
                return;
            case 5:
                this.target.invoke(arg);
                return;
            case 6:
                this.target.invoke(arg);
                return;
            case 7:
                this.target.invoke(arg);
                return;
            case 8:
                this.target.invoke(arg);
                return;
            case 9:
                this.target.invoke(arg);
                return;
            case 10:
                this.target.invoke(arg);
                return;
            case 11:
                this.target.invoke(arg);
                return;
            case 12:
                this.target.invoke(arg);
                return;
            case 13:
                this.target.invoke(arg);
                return;
            case 14:
                this.target.invoke(arg);
                return;
            case 15:
                this.target.invoke(arg);
                return;
            case 16:
                this.target.invoke(arg);
                return;
            case 17:
                this.target.invoke(arg);
                return;
            case 18:
                this.target.invoke(arg);
                return;
            case 19:
                this.target.invoke(arg);
                return;
            case 20:
                this.target.invoke(arg);
                return;
            case 21:
                this.target.invoke(arg);
                return;
            case 22:
                this.target.invoke(arg);
                return;
            // An out-of-range index is not rejected; it is handled like a valid case.
            default:
                this.target.invoke(arg);
                return;
        }
    }
}
