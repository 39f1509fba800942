/*
 * Creates SharedSecuredStoragePassphraseFragment objects for Dagger and passes a ColorProvider
 * into the fragment's constructor. The provider is stored at construction and resolved on every
 * get(), so each call builds a new fragment.
 */
package im.vector.app.features.crypto.quads;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharedSecuredStoragePassphraseFragment_Factory implements Factory<SharedSecuredStoragePassphraseFragment> {
  private final Provider<ColorProvider> colorProvider;

  public SharedSecuredStoragePassphraseFragment_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public SharedSecuredStoragePassphraseFragment get() {
    return newInstance(colorProvider.get());
  }

  public static SharedSecuredStoragePassphraseFragment_Factory create(
      Provider<ColorProvider> colorProvider) {
    return new SharedSecuredStoragePassphraseFragment_Factory(colorProvider);
  }

  /**
   * This static path serves callers that already hold a ColorProvider and need no provider.
   */
  public static SharedSecuredStoragePassphraseFragment newInstance(ColorProvider colorProvider) {
    return new SharedSecuredStoragePassphraseFragment(colorProvider);
  }
}
