/*
 * Builds the application-wide object graph and serves it. Factory.create takes the application
 * Context, and VectorComponentImpl links every dependency as a javax.inject Provider chain in its
 * constructor. It then answers the VectorComponent accessors and inject calls from that chain.
 * Providers wrapped in DoubleCheck give out one shared instance per component from their first get
 * on, while bare factories and the private helper methods build a new object on every call.
 * initialize must run before initialize2, because the second reads fields set by the first, and
 * both must finish before any accessor or inject method is used.
 */
package im.vector.app.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.aldatia.base_app.activities.placeholder.NotificationPlaceHolderManager;
import com.aldatia.base_app.activities.placeholder.NotificationPlaceHolderManager_Factory;
import com.aldatia.base_app.data.room_db.AppDatabase;
import com.aldatia.base_app.di.modules.ApiModule_ProvideLongTimeOutRepoServiceFactory;
import com.aldatia.base_app.di.modules.ApiModule_ProvideNormalRepoServiceFactory;
import com.aldatia.base_app.di.modules.ApplicationModule;
import com.aldatia.base_app.di.modules.ApplicationModule_ProvidesNetworkCallbackStrategyFactory;
import com.aldatia.base_app.di.modules.DBModule_Companion_ProvideAppDataBaseFactory;
import com.aldatia.base_app.di.modules.GlideModule;
import com.aldatia.base_app.di.modules.GlideModule_ProvideGlideFactory;
import com.aldatia.base_app.di.modules.GlideModule_ProvideRequestOptionsFactory;
import com.aldatia.base_app.features.audit.MigrateAuditUseCase;
import com.aldatia.base_app.features.chat.authorization.ui.ChatAuthorizationViewModel;
import com.aldatia.base_app.features.chat.authorization.ui.ChatAuthorizationViewModel_MembersInjector;
import com.aldatia.base_app.features.chat.chat_features.ui.StudyChatFeaturesViewModel;
import com.aldatia.base_app.features.chat.chat_features.ui.StudyChatFeaturesViewModel_MembersInjector;
import com.aldatia.base_app.features.chat.unread_messages.ui.ChatUnreadMessageCountViewModel;
import com.aldatia.base_app.features.chat.unread_messages.ui.ChatUnreadMessageCountViewModel_MembersInjector;
import com.aldatia.base_app.features.cloud_datasource.cach.CloudDataSourceCacheImp;
import com.aldatia.base_app.features.cloud_datasource.cach.CloudDataSourceCacheImp_Factory;
import com.aldatia.base_app.features.cloud_datasource.data.CloudDataSourceRepositoryImp;
import com.aldatia.base_app.features.cloud_datasource.data.CloudDataSourceRepositoryImp_Factory;
import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceCache;
import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceCacheDataStore;
import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceCacheDataStore_Factory;
import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceDataStoreFactory;
import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceDataStoreFactory_Factory;
import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceRemote;
import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceRemoteDataStore;
import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceRemoteDataStore_Factory;
import com.aldatia.base_app.features.cloud_datasource.domain.usecases.CloudDataSourceStatusUpdateUseCase;
import com.aldatia.base_app.features.cloud_datasource.remote.CloudDataSourceRemoteImp;
import com.aldatia.base_app.features.cloud_datasource.remote.CloudDataSourceRemoteImp_Factory;
import com.aldatia.base_app.features.cloud_datasource.ui.CloudDataSourceViewModel;
import com.aldatia.base_app.features.cloud_datasource.ui.CloudDataSourceViewModel_MembersInjector;
import com.aldatia.base_app.features.download_file.DownloadFileService;
import com.aldatia.base_app.features.download_file.DownloadFileServiceImp;
import com.aldatia.base_app.features.download_file.DownloadFileServiceImp_Factory;
import com.aldatia.base_app.features.download_file.cache.DownloadFileCacheImp;
import com.aldatia.base_app.features.download_file.cache.DownloadFileCacheImp_Factory;
import com.aldatia.base_app.features.download_file.data.DownloadFileRepositoryImp;
import com.aldatia.base_app.features.download_file.data.DownloadFileRepositoryImp_Factory;
import com.aldatia.base_app.features.download_file.data.store.DownloadFileCache;
import com.aldatia.base_app.features.download_file.data.store.DownloadFileCacheDataStore;
import com.aldatia.base_app.features.download_file.data.store.DownloadFileCacheDataStore_Factory;
import com.aldatia.base_app.features.download_file.data.store.DownloadFileDataStoreFactory;
import com.aldatia.base_app.features.download_file.data.store.DownloadFileDataStoreFactory_Factory;
import com.aldatia.base_app.features.download_file.data.store.DownloadFileRemote;
import com.aldatia.base_app.features.download_file.data.store.DownloadFileRemoteDataStore;
import com.aldatia.base_app.features.download_file.data.store.DownloadFileRemoteDataStore_Factory;
import com.aldatia.base_app.features.download_file.domain.usecase.DownloadFileUseCase;
import com.aldatia.base_app.features.download_file.domain.usecase.DownloadFileUseCase_Factory;
import com.aldatia.base_app.features.download_file.remote.DownloadFileRemoteImp;
import com.aldatia.base_app.features.download_file.remote.DownloadFileRemoteImp_Factory;
import com.aldatia.base_app.features.onboarding.OnboardingCenter;
import com.aldatia.base_app.features.onboarding.OnboardingCenter_Factory;
import com.aldatia.base_app.features.servermessage.cache.ServerMessageCacheImp;
import com.aldatia.base_app.features.servermessage.cache.ServerMessageCacheImp_Factory;
import com.aldatia.base_app.features.servermessage.data.ServerMessageRepositoryImp;
import com.aldatia.base_app.features.servermessage.data.ServerMessageRepositoryImp_Factory;
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageCache;
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageCacheDataStore;
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageCacheDataStore_Factory;
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStoreFactory;
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStoreFactory_Factory;
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageRemote;
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageRemoteDataStore;
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageRemoteDataStore_Factory;
import com.aldatia.base_app.features.servermessage.domain.CheckServerMessagesUseCase;
import com.aldatia.base_app.features.servermessage.remote.ServerMessageRemoteImp;
import com.aldatia.base_app.features.servermessage.remote.ServerMessageRemoteImp_Factory;
import com.aldatia.base_app.features.study.cache.StudyCacheImp;
import com.aldatia.base_app.features.study.cache.StudyCacheImp_Factory;
import com.aldatia.base_app.features.study.data.StudyRepositoryImp;
import com.aldatia.base_app.features.study.data.StudyRepositoryImp_Factory;
import com.aldatia.base_app.features.study.data.store.StudyCache;
import com.aldatia.base_app.features.study.data.store.StudyCacheDataStore;
import com.aldatia.base_app.features.study.data.store.StudyCacheDataStore_Factory;
import com.aldatia.base_app.features.study.data.store.StudyDataStoreFactory;
import com.aldatia.base_app.features.study.data.store.StudyDataStoreFactory_Factory;
import com.aldatia.base_app.features.study.data.store.StudyRemote;
import com.aldatia.base_app.features.study.data.store.StudyRemoteDataStore;
import com.aldatia.base_app.features.study.data.store.StudyRemoteDataStore_Factory;
import com.aldatia.base_app.features.study.domain.usecase.GetStudiesByJsonDataUseCase;
import com.aldatia.base_app.features.study.domain.usecase.GetStudiesFeaturesUseCase;
import com.aldatia.base_app.features.study.domain.usecase.GetStudyNotificationContextUseCase;
import com.aldatia.base_app.features.study.domain.usecase.GetStudyNotificationContextUseCase_Factory;
import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase_Factory;
import com.aldatia.base_app.features.study.domain.usecase.JoinStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.LoadLocalStudiesUseCase;
import com.aldatia.base_app.features.study.domain.usecase.ProcessAndSaveStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.RegisterInStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.RemoveStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.StudyDropOutUseCase;
import com.aldatia.base_app.features.study.domain.usecase.UpdateStudyFeaturesUseCase;
import com.aldatia.base_app.features.study.remote.StudyRemoteImp;
import com.aldatia.base_app.features.study.remote.StudyRemoteImp_Factory;
import com.aldatia.base_app.features.study.ui.StudyViewModel;
import com.aldatia.base_app.features.study.ui.StudyViewModel_MembersInjector;
import com.aldatia.base_app.features.user.cache.UserCacheImp;
import com.aldatia.base_app.features.user.cache.UserCacheImp_Factory;
import com.aldatia.base_app.features.user.data.UserRepositoryImp;
import com.aldatia.base_app.features.user.data.UserRepositoryImp_Factory;
import com.aldatia.base_app.features.user.data.store.UserCache;
import com.aldatia.base_app.features.user.data.store.UserCacheDataStore;
import com.aldatia.base_app.features.user.data.store.UserCacheDataStore_Factory;
import com.aldatia.base_app.features.user.data.store.UserDataStoreFactory;
import com.aldatia.base_app.features.user.data.store.UserDataStoreFactory_Factory;
import com.aldatia.base_app.features.user.data.store.UserRemote;
import com.aldatia.base_app.features.user.data.store.UserRemoteDataStore;
import com.aldatia.base_app.features.user.data.store.UserRemoteDataStore_Factory;
import com.aldatia.base_app.features.user.domain.usacase.ClaimUserEmailUseCase;
import com.aldatia.base_app.features.user.domain.usacase.ClaimUserPhoneNumberUseCase;
import com.aldatia.base_app.features.user.domain.usacase.DeleteAccountUseCase;
import com.aldatia.base_app.features.user.domain.usacase.GetUserInfoUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SaveUserInfoUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SignInUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SignOutUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SignUpUseCase;
import com.aldatia.base_app.features.user.domain.usacase.UpdateUserInfoUseCase;
import com.aldatia.base_app.features.user.domain.usacase.VerifyUserEmailUseCase;
import com.aldatia.base_app.features.user.domain.usacase.VerifyUserPhoneNumberUseCase;
import com.aldatia.base_app.features.user.remote.UserRemoteImp;
import com.aldatia.base_app.features.user.remote.UserRemoteImp_Factory;
import com.aldatia.base_app.features.user.ui.AuthenticationViewModel;
import com.aldatia.base_app.features.user.ui.AuthenticationViewModel_MembersInjector;
import com.aldatia.base_app.features.user.ui.UserAccountViewModel;
import com.aldatia.base_app.features.user.ui.UserAccountViewModel_MembersInjector;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.server_comm.network.ApiService;
import com.aldatia.base_app.task.ScheduledSessionTriggered;
import com.aldatia.base_app.task.TaskManagingNotification;
import com.aldatia.base_app.task.TaskManagingNotification_Factory;
import com.aldatia.base_app.task.TaskManagingWorker;
import com.aldatia.base_app.tools.ChatUtils;
import com.aldatia.base_app.tools.ChatUtils_Factory;
import com.aldatia.base_app.tools.DefaultNetworkConnectivityChecker;
import com.aldatia.base_app.tools.DefaultNetworkConnectivityChecker_Factory;
import com.aldatia.base_app.tools.AldatiaNetworkCallbackStrategy;
import com.aldatia.base_app.tools.AldatiaNetworkConnectivityChecker;
import com.aldatia.base_app.tools.AldatiaNetworkInfoReceiver_Factory;
import com.aldatia.base_app.tools.FallbackNetworkCallbackStrategy;
import com.aldatia.base_app.tools.FallbackNetworkCallbackStrategy_Factory;
import com.aldatia.base_app.tools.GlideProvider;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.tools.PreferredNetworkCallbackStrategy;
import com.aldatia.base_app.tools.PreferredNetworkCallbackStrategy_Factory;
import com.aldatia.base_app.ui.account.login.LoginViewModel;
import com.aldatia.base_app.ui.account.signup.SignupViewModel;
import com.aldatia.base_app.ui.study.about.AboutStudyViewModel;
import com.aldatia.base_app.ui.study.join.JoinStudyViewModel;
import com.aldatia.base_app.ui.study.register.RegisterStudyViewModel;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.ActiveSessionDataSource_Factory;
import im.vector.app.AppStateHandler;
import im.vector.app.AppStateHandler_Factory;
import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.EmojiCompatFontProvider_Factory;
import im.vector.app.EmojiCompatWrapper;
import im.vector.app.EmojiCompatWrapper_Factory;
import im.vector.app.VectorApplication;
import im.vector.app.VectorApplication_MembersInjector;
import im.vector.app.VectorInitializer;
import im.vector.app.VectorInitializer_MembersInjector;
import im.vector.app.core.date.AbbrevDateFormatterProvider;
import im.vector.app.core.date.AbbrevDateFormatterProvider_Factory;
import im.vector.app.core.date.DateFormatterProviders;
import im.vector.app.core.date.DateFormatterProviders_Factory;
import im.vector.app.core.date.DefaultDateFormatterProvider;
import im.vector.app.core.date.DefaultDateFormatterProvider_Factory;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.date.VectorDateFormatter_Factory;
import im.vector.app.core.dialogs.UnrecognizedCertificateDialog;
import im.vector.app.core.error.DefaultErrorFormatter;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.hardware.HardwareInfo;
import im.vector.app.core.hardware.HardwareInfo_Factory;
import im.vector.app.core.network.WifiDetector;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.resources.AppNameProvider;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.ColorProvider_Factory;
import im.vector.app.core.resources.LocaleProvider;
import im.vector.app.core.resources.LocaleProvider_Factory;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.StringProvider_Factory;
import im.vector.app.core.resources.VersionCodeProvider;
import im.vector.app.core.rx.RxConfig;
import im.vector.app.core.utils.AssetReader;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.core.utils.DimensionConverter_Factory;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.call.webrtc.WebRtcCallManager_Factory;
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler;
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler_Factory;
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler;
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler_Factory;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider_Factory;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.AvatarRenderer_Factory;
import im.vector.app.features.home.CurrentSpaceSuggestedRoomListDataSource;
import im.vector.app.features.home.CurrentSpaceSuggestedRoomListDataSource_Factory;
import im.vector.app.features.home.ShortcutCreator;
import im.vector.app.features.home.ShortcutsHandler;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore_Factory;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter_Factory;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter_Factory;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummariesHolder;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummariesHolder_Factory;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.EventHtmlRenderer_Factory;
import im.vector.app.features.html.MatrixHtmlPluginConfigure;
import im.vector.app.features.html.MatrixHtmlPluginConfigure_Factory;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.html.VectorHtmlCompressor_Factory;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.invite.CompileTimeAutoAcceptInvites;
import im.vector.app.features.invite.CompileTimeAutoAcceptInvites_Factory;
import im.vector.app.features.invite.InvitesAcceptor;
import im.vector.app.features.invite.InvitesAcceptor_Factory;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.login.ReAuthHelper_Factory;
import im.vector.app.features.navigation.DefaultNavigator;
import im.vector.app.features.navigation.DefaultNavigator_Factory;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.notifications.BitmapLoader;
import im.vector.app.features.notifications.BitmapLoader_Factory;
import im.vector.app.features.notifications.IconLoader;
import im.vector.app.features.notifications.IconLoader_Factory;
import im.vector.app.features.notifications.NotifiableEventResolver;
import im.vector.app.features.notifications.NotifiableEventResolver_Factory;
import im.vector.app.features.notifications.NotificationBroadcastReceiver;
import im.vector.app.features.notifications.NotificationBroadcastReceiver_MembersInjector;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationDrawerManager_Factory;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.notifications.NotificationUtils_Factory;
import im.vector.app.features.notifications.OutdatedEventDetector;
import im.vector.app.features.notifications.OutdatedEventDetector_Factory;
import im.vector.app.features.notifications.PushRuleTriggerListener;
import im.vector.app.features.notifications.PushRuleTriggerListener_Factory;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.popup.PopupAlertManager_Factory;
import im.vector.app.features.reactions.data.EmojiDataSource;
import im.vector.app.features.reactions.data.EmojiDataSource_Factory;
import im.vector.app.features.roomprofile.permissions.RoleFormatter;
import im.vector.app.features.roomprofile.permissions.RoleFormatter_Factory;
import im.vector.app.features.session.SessionListener;
import im.vector.app.features.session.SessionListener_Factory;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.VectorPreferences_Factory;
import im.vector.app.features.themes.ThemeProvider;
import im.vector.app.features.themes.ThemeProvider_Factory;
import im.vector.app.features.ui.SharedPreferencesUiStateRepository;
import im.vector.app.features.ui.SharedPreferencesUiStateRepository_Factory;
import im.vector.app.features.ui.UiStateRepository;
import im.vector.app.features.version.VersionProvider;
import im.vector.app.features.widgets.WidgetArgsBuilder;
import im.vector.app.features.widgets.WidgetArgsBuilder_Factory;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AuthInterceptorProvider;
import org.gallarel.android.sdk.api.auth.AuthenticationService;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CurlLoggingInterceptor;
import unnamed.CurlLoggingInterceptorProvider;
import unnamed.DefaultDispatcherProvider;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import unnamed.AldatiaWorkManager;
import com.bumptech.glide.RequestManager;
import unnamed.GsonParserProvider;
import okhttp3.OkHttpClient;
import com.bumptech.glide.request.RequestOptions;
import dagger.internal.InstanceFactory;
import unnamed.IoDispatcherProvider;
import org.gallarel.android.sdk.api.legacy.LegacySessionImporter;
import unnamed.MatrixInstance;
import unnamed.OkHttpClientFactory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import com.aldatia.base_app.di.modules.RetrofitFactory;
import unnamed.ScopeFactory;
import unnamed.SdkServiceFactory;
import unnamed.StudyApiRetrofitProvider;
import org.gallarel.android.sdk.api.session.Session;
import unnamed.HomeServerHistoryService;
import unnamed.SuspendStringMapper;
import unnamed.AuthenticationInterceptor;

/**
 * Holds no state of its own. The private constructor means it is never instantiated, so callers
 * reach the graph only through factory() and the nested classes.
 */
public final class DaggerVectorComponent {
  private DaggerVectorComponent() {
  }

  /**
   * Returns a new Factory on each call. Factories carry no state, so it does not matter which one
   * is used, but every create call builds a separate graph with its own set of DoubleCheck
   * singletons. Two components would therefore hold two different ActiveSessionHolder, repository
   * and OkHttpClient instances.
   */
  public static VectorComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VectorComponent.Factory {
    @Override
    public VectorComponent create(Context applicationContext) {
      // Rejecting a null context here means no component is ever built without one. Both
      // applicationContext, read directly by the helper methods, and contextProvider, read by most
      // factories in initialize, rely on it being non-null.
      Objects.requireNonNull(applicationContext);
      // Each component gets fresh module instances. ApplicationModule feeds the network callback
      // strategy choice in initialize, and GlideModule feeds the request options and the Glide
      // RequestManager, so no module state is shared between components.
      return new VectorComponentImpl(new ApplicationModule(), new GlideModule(), applicationContext);
    }

    private Factory() {
    }
  }

  /**
   * Every Provider field is written only by initialize and initialize2 during construction and is
   * never reassigned afterwards. The one exception in kind is activeSessionHolderProvider, whose
   * DelegateFactory receives its delegate later, still inside initialize.
   */
  public static final class VectorComponentImpl implements VectorComponent {
    /**
     * This is the same Context that contextProvider wraps. Helper methods such as colorProvider(),
     * vectorPreferences() and matrix() pass it straight to constructors or module methods instead
     * of going through the provider chain.
     */
    private final Context applicationContext;

    private final VectorComponentImpl vectorComponentImpl = this;

    /**
     * An InstanceFactory that always returns the Context given to create. It is the root input for
     * most factories built in initialize and initialize2.
     */
    private Provider<Context> contextProvider;

    private Provider<Resources> providesResourcesProvider;

    private Provider<LocaleProvider> localeProvider;

    /**
     * The date formatting chain is unscoped: default and abbreviated formatter providers feed
     * DateFormatterProviders, which feeds VectorDateFormatter. Each get builds the whole chain
     * again, so only the KeyRequestHandler singleton, which takes this chain, keeps a single
     * formatter.
     */
    private Provider<DefaultDateFormatterProvider> defaultDateFormatterProvider;

    private Provider<AbbrevDateFormatterProvider> abbrevDateFormatterProvider;

    private Provider<DateFormatterProviders> dateFormatterProvidersProvider;

    private Provider<VectorDateFormatter> vectorDateFormatterProvider;

    /**
     * Unscoped module factory, so each get calls the module's SharedPreferences method again with
     * the context. It has no caching of its own.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<VectorPreferences> vectorPreferencesProvider;

    private Provider<SharedPreferencesUiStateRepository> sharedPreferencesUiStateRepositoryProvider;

    private Provider<PopupAlertManager> popupAlertManagerProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<KeyRequestHandler> keyRequestHandlerProvider;

    private Provider<MatrixItemColorProvider> matrixItemColorProvider;

    private Provider<ColorProvider> colorProvider;

    private Provider<DimensionConverter> dimensionConverterProvider;

    private Provider<AvatarRenderer> avatarRendererProvider;

    private Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandlerProvider;

    private Provider<StudyCacheImp> studyCacheImpProvider;

    /**
     * The implementation provider builds a new StudyCacheImp on each get, but this interface-typed
     * binding is wrapped in DoubleCheck. As a result, everything that asks for StudyCache shares
     * one instance. The same pattern holds for the remote side and for the user, server message,
     * cloud data source and download file caches and remotes.
     */
    private Provider<StudyCache> bindStudyCacheProvider;

    private Provider<StudyCacheDataStore> studyCacheDataStoreProvider;

    /**
     * One interceptor instance is shared by both OkHttp clients, the normal one and the
     * long-timeout one, because both read this memoized provider.
     */
    private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

    private Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

    /**
     * The client behind the normal Retrofit and ApiService. The study and user remotes reach the
     * network through it.
     */
    private Provider<OkHttpClient> provideNormalOkhttpClientProvider;

    private Provider<com.google.gson.Gson> provideGsonProvider;

    private Provider<Retrofit> provideNormalRetrofitProvider;

    /**
     * The normal ApiService feeds the study and user remotes. The separate long-timeout ApiService
     * feeds only the download file remote.
     */
    private Provider<ApiService> provideNormalRepoServiceProvider;

    private Provider<StudyRemoteImp> studyRemoteImpProvider;

    private Provider<StudyRemote> bindStudyRemoteProvider;

    private Provider<StudyRemoteDataStore> studyRemoteDataStoreProvider;

    private Provider<StudyRepositoryImp> studyRepositoryImpProvider;

    private Provider<StudyDataStoreFactory> studyDataStoreFactoryProvider;

    private Provider<GetStudyUseCase> getStudyUseCaseProvider;

    /**
     * The most widely read input in the graph. It is a DoubleCheck singleton with no dependencies,
     * so the formatters, call manager, notification manager, invites acceptor and session holder
     * all observe the same instance.
     */
    private Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

    private Provider<ChatUtils> chatUtilsProvider;

    private Provider<WebRtcCallManager> webRtcCallManagerProvider;

    private Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

    private Provider<RoleFormatter> roleFormatterProvider;

    private Provider<NoticeEventFormatter> noticeEventFormatterProvider;

    private Provider<EmojiCompatWrapper> emojiCompatWrapperProvider;

    private Provider<EventHtmlRenderer> eventHtmlRendererProvider;

    private Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

    private Provider<NotifiableEventResolver> notifiableEventResolverProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<IconLoader> iconLoaderProvider;

    private Provider<BitmapLoader> bitmapLoaderProvider;

    private Provider<OutdatedEventDetector> outdatedEventDetectorProvider;

    private Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

    private Provider<PushRuleTriggerListener> pushRuleTriggerListenerProvider;

    private Provider<SessionListener> sessionListenerProvider;

    private Provider<ImageManager> imageManagerProvider;

    /**
     * Holds a DelegateFactory placeholder from its creation in initialize until setDelegate runs
     * later in that same method. Calling get on it before then throws IllegalStateException, which
     * is why nothing calls get during wiring.
     */
    private Provider<ActiveSessionHolder> activeSessionHolderProvider;

    private Provider<AppStateHandler> appStateHandlerProvider;

    private Provider<ReAuthHelper> reAuthHelperProvider;

    private Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;

    private Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider;

    /**
     * The single network callback strategy chosen by ApplicationModule from the fallback and
     * preferred candidates. The choice is memoized, so it is made once per component, on first
     * get.
     */
    private Provider<AldatiaNetworkCallbackStrategy> providesNetworkCallbackStrategyProvider;

    private Provider<DefaultNetworkConnectivityChecker> defaultNetworkConnectivityCheckerProvider;

    private Provider<AldatiaNetworkConnectivityChecker> bindNetworkConnectivityCheckerProvider;

    /**
     * Two fields share the CoroutineDispatcher type and must not be swapped. This default
     * dispatcher only backs the application CoroutineScope, while the IO dispatcher at the next
     * dispatcher field is handed to most use cases.
     */
    private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

    private Provider<CoroutineScope> providesApplicationScopeProvider;

    private Provider<AppDatabase> provideAppDataBaseProvider;

    private Provider<InvitesAcceptor> invitesAcceptorProvider;

    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    private Provider<UserCacheImp> userCacheImpProvider;

    private Provider<UserCache> bindUserCacheProvider;

    private Provider<UserCacheDataStore> userCacheDataStoreProvider;

    private Provider<UserRemoteImp> userRemoteImpProvider;

    private Provider<UserRemote> bindUserRemoteProvider;

    private Provider<UserRemoteDataStore> userRemoteDataStoreProvider;

    private Provider<UserRepositoryImp> userRepositoryImpProvider;

    private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

    /**
     * The second OkHttpClient. It is built from the same two interceptor singletons as the normal
     * client. NetworkUtils and the long-timeout Retrofit both receive this one instance.
     */
    private Provider<OkHttpClient> provideLongTimeOutOkhttpClientProvider;

    private Provider<RequestOptions> provideRequestOptionsProvider;

    /**
     * The Glide RequestManager singleton. It is built by GlideModule from the context and the
     * memoized RequestOptions and is given to GlideProvider on injection.
     */
    private Provider<RequestManager> provideGlideProvider;

    private Provider<EmojiCompatFontProvider> emojiCompatFontProvider;

    private Provider<VectorHtmlCompressor> vectorHtmlCompressorProvider;

    private Provider<MatrixHtmlPluginConfigure> matrixHtmlPluginConfigureProvider;

    private Provider<ThemeProvider> themeProvider;

    private Provider<WidgetArgsBuilder> widgetArgsBuilderProvider;

    private Provider<HardwareInfo> hardwareInfoProvider;

    private Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

    private Provider<DefaultNavigator> defaultNavigatorProvider;

    private Provider<CurrentSpaceSuggestedRoomListDataSource> currentSpaceSuggestedRoomListDataSourceProvider;

    private Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

    private Provider<EmojiDataSource> emojiDataSourceProvider;

    private Provider<RoomSummariesHolder> roomSummariesHolderProvider;

    private Provider<TaskManagingNotification> taskManagingNotificationProvider;

    private Provider<ServerMessageCacheImp> serverMessageCacheImpProvider;

    private Provider<ServerMessageCache> bindServerMessageCacheProvider;

    private Provider<ServerMessageCacheDataStore> serverMessageCacheDataStoreProvider;

    private Provider<ServerMessageRemoteImp> serverMessageRemoteImpProvider;

    private Provider<ServerMessageRemote> bindServerMessageRemoteProvider;

    private Provider<ServerMessageRemoteDataStore> serverMessageRemoteDataStoreProvider;

    private Provider<ServerMessageRepositoryImp> serverMessageRepositoryImpProvider;

    private Provider<ServerMessageDataStoreFactory> serverMessageDataStoreFactoryProvider;

    private Provider<CloudDataSourceCacheImp> cloudDataSourceCacheImpProvider;

    private Provider<CloudDataSourceCache> bindCloudDataSourceCacheProvider;

    private Provider<CloudDataSourceCacheDataStore> cloudDataSourceCacheDataStoreProvider;

    private Provider<CloudDataSourceRemoteImp> cloudDataSourceRemoteImpProvider;

    private Provider<CloudDataSourceRemote> bindCloudDataSourceRemoteProvider;

    private Provider<CloudDataSourceRemoteDataStore> cloudDataSourceRemoteDataStoreProvider;

    private Provider<CloudDataSourceRepositoryImp> cloudDataSourceRepositoryImpProvider;

    private Provider<CloudDataSourceDataStoreFactory> cloudDataSourceDataStoreFactoryProvider;

    /**
     * Unscoped, so NotificationPlaceHolderManager, a singleton, receives one use case from it at
     * its own creation. That use case sits over the shared study repository and the IO dispatcher.
     */
    private Provider<GetStudyNotificationContextUseCase> getStudyNotificationContextUseCaseProvider;

    private Provider<NotificationPlaceHolderManager> notificationPlaceHolderManagerProvider;

    private Provider<DownloadFileCacheImp> downloadFileCacheImpProvider;

    private Provider<DownloadFileCache> bindDownloadFileCacheProvider;

    private Provider<DownloadFileCacheDataStore> downloadFileCacheDataStoreProvider;

    private Provider<Retrofit> provideLongTimeOutRetrofitProvider;

    /**
     * The long-timeout ApiService singleton. It is built on the long-timeout Retrofit and reaches
     * only DownloadFileRemoteImp.
     */
    private Provider<ApiService> provideLongTimeOutRepoServiceProvider;

    private Provider<DownloadFileRemoteImp> downloadFileRemoteImpProvider;

    private Provider<DownloadFileRemote> bindDownloadFileRemoteProvider;

    private Provider<DownloadFileRemoteDataStore> downloadFileRemoteDataStoreProvider;

    private Provider<DownloadFileRepositoryImp> downloadFileRepositoryImpProvider;

    private Provider<DownloadFileDataStoreFactory> downloadFileDataStoreFactoryProvider;

    private Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

    /**
     * A memoized download service. getDownloadFileService always returns this instance, whose use
     * case was taken once from the unscoped downloadFileUseCaseProvider.
     */
    private Provider<DownloadFileServiceImp> downloadFileServiceImpProvider;

    private Provider<OnboardingCenter> onboardingCenterProvider;

    /**
     * Order matters here. applicationContext is stored first so the helper methods can use it, and
     * initialize2 depends on fields that only initialize sets.
     */
    private VectorComponentImpl(ApplicationModule applicationModuleParam,
        GlideModule glideModuleParam, Context applicationContextParam) {
      this.applicationContext = applicationContextParam;
      initialize(applicationModuleParam, glideModuleParam, applicationContextParam);
      initialize2(applicationModuleParam, glideModuleParam, applicationContextParam);
    }

    /**
     * Builds a new use case on each call over the shared IO dispatcher and the singleton study
     * repository. Two view models injected with it therefore hold distinct use case objects that
     * work on the same repository. Every private use case helper below follows this pattern.
     */
    private StudyDropOutUseCase studyDropOutUseCase() {
      return new StudyDropOutUseCase(providesIoDispatcherProvider.get(), studyRepositoryImpProvider.get());
    }

    /**
     * Part of VectorComponent and also used when injecting AboutStudyViewModel. Unlike the
     * drop-out use case, it takes only the repository and no dispatcher.
     */
    @Override
    public RemoveStudyUseCase removeStudyUseCase() {
      return new RemoveStudyUseCase(studyRepositoryImpProvider.get());
    }

    private SharedPreferences sharedPreferences() {
      // Calls the module method directly with the raw context instead of reading
      // providesSharedPreferencesProvider. Each call therefore asks the module again.
      return VectorModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(applicationContext);
    }

    private LocaleProvider localeProvider() {
      // A new wrapper on each call, built over a fresh resources() lookup. stringProvider() and
      // the other helpers here work the same way, separate from the provider fields that share
      // their names.
      return new LocaleProvider(resources());
    }

    private StringProvider stringProvider() {
      return new StringProvider(resources());
    }

    private ColorProvider colorProvider() {
      return new ColorProvider(applicationContext);
    }

    @Override
    public DimensionConverter dimensionConverter() {
      // A new converter on each call. avatarRenderer() and shortcutCreator() each obtain their own
      // instance through this method.
      return new DimensionConverter(resources());
    }

    @Override
    public AvatarRenderer avatarRenderer() {
      // The renderer is new on each call, but its session holder and MatrixItemColorProvider are
      // the component singletons. Reading activeSessionHolderProvider is valid here only because
      // construction has already set the delegate.
      return new AvatarRenderer(activeSessionHolderProvider.get(), matrixItemColorProvider.get(), dimensionConverter());
    }

    private JoinStudyUseCase joinStudyUseCase() {
      return new JoinStudyUseCase(providesIoDispatcherProvider.get(), studyRepositoryImpProvider.get());
    }

    private GetStudyUseCase getStudyUseCase() {
      return new GetStudyUseCase(studyRepositoryImpProvider.get());
    }

    private RegisterInStudyUseCase registerInStudyUseCase() {
      return new RegisterInStudyUseCase(providesIoDispatcherProvider.get(), studyRepositoryImpProvider.get());
    }

    private SignInUseCase signInUseCase() {
      return new SignInUseCase(providesIoDispatcherProvider.get(), userRepositoryImpProvider.get());
    }

    private SignUpUseCase signUpUseCase() {
      return new SignUpUseCase(providesIoDispatcherProvider.get(), userRepositoryImpProvider.get());
    }

    private SignOutUseCase signOutUseCase() {
      return new SignOutUseCase(providesIoDispatcherProvider.get(), userRepositoryImpProvider.get());
    }

    private GetUserInfoUseCase getUserInfoUseCase() {
      return new GetUserInfoUseCase(providesIoDispatcherProvider.get(), userRepositoryImpProvider.get());
    }

    private GetStudiesFeaturesUseCase getStudiesFeaturesUseCase() {
      return new GetStudiesFeaturesUseCase(providesIoDispatcherProvider.get(), studyRepositoryImpProvider.get());
    }

    private SaveUserInfoUseCase saveUserInfoUseCase() {
      // Receives the application CoroutineScope, built on the default dispatcher, rather than the
      // IO dispatcher. UpdateUserInfoUseCase and MigrateAuditUseCase are wired the same way.
      return new SaveUserInfoUseCase(providesApplicationScopeProvider.get(), userRepositoryImpProvider.get());
    }

    @Override
    public GetStudiesByJsonDataUseCase getStudiesByJsonDataUseCase() {
      return new GetStudiesByJsonDataUseCase(studyRepositoryImpProvider.get());
    }

    @Override
    public UpdateStudyFeaturesUseCase updateStudyFeaturesUseCase() {
      return new UpdateStudyFeaturesUseCase(providesIoDispatcherProvider.get(), studyRepositoryImpProvider.get());
    }

    @Override
    public CheckServerMessagesUseCase checkServerMessagesUseCase() {
      return new CheckServerMessagesUseCase(providesIoDispatcherProvider.get(), serverMessageRepositoryImpProvider.get());
    }

    @Override
    public CloudDataSourceStatusUpdateUseCase cloudDataSourceStatusUpdateUseCase() {
      return new CloudDataSourceStatusUpdateUseCase(providesIoDispatcherProvider.get(), cloudDataSourceRepositoryImpProvider.get());
    }

    private MigrateAuditUseCase migrateAuditUseCase() {
      // Takes the AppDatabase singleton directly, with no repository. It is the same database
      // instance that UserCacheImp receives through provideAppDataBaseProvider.
      return new MigrateAuditUseCase(providesApplicationScopeProvider.get(), provideAppDataBaseProvider.get());
    }

    private ClaimUserEmailUseCase claimUserEmailUseCase() {
      return new ClaimUserEmailUseCase(providesIoDispatcherProvider.get(), userRepositoryImpProvider.get());
    }

    private ClaimUserPhoneNumberUseCase claimUserPhoneNumberUseCase() {
      return new ClaimUserPhoneNumberUseCase(providesIoDispatcherProvider.get(), userRepositoryImpProvider.get());
    }

    private VerifyUserEmailUseCase verifyUserEmailUseCase() {
      return new VerifyUserEmailUseCase(providesIoDispatcherProvider.get(), userRepositoryImpProvider.get());
    }

    private VerifyUserPhoneNumberUseCase verifyUserPhoneNumberUseCase() {
      return new VerifyUserPhoneNumberUseCase(providesIoDispatcherProvider.get(), userRepositoryImpProvider.get());
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(providesIoDispatcherProvider.get(), userRepositoryImpProvider.get());
    }

    private UpdateUserInfoUseCase updateUserInfoUseCase() {
      return new UpdateUserInfoUseCase(providesApplicationScopeProvider.get(), userRepositoryImpProvider.get());
    }

    private CloudDataSourceViewModel injectCloudDataSourceViewModel(CloudDataSourceViewModel instance) {
      // Each inject helper sets members on the instance it is given and returns that same
      // instance, so callers may ignore the return value.
      CloudDataSourceViewModel_MembersInjector.injectCloudDataSourceStatusUpdateUseCase(instance, cloudDataSourceStatusUpdateUseCase());
      return instance;
    }

    private StudyViewModel injectStudyViewModel(StudyViewModel instance) {
      // Each of the four use cases is a new object, but all four share the one study repository.
      // The order of the calls has no effect because none of them reads another.
      StudyViewModel_MembersInjector.injectRegisterInStudyUseCase(instance, registerInStudyUseCase());
      StudyViewModel_MembersInjector.injectGetStudyUseCase(instance, getStudyUseCase());
      StudyViewModel_MembersInjector.injectJoinStudyUseCase(instance, joinStudyUseCase());
      StudyViewModel_MembersInjector.injectDropOutUseCase(instance, studyDropOutUseCase());
      return instance;
    }

    private NotificationBroadcastReceiver injectNotificationBroadcastReceiver(
        NotificationBroadcastReceiver instance) {
      // Hands the receiver the same NotificationDrawerManager and ActiveSessionHolder singletons
      // that VectorInitializer and ChatAuthorizationViewModel receive.
      NotificationBroadcastReceiver_MembersInjector.injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
      NotificationBroadcastReceiver_MembersInjector.injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
      return instance;
    }

    private VectorApplication injectVectorApplication(VectorApplication instance) {
      // The application gets a new work manager and a new MigrateAuditUseCase, while the
      // connectivity checker is the shared memoized one.
      VectorApplication_MembersInjector.injectAldatiaWorkManagerProvider(instance, aldatiaWorkManagerProvider());
      VectorApplication_MembersInjector.injectAldatiaConnectivityChecker(instance, bindNetworkConnectivityCheckerProvider.get());
      VectorApplication_MembersInjector.injectMigrateAuditUseCase(instance, migrateAuditUseCase());
      return instance;
    }

    private AldatiaWorkManager aldatiaWorkManagerProvider() {
      return new AldatiaWorkManager(applicationContext);
    }

    private JoinStudyViewModel injectJoinStudyViewModel(JoinStudyViewModel instance) {
      // Assigned as a plain field because this view model lives in another package. The field
      // therefore has to stay public for this line to compile. The same holds for the other direct
      // assignments in these helpers.
      instance.joinStudyUseCase = joinStudyUseCase();
      return instance;
    }

    private RegisterStudyViewModel injectRegisterStudyViewModel(RegisterStudyViewModel instance) {
      instance.registerInStudyUseCase = registerInStudyUseCase();
      return instance;
    }

    private AboutStudyViewModel injectAboutStudyViewModel(AboutStudyViewModel instance) {
      instance.studyDropOutUseCase = studyDropOutUseCase();
      instance.removeStudyUseCase = removeStudyUseCase();
      return instance;
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      instance.signInUseCase = signInUseCase();
      return instance;
    }

    private SignupViewModel injectSignupViewModel(SignupViewModel instance) {
      // The target field is named signupUseCase, not signUpUseCase, so a rename on either side
      // must be mirrored here.
      instance.signupUseCase = signUpUseCase();
      instance.registerInStudyUseCase = registerInStudyUseCase();
      return instance;
    }

    private UserAccountViewModel injectUserAccountViewModel(UserAccountViewModel instance) {
      // Six fresh use cases over the one user repository. All of them use the IO dispatcher except
      // UpdateUserInfoUseCase, which takes the application scope.
      UserAccountViewModel_MembersInjector.injectClaimEmailUseCase(instance, claimUserEmailUseCase());
      UserAccountViewModel_MembersInjector.injectClaimUserPhoneNumberUseCase(instance, claimUserPhoneNumberUseCase());
      UserAccountViewModel_MembersInjector.injectVerifyUserEmailUseCase(instance, verifyUserEmailUseCase());
      UserAccountViewModel_MembersInjector.injectVerifyUserPhoneNumberUseCase(instance, verifyUserPhoneNumberUseCase());
      UserAccountViewModel_MembersInjector.injectDeleteAccountUseCase(instance, deleteAccountUseCase());
      UserAccountViewModel_MembersInjector.injectUpdateUserInfoUseCase(instance, updateUserInfoUseCase());
      return instance;
    }

    private DefaultErrorFormatter defaultErrorFormatter() {
      // A new formatter on each call. errorFormatter() returns it as the ErrorFormatter interface.
      return new DefaultErrorFormatter(stringProvider());
    }

    private SharedPreferencesUiStateRepository sharedPreferencesUiStateRepository() {
      // Built from a new SharedPreferences lookup and a new VectorPreferences on each call.
      // AppStateHandler, by contrast, keeps the one instance it received through
      // sharedPreferencesUiStateRepositoryProvider when it was created.
      return new SharedPreferencesUiStateRepository(sharedPreferences(), vectorPreferences());
    }

    private RoomHistoryVisibilityFormatter roomHistoryVisibilityFormatter() {
      return new RoomHistoryVisibilityFormatter(stringProvider());
    }

    private RoleFormatter roleFormatter() {
      return new RoleFormatter(stringProvider());
    }

    private NoticeEventFormatter noticeEventFormatter() {
      // Composes two fresh sub-formatters with the shared ActiveSessionDataSource, a new
      // VectorPreferences and a new StringProvider, so every call builds five or more objects.
      return new NoticeEventFormatter(activeSessionDataSourceProvider.get(), roomHistoryVisibilityFormatter(), roleFormatter(), vectorPreferences(), stringProvider());
    }

    private DisplayableEventFormatter displayableEventFormatter() {
      // DoubleCheck.lazy delays the lookup of the HTML renderer until the formatter first calls
      // get on the Lazy. Because the provider is already memoized, that lookup yields the shared
      // EventHtmlRenderer.
      return new DisplayableEventFormatter(stringProvider(), colorProvider(), emojiCompatWrapperProvider.get(), noticeEventFormatter(), DoubleCheck.lazy(eventHtmlRendererProvider));
    }

    private StudyChatFeaturesViewModel injectStudyChatFeaturesViewModel(
        StudyChatFeaturesViewModel instance) {
      StudyChatFeaturesViewModel_MembersInjector.injectGetStudiesFeaturesUseCase(instance, getStudiesFeaturesUseCase());
      StudyChatFeaturesViewModel_MembersInjector.injectGetUserInfoUseCase(instance, getUserInfoUseCase());
      StudyChatFeaturesViewModel_MembersInjector.injectSaveUserInfoUseCase(instance, saveUserInfoUseCase());
      return instance;
    }

    private GlideProvider injectGlideProvider(GlideProvider instance) {
      // Gives GlideProvider the memoized RequestManager. Every injected GlideProvider therefore
      // shares one RequestManager.
      instance.glide = provideGlideProvider.get();
      return instance;
    }

    private UserManager injectUserManager(UserManager instance) {
      // Three user use cases. The save and update ones run on the application scope and the get
      // one runs on the IO dispatcher.
      instance.saveUserInfoUseCase = saveUserInfoUseCase();
      instance.updateUserInfoUseCase = updateUserInfoUseCase();
      instance.getUserInfoUseCase = getUserInfoUseCase();
      return instance;
    }

    private ChatUnreadMessageCountViewModel injectChatUnreadMessageCountViewModel(
        ChatUnreadMessageCountViewModel instance) {
      ChatUnreadMessageCountViewModel_MembersInjector.injectMAppStateHandler(instance, appStateHandlerProvider.get());
      ChatUnreadMessageCountViewModel_MembersInjector.injectMActiveSessionHolder(instance, activeSessionHolderProvider.get());
      return instance;
    }

    private ChatAuthorizationViewModel injectChatAuthorizationViewModel(
        ChatAuthorizationViewModel instance) {
      // authenticationService() and homeServerHistoryService() each call matrix() again.
      // pusherManager() builds a new PushersManager, while the holder, re-auth helper, drawer
      // manager and popup manager are singletons.
      ChatAuthorizationViewModel_MembersInjector.injectMAuthenticationService(instance, authenticationService());
      ChatAuthorizationViewModel_MembersInjector.injectMActiveSessionHolder(instance, activeSessionHolderProvider.get());
      ChatAuthorizationViewModel_MembersInjector.injectMReAuthHelper(instance, reAuthHelperProvider.get());
      ChatAuthorizationViewModel_MembersInjector.injectMHomeServerHistoryService(instance, homeServerHistoryService());
      ChatAuthorizationViewModel_MembersInjector.injectMNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
      ChatAuthorizationViewModel_MembersInjector.injectMPopupAlertManager(instance, popupAlertManagerProvider.get());
      ChatAuthorizationViewModel_MembersInjector.injectMPushManager(instance, pusherManager());
      return instance;
    }

    /**
     * Direct field assignment: getStudy must stay public in ScheduledSessionTriggered.
     */
    private ScheduledSessionTriggered injectScheduledSessionTriggered(
        ScheduledSessionTriggered instance) {
      instance.getStudy = getStudyUseCase();
      return instance;
    }

    private NetworkUtils injectNetworkUtils(NetworkUtils instance) {
      // Injects the long-timeout client, not the normal one. This is the same OkHttpClient
      // instance that the long-timeout Retrofit wraps.
      instance.httpClient = provideLongTimeOutOkhttpClientProvider.get();
      return instance;
    }

    private VectorInitializer injectVectorInitializer(VectorInitializer instance) {
      // Fourteen members. The session holder, drawer manager, popup manager, notification utils,
      // app state handler, call manager and invites acceptor are shared singletons, while
      // preferences, version, UI state, Rx config, legacy importer, shortcuts handler and
      // authentication service are built fresh for this call.
      VectorInitializer_MembersInjector.injectAuthenticationService(instance, authenticationService());
      VectorInitializer_MembersInjector.injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
      VectorInitializer_MembersInjector.injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
      VectorInitializer_MembersInjector.injectVectorPreferences(instance, vectorPreferences());
      VectorInitializer_MembersInjector.injectVersionProvider(instance, versionProvider());
      VectorInitializer_MembersInjector.injectPopupAlertManager(instance, popupAlertManagerProvider.get());
      VectorInitializer_MembersInjector.injectNotificationUtils(instance, notificationUtilsProvider.get());
      VectorInitializer_MembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
      VectorInitializer_MembersInjector.injectUiStateRepository(instance, sharedPreferencesUiStateRepository());
      VectorInitializer_MembersInjector.injectRxConfig(instance, rxConfig());
      VectorInitializer_MembersInjector.injectCallManager(instance, webRtcCallManagerProvider.get());
      VectorInitializer_MembersInjector.injectInvitesAcceptor(instance, invitesAcceptorProvider.get());
      VectorInitializer_MembersInjector.injectLegacySessionImporter(instance, legacySessionImporter());
      VectorInitializer_MembersInjector.injectShortcutsHandler(instance, shortcutsHandler());
      return instance;
    }

    private void initialize(final ApplicationModule applicationModuleParam,
        final GlideModule glideModuleParam, final Context applicationContextParam) {
      // Created first because it has no inputs, and many factories below, including the session
      // holder's, take it.
      this.activeSessionDataSourceProvider = DoubleCheck.provider(ActiveSessionDataSource_Factory.create());
      // Wraps the constructor's context so that factories can take it as a Provider.
      this.contextProvider = InstanceFactory.create(applicationContextParam);
      this.providesSharedPreferencesProvider = VectorModule_ProvidesSharedPreferencesFactory.create(contextProvider);
      this.vectorPreferencesProvider = VectorPreferences_Factory.create(contextProvider);
      // Unscoped, so each get builds a new repository from a new SharedPreferences lookup and new
      // VectorPreferences.
      this.sharedPreferencesUiStateRepositoryProvider = SharedPreferencesUiStateRepository_Factory.create(providesSharedPreferencesProvider, vectorPreferencesProvider);
      this.popupAlertManagerProvider = DoubleCheck.provider(PopupAlertManager_Factory.create());
      this.providesResourcesProvider = VectorModule_ProvidesResourcesFactory.create(contextProvider);
      this.localeProvider = LocaleProvider_Factory.create(providesResourcesProvider);
      this.defaultDateFormatterProvider = DefaultDateFormatterProvider_Factory.create(contextProvider, localeProvider);
      this.abbrevDateFormatterProvider = AbbrevDateFormatterProvider_Factory.create(localeProvider);
      this.dateFormatterProvidersProvider = DateFormatterProviders_Factory.create(defaultDateFormatterProvider, abbrevDateFormatterProvider);
      this.vectorDateFormatterProvider = VectorDateFormatter_Factory.create(contextProvider, localeProvider, dateFormatterProvidersProvider);
      // A singleton that captures the unscoped date formatter chain. Its formatter is built once,
      // on the first get of the handler.
      this.keyRequestHandlerProvider = DoubleCheck.provider(KeyRequestHandler_Factory.create(contextProvider, popupAlertManagerProvider, vectorDateFormatterProvider));
      // Factories built between here and setDelegate capture this placeholder object itself.
      // Assigning a new object to the field later, instead of setting its delegate, would leave
      // them pointing at an empty placeholder.
      this.activeSessionHolderProvider = new DelegateFactory<>();
      this.colorProvider = ColorProvider_Factory.create(contextProvider);
      this.matrixItemColorProvider = DoubleCheck.provider(MatrixItemColorProvider_Factory.create(colorProvider));
      this.dimensionConverterProvider = DimensionConverter_Factory.create(providesResourcesProvider);
      this.avatarRendererProvider = AvatarRenderer_Factory.create(activeSessionHolderProvider, matrixItemColorProvider, dimensionConverterProvider);
      this.incomingVerificationRequestHandlerProvider = DoubleCheck.provider(IncomingVerificationRequestHandler_Factory.create(contextProvider, avatarRendererProvider, popupAlertManagerProvider));
      this.studyCacheImpProvider = StudyCacheImp_Factory.create(contextProvider);
      // The raw Provider cast lets a factory producing StudyCacheImp serve the StudyCache-typed
      // field. Memoizing it here is what makes one cache instance shared.
      this.bindStudyCacheProvider = DoubleCheck.provider((Provider) studyCacheImpProvider);
      this.studyCacheDataStoreProvider = StudyCacheDataStore_Factory.create(bindStudyCacheProvider);
      // Providers with no inputs are reached through their static InstanceHolder. Wrapping them in
      // DoubleCheck caches the first object each one produces.
      this.provideAuthenticationInterceptorProvider = DoubleCheck.provider((Provider) AuthInterceptorProvider.InstanceHolder.INSTANCE);
      this.curlLoggingInterceptorProvider = DoubleCheck.provider((Provider) CurlLoggingInterceptorProvider.InstanceHolder.INSTANCE);
      // Takes the same two interceptor singletons as the client built later in this method.
      // Authentication state held by the interceptor is therefore shared by both clients.
      this.provideNormalOkhttpClientProvider = DoubleCheck.provider((Provider) new SdkServiceFactory(provideAuthenticationInterceptorProvider, curlLoggingInterceptorProvider, 0));
      this.provideGsonProvider = DoubleCheck.provider((Provider) GsonParserProvider.InstanceHolder.INSTANCE);
      // Combines the normal client with the shared Gson. The long-timeout Retrofit in initialize2
      // reuses the same Gson instance.
      this.provideNormalRetrofitProvider = DoubleCheck.provider((Provider) new StudyApiRetrofitProvider(provideNormalOkhttpClientProvider, provideGsonProvider, 0));
      this.provideNormalRepoServiceProvider = DoubleCheck.provider((Provider) new ApiModule_ProvideNormalRepoServiceFactory(provideNormalRetrofitProvider));
      this.studyRemoteImpProvider = StudyRemoteImp_Factory.create(provideNormalRepoServiceProvider);
      this.bindStudyRemoteProvider = DoubleCheck.provider((Provider) studyRemoteImpProvider);
      this.studyRemoteDataStoreProvider = StudyRemoteDataStore_Factory.create(bindStudyRemoteProvider);
      this.studyDataStoreFactoryProvider = StudyDataStoreFactory_Factory.create(studyCacheDataStoreProvider, studyRemoteDataStoreProvider);
      // A memoized repository, so its data store factory and the cache and remote stores behind it
      // are resolved once, when the repository is first requested.
      this.studyRepositoryImpProvider = DoubleCheck.provider(StudyRepositoryImp_Factory.create(studyDataStoreFactoryProvider));
      this.getStudyUseCaseProvider = GetStudyUseCase_Factory.create((Provider) studyRepositoryImpProvider);
      // The cast holds only while GetStudyUseCase_Factory.create returns that concrete factory
      // type. If it returned anything else, building the component would fail with
      // ClassCastException here.
      this.chatUtilsProvider = DoubleCheck.provider(new ChatUtils_Factory((GetStudyUseCase_Factory) getStudyUseCaseProvider, activeSessionDataSourceProvider));
      // WebRtcCallManager depends on the ChatUtils singleton, which in turn reads the study
      // repository, so the first get of the call manager can create the repository.
      this.webRtcCallManagerProvider = DoubleCheck.provider(WebRtcCallManager_Factory.create(contextProvider, activeSessionDataSourceProvider, chatUtilsProvider));
      this.stringProvider = StringProvider_Factory.create(providesResourcesProvider);
      this.roomHistoryVisibilityFormatterProvider = RoomHistoryVisibilityFormatter_Factory.create(stringProvider);
      this.roleFormatterProvider = RoleFormatter_Factory.create(stringProvider);
      this.noticeEventFormatterProvider = NoticeEventFormatter_Factory.create(activeSessionDataSourceProvider, roomHistoryVisibilityFormatterProvider, roleFormatterProvider, vectorPreferencesProvider, stringProvider);
      this.emojiCompatWrapperProvider = DoubleCheck.provider(EmojiCompatWrapper_Factory.create());
      this.matrixHtmlPluginConfigureProvider = MatrixHtmlPluginConfigure_Factory.create(colorProvider, providesResourcesProvider);
      this.eventHtmlRendererProvider = DoubleCheck.provider(EventHtmlRenderer_Factory.create(matrixHtmlPluginConfigureProvider, contextProvider, vectorPreferencesProvider));
      // Takes the memoized EventHtmlRenderer provider. The factory decides when to read it, unlike
      // the private helper method, which wraps it in a Lazy.
      this.displayableEventFormatterProvider = DisplayableEventFormatter_Factory.create(stringProvider, colorProvider, emojiCompatWrapperProvider, noticeEventFormatterProvider, eventHtmlRendererProvider);
      this.notifiableEventResolverProvider = NotifiableEventResolver_Factory.create(stringProvider, noticeEventFormatterProvider, displayableEventFormatterProvider);
      this.notificationUtilsProvider = DoubleCheck.provider(NotificationUtils_Factory.create(contextProvider, stringProvider, vectorPreferencesProvider));
      this.iconLoaderProvider = DoubleCheck.provider(IconLoader_Factory.create(contextProvider));
      this.bitmapLoaderProvider = DoubleCheck.provider(BitmapLoader_Factory.create(contextProvider));
      this.outdatedEventDetectorProvider = OutdatedEventDetector_Factory.create(activeSessionDataSourceProvider);
      // Ten inputs. The auto-accept invites factory is created inline and cast raw, giving the
      // drawer manager its own factory, separate from the one InvitesAcceptor receives below.
      this.notificationDrawerManagerProvider = DoubleCheck.provider(NotificationDrawerManager_Factory.create(contextProvider, notificationUtilsProvider, vectorPreferencesProvider, stringProvider, activeSessionDataSourceProvider, iconLoaderProvider, bitmapLoaderProvider, outdatedEventDetectorProvider, chatUtilsProvider, (Provider) CompileTimeAutoAcceptInvites_Factory.create()));
      this.pushRuleTriggerListenerProvider = DoubleCheck.provider(PushRuleTriggerListener_Factory.create(notifiableEventResolverProvider, notificationDrawerManagerProvider));
      this.sessionListenerProvider = DoubleCheck.provider(SessionListener_Factory.create());
      // Unscoped. ActiveSessionHolder, being memoized, receives one ImageManager when it is
      // created.
      this.imageManagerProvider = ImageManager_Factory.create(contextProvider, activeSessionDataSourceProvider);
      // The holder is created late because the providers above already depend on it.
      DelegateFactory.setDelegate(activeSessionHolderProvider, DoubleCheck.provider(ActiveSessionHolder_Factory.create(activeSessionDataSourceProvider, keyRequestHandlerProvider, incomingVerificationRequestHandlerProvider, webRtcCallManagerProvider, pushRuleTriggerListenerProvider, sessionListenerProvider, imageManagerProvider)));
      // Reads the now-delegated session holder. Its UI state repository provider is unscoped, but
      // the handler is memoized, so it keeps a single repository.
      this.appStateHandlerProvider = DoubleCheck.provider(AppStateHandler_Factory.create(activeSessionDataSourceProvider, (Provider) sharedPreferencesUiStateRepositoryProvider, activeSessionHolderProvider));
      this.reAuthHelperProvider = DoubleCheck.provider(ReAuthHelper_Factory.create());
      this.fallbackNetworkCallbackStrategyProvider = new FallbackNetworkCallbackStrategy_Factory(contextProvider, AldatiaNetworkInfoReceiver_Factory.InstanceHolder.INSTANCE);
      this.preferredNetworkCallbackStrategyProvider = new PreferredNetworkCallbackStrategy_Factory(contextProvider);
      // The module receives both candidate strategy providers. The memoized result fixes the
      // chosen strategy for the life of the component.
      this.providesNetworkCallbackStrategyProvider = DoubleCheck.provider((Provider) new ApplicationModule_ProvidesNetworkCallbackStrategyFactory(applicationModuleParam, fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider));
      this.defaultNetworkConnectivityCheckerProvider = new DefaultNetworkConnectivityChecker_Factory(providesNetworkCallbackStrategyProvider);
      // Shared connectivity checker, typed as AldatiaNetworkConnectivityChecker. VectorApplication
      // receives this instance.
      this.bindNetworkConnectivityCheckerProvider = DoubleCheck.provider((Provider) defaultNetworkConnectivityCheckerProvider);
      this.providesDefaultDispatcherProvider = DoubleCheck.provider((Provider) DefaultDispatcherProvider.InstanceHolder.INSTANCE);
      // The application scope is built on the default dispatcher. The save and update user info
      // use cases and the audit migration all receive this one scope.
      this.providesApplicationScopeProvider = DoubleCheck.provider((Provider) new ScopeFactory(providesDefaultDispatcherProvider, 0));
      // One database per component, shared by UserCacheImp and MigrateAuditUseCase.
      this.provideAppDataBaseProvider = DoubleCheck.provider((Provider) new DBModule_Companion_ProvideAppDataBaseFactory(contextProvider));
      // Creates another auto-accept invites factory inline, so the invites acceptor and the drawer
      // manager do not share that object.
      this.invitesAcceptorProvider = DoubleCheck.provider(InvitesAcceptor_Factory.create(activeSessionDataSourceProvider, (Provider) CompileTimeAutoAcceptInvites_Factory.create()));
      this.providesIoDispatcherProvider = DoubleCheck.provider((Provider) IoDispatcherProvider.InstanceHolder.INSTANCE);
      this.userCacheImpProvider = UserCacheImp_Factory.create(provideAppDataBaseProvider, contextProvider);
      this.bindUserCacheProvider = DoubleCheck.provider((Provider) userCacheImpProvider);
      this.userCacheDataStoreProvider = UserCacheDataStore_Factory.create(bindUserCacheProvider);
      this.userRemoteImpProvider = UserRemoteImp_Factory.create(provideNormalRepoServiceProvider);
      this.bindUserRemoteProvider = DoubleCheck.provider((Provider) userRemoteImpProvider);
      this.userRemoteDataStoreProvider = UserRemoteDataStore_Factory.create(bindUserRemoteProvider);
      this.userDataStoreFactoryProvider = UserDataStoreFactory_Factory.create(userCacheDataStoreProvider, userRemoteDataStoreProvider);
      this.userRepositoryImpProvider = DoubleCheck.provider(UserRepositoryImp_Factory.create(userDataStoreFactoryProvider));
      // Same interceptors as the normal client, and the result is memoized. NetworkUtils and the
      // long-timeout Retrofit receive the same instance.
      this.provideLongTimeOutOkhttpClientProvider = DoubleCheck.provider((Provider) new OkHttpClientFactory(provideAuthenticationInterceptorProvider, curlLoggingInterceptorProvider, 1));
      this.provideRequestOptionsProvider = DoubleCheck.provider((Provider) new GlideModule_ProvideRequestOptionsFactory(glideModuleParam));
      // The RequestManager depends on the memoized RequestOptions, so every Glide request shares
      // one options object.
      this.provideGlideProvider = DoubleCheck.provider((Provider) new GlideModule_ProvideGlideFactory(glideModuleParam, contextProvider, provideRequestOptionsProvider));
      this.emojiCompatFontProvider = DoubleCheck.provider(EmojiCompatFontProvider_Factory.create());
      this.vectorHtmlCompressorProvider = DoubleCheck.provider(VectorHtmlCompressor_Factory.create());
      this.themeProvider = ThemeProvider_Factory.create(contextProvider);
      this.widgetArgsBuilderProvider = WidgetArgsBuilder_Factory.create(activeSessionHolderProvider, themeProvider);
      this.hardwareInfoProvider = HardwareInfo_Factory.create(contextProvider);
      this.supportedVerificationMethodsProvider = SupportedVerificationMethodsProvider_Factory.create(hardwareInfoProvider);
      // The navigator singleton captures the session holder placeholder, widget arguments builder,
      // app state handler and verification methods provider. navigator() returns it typed as
      // Navigator.
      this.defaultNavigatorProvider = DoubleCheck.provider(DefaultNavigator_Factory.create(activeSessionHolderProvider, vectorPreferencesProvider, widgetArgsBuilderProvider, appStateHandlerProvider, supportedVerificationMethodsProvider));
      this.currentSpaceSuggestedRoomListDataSourceProvider = DoubleCheck.provider(CurrentSpaceSuggestedRoomListDataSource_Factory.create());
      this.roomDetailPendingActionStoreProvider = DoubleCheck.provider(RoomDetailPendingActionStore_Factory.create());
      this.emojiDataSourceProvider = DoubleCheck.provider(EmojiDataSource_Factory.create(providesResourcesProvider));
      this.roomSummariesHolderProvider = DoubleCheck.provider(RoomSummariesHolder_Factory.create());
      this.taskManagingNotificationProvider = DoubleCheck.provider(new TaskManagingNotification_Factory(contextProvider));
      this.serverMessageCacheImpProvider = ServerMessageCacheImp_Factory.create(contextProvider);
      this.bindServerMessageCacheProvider = DoubleCheck.provider((Provider) serverMessageCacheImpProvider);
      this.serverMessageCacheDataStoreProvider = ServerMessageCacheDataStore_Factory.create(bindServerMessageCacheProvider);
      // Unlike the study and user remotes, the server message remote is built from the context
      // alone, not from an ApiService.
      this.serverMessageRemoteImpProvider = ServerMessageRemoteImp_Factory.create(contextProvider);
      this.bindServerMessageRemoteProvider = DoubleCheck.provider((Provider) serverMessageRemoteImpProvider);
      this.serverMessageRemoteDataStoreProvider = ServerMessageRemoteDataStore_Factory.create(bindServerMessageRemoteProvider);
      this.serverMessageDataStoreFactoryProvider = ServerMessageDataStoreFactory_Factory.create(serverMessageCacheDataStoreProvider, serverMessageRemoteDataStoreProvider);
      // The check-server-messages use case reads this memoized repository, so each call of
      // checkServerMessagesUseCase shares it.
      this.serverMessageRepositoryImpProvider = DoubleCheck.provider(ServerMessageRepositoryImp_Factory.create(serverMessageDataStoreFactoryProvider));
      this.cloudDataSourceCacheImpProvider = CloudDataSourceCacheImp_Factory.create(contextProvider);
      this.bindCloudDataSourceCacheProvider = DoubleCheck.provider((Provider) cloudDataSourceCacheImpProvider);
      // The last step in this method. initialize2 reads this field when it builds the cloud data
      // source store factory.
      this.cloudDataSourceCacheDataStoreProvider = CloudDataSourceCacheDataStore_Factory.create(bindCloudDataSourceCacheProvider);
    }

    /**
     * Continues the wiring. It reads the cloud data source cache store, the study repository, the
     * IO dispatcher, the long-timeout client and Gson from initialize. If it ran first, the
     * factories built here would capture null and fail once used.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationModule applicationModuleParam,
        final GlideModule glideModuleParam, final Context applicationContextParam) {
      this.cloudDataSourceRemoteImpProvider = CloudDataSourceRemoteImp_Factory.create(contextProvider);
      this.bindCloudDataSourceRemoteProvider = DoubleCheck.provider((Provider) cloudDataSourceRemoteImpProvider);
      this.cloudDataSourceRemoteDataStoreProvider = CloudDataSourceRemoteDataStore_Factory.create(bindCloudDataSourceRemoteProvider);
      this.cloudDataSourceDataStoreFactoryProvider = CloudDataSourceDataStoreFactory_Factory.create(cloudDataSourceCacheDataStoreProvider, cloudDataSourceRemoteDataStoreProvider);
      // The cloud data source status update use case reads this memoized repository. Each call of
      // cloudDataSourceStatusUpdateUseCase builds a new use case over it.
      this.cloudDataSourceRepositoryImpProvider = DoubleCheck.provider(CloudDataSourceRepositoryImp_Factory.create(cloudDataSourceDataStoreFactoryProvider));
      this.getStudyNotificationContextUseCaseProvider = GetStudyNotificationContextUseCase_Factory.create(providesIoDispatcherProvider, (Provider) studyRepositoryImpProvider);
      // Relies on the same kind of cast as the ChatUtils wiring. The manager is memoized, so
      // notificationPlaceHolderManager() always returns the same object.
      this.notificationPlaceHolderManagerProvider = DoubleCheck.provider((Provider) new NotificationPlaceHolderManager_Factory((GetStudyNotificationContextUseCase_Factory) getStudyNotificationContextUseCaseProvider, contextProvider));
      this.downloadFileCacheImpProvider = DownloadFileCacheImp_Factory.create(contextProvider);
      this.bindDownloadFileCacheProvider = DoubleCheck.provider((Provider) downloadFileCacheImpProvider);
      this.downloadFileCacheDataStoreProvider = DownloadFileCacheDataStore_Factory.create(bindDownloadFileCacheProvider);
      // Combines the long-timeout client with the Gson singleton that the normal Retrofit also
      // uses.
      this.provideLongTimeOutRetrofitProvider = DoubleCheck.provider((Provider) new RetrofitFactory(provideLongTimeOutOkhttpClientProvider, provideGsonProvider, 1));
      this.provideLongTimeOutRepoServiceProvider = DoubleCheck.provider((Provider) new ApiModule_ProvideLongTimeOutRepoServiceFactory(provideLongTimeOutRetrofitProvider));
      // The download remote is the only consumer of the long-timeout ApiService.
      this.downloadFileRemoteImpProvider = DownloadFileRemoteImp_Factory.create(provideLongTimeOutRepoServiceProvider);
      this.bindDownloadFileRemoteProvider = DoubleCheck.provider((Provider) downloadFileRemoteImpProvider);
      this.downloadFileRemoteDataStoreProvider = DownloadFileRemoteDataStore_Factory.create(bindDownloadFileRemoteProvider);
      this.downloadFileDataStoreFactoryProvider = DownloadFileDataStoreFactory_Factory.create(downloadFileCacheDataStoreProvider, downloadFileRemoteDataStoreProvider);
      this.downloadFileRepositoryImpProvider = DoubleCheck.provider(DownloadFileRepositoryImp_Factory.create(downloadFileDataStoreFactoryProvider));
      this.downloadFileUseCaseProvider = DownloadFileUseCase_Factory.create(providesIoDispatcherProvider, (Provider) downloadFileRepositoryImpProvider);
      // Memoized, so the use case it takes from the unscoped downloadFileUseCaseProvider is
      // created once.
      this.downloadFileServiceImpProvider = DoubleCheck.provider(DownloadFileServiceImp_Factory.create(downloadFileUseCaseProvider));
      this.onboardingCenterProvider = DoubleCheck.provider(OnboardingCenter_Factory.create());
    }

    @Override
    public void inject(VectorApplication vectorApplication) {
      // Each public inject method delegates to its private helper. Repeated injection of one
      // object replaces its fresh use cases with new ones, while its singletons stay the same.
      injectVectorApplication(vectorApplication);
    }

    @Override
    public void inject(VectorInitializer vectorInitializer) {
      injectVectorInitializer(vectorInitializer);
    }

    @Override
    public void inject(ScheduledSessionTriggered scheduledSessionTriggered) {
      injectScheduledSessionTriggered(scheduledSessionTriggered);
    }

    @Override
    public void inject(NotificationBroadcastReceiver notificationBroadcastReceiver) {
      injectNotificationBroadcastReceiver(notificationBroadcastReceiver);
    }

    @Override
    public void inject(StudyViewModel studyViewModel) {
      injectStudyViewModel(studyViewModel);
    }

    @Override
    public void inject(StudyChatFeaturesViewModel studyChatFeaturesViewModel) {
      injectStudyChatFeaturesViewModel(studyChatFeaturesViewModel);
    }

    @Override
    public void inject(CloudDataSourceViewModel instance) {
      injectCloudDataSourceViewModel(instance);
    }

    @Override
    public void inject(GlideProvider glideProvider) {
      injectGlideProvider(glideProvider);
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }

    @Override
    public void inject(SignupViewModel signupViewModel) {
      injectSignupViewModel(signupViewModel);
    }

    @Override
    public void inject(UserAccountViewModel userAccountViewModel) {
      injectUserAccountViewModel(userAccountViewModel);
    }

    @Override
    public void inject(UserManager userManager) {
      injectUserManager(userManager);
    }

    @Override
    public void inject(ChatAuthorizationViewModel chatAuthorizationViewModel) {
      injectChatAuthorizationViewModel(chatAuthorizationViewModel);
    }

    @Override
    public void inject(ChatUnreadMessageCountViewModel chatUnreadMessageCountViewModel) {
      injectChatUnreadMessageCountViewModel(chatUnreadMessageCountViewModel);
    }

    @Override
    public void inject(NetworkUtils networkUtils) {
      injectNetworkUtils(networkUtils);
    }

    @Override
    public void inject(TaskManagingWorker taskManagingWorker) {
    }

    @Override
    public void inject(AuthenticationViewModel authenticationViewModel) {
      // Three fresh user use cases on the IO dispatcher, all over the same user repository.
      injectAuthenticationViewModel(authenticationViewModel);
    }

    @Override
    public void inject(AboutStudyViewModel aboutStudyViewModel) {
      injectAboutStudyViewModel(aboutStudyViewModel);
    }

    @Override
    public void inject(RegisterStudyViewModel registerStudyViewModel) {
      injectRegisterStudyViewModel(registerStudyViewModel);
    }

    @Override
    public void inject(JoinStudyViewModel joinStudyViewModel) {
      injectJoinStudyViewModel(joinStudyViewModel);
    }

    private AuthenticationViewModel injectAuthenticationViewModel(
        AuthenticationViewModel instance) {
      AuthenticationViewModel_MembersInjector.injectSignInUseCase(instance, signInUseCase());
      AuthenticationViewModel_MembersInjector.injectSignUpUseCase(instance, signUpUseCase());
      AuthenticationViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCase());
      return instance;
    }

    @Override
    public Context appContext() {
      // Returns the exact Context given to create.
      return applicationContext;
    }

    @Override
    public AppStateHandler appStateHandler() {
      return appStateHandlerProvider.get();
    }

    @Override
    public HomeServerHistoryService homeServerHistoryService() {
      // Calls matrix() again on every invocation and passes the result to the module method, with
      // no caching in this class.
      return VectorModule_ProvidesHomeServerHistoryServiceFactory.providesHomeServerHistoryService(matrix());
    }

    @Override
    public NotificationPlaceHolderManager notificationPlaceHolderManager() {
      return notificationPlaceHolderManagerProvider.get();
    }

    @Override
    public CurrentSpaceSuggestedRoomListDataSource currentSpaceSuggestedRoomListDataSource() {
      return currentSpaceSuggestedRoomListDataSourceProvider.get();
    }

    @Override
    public ActiveSessionHolder activeSessionHolder() {
      return activeSessionHolderProvider.get();
    }

    @Override
    public Session currentSession() {
      // Asks the session holder singleton on every call, so the result reflects the holder's state
      // at that moment rather than at component creation.
      return VectorModule_ProvidesCurrentSessionFactory.providesCurrentSession(activeSessionHolderProvider.get());
    }

    @Override
    public WebRtcCallManager webRtcCallManager() {
      return webRtcCallManagerProvider.get();
    }

    @Override
    public PushersManager pusherManager() {
      // Builds a new PushersManager, together with new locale, string and app name providers, on
      // each call. Only the session holder is shared.
      return new PushersManager(
          activeSessionHolderProvider.get(),
          localeProvider(),
          stringProvider(),
          appNameProvider());
    }

    private AppNameProvider appNameProvider() {
      return new AppNameProvider(applicationContext);
    }

    @Override
    public RoomSummariesHolder roomSummaryHolder() {
      return roomSummariesHolderProvider.get();
    }

    @Override
    public VectorPreferences vectorPreferences() {
      // Returns a new VectorPreferences on each call and does not use vectorPreferencesProvider.
      // Several helpers, such as rxConfig() and sharedPreferencesUiStateRepository(), call it.
      return new VectorPreferences(applicationContext);
    }

    private LegacySessionImporter legacySessionImporter() {
      return VectorModule_ProvidesLegacySessionImporterFactory.providesLegacySessionImporter(matrix());
    }

    @Override
    public ReAuthHelper reAuthHelper() {
      return reAuthHelperProvider.get();
    }

    private VersionProvider versionProvider() {
      // The version provider and its version code provider are both created fresh on each call.
      return new VersionProvider(versionCodeProvider());
    }

    private VersionCodeProvider versionCodeProvider() {
      return new VersionCodeProvider(applicationContext);
    }

    @Override
    public DownloadFileService getDownloadFileService() {
      return downloadFileServiceImpProvider.get();
    }

    private RxConfig rxConfig() {
      return new RxConfig(vectorPreferences());
    }

    @Override
    public EmojiCompatFontProvider emojiCompatFontProvider() {
      return emojiCompatFontProvider.get();
    }

    @Override
    public RoomDetailPendingActionStore roomDetailPendingActionStore() {
      return roomDetailPendingActionStoreProvider.get();
    }

    @Override
    public SessionListener sessionListener() {
      return sessionListenerProvider.get();
    }

    @Override
    public Navigator navigator() {
      return defaultNavigatorProvider.get();
    }

    @Override
    public NotificationDrawerManager notificationDrawerManager() {
      return notificationDrawerManagerProvider.get();
    }

    @Override
    public NotificationUtils notificationUtils() {
      return notificationUtilsProvider.get();
    }

    @Override
    public OnboardingCenter onboardingCenter() {
      return onboardingCenterProvider.get();
    }

    @Override
    public ProcessAndSaveStudyUseCase processAndSaveStudyUseCase() {
      // A new use case on each call over the IO dispatcher and the shared study repository.
      return new ProcessAndSaveStudyUseCase(providesIoDispatcherProvider.get(), studyRepositoryImpProvider.get());
    }

    @Override
    public VectorHtmlCompressor vectorHtmlCompressor() {
      return vectorHtmlCompressorProvider.get();
    }

    @Override
    public UiStateRepository uiStateRepository() {
      // Exposes the UI state repository through its interface. Each call returns a new one.
      return sharedPreferencesUiStateRepository();
    }

    private ShortcutsHandler shortcutsHandler() {
      // Each call builds a chain of new objects: the shortcut creator, its avatar renderer and its
      // dimension converter. Only the session holder is shared.
      return new ShortcutsHandler(applicationContext, shortcutCreator(), activeSessionHolderProvider.get());
    }

    @Override
    public WifiDetector wifiDetector() {
      return new WifiDetector(applicationContext);
    }

    @Override
    public MatrixItemColorProvider matrixItemColorProvider() {
      return matrixItemColorProvider.get();
    }

    @Override
    public NotifiableEventResolver notifiableEventResolver() {
      // A new resolver built from the private helper formatters. It is a different object from the
      // one that PushRuleTriggerListener received through notifiableEventResolverProvider.
      return new NotifiableEventResolver(stringProvider(), noticeEventFormatter(), displayableEventFormatter());
    }

    @Override
    public EmojiDataSource emojiDataSource() {
      return emojiDataSourceProvider.get();
    }

    @Override
    public ActiveSessionDataSource activeSessionObservableStore() {
      return activeSessionDataSourceProvider.get();
    }

    @Override
    public LoadLocalStudiesUseCase loadLocalStudiesUseCase() {
      // A new use case on each call over the IO dispatcher and the shared study repository.
      return new LoadLocalStudiesUseCase(providesIoDispatcherProvider.get(), studyRepositoryImpProvider.get());
    }

    @Override
    public MatrixInstance matrix() {
      // Every method that needs this value, including authenticationService(),
      // legacySessionImporter(), rawService() and homeServerHistoryService(), calls it again
      // rather than caching the result here.
      return VectorModule_ProvidesMatrixFactory.providesMatrix(applicationContext);
    }

    @Override
    public SuspendStringMapper rawService() {
      return VectorModule_ProvidesRawServiceFactory.providesRawService(matrix());
    }

    @Override
    public IncomingVerificationRequestHandler incomingVerificationRequestHandler() {
      return incomingVerificationRequestHandlerProvider.get();
    }

    @Override
    public ErrorFormatter errorFormatter() {
      return defaultErrorFormatter();
    }

    @Override
    public AssetReader assetReader() {
      return new AssetReader(applicationContext);
    }

    @Override
    public PopupAlertManager alertManager() {
      return popupAlertManagerProvider.get();
    }

    @Override
    public UnrecognizedCertificateDialog unrecognizedCertificateDialog() {
      // A new dialog helper on each call, built from the session holder singleton and a new
      // StringProvider.
      return new UnrecognizedCertificateDialog(activeSessionHolderProvider.get(), stringProvider());
    }

    @Override
    public Resources resources() {
      // Calls the module method with the context on each call. localeProvider(), stringProvider()
      // and dimensionConverter() all go through this method.
      return VectorModule_ProvidesResourcesFactory.providesResources(applicationContext);
    }

    @Override
    public EventHtmlRenderer eventHtmlRenderer() {
      return eventHtmlRendererProvider.get();
    }

    private ShortcutCreator shortcutCreator() {
      // Builds its own avatar renderer and dimension converter, so shortcut rendering does not
      // reuse instances from other callers.
      return new ShortcutCreator(applicationContext, avatarRenderer(), dimensionConverter());
    }

    @Override
    public AuthenticationService authenticationService() {
      return VectorModule_ProvidesAuthenticationServiceFactory.providesAuthenticationService(matrix());
    }

    @Override
    public ChatUtils chatUtils() {
      return chatUtilsProvider.get();
    }

    @Override
    public PushRuleTriggerListener pushRuleTriggerListener() {
      return pushRuleTriggerListenerProvider.get();
    }

    @Override
    public EmojiCompatWrapper emojiCompatWrapper() {
      return emojiCompatWrapperProvider.get();
    }

    @Override
    public AutoAcceptInvites autoAcceptInvites() {
      // Returns a new object on each call, separate from the instances made inside initialize for
      // the drawer manager and the invites acceptor.
      return new CompileTimeAutoAcceptInvites();
    }

    @Override
    public TaskManagingNotification taskManagingNotification() {
      return taskManagingNotificationProvider.get();
    }

    @Override
    public KeyRequestHandler incomingKeyRequestHandler() {
      // The method name differs from the field name, but it returns the same KeyRequestHandler
      // singleton that ActiveSessionHolder received.
      return keyRequestHandlerProvider.get();
    }
  }
}
