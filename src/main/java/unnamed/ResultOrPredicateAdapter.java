package unnamed;
import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import im.vector.app.core.extensions.FragmentKt;
import im.vector.app.features.invite.InvitesAcceptor;
import im.vector.app.features.widgets.WidgetViewModel;

public final class ResultOrPredicateAdapter implements ActivityResultCallback, ItemFilter {
    /**
     * kind picks the behaviour of both callbacks.
     */
    public final int kind;
    public final Function1 target;

    public ResultOrPredicateAdapter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only kind 0 takes the first path. Every other kind casts obj to ActivityResult, which
        // throws for any other type.
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.a(obj, this.target);
                return;
            default:
                FragmentKt.deliverActivityResult(this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Only kind 2 uses the invite test; every other kind, including 0, uses the widget test.
        switch (this.kind) {
            case 2:
                return InvitesAcceptor.testInvite(obj, this.target);
            default:
                return WidgetViewModel.testValue(obj, this.target);
        }
    }
}
