package unnamed;
import dagger.internal.Factory;

public final class OutboundProvider implements Factory {

    /**
     * INSTANCE is created when Holder is first initialized.
     */
    public static final class Holder {
        public static final OutboundProvider INSTANCE = new OutboundProvider();
    }

    @Override
    public Object get() {
        // Each call returns a new inserter; only the provider is shared.
        return new RoomMemberInserter();
    }
}
