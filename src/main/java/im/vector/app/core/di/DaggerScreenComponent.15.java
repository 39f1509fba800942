package im.vector.app.core.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.AppStateHandler;
import im.vector.app.EmojiCompatWrapper;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.settings.VectorPreferences;
import unnamed.AuditUtils;
import unnamed.Provider2;
import unnamed.Session2;

/**
 * Builds a ScreenComponent on top of a VectorComponent and an activity. Every binding here is read
 * from the parent component rather than created locally.
 */
public final class DaggerScreenComponent {
  public static final class Factory implements ScreenComponent.Factory {
    /**
     * The constructor is private, so this file never creates a Factory from outside this class.
     */
    private Factory() {
    }

    /**
     * Both arguments are checked before anything is built, so a null fails here at the factory
     * call and not later inside a provider.
     */
    @Override
    public ScreenComponent create(VectorComponent vectorComponent, AppCompatActivity activity) {
      // Null checks: getClass() throws a NullPointerException on null arguments.
      vectorComponent.getClass();
      activity.getClass();
      // Both references are known to be non-null at this point.
      return new ScreenComponentImpl(vectorComponent, activity);
    }
  }

  /**
   * Holds the parent component that all the nested providers read from.
   */
  public static final class ScreenComponentImpl implements ScreenComponent {
    private final VectorComponent vectorComponent;

    // Each provider reads one binding from the parent VectorComponent and rejects null values.
    public static final class ResourcesProvider implements Provider2<Resources> {
      private final VectorComponent vectorComponent;

      /**
       * The parent is stored as given and is not checked for null here. A null parent shows up
       * only as a NullPointerException on the first get().
       */
      public ResourcesProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      /**
       * Each call goes back to the parent and nothing is cached. Whether two calls return the same
       * instance is decided by VectorComponent, not by this provider.
       */
      @Override
      public Resources get() {
        Resources resources = vectorComponent.resources();
        // A null from the parent is never handed to the caller. The same rule holds in every
        // provider below.
        AuditUtils.checkNotNull(resources);
        return resources;
      }
    }

    public static final class AppContextProvider implements Provider2<Context> {
      private final VectorComponent vectorComponent;

      public AppContextProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public Context get() {
        Context context = vectorComponent.appContext();
        AuditUtils.checkNotNull(context);
        return context;
      }
    }

    public static final class EmojiCompatWrapperProvider implements Provider2<EmojiCompatWrapper> {
      private final VectorComponent vectorComponent;

      public EmojiCompatWrapperProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public EmojiCompatWrapper get() {
        EmojiCompatWrapper wrapper = vectorComponent.emojiCompatWrapper();
        AuditUtils.checkNotNull(wrapper);
        return wrapper;
      }
    }

    public static final class ActiveSessionObservableStoreProvider implements Provider2<ActiveSessionDataSource> {
      private final VectorComponent vectorComponent;

      public ActiveSessionObservableStoreProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public ActiveSessionDataSource get() {
        ActiveSessionDataSource source = vectorComponent.activeSessionObservableStore();
        AuditUtils.checkNotNull(source);
        return source;
      }
    }

    public static final class VectorPreferencesProvider implements Provider2<VectorPreferences> {
      private final VectorComponent vectorComponent;

      public VectorPreferencesProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public VectorPreferences get() {
        VectorPreferences preferences = vectorComponent.vectorPreferences();
        AuditUtils.checkNotNull(preferences);
        return preferences;
      }
    }

    public static final class EventHtmlRendererProvider implements Provider2<EventHtmlRenderer> {
      private final VectorComponent vectorComponent;

      public EventHtmlRendererProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public EventHtmlRenderer get() {
        EventHtmlRenderer renderer = vectorComponent.eventHtmlRenderer();
        AuditUtils.checkNotNull(renderer);
        return renderer;
      }
    }

    public static final class AvatarRendererProvider implements Provider2<AvatarRenderer> {
      private final VectorComponent vectorComponent;

      public AvatarRendererProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public AvatarRenderer get() {
        AvatarRenderer renderer = vectorComponent.avatarRenderer();
        AuditUtils.checkNotNull(renderer);
        return renderer;
      }
    }

    /**
     * This reads currentSession() on every get(), so a caller that keeps the provider gets
     * whatever session the parent reports at the time of the call.
     */
    public static final class CurrentSessionProvider implements Provider2<Session2> {
      private final VectorComponent vectorComponent;

      public CurrentSessionProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      /**
       * The session is fetched at call time, not when the provider is built, so building this
       * provider does not require a session to exist yet.
       */
      @Override
      public Session2 get() {
        Session2 session = vectorComponent.currentSession();
        AuditUtils.checkNotNull(session);
        return session;
      }
    }

    public static final class ErrorFormatterProvider implements Provider2<ErrorFormatter> {
      private final VectorComponent vectorComponent;

      public ErrorFormatterProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public ErrorFormatter get() {
        ErrorFormatter formatter = vectorComponent.errorFormatter();
        AuditUtils.checkNotNull(formatter);
        return formatter;
      }
    }

    public static final class AppStateHandlerProvider implements Provider2<AppStateHandler> {
      private final VectorComponent vectorComponent;

      public AppStateHandlerProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public AppStateHandler get() {
        AppStateHandler handler = vectorComponent.appStateHandler();
        AuditUtils.checkNotNull(handler);
        return handler;
      }
    }

    public static final class AutoAcceptInvitesProvider implements Provider2<AutoAcceptInvites> {
      private final VectorComponent vectorComponent;

      public AutoAcceptInvitesProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public AutoAcceptInvites get() {
        AutoAcceptInvites invites = vectorComponent.autoAcceptInvites();
        AuditUtils.checkNotNull(invites);
        return invites;
      }
    }

    public static final class NotificationDrawerManagerProvider implements Provider2<NotificationDrawerManager> {
      private final VectorComponent vectorComponent;

      public NotificationDrawerManagerProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public NotificationDrawerManager get() {
        NotificationDrawerManager manager = vectorComponent.notificationDrawerManager();
        AuditUtils.checkNotNull(manager);
        return manager;
      }
    }

    /**
     * Other providers in this class go through the parent's activeSessionObservableStore() and
     * currentSession(). This one exposes the holder object itself.
     */
    public static final class ActiveSessionHolderProvider implements Provider2<ActiveSessionHolder> {
      private final VectorComponent vectorComponent;

      public ActiveSessionHolderProvider(VectorComponent vectorComponent) {
        this.vectorComponent = vectorComponent;
      }

      @Override
      public ActiveSessionHolder get() {
        ActiveSessionHolder holder = vectorComponent.activeSessionHolder();
        AuditUtils.checkNotNull(holder);
        return holder;
      }
    }
  }
}
