/*
 * Sets the seven dependency fields of a ChatAuthorizationViewModel that already exists, for Dagger
 * field injection. The injector keeps one Provider per dependency. injectMembers asks each
 * provider for a value and passes it to the matching static inject method, which writes the view
 * model field directly. The static methods can also be called alone to set a single field. Because
 * they assign the fields from this package, those fields in ChatAuthorizationViewModel must not be
 * private.
 */
package com.aldatia.base_app.features.chat.authorization.ui;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.popup.PopupAlertManager;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import javax.inject.Provider;
import unnamed.HomeServerHistoryService;
import dagger.MembersInjector;

public final class ChatAuthorizationViewModel_MembersInjector implements MembersInjector<ChatAuthorizationViewModel> {
  /**
   * One Provider per view model field; each one is read afresh on every injectMembers call rather
   * than cached here.
   */
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ReAuthHelper> mReAuthHelperProvider;

  private final Provider<HomeServerHistoryService> mHomeServerHistoryServiceProvider;

  private final Provider<NotificationDrawerManager> mNotificationDrawerManagerProvider;

  private final Provider<PopupAlertManager> mPopupAlertManagerProvider;

  private final Provider<PushersManager> mPushManagerProvider;

  /**
   * Providers are only stored, not called, here, so no dependency is resolved until injectMembers
   * runs.
   */
  public ChatAuthorizationViewModel_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ReAuthHelper> mReAuthHelperProvider,
      Provider<HomeServerHistoryService> mHomeServerHistoryServiceProvider,
      Provider<NotificationDrawerManager> mNotificationDrawerManagerProvider,
      Provider<PopupAlertManager> mPopupAlertManagerProvider,
      Provider<PushersManager> mPushManagerProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.mReAuthHelperProvider = mReAuthHelperProvider;
    this.mHomeServerHistoryServiceProvider = mHomeServerHistoryServiceProvider;
    this.mNotificationDrawerManagerProvider = mNotificationDrawerManagerProvider;
    this.mPopupAlertManagerProvider = mPopupAlertManagerProvider;
    this.mPushManagerProvider = mPushManagerProvider;
  }

  /**
   * Assigns in a fixed order: authentication service, active session holder, re-auth helper, home
   * server history, notification drawer, popup alert, then push manager. Each provider's get() is
   * called once per injection, and any value already in a field is overwritten. If a provider
   * throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(ChatAuthorizationViewModel instance) {
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMActiveSessionHolder(instance, mActiveSessionHolderProvider.get());
    injectMReAuthHelper(instance, mReAuthHelperProvider.get());
    injectMHomeServerHistoryService(instance, mHomeServerHistoryServiceProvider.get());
    injectMNotificationDrawerManager(instance, mNotificationDrawerManagerProvider.get());
    injectMPopupAlertManager(instance, mPopupAlertManagerProvider.get());
    injectMPushManager(instance, mPushManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface so callers do not
   * depend on this class.
   */
  public static MembersInjector<ChatAuthorizationViewModel> create(
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ReAuthHelper> mReAuthHelperProvider,
      Provider<HomeServerHistoryService> mHomeServerHistoryServiceProvider,
      Provider<NotificationDrawerManager> mNotificationDrawerManagerProvider,
      Provider<PopupAlertManager> mPopupAlertManagerProvider,
      Provider<PushersManager> mPushManagerProvider) {
    return new ChatAuthorizationViewModel_MembersInjector(mAuthenticationServiceProvider, mActiveSessionHolderProvider, mReAuthHelperProvider, mHomeServerHistoryServiceProvider, mNotificationDrawerManagerProvider, mPopupAlertManagerProvider, mPushManagerProvider);
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectMActiveSessionHolder(ChatAuthorizationViewModel instance,
      ActiveSessionHolder mActiveSessionHolder) {
    instance.mActiveSessionHolder = mActiveSessionHolder;
  }

  /**
   * Like every inject method here, this can be used on its own to replace one dependency without
   * touching the other six fields.
   */
  public static void injectMAuthenticationService(ChatAuthorizationViewModel instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectMHomeServerHistoryService(ChatAuthorizationViewModel instance,
      HomeServerHistoryService mHomeServerHistoryService) {
    instance.mHomeServerHistoryService = mHomeServerHistoryService;
  }

  public static void injectMNotificationDrawerManager(ChatAuthorizationViewModel instance,
      NotificationDrawerManager mNotificationDrawerManager) {
    instance.mNotificationDrawerManager = mNotificationDrawerManager;
  }

  public static void injectMPopupAlertManager(ChatAuthorizationViewModel instance,
      PopupAlertManager mPopupAlertManager) {
    instance.mPopupAlertManager = mPopupAlertManager;
  }

  public static void injectMPushManager(ChatAuthorizationViewModel instance,
      PushersManager mPushManager) {
    instance.mPushManager = mPushManager;
  }

  public static void injectMReAuthHelper(ChatAuthorizationViewModel instance,
      ReAuthHelper mReAuthHelper) {
    instance.mReAuthHelper = mReAuthHelper;
  }
}
