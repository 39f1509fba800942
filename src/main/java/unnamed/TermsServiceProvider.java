/*
 * Dagger factory whose variant decides what get() builds: 0 gives a PusherService, any other value
 * a DefaultTermsService. Both branches pass the seven providers in constructor order, casting each
 * result to the type that branch needs, so a field's name need not describe what it yields in the
 * other branch. Every get() builds a new instance; variant 0 queries all seven providers, the
 * other branch six, and passes the first to DependencyHelper.lazy.
 */
package unnamed;
import okhttp3.OkHttpClient;
import kotlin.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService;

public final class TermsServiceProvider implements Factory {
    public final int variant;
    public final Provider toggleTaskProvider;
    public final Provider fetchTaskProvider;
    public final Provider monarchyProvider;
    public final Provider sessionProvider;
    public final Provider removalTaskProvider;
    public final Provider registrationTaskProvider;
    public final Provider stringProvider;

    /**
     * Arguments map in order to sessionProvider, monarchyProvider, stringProvider,
     * fetchTaskProvider, toggleTaskProvider, registrationTaskProvider and removalTaskProvider; the
     * casts in get() rely on this order.
     */
    public TermsServiceProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int variant) {
        this.variant = variant;
        this.sessionProvider = provider;
        this.monarchyProvider = provider2;
        this.stringProvider = provider3;
        this.fetchTaskProvider = provider4;
        this.toggleTaskProvider = provider5;
        this.registrationTaskProvider = provider6;
        this.removalTaskProvider = provider7;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new PusherService((WorkScheduler) this.sessionProvider.get(), (Monarchy) this.monarchyProvider.get(), (String) this.stringProvider.get(), (PusherFetchTask) this.fetchTaskProvider.get(), (PusherToggleTask) this.toggleTaskProvider.get(), (PushRegistrationTask) this.registrationTaskProvider.get(), (PusherRemovalTask) this.removalTaskProvider.get());
            default:
                // The first provider is not queried here; it is handed over as a
                // Lazy<OkHttpClient> rather than fetched now.
                Lazy<OkHttpClient> lazyClient = DependencyHelper.lazy(this.sessionProvider);
                org.gallarel.android.sdk.internal.session.user.accountdata.b accountData = (org.gallarel.android.sdk.internal.session.user.accountdata.b) this.monarchyProvider.get();
                TermsApi termsApi = (TermsApi) this.stringProvider.get();
                RetrofitFactory retrofitFactory = (RetrofitFactory) this.fetchTaskProvider.get();
                TokenRequestTask tokenRequestTask = (TokenRequestTask) this.toggleTaskProvider.get();
                return new DefaultTermsService(lazyClient, accountData, termsApi, retrofitFactory, tokenRequestTask, (IdentityRegisterTask) this.registrationTaskProvider.get(), (SettingsUpdateTask) this.removalTaskProvider.get());
        }
    }
}
