/*
 * Builds a new session component on each get call by pulling one value from each of five injected
 * Providers, in order from first to fifth. The values are cast to the constructor argument types
 * for the chosen kind. Because every call constructs a fresh object, whether dependencies are
 * shared depends only on what the providers return. Kinds 0, 1 and 2 yield the class a from the
 * crypto secrets package, IntegrationManager and DefaultInviteThreePidTask; any other value builds
 * EventSenderProcessorCoroutine.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessorCoroutine;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;

public final class ServiceProvider implements ValueProvider {
    /**
     * Set once in the constructor, so a given instance always builds the same component type.
     */
    public final int kind;
    /**
     * The providers are raw types, so a provider wired into the wrong position is only caught by
     * the casts in get, at run time, as a ClassCastException.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    // kind selects which of the four components is built from the five providers.
    @Override
    public final Object get() {
        // Any kind outside 0 to 2 reaches default: for example kind 7 or kind -1 both build
        // EventSenderProcessorCoroutine.
        switch (this.kind) {
            case 0: {
                // For kind 0 the first provider must yield a String, since its value is cast to
                // String before being passed on.
                String outgoingRoomKeyRequestManager = (String) this.firstProvider.get();
                AccountDataStore realmSessionProvider = (AccountDataStore) this.secondProvider.get();
                OutgoingGossipingRequestManager crossSigningKeysAction = (OutgoingGossipingRequestManager) this.thirdProvider.get();
                ErrorReceiver globalErrorReceiver = (ErrorReceiver) this.fourthProvider.get();
                CryptoExecutor taskExecutor = (CryptoExecutor) this.fifthProvider.get();
                return new org.gallarel.android.sdk.internal.crypto.secrets.a(outgoingRoomKeyRequestManager, realmSessionProvider, crossSigningKeysAction, globalErrorReceiver, taskExecutor);
            }
            case 1: {
                ResourceAccessor resourceProvider = (ResourceAccessor) this.firstProvider.get();
                Monarchy backgroundRealm = (Monarchy) this.secondProvider.get();
                SettingsUpdateTask getIntegrationManagerTokenTask = (SettingsUpdateTask) this.thirdProvider.get();
                org.gallarel.android.sdk.internal.session.user.accountdata.b updateUserAccountDataTask = (org.gallarel.android.sdk.internal.session.user.accountdata.b) this.fourthProvider.get();
                WidgetFactory widgetFactory = (WidgetFactory) this.fifthProvider.get();
                return new IntegrationManager(resourceProvider, backgroundRealm, getIntegrationManagerTokenTask, updateUserAccountDataTask, widgetFactory);
            }
            case 2: {
                EventSendTask sendTask = (EventSendTask) this.firstProvider.get();
                ContextSource contextProvider = (ContextSource) this.secondProvider.get();
                IdentityLookupClient identityApiProvider = (IdentityLookupClient) this.thirdProvider.get();
                TermsCheckTask ensureTermsTask = (TermsCheckTask) this.fourthProvider.get();
                TokenProvider resolve3Pidstask = (TokenProvider) this.fifthProvider.get();
                // The fifth provider's value is cast to TokenProvider and passed as the last
                // constructor argument.
                return new DefaultInviteThreePidTask(sendTask, contextProvider, identityApiProvider, ensureTermsTask, resolve3Pidstask);
            }
            default: {
                CryptoGateway defaultCryptoService = (CryptoGateway) this.firstProvider.get();
                SessionSettings sessionParamsProvider = (SessionSettings) this.secondProvider.get();
                WorkScheduler workManagerProvider = (WorkScheduler) this.thirdProvider.get();
                EventDispatcher eventBus = (EventDispatcher) this.fourthProvider.get();
                org.gallarel.android.sdk.internal.session.room.send.queue.a coroutineDispatchers = (org.gallarel.android.sdk.internal.session.room.send.queue.a) this.fifthProvider.get();
                return new EventSenderProcessorCoroutine(defaultCryptoService, sessionParamsProvider, workManagerProvider, eventBus, coroutineDispatchers);
            }
        }
    }

    /**
     * kind comes last here but is the value get reads first; each provider must sit in the
     * position that the chosen kind's constructor expects.
     */
    public ServiceProvider(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }
}
