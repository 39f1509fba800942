/*
 * Immutable Activatable state that carries only an active flag and never a completion handler; its
 * string form is Empty{Active} or Empty{New}, chosen by that flag.
 */
package unnamed;

public final class EmptyState implements Activatable {
    public final boolean active;

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final CompletionHandlerBase getCompletion() {
        return null;
    }

    public EmptyState(final boolean active) {
        this.active = active;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = StringBuilders.create("Empty{");
        String s2;
        if (this.active) {
            s2 = "Active";
        }
        else {
            s2 = "New";
        }
        return StringBuildUtils.appendStringAndChar(sb, s2, '}');
    }
}
