package im.vector.app.core.di;

import android.content.Context;
import android.content.res.Resources;

import com.aldatia.base_app.activities.placeholder.NotificationPlaceHolderManager;
import com.aldatia.base_app.features.chat.authorization.ui.ChatAuthorizationViewModel;
import com.aldatia.base_app.features.chat.chat_features.ui.StudyChatFeaturesViewModel;
import com.aldatia.base_app.features.chat.unread_messages.ui.ChatUnreadMessageCountViewModel;
import com.aldatia.base_app.features.cloud_datasource.domain.usecases.CloudDataSourceStatusUpdateUseCase;
import com.aldatia.base_app.features.cloud_datasource.ui.CloudDataSourceViewModel;
import com.aldatia.base_app.features.download_file.DownloadFileService;
import com.aldatia.base_app.features.onboarding.OnboardingCenter;
import com.aldatia.base_app.features.servermessage.domain.CheckServerMessagesUseCase;
import com.aldatia.base_app.features.study.domain.usecase.GetStudiesByJsonDataUseCase;
import com.aldatia.base_app.features.study.domain.usecase.LoadLocalStudiesUseCase;
import com.aldatia.base_app.features.study.domain.usecase.ProcessAndSaveStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.RemoveStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.UpdateStudyFeaturesUseCase;
import com.aldatia.base_app.features.study.ui.StudyViewModel;
import com.aldatia.base_app.features.user.ui.AuthenticationViewModel;
import com.aldatia.base_app.features.user.ui.UserAccountViewModel;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.ScheduledSessionTriggered;
import com.aldatia.base_app.task.TaskManagingNotification;
import com.aldatia.base_app.task.TaskManagingWorker;
import com.aldatia.base_app.tools.ChatUtils;
import com.aldatia.base_app.tools.GlideProvider;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.ui.account.login.LoginViewModel;
import com.aldatia.base_app.ui.account.signup.SignupViewModel;
import com.aldatia.base_app.ui.study.about.AboutStudyViewModel;
import com.aldatia.base_app.ui.study.join.JoinStudyViewModel;
import com.aldatia.base_app.ui.study.register.RegisterStudyViewModel;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.AppStateHandler;
import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.EmojiCompatWrapper;
import im.vector.app.VectorApplication;
import im.vector.app.VectorInitializer;
import im.vector.app.core.dialogs.UnrecognizedCertificateDialog;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.network.WifiDetector;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.utils.AssetReader;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler;
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.CurrentSpaceSuggestedRoomListDataSource;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummariesHolder;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.notifications.NotifiableEventResolver;
import im.vector.app.features.notifications.NotificationBroadcastReceiver;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.notifications.PushRuleTriggerListener;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.reactions.data.EmojiDataSource;
import im.vector.app.features.session.SessionListener;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.ui.UiStateRepository;

import org.gallarel.android.sdk.api.session.Session;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import unnamed.MatrixInstance;
import unnamed.HomeServerHistoryService;
import unnamed.SuspendStringMapper;

/**
 * Graph of the whole application, built once by {@link im.vector.app.VectorApplication} from the
 * application context (DaggerVectorComponent.factory().create(context)) and reached through
 * {@link HasVectorInjector}. Screen graphs (ScreenComponent) take their shared objects from the
 * accessors below.
 */
public interface VectorComponent {
    void inject(VectorApplication vectorApplication);

    void inject(VectorInitializer vectorInitializer);

    void inject(ScheduledSessionTriggered scheduledSessionTriggered);

    void inject(NotificationBroadcastReceiver notificationBroadcastReceiver);

    void inject(StudyViewModel studyViewModel);

    void inject(StudyChatFeaturesViewModel studyChatFeaturesViewModel);

    void inject(CloudDataSourceViewModel instance);

    void inject(GlideProvider glideProvider);

    void inject(LoginViewModel loginViewModel);

    void inject(SignupViewModel signupViewModel);

    void inject(UserAccountViewModel userAccountViewModel);

    void inject(UserManager userManager);

    void inject(ChatAuthorizationViewModel chatAuthorizationViewModel);

    void inject(ChatUnreadMessageCountViewModel chatUnreadMessageCountViewModel);

    void inject(NetworkUtils networkUtils);

    void inject(TaskManagingWorker taskManagingWorker);

    void inject(AuthenticationViewModel authenticationViewModel);

    void inject(AboutStudyViewModel aboutStudyViewModel);

    void inject(RegisterStudyViewModel registerStudyViewModel);

    void inject(JoinStudyViewModel joinStudyViewModel);

    ActiveSessionHolder activeSessionHolder();

    ActiveSessionDataSource activeSessionObservableStore();

    PopupAlertManager alertManager();

    Context appContext();

    AppStateHandler appStateHandler();

    AssetReader assetReader();

    AuthenticationService authenticationService();

    AutoAcceptInvites autoAcceptInvites();

    AvatarRenderer avatarRenderer();

    ChatUtils chatUtils();

    CheckServerMessagesUseCase checkServerMessagesUseCase();

    CloudDataSourceStatusUpdateUseCase cloudDataSourceStatusUpdateUseCase();

    Session currentSession();

    CurrentSpaceSuggestedRoomListDataSource currentSpaceSuggestedRoomListDataSource();

    DimensionConverter dimensionConverter();

    EmojiCompatFontProvider emojiCompatFontProvider();

    EmojiCompatWrapper emojiCompatWrapper();

    EmojiDataSource emojiDataSource();

    ErrorFormatter errorFormatter();

    EventHtmlRenderer eventHtmlRenderer();

    DownloadFileService getDownloadFileService();

    GetStudiesByJsonDataUseCase getStudiesByJsonDataUseCase();

    HomeServerHistoryService homeServerHistoryService();

    KeyRequestHandler incomingKeyRequestHandler();

    IncomingVerificationRequestHandler incomingVerificationRequestHandler();

    LoadLocalStudiesUseCase loadLocalStudiesUseCase();

    MatrixInstance matrix();

    MatrixItemColorProvider matrixItemColorProvider();

    Navigator navigator();

    NotifiableEventResolver notifiableEventResolver();

    NotificationDrawerManager notificationDrawerManager();

    NotificationPlaceHolderManager notificationPlaceHolderManager();

    NotificationUtils notificationUtils();

    OnboardingCenter onboardingCenter();

    ProcessAndSaveStudyUseCase processAndSaveStudyUseCase();

    PushersManager pusherManager();

    PushRuleTriggerListener pushRuleTriggerListener();

    SuspendStringMapper rawService();

    ReAuthHelper reAuthHelper();

    RemoveStudyUseCase removeStudyUseCase();

    Resources resources();

    RoomDetailPendingActionStore roomDetailPendingActionStore();

    RoomSummariesHolder roomSummaryHolder();

    SessionListener sessionListener();

    TaskManagingNotification taskManagingNotification();

    UiStateRepository uiStateRepository();

    UnrecognizedCertificateDialog unrecognizedCertificateDialog();

    UpdateStudyFeaturesUseCase updateStudyFeaturesUseCase();

    VectorHtmlCompressor vectorHtmlCompressor();

    VectorPreferences vectorPreferences();

    WebRtcCallManager webRtcCallManager();

    WifiDetector wifiDetector();

    interface Factory {
        VectorComponent create(Context applicationContext);
    }
}
