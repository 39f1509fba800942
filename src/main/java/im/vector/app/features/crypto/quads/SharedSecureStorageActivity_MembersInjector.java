/*
 * Fills the injectable fields of a SharedSecureStorageActivity that already exists, from seven
 * providers held in final fields. injectMembers calls get() on each provider and assigns the
 * result. It writes the five base fields directly and sets the view model factory and the error
 * formatter through public static setters. Two factory fields exist side by side:
 * mViewModelFactory holds a general ViewModelProvider.Factory, while viewModelFactory holds a
 * SharedSecureStorageViewModel.Factory, whose create method takes an initial state and the
 * activity arguments.
 */
package im.vector.app.features.crypto.quads;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SharedSecureStorageActivity_MembersInjector implements MembersInjector<SharedSecureStorageActivity> {
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  /**
   * This general ViewModelProvider.Factory is separate from viewModelFactoryProvider below, which
   * supplies the factory specific to SharedSecureStorageViewModel.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Supplies the factory whose create(initialState, args) builds the storage view model, adding
   * values known only at runtime.
   */
  private final Provider<SharedSecureStorageViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SharedSecureStorageActivity_MembersInjector(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SharedSecureStorageViewModel.Factory> viewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * This static entry only forwards to the constructor, so the seven providers must be passed in
   * the same order as the fields are declared.
   */
  public static MembersInjector<SharedSecureStorageActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<SharedSecureStorageViewModel.Factory> viewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new SharedSecureStorageActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, viewModelFactoryProvider, errorFormatterProvider);
  }

  /**
   * The two static setters let other code set either field on its own, without going through a
   * provider.
   */
  public static void injectErrorFormatter(SharedSecureStorageActivity instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectViewModelFactory(SharedSecureStorageActivity instance,
      SharedSecureStorageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SharedSecureStorageActivity instance) {
    // Fields are written in declaration order: the base fields, then viewModelFactory, then
    // errorFormatter. If a provider throws, every field after it stays unset.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }
}
