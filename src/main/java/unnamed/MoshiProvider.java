package unnamed;
import javax.inject.Provider;

public final class MoshiProvider implements Provider {

    @Override
    public final Object get() {
        // Every call returns the same held instance and passes it to AuditUtils.checkNotNull again.
        com.squareup.moshi.Moshi moshi = MoshiHolder.moshi;
        AuditUtils.checkNotNull(moshi);
        return moshi;
    }

    /**
     * The holder class delays creating INSTANCE until it is first accessed.
     */
    public static final class InstanceHolder {
        public static final MoshiProvider INSTANCE = new MoshiProvider();
    }
}
