package im.vector.app.core.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of one screen graph.
 */
@Module
public final class ScreenModule {
    private ScreenModule() {
    }

    /**
     * One pool per screen graph, shared by the lists of that screen so they recycle item views
     * across each other.
     */
    @Provides
    public static RecyclerView.RecycledViewPool providesSharedViewPool() {
        return new RecyclerView.RecycledViewPool();
    }
}
