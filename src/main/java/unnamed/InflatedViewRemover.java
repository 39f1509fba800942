/*
 * Removes the child at a fixed index from a parent ViewGroup. The index is read when
 * removeChildView runs, so it must still point at the intended child then.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class InflatedViewRemover {

    public final ViewGroup vg;
    public final ViewStub vs;
    public final int viewPosition;

    public InflatedViewRemover(ViewGroup vg, ViewStub vs, int viewPosition) {
        Intrinsics.checkNotNullParameter(vg, "viewGroup");
        Intrinsics.checkNotNullParameter(vs, "viewStub");
        this.vg = vg;
        this.vs = vs;
        this.viewPosition = viewPosition;
    }

    public final void removeChildView() {
        View view = this.vg.getChildAt(this.viewPosition);
        // getChildAt returns null for an index out of range, and this is reported as an
        // IllegalStateException naming the position.
        if (view == null) {
            StringBuilder sb = StringBuilders.startWith("No view exists at position ");
            sb.append(this.viewPosition);
            throw new IllegalStateException(sb.toString());
        }
        this.vg.removeView(view);
    }
}
