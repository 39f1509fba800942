/*
 * Wraps one Function1 as both an activity-result callback and an RxJava Predicate, with kind
 * selecting the result path. Kind 0 passes the result object through unchanged. Any other kind
 * first casts it to ActivityResult, which throws ClassCastException for other types. As a
 * predicate, every kind returns target's value cast to Boolean, so a null or non-Boolean return
 * throws.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.reactivex.functions.Predicate;

public final class ResultOrPredicateAdapter implements ActivityResultCallback, Predicate {
    public final int kind;
    public final Function1 target;

    public ResultOrPredicateAdapter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.invoke(obj);
                return;
            default:
                this.target.invoke((ActivityResult) obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Both tests ask target; the kind only tells the invite test (2) from the widget test.
        switch (this.kind) {
            case 2:
                return (Boolean) this.target.invoke(obj);
            default:
                return (Boolean) this.target.invoke(obj);
        }
    }
}
