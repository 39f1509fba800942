package com.aldatia.base_app.features.chat.unread_messages.ui;

import im.vector.app.AppStateHandler;
import im.vector.app.core.di.ActiveSessionHolder;

import unnamed.am1;
import unnamed.y51;

/**
 * Assigns the two fields of an existing view model. They are written directly, so they must remain
 * visible within this package.
 */
public final class ChatUnreadMessageCountViewModel_MembersInjector implements y51<ChatUnreadMessageCountViewModel> {
  private final am1<AppStateHandler> mAppStateHandlerProvider;

  private final am1<ActiveSessionHolder> mActiveSessionHolderProvider;

  public ChatUnreadMessageCountViewModel_MembersInjector(
      am1<AppStateHandler> mAppStateHandlerProvider,
      am1<ActiveSessionHolder> mActiveSessionHolderProvider) {
    this.mAppStateHandlerProvider = mAppStateHandlerProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
  }

  @Override
  public void injectMembers(ChatUnreadMessageCountViewModel instance) {
    injectMAppStateHandler(instance, mAppStateHandlerProvider.get());
    injectMActiveSessionHolder(instance, mActiveSessionHolderProvider.get());
  }

  public static y51<ChatUnreadMessageCountViewModel> create(
      am1<AppStateHandler> mAppStateHandlerProvider,
      am1<ActiveSessionHolder> mActiveSessionHolderProvider) {
    return new ChatUnreadMessageCountViewModel_MembersInjector(mAppStateHandlerProvider, mActiveSessionHolderProvider);
  }

  /**
   * Overwrites only this field.
   */
  public static void injectMActiveSessionHolder(ChatUnreadMessageCountViewModel instance,
      ActiveSessionHolder mActiveSessionHolder) {
    instance.mActiveSessionHolder = mActiveSessionHolder;
  }

  public static void injectMAppStateHandler(ChatUnreadMessageCountViewModel instance,
      AppStateHandler mAppStateHandler) {
    instance.mAppStateHandler = mAppStateHandler;
  }
}
