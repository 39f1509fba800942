/*
 * Fills the injectable fields of an already-built VerificationBottomSheet from two providers.
 * injectMembers resolves the view model factory first and the avatar renderer second. It stores
 * each through a static setter, and the setters can also be called alone.
 */
package im.vector.app.features.crypto.verification;

import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerificationBottomSheet_MembersInjector implements MembersInjector<VerificationBottomSheet> {
  private final Provider<VerificationBottomSheetViewModel.Factory> verificationViewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public VerificationBottomSheet_MembersInjector(
      Provider<VerificationBottomSheetViewModel.Factory> verificationViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.verificationViewModelFactoryProvider = verificationViewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public void injectMembers(VerificationBottomSheet instance) {
    // The fields are set only when injectMembers runs, so they stay null until the owning
    // component injects the sheet.
    injectVerificationViewModelFactory(instance, verificationViewModelFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static MembersInjector<VerificationBottomSheet> create(
      Provider<VerificationBottomSheetViewModel.Factory> verificationViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new VerificationBottomSheet_MembersInjector(verificationViewModelFactoryProvider, avatarRendererProvider);
  }

  public static void injectAvatarRenderer(VerificationBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // The field is written directly, so avatarRenderer must stay visible to this package rather
    // than private.
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectVerificationViewModelFactory(VerificationBottomSheet instance,
      VerificationBottomSheetViewModel.Factory verificationViewModelFactory) {
    // The same direct assignment applies here: renaming the verificationViewModelFactory field or
    // making it private breaks this setter.
    instance.verificationViewModelFactory = verificationViewModelFactory;
  }
}
