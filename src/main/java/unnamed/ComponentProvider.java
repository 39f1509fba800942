/*
 * Provider that builds its value anew on each get() call from a stored source, with kind choosing
 * the conversion.
 */
package unnamed;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    // selects how the source is turned into the provided value
    public final int kind;
    public final Object source;


    public ComponentProvider(Object sourceObj, int kind) {
        this.kind = kind;

        this.source = sourceObj;
    }

    @Override public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        // Kind 0 expects a String source for ComponentDiscovery.a, and every other kind expects a
        // ComponentRegistrar for ComponentRuntime.b; a source of the wrong type fails with
        // ClassCastException at get(), not at construction.
        switch (i) {
            case 0:
                return ComponentDiscovery.a((String) obj);
            default:
                return ComponentRuntime.b((ComponentRegistrar) obj);
        }
    }
}
