/*
 * Fills the injectable fields of a VectorCallActivity after it has been created. It keeps nine
 * providers, and injectMembers draws one value from each in constructor order. Five fields are
 * assigned directly, and four go through static helpers that can also set a single field.
 * AvatarRenderer, ActiveSessionHolder and WebRtcCallManager each appear twice and feed two
 * separate fields, so each pair holds one object only if its provider returns the same one.
 */
package im.vector.app.features.call;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VectorCallActivity_MembersInjector implements MembersInjector<VectorCallActivity> {
  /**
   * The m-prefixed providers feed mCallManager, mAvatarRenderer, mActiveSessionHolder and
   * mViewModelFactory, which injectMembers assigns inline without a helper.
   */
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  /**
   * This is the AndroidX ViewModelProvider.Factory, distinct from the VectorCallViewModel.Factory
   * held in viewModelFactoryProvider.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Supplies an ActiveSessionHolder, not a Session; injectSession stores it in the activity's
   * session field.
   */
  private final Provider<ActiveSessionHolder> sessionProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<VectorCallViewModel.Factory> viewModelFactoryProvider;

  /**
   * The argument order must match create. Swapping two providers of the same type, such as the two
   * AvatarRenderer ones, still compiles but sends each value to the other field.
   */
  public VectorCallActivity_MembersInjector(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorCallViewModel.Factory> viewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionProvider = sessionProvider;
    this.callManagerProvider = callManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VectorCallActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorCallViewModel.Factory> viewModelFactoryProvider) {
    return new VectorCallActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, avatarRendererProvider, sessionProvider, callManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VectorCallActivity instance) {
    // get() is called once per field, so with an unscoped binding mCallManager and callManager can
    // end up as different WebRtcCallManager objects.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // These four fields are written through the static helpers, so each of these assignments lives
    // in a single place.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectSession(instance, sessionProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAvatarRenderer(VectorCallActivity instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectCallManager(VectorCallActivity instance,
      WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectSession(VectorCallActivity instance,
      ActiveSessionHolder session) {
    instance.session = session;
  }

  /**
   * Stores the view model factory that builds VectorCallViewModel objects, separate from the
   * AndroidX factory in mViewModelFactory.
   */
  public static void injectViewModelFactory(VectorCallActivity instance,
      VectorCallViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
