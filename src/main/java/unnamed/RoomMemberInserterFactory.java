/*
 * Dagger factory whose get builds a new RoomMemberInserter on each call; Holder keeps a single
 * shared factory instance.
 */
package unnamed;
import dagger.internal.Factory;

public final class RoomMemberInserterFactory implements Factory {

    public static final class Holder {
        public static final RoomMemberInserterFactory INSTANCE = new RoomMemberInserterFactory();
    }

    @Override
    public Object get() {
        return new RoomMemberInserter();
    }
}
