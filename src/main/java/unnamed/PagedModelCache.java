/*
 * Caches Epoxy models for a paged list and diffs new pages asynchronously through an
 * AsyncDifferConfig built from the caller's item diff callback. The constructor creates the update
 * callback first, because the async differ is constructed with it, and both hold a reference to
 * this cache. Differ results are delivered through a CacheMainThreadExecutor bound to this cache.
 * checkThread requires callers either to be inside a notification (notifying true) or to run on
 * the model building handler's looper. notifying and cachedCount start at their defaults and are
 * not written in the code shown here.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.paging.PagedListModelCache$asyncDiffer$1;
import com.airbnb.epoxy.paging.PagedListModelCache$updateCallback$1;

import java.util.ArrayList;

public final class PagedModelCache<T> {
    public final BinaryCallback<Integer, T, EpoxyModel<?>> modelFactory;
    public final ArrayList<EpoxyModel<?>> models;
    public final Handler modelBuildingHandler;
    public final NullaryCallback<Unit> invalidateCallback;
    @SuppressLint("RestrictedApi") public final PagedListModelCache$asyncDiffer$1 asyncDiffer;
    public boolean notifying;
    public Integer cachedCount;

    public PagedModelCache(
            BinaryCallback modelFactory,
            NullaryCallback invalidateCallback,
            DiffUtil.ItemCallback itemDiffCallback,
            Handler modelBuildingHandler) {
        super();
        // Only these two parameters are null-checked; modelFactory and invalidateCallback are
        // stored as given.
        Intrinsics.checkNotNullParameter(itemDiffCallback, "itemDiffCallback");
        Intrinsics.checkNotNullParameter(modelBuildingHandler, "modelBuildingHandler");
        this.modelFactory = modelFactory;
        this.invalidateCallback = invalidateCallback;
        this.modelBuildingHandler = modelBuildingHandler;
        this.models = new ArrayList();
        PagedListModelCache$updateCallback$1 updateCallback = new PagedListModelCache$updateCallback$1(this);
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder(itemDiffCallback);
        // Replaces the differ's default main-thread executor with one tied to this cache, so
        // results arrive on the thread that executor chooses.
        builder.setMainThreadExecutor(new CacheMainThreadExecutor(this));
        AsyncDifferConfig config = builder.build();
        this.asyncDiffer = new PagedListModelCache$asyncDiffer$1(this, updateCallback, config);
    }

    /** Throws unless called while notifying or on the model building handler's thread. */
    public static final void checkThread(PagedModelCache cache) {
        // On a thread with no looper, Looper.myLooper() returns null, which never equals the
        // handler's looper, so the call throws unless notifying is set.
        if (!(cache.notifying || Intrinsics.areEqual(Looper.myLooper(), cache.modelBuildingHandler.getLooper()))) {
            throw new IllegalArgumentException("The notify executor for your PagedList must use the same thread as the model building handler set in PagedListEpoxyController.modelBuildingHandler");
        }
    }
}
