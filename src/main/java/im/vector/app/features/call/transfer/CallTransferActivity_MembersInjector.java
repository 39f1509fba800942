/*
 * Fills the dependency fields of a CallTransferActivity from nine providers held by this injector.
 * create and the constructor only store the providers; nothing is fetched until injectMembers
 * runs. Each injection then calls get() once on every provider, in field order, and writes the
 * result into the matching field of the activity. The four static inject helpers let the same
 * assignments be made with ready values, without going through providers.
 */
package im.vector.app.features.call.transfer;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.contactsbook.ContactsBookViewModel;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.userdirectory.UserListViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallTransferActivity_MembersInjector implements MembersInjector<CallTransferActivity> {
  /**
   * Each field is a Provider rather than a value, so the choice of scope, fresh or shared
   * instances, stays with whoever supplied the provider.
   */
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<UserListViewModel.Factory> userListViewModelFactoryProvider;

  private final Provider<CallTransferViewModel.Factory> callTransferViewModelFactoryProvider;

  private final Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * Only stores the providers; no provider is called here, so building the injector has no side
   * effects on the dependencies.
   */
  public CallTransferActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider, Provider<AvatarRenderer> mAvatarRendererProvider, Provider<ActiveSessionHolder> mActiveSessionHolderProvider, Provider<ChatUtils> chatUtilsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<UserListViewModel.Factory> userListViewModelFactoryProvider, Provider<CallTransferViewModel.Factory> callTransferViewModelFactoryProvider, Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.userListViewModelFactoryProvider = userListViewModelFactoryProvider;
    this.callTransferViewModelFactoryProvider = callTransferViewModelFactoryProvider;
    this.contactsBookViewModelFactoryProvider = contactsBookViewModelFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor; swapping two
   * providers of compatible types would inject the wrong objects.
   */
  public static MembersInjector<CallTransferActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserListViewModel.Factory> userListViewModelFactoryProvider,
      Provider<CallTransferViewModel.Factory> callTransferViewModelFactoryProvider,
      Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new CallTransferActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, userListViewModelFactoryProvider, callTransferViewModelFactoryProvider, contactsBookViewModelFactoryProvider, errorFormatterProvider);
  }

  /**
   * Must run before the activity reads any of these fields, otherwise they remain null.
   */
  @Override
  public void injectMembers(CallTransferActivity instance) {
    // The first five fields are assigned directly on the instance, while the last four go through
    // the public static helpers below, which outside callers can also use.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // The helper calls keep the provider order of the constructor, so each provider is still
    // queried exactly once per injection.
    injectUserListViewModelFactory(instance, userListViewModelFactoryProvider.get());
    injectCallTransferViewModelFactory(instance, callTransferViewModelFactoryProvider.get());
    injectContactsBookViewModelFactory(instance, contactsBookViewModelFactoryProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  /**
   * Assigns a ready CallTransferViewModel.Factory with no provider lookup.
   */
  public static void injectCallTransferViewModelFactory(CallTransferActivity instance,
      CallTransferViewModel.Factory callTransferViewModelFactory) {
    instance.callTransferViewModelFactory = callTransferViewModelFactory;
  }

  public static void injectContactsBookViewModelFactory(CallTransferActivity instance,
      ContactsBookViewModel.Factory contactsBookViewModelFactory) {
    instance.contactsBookViewModelFactory = contactsBookViewModelFactory;
  }

  public static void injectErrorFormatter(CallTransferActivity instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectUserListViewModelFactory(CallTransferActivity instance,
      UserListViewModel.Factory userListViewModelFactory) {
    instance.userListViewModelFactory = userListViewModelFactory;
  }
}
