package im.vector.app.core.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

/**
 * Stateless: every get() returns a new pool; the graph wraps it to keep one.
 */
public final class ScreenModule_ProvidesSharedViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
    private static final ScreenModule_ProvidesSharedViewPoolFactory INSTANCE = new ScreenModule_ProvidesSharedViewPoolFactory();

    @Override
    public RecyclerView.RecycledViewPool get() {
        return ScreenModule.providesSharedViewPool();
    }

    public static ScreenModule_ProvidesSharedViewPoolFactory create() {
        return INSTANCE;
    }
}
