/*
 * Builds AvatarRenderer instances for Dagger from three providers. get pulls one value from each
 * provider per call and passes them to newInstance, which calls the constructor directly. The
 * static create wraps the providers in a new factory.
 */
package im.vector.app.features.home;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvatarRenderer_Factory implements Factory<AvatarRenderer> {
  /**
   * The providers are stored as given and read only inside get, so values are resolved on each
   * call rather than at construction.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public AvatarRenderer_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public AvatarRenderer get() {
    // Each provider is queried once per call, in constructor argument order: session holder, color
    // provider, dimension converter.
    return newInstance(activeSessionHolderProvider.get(), matrixItemColorProvider.get(), dimensionConverterProvider.get());
  }

  public static AvatarRenderer_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new AvatarRenderer_Factory(activeSessionHolderProvider, matrixItemColorProvider, dimensionConverterProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a renderer without providers.
   */
  public static AvatarRenderer newInstance(ActiveSessionHolder activeSessionHolder,
      MatrixItemColorProvider matrixItemColorProvider,
      DimensionConverter dimensionConverter) {
    return new AvatarRenderer(activeSessionHolder, matrixItemColorProvider, dimensionConverter);
  }
}
