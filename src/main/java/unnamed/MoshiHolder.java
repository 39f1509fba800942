package unnamed;

import com.squareup.moshi.Moshi;

import org.gallarel.android.sdk.internal.di.MoshiProvider;

/**
 * Static access to the SDK's one Moshi for the Java code that parses stored JSON.
 */
public final class MoshiHolder {
    public static final Moshi moshi = MoshiProvider.INSTANCE.providesMoshi();

    private MoshiHolder() {
    }
}
