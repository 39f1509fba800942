/*
 * Maps node classes to render functions. The Builder collects pairs into a HashMap, and get looks
 * a class up by exact key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class TypeRegistry implements NodeRegistry {
    public final Map<Class<? extends Node>, NodeRenderFunction> map;

    public static final class Builder implements NodeRegistry.Builder {
        public final HashMap map = new HashMap(3);

        @NonNull
        public final TypeRegistry.Builder register(@NonNull Class nodeClass, @Nullable NodeRenderFunction renderFunction) {
            // Registering the same class again replaces the earlier entry; a null function is
            // stored too.
            this.map.put(nodeClass, renderFunction);
            return this;
        }
    }

    @Nullable
    public final <N extends Node> NodeRenderFunction get(@NonNull Class<N> nodeClass) {
        // A subclass is not matched by its superclass's entry.
        return this.map.get(nodeClass);
    }

    public TypeRegistry(@NonNull Map<Class<? extends Node>, NodeRenderFunction> map) {
        this.map = map;
    }
}
