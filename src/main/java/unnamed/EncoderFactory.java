/*
 * Builds Session3 objects for a fixed set of encodings, giving each new session the pool and
 * settings supplied to the constructor. Asking for an encoding outside that set throws
 * IllegalArgumentException, naming the supported encodings, before any session is created.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements ProcessorFactory {
    public final SessionSettings config;
    public final SyncItem pool;
    public final Set<Encoding> supportedEncodings;

    public EncoderFactory(Set<Encoding> supportedEncodings, SyncItemPool itemPool, DefaultSessionSettings mode) {
        this.supportedEncodings = supportedEncodings;
        this.pool = itemPool;
        this.config = mode;
    }

    @Override
    public Session3 create(Encoding encoding, SessionConfig sessionConfig) {
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
        }
        return new Session3<>(pool, encoding, sessionConfig, config);
    }

}
