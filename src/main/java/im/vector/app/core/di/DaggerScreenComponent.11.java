package im.vector.app.core.di;

import com.aldatia.base_app.tools.ChatUtils;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.widgets.WidgetActivity;
import im.vector.app.features.widgets.WidgetActivity_MembersInjector;
import im.vector.app.features.widgets.WidgetViewModel;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel;
import unnamed.NullChecks;
import unnamed.Provider2;

public final class DaggerScreenComponent {
  public static final class ScreenComponentImpl implements ScreenComponent {
    private final VectorComponent vectorComponent;

    private Provider2<WidgetViewModel.Factory> factoryProvider57;

    private Provider2<RoomWidgetPermissionViewModel.Factory> factoryProvider48;

    /**
     * Fills the activity's injected fields from vectorComponent and returns the same instance it
     * was given.
     */
    private WidgetActivity injectWidgetActivity(WidgetActivity instance) {
      // Each component-provided dependency goes through NullChecks.checkNotNull before it is
      // stored, so a null binding surfaces here rather than at first use inside the activity.
      WebRtcCallManager manager = vectorComponent.webRtcCallManager();
      NullChecks.checkNotNull(manager);
      instance.mCallManager = manager;
      AvatarRenderer renderer = vectorComponent.avatarRenderer();
      NullChecks.checkNotNull(renderer);
      instance.mAvatarRenderer = renderer;
      ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
      NullChecks.checkNotNull(holder);
      instance.mActiveSessionHolder = holder;
      ChatUtils utils = vectorComponent.chatUtils();
      NullChecks.checkNotNull(utils);
      instance.chatUtils = utils;
      instance.mViewModelFactory = vectorViewModelFactory();
      // Both factories are fetched from their providers on every injection, not cached in this
      // class.
      WidgetActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider57.get());
      WidgetActivity_MembersInjector.injectPermissionsViewModelFactory(instance, factoryProvider48.get());
      return instance;
    }
  }
}
