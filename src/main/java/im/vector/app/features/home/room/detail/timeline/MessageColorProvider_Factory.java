/*
 * Builds MessageColorProvider objects from a color provider, a matrix item color provider and the
 * app preferences, each held behind a Provider. create stores the three providers in a new
 * factory. Each get() then pulls one value from every provider and passes them, in constructor
 * order, to newInstance, which calls the constructor directly.
 */
package im.vector.app.features.home.room.detail.timeline;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessageColorProvider_Factory implements Factory<MessageColorProvider> {
  private final Provider<ColorProvider> colorProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public MessageColorProvider_Factory(Provider<ColorProvider> colorProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.colorProvider = colorProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public MessageColorProvider get() {
    // The three parameter types all differ, so passing the values in the wrong order fails to
    // compile rather than assigning the wrong value.
    return newInstance(colorProvider.get(), matrixItemColorProvider.get(), vectorPreferencesProvider.get());
  }

  public static MessageColorProvider_Factory create(Provider<ColorProvider> colorProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new MessageColorProvider_Factory(colorProvider, matrixItemColorProvider, vectorPreferencesProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three objects.
   */
  public static MessageColorProvider newInstance(ColorProvider colorProvider,
      MatrixItemColorProvider matrixItemColorProvider, VectorPreferences vectorPreferences) {
    return new MessageColorProvider(colorProvider, matrixItemColorProvider, vectorPreferences);
  }
}
