/*
 * Kotlin Sequence over the child views of a ViewGroup. Each call to iterator builds a new
 * ViewGroupIterator on the stored group, so the sequence can be walked more than once.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.Iterator;

public final class ViewGroupChildrenIterable implements Sequence<View> {
    public final WrappedEpoxyModelClickListener listener;

    public final ViewGroup viewGroup;

    @Override
    public final Iterator<View> iterator() {
        WrappedEpoxyModelClickListener wrappedEpoxyModelClickListener = this.listener;
        ViewGroup viewGroup = this.viewGroup;
        // getClass throws NullPointerException if the listener is null, so a null listener fails
        // here.
        wrappedEpoxyModelClickListener.getClass();
        // A null view group fails here, before any iterator is created.
        Intrinsics.checkNotNullParameter(viewGroup, "$this$iterator");
        return new ViewGroupIterator(viewGroup);
    }

    public ViewGroupChildrenIterable(WrappedEpoxyModelClickListener wrappedEpoxyModelClickListener, ViewGroup viewGroup) {
        this.listener = wrappedEpoxyModelClickListener;
        this.viewGroup = viewGroup;
    }
}
