package im.vector.app.core.di;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.tools.ChatUtils;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.ui.bottomsheet.BottomSheetGeneric_MembersInjector;
import im.vector.app.features.call.VectorCallActivity;
import im.vector.app.features.call.VectorCallActivity_MembersInjector;
import im.vector.app.features.call.VectorCallViewModel;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity;
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity_MembersInjector;
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel;
import im.vector.app.features.crypto.verification.VerificationBottomSheet;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel;
import im.vector.app.features.crypto.verification.VerificationBottomSheet_MembersInjector;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;
import im.vector.app.features.home.room.detail.search.SearchActivity;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet;
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsViewModel;
import im.vector.app.features.media.VectorAttachmentViewerActivity;
import im.vector.app.features.media.VectorAttachmentViewerActivity_MembersInjector;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.room.RequireActiveMembershipViewModel;
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity;
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity_MembersInjector;
import im.vector.app.features.roomprofile.RoomProfileActivity;
import im.vector.app.features.roomprofile.RoomProfileActivity_MembersInjector;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity_MembersInjector;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet_MembersInjector;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.VectorSettingsActivity;
import im.vector.app.features.settings.VectorSettingsActivity_MembersInjector;
import im.vector.app.features.spaces.SpaceCreationActivity;
import im.vector.app.features.spaces.SpaceCreationActivity_MembersInjector;
import im.vector.app.features.spaces.SpaceExploreActivity;
import im.vector.app.features.spaces.SpaceExploreActivity_MembersInjector;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet_MembersInjector;
import im.vector.app.features.spaces.create.CreateSpaceViewModel;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet_MembersInjector;
import im.vector.app.features.spaces.manage.SpaceManageActivity;
import im.vector.app.features.spaces.manage.SpaceManageActivity_MembersInjector;
import im.vector.app.features.spaces.manage.SpaceManageSharedViewModel;
import im.vector.app.features.usercode.UserCodeActivity;
import im.vector.app.features.usercode.UserCodeActivity_MembersInjector;
import im.vector.app.features.usercode.UserCodeSharedViewModel;
import unnamed.Provider2;
import unnamed.Session2;
import unnamed.AuditUtils;

/**
 * Holds the screen-level component implementation. The class itself has no state; everything lives
 * in ScreenComponentImpl.
 */
public final class DaggerScreenComponent {

    /**
     * Fills the members of activities and bottom sheets. Values come from two places: the parent
     * vectorComponent, which is asked again on every injection, and the Provider2 fields, whose
     * get() is called once for each injection that needs it. Every inject method returns the same
     * instance it was given.
     */
    public static final class ScreenComponentImpl implements ScreenComponent {
        /**
         * Final, so every injection through one impl reads from the same parent component.
         */
        private final VectorComponent vectorComponent;

        private Provider2<ColorProvider> colorProvider;

        /**
         * This one provider feeds the view pool of both RoomJoinRuleBottomSheet and
         * RoomListQuickActionsBottomSheet. Whether they end up sharing a pool depends on what
         * get() returns.
         */
        private Provider2<RecyclerView.RecycledViewPool> providesSharedViewPoolProvider;

        /**
         * Used by both RoomMemberProfileActivity and RoomProfileActivity.
         */
        private Provider2<RequireActiveMembershipViewModel.Factory> factoryProvider47;

        private Provider2<SharedSecureStorageViewModel.Factory> factoryProvider54;

        private Provider2<VectorCallViewModel.Factory> factoryProvider58;

        private Provider2<UserCodeSharedViewModel.Factory> factoryProvider59;

        private Provider2<CreateSpaceViewModel.Factory> factoryProvider63;

        private Provider2<SpaceDirectoryViewModel.Factory> factoryProvider64;

        private Provider2<SpaceManageSharedViewModel.Factory> factoryProvider65;

        private Provider2<RoomJoinRuleChooseRestrictedViewModel.Factory> factoryProvider66;

        private Provider2<ViewReactionsViewModel.Factory> factoryProvider68;

        private Provider2<ViewEditHistoryViewModel.Factory> factoryProvider69;

        private Provider2<RoomListQuickActionsViewModel.Factory> factoryProvider70;

        private Provider2<VerificationBottomSheetViewModel.Factory> factoryProvider72;

        private Provider2<SpaceInviteBottomSheetViewModel.Factory> factoryProvider79;

        /**
         * Activities follow a fixed order. First come the five fields every activity here receives
         * (call manager, avatar renderer, session holder, chat utils, view model factory), then
         * the members specific to the screen. Each value from vectorComponent goes through
         * checkNotNull before it is stored. If that call throws, the field and every later one
         * stay unset and the instance is never returned.
         */
        private RoomJoinRuleActivity injectRoomJoinRuleActivity(RoomJoinRuleActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            // The general factory. The allow-list factory on the next line is a separate object,
            // typed for RoomJoinRuleChooseRestrictedViewModel.
            instance.mViewModelFactory = vectorViewModelFactory();
            RoomJoinRuleActivity_MembersInjector.injectAllowListViewModelFactory(instance, factoryProvider66.get());
            // The error formatter is assigned last, so a throw from its check leaves every earlier
            // member already set.
            ErrorFormatter formatter = vectorComponent.errorFormatter();
            AuditUtils.checkNotNull(formatter);
            RoomJoinRuleActivity_MembersInjector.injectErrorFormatter(instance, formatter);
            return instance;
        }

        private RoomJoinRuleBottomSheet injectRoomJoinRuleBottomSheet(RoomJoinRuleBottomSheet instance) {
            // The view pool goes in through BottomSheetGeneric_MembersInjector, while the
            // controller goes in through the injector of this sheet. Bottom sheets get none of the
            // five activity fields.
            BottomSheetGeneric_MembersInjector.injectSharedViewPool(instance, providesSharedViewPoolProvider.get());
            // roomJoinRuleController() is called on each injection, not read from a field here.
            RoomJoinRuleBottomSheet_MembersInjector.injectController(instance, roomJoinRuleController());
            return instance;
        }

        /**
         * Same five activity fields, then the factory for UserCodeSharedViewModel.
         */
        private UserCodeActivity injectUserCodeActivity(UserCodeActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            UserCodeActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider59.get());
            return instance;
        }

        /**
         * Every member of this sheet goes through its own injector, including the view pool that
         * RoomJoinRuleBottomSheet receives through the generic one. The navigator is the only
         * value checked here.
         */
        private RoomListQuickActionsBottomSheet injectRoomListQuickActionsBottomSheet(RoomListQuickActionsBottomSheet instance) {
            RoomListQuickActionsBottomSheet_MembersInjector.injectSharedViewPool(instance, providesSharedViewPoolProvider.get());
            RoomListQuickActionsBottomSheet_MembersInjector.injectRoomListActionsViewModelFactory(instance, factoryProvider70.get());
            RoomListQuickActionsBottomSheet_MembersInjector.injectRoomListActionsEpoxyController(instance, roomListQuickActionsEpoxyController());
            Navigator navigator = vectorComponent.navigator();
            AuditUtils.checkNotNull(navigator);
            RoomListQuickActionsBottomSheet_MembersInjector.injectNavigator(instance, navigator);
            return instance;
        }

        /**
         * The five activity fields, then the membership factory shared with RoomProfileActivity.
         */
        private RoomMemberProfileActivity injectRoomMemberProfileActivity(RoomMemberProfileActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            // Same factory provider as the room profile screen, so both screens build
            // RequireActiveMembershipViewModel the same way.
            RoomMemberProfileActivity_MembersInjector.injectRequireActiveMembershipViewModelFactory(instance, factoryProvider47.get());
            return instance;
        }

        /**
         * Like the member profile screen, plus the pending action store, which only this screen
         * receives.
         */
        private RoomProfileActivity injectRoomProfileActivity(RoomProfileActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            RoomProfileActivity_MembersInjector.injectRequireActiveMembershipViewModelFactory(instance, factoryProvider47.get());
            // Read from vectorComponent at injection time. The activity keeps whatever store the
            // component returns at that moment.
            RoomDetailPendingActionStore store = vectorComponent.roomDetailPendingActionStore();
            AuditUtils.checkNotNull(store);
            RoomProfileActivity_MembersInjector.injectRoomDetailPendingActionStore(instance, store);
            return instance;
        }

        /**
         * Unlike the other list sheets, this one gets no view pool. It gets an epoxy controller, a
         * color provider and the navigator.
         */
        private RoomWidgetsBottomSheet injectRoomWidgetsBottomSheet(RoomWidgetsBottomSheet instance) {
            RoomWidgetsBottomSheet_MembersInjector.injectEpoxyController(instance, roomWidgetsController());
            RoomWidgetsBottomSheet_MembersInjector.injectColorProvider(instance, colorProvider());
            Navigator navigator = vectorComponent.navigator();
            AuditUtils.checkNotNull(navigator);
            RoomWidgetsBottomSheet_MembersInjector.injectNavigator(instance, navigator);
            return instance;
        }

        /**
         * Only the five activity fields. No screen-specific members.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            return instance;
        }

        /**
         * The five activity fields, then its own view model factory and the error formatter, in
         * that order.
         */
        private SharedSecureStorageActivity injectSharedSecureStorageActivity(SharedSecureStorageActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            SharedSecureStorageActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider54.get());
            ErrorFormatter formatter = vectorComponent.errorFormatter();
            AuditUtils.checkNotNull(formatter);
            SharedSecureStorageActivity_MembersInjector.injectErrorFormatter(instance, formatter);
            return instance;
        }

        /**
         * The five activity fields, then the factory for CreateSpaceViewModel.
         */
        private SpaceCreationActivity injectSpaceCreationActivity(SpaceCreationActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            SpaceCreationActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider63.get());
            return instance;
        }

        /**
         * The five activity fields, then the factory for SpaceDirectoryViewModel.
         */
        private SpaceExploreActivity injectSpaceExploreActivity(SpaceExploreActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            SpaceExploreActivity_MembersInjector.injectSpaceDirectoryViewModelFactory(instance, factoryProvider64.get());
            return instance;
        }

        /**
         * A bottom sheet, so the avatar renderer goes in through its own injector, not the
         * mAvatarRenderer field the activities use.
         */
        private SpaceInviteBottomSheet injectSpaceInviteBottomSheet(SpaceInviteBottomSheet instance) {
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            SpaceInviteBottomSheet_MembersInjector.injectAvatarRenderer(instance, renderer);
            SpaceInviteBottomSheet_MembersInjector.injectSpaceCardRenderer(instance, spaceCardRenderer());
            SpaceInviteBottomSheet_MembersInjector.injectViewModelFactory(instance, factoryProvider79.get());
            return instance;
        }

        /**
         * The five activity fields, then the factory for SpaceManageSharedViewModel.
         */
        private SpaceManageActivity injectSpaceManageActivity(SpaceManageActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            SpaceManageActivity_MembersInjector.injectSharedViewModelFactory(instance, factoryProvider65.get());
            return instance;
        }

        /**
         * Each value from vectorComponent is checked before it is stored. The color provider comes
         * from this component's own colorProvider() method.
         */
        private SpaceSettingsMenuBottomSheet injectSpaceSettingsMenuBottomSheet(SpaceSettingsMenuBottomSheet instance) {
            Navigator navigator = vectorComponent.navigator();
            AuditUtils.checkNotNull(navigator);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectNavigator(instance, navigator);
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectActiveSessionHolder(instance, holder);
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectAvatarRenderer(instance, renderer);
            VectorPreferences preferences = vectorComponent.vectorPreferences();
            AuditUtils.checkNotNull(preferences);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectVectorPreferences(instance, preferences);
            SpaceSettingsMenuBottomSheet_MembersInjector.injectColorProvider(instance, colorProvider());
            return instance;
        }

        /**
         * Does not get the five activity fields. Only the session holder, the data source factory
         * and the image renderer are set.
         */
        private VectorAttachmentViewerActivity injectVectorAttachmentViewerActivity(
                VectorAttachmentViewerActivity instance) {
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            VectorAttachmentViewerActivity_MembersInjector.injectSessionHolder(instance, holder);
            VectorAttachmentViewerActivity_MembersInjector.injectDataSourceFactory(instance, attachmentProviderFactory());
            VectorAttachmentViewerActivity_MembersInjector.injectImageContentRenderer(instance, imageContentRenderer());
            return instance;
        }

        /**
         * The five activity fields are set as in the other activities. The renderer, session
         * holder and call manager are then fetched and checked again for the members specific to
         * this screen.
         */
        private VectorCallActivity injectVectorCallActivity(VectorCallActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            // This is a fresh call to vectorComponent, not a reuse of the local above. The base
            // field and this member each hold whatever that call returns.
            AvatarRenderer renderer1 = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer1);
            VectorCallActivity_MembersInjector.injectAvatarRenderer(instance, renderer1);
            // The session member takes the ActiveSessionHolder, not a session object.
            ActiveSessionHolder holder1 = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder1);
            VectorCallActivity_MembersInjector.injectSession(instance, holder1);
            // Third fetch of the call manager source, for the member specific to this screen. The
            // base mCallManager was set from the first fetch.
            WebRtcCallManager manager1 = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager1);
            VectorCallActivity_MembersInjector.injectCallManager(instance, manager1);
            VectorCallActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider58.get());
            return instance;
        }

        /**
         * The five activity fields, then the current session.
         */
        private VectorSettingsActivity injectVectorSettingsActivity(VectorSettingsActivity instance) {
            WebRtcCallManager manager = vectorComponent.webRtcCallManager();
            AuditUtils.checkNotNull(manager);
            instance.mCallManager = manager;
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            instance.mAvatarRenderer = renderer;
            ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
            AuditUtils.checkNotNull(holder);
            instance.mActiveSessionHolder = holder;
            ChatUtils utils = vectorComponent.chatUtils();
            AuditUtils.checkNotNull(utils);
            instance.chatUtils = utils;
            instance.mViewModelFactory = vectorViewModelFactory();
            // Read once at injection time. The activity keeps the session that is current when it
            // is injected, even if the active session later changes.
            Session2 session = vectorComponent.currentSession();
            AuditUtils.checkNotNull(session);
            VectorSettingsActivity_MembersInjector.injectSession(instance, session);
            return instance;
        }

        private VerificationBottomSheet injectVerificationBottomSheet(VerificationBottomSheet instance) {
            // The factory is set before the renderer check, so a throw from that check leaves the
            // factory already assigned.
            VerificationBottomSheet_MembersInjector.injectVerificationViewModelFactory(instance, factoryProvider72.get());
            AvatarRenderer renderer = vectorComponent.avatarRenderer();
            AuditUtils.checkNotNull(renderer);
            VerificationBottomSheet_MembersInjector.injectAvatarRenderer(instance, renderer);
            return instance;
        }

        /**
         * Factory first, then the epoxy controller. Neither goes through a check here.
         */
        private ViewEditHistoryBottomSheet injectViewEditHistoryBottomSheet(ViewEditHistoryBottomSheet instance) {
            ViewEditHistoryBottomSheet_MembersInjector.injectViewEditHistoryViewModelFactory(instance, factoryProvider69.get());
            ViewEditHistoryBottomSheet_MembersInjector.injectEpoxyController(instance, viewEditHistoryEpoxyController());
            return instance;
        }

        /**
         * Same order as the edit history sheet: factory, then controller.
         */
        private ViewReactionsBottomSheet injectViewReactionsBottomSheet(ViewReactionsBottomSheet instance) {
            ViewReactionsBottomSheet_MembersInjector.injectViewReactionsViewModelFactory(instance, factoryProvider68.get());
            ViewReactionsBottomSheet_MembersInjector.injectEpoxyController(instance, viewReactionsEpoxyController());
            return instance;
        }
    }
}
