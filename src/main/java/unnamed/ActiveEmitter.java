/*
 * Emitter whose isActive always reports true; self returns the same instance and toString defers
 * to the parent.
 */
package unnamed;

public final class ActiveEmitter extends AbstractEmitter implements Activatable {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ActiveEmitter self() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
