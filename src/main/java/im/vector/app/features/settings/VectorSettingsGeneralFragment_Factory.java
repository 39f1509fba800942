/*
 * Creates VectorSettingsGeneralFragment instances for Dagger by passing a ColorProvider into the
 * fragment's constructor. get() asks the stored provider for a ColorProvider on every call and
 * delegates to newInstance, which always constructs a new fragment, so this factory never reuses
 * one.
 */
package im.vector.app.features.settings;

import im.vector.app.core.resources.ColorProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VectorSettingsGeneralFragment_Factory implements Factory<VectorSettingsGeneralFragment> {
  private final Provider<ColorProvider> colorProvider;

  public VectorSettingsGeneralFragment_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public VectorSettingsGeneralFragment get() {
    return newInstance(colorProvider.get());
  }

  public static VectorSettingsGeneralFragment_Factory create(
      Provider<ColorProvider> colorProvider) {
    return new VectorSettingsGeneralFragment_Factory(colorProvider);
  }

  public static VectorSettingsGeneralFragment newInstance(ColorProvider colorProvider) {
    return new VectorSettingsGeneralFragment(colorProvider);
  }
}
