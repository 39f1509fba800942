package im.vector.app.features.crypto.quads;

import im.vector.app.core.resources.ColorProvider;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Has no holder singleton because it keeps a ColorProvider provider. get() calls that provider
 * each time and builds a new fragment.
 */
public final class SharedSecuredStoragePassphraseFragment_Factory implements Provider4<SharedSecuredStoragePassphraseFragment> {
  private final Provider2<ColorProvider> colorProvider;

  public SharedSecuredStoragePassphraseFragment_Factory(Provider2<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public SharedSecuredStoragePassphraseFragment get() {
    return newInstance(colorProvider.get());
  }

  public static SharedSecuredStoragePassphraseFragment_Factory create(
      Provider2<ColorProvider> colorProvider) {
    return new SharedSecuredStoragePassphraseFragment_Factory(colorProvider);
  }

  public static SharedSecuredStoragePassphraseFragment newInstance(ColorProvider colorProvider) {
    return new SharedSecuredStoragePassphraseFragment(colorProvider);
  }
}
