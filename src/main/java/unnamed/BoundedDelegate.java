/*
 * Wraps another CloneableConfig with its own start and end values, while passing handler creation
 * straight through to the wrapped config. The constructor copies the wrapped config's state value.
 */
package unnamed;

public final class BoundedDelegate extends CloneableConfig {
    public final int start;
    public final int end;
    public final CloneableConfig delegate;

    public BoundedDelegate(int start, int end, CloneableConfig config) {
        this.start = start;
        this.end = end;
        this.delegate = config;
        this.state = config.state;
    }

    @Override
    public final Box createHandler(Constraints current) {
        return delegate.createHandler(current);
    }

    @Override
    public final int getStart() {
        return start;
    }

    @Override
    public final int getEnd() {
        return end;
    }
}
