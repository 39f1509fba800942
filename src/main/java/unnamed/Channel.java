/*
 * Combines the send and receive sides into one channel type. Its shared config reads the default
 * buffer size from a system property once, at class load, passing 64, 1 and 2147483646 to the
 * reader.
 */
package unnamed;

public interface Channel<E> extends ChannelSendSide<E>, ChannelReceiveSide<E> {
    ChannelConfig defaults = ChannelConfig.INSTANCE;

    final class ChannelConfig {
        public static final ChannelConfig INSTANCE = new ChannelConfig();
        public static final int DEFAULT_BUFFER = (int) ChannelDefaultsReader.systemProp(64, 1, 2147483646,
                "kotlinx.coroutines.channels.defaultBuffer");
    }
}
