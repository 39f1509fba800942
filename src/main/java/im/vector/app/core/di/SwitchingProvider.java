package im.vector.app.core.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.LightweightSettingsStorage;

/**
 * Screen-graph provider of objects built from the application context alone; switchIndex picks
 * the binding. Index 4 is the lightweight settings storage that the timeline's message item
 * factory takes; it is not scoped, so each get() builds a new one.
 */
public final class SwitchingProvider implements Factory {
    public final Provider contextProvider;
    public final int switchIndex;

    public SwitchingProvider(Provider contextProvider, int switchIndex) {
        this.switchIndex = switchIndex;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (this.switchIndex) {
            case 4:
                return new LightweightSettingsStorage((Context) this.contextProvider.get());
            default:
                throw new IllegalArgumentException("No binding " + this.switchIndex);
        }
    }
}
