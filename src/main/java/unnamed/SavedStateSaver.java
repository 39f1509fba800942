/*
 * Saved-state provider that builds its Bundle from one of two owners, chosen by kind.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public SavedStateSaver(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Bundle saveState() {
        // kind 0 casts owner to ComponentActivity, and any other value casts it to
        // SavedStateHandle, so an owner of the wrong type fails with ClassCastException only when
        // state is saved.
        switch (this.kind) {
            case 0:
                return ComponentActivity.g((ComponentActivity) this.owner);
            default:
                return SavedStateHandle.a((SavedStateHandle) this.owner);
        }
    }
}
