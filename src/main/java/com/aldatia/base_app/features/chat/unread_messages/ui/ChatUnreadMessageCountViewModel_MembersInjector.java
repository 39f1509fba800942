/*
 * Sets the AppStateHandler and ActiveSessionHolder fields of a ChatUnreadMessageCountViewModel for
 * Dagger field injection. injectMembers reads one value from each stored Provider and assigns it
 * through the static inject methods, app state handler first and session holder second. Each
 * method writes the view model field directly, so those fields must not be private. Existing
 * values are overwritten on every call.
 */
package com.aldatia.base_app.features.chat.unread_messages.ui;

import im.vector.app.AppStateHandler;
import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChatUnreadMessageCountViewModel_MembersInjector implements MembersInjector<ChatUnreadMessageCountViewModel> {
  private final Provider<AppStateHandler> mAppStateHandlerProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  public ChatUnreadMessageCountViewModel_MembersInjector(
      Provider<AppStateHandler> mAppStateHandlerProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider) {
    this.mAppStateHandlerProvider = mAppStateHandlerProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
  }

  @Override
  public void injectMembers(ChatUnreadMessageCountViewModel instance) {
    injectMAppStateHandler(instance, mAppStateHandlerProvider.get());
    injectMActiveSessionHolder(instance, mActiveSessionHolderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<ChatUnreadMessageCountViewModel> create(
      Provider<AppStateHandler> mAppStateHandlerProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider) {
    return new ChatUnreadMessageCountViewModel_MembersInjector(mAppStateHandlerProvider, mActiveSessionHolderProvider);
  }

  /**
   * Can be called on its own to swap just the session holder.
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
