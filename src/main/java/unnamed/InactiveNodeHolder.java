/*
 * Activatable wrapper that carries an ActiveEmitter node but reports itself as inactive on every
 * call.
 */
package unnamed;

public final class InactiveNodeHolder implements Activatable {
    public final ActiveEmitter node;

    public InactiveNodeHolder(ActiveEmitter activeEmitter) {
        this.node = activeEmitter;
    }

    @Override
    public final ActiveEmitter getNode() {
        return this.node;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    /**
     * Returns Object's default class-name-and-hash form.
     */
    @Override
    public final String toString() {
        return super.toString();
    }
}
