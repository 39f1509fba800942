/*
 * Dagger factory that reads the current Credentials from its provider and turns them into a String
 * with ChannelDefaultsReader.credentialsKey. The credentials must not be null, or Intrinsics
 * throws. The derived string is passed to AuditUtils.checkNotNull before it is returned.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class CredentialsTokenProvider implements Factory {
    public final Provider<Credentials> credentialsProvider;

    public CredentialsTokenProvider(ProviderFactory2 credentialsFactory) {
        this.credentialsProvider = credentialsFactory;
    }

    @Override
    public final Object get() {
        Credentials credentials = this.credentialsProvider.get();
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        String token = ChannelDefaultsReader.credentialsKey(credentials);
        AuditUtils.checkNotNull(token);
        return token;
    }
}
