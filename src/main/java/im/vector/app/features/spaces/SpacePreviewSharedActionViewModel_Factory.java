/*
 * Dagger factory for SpacePreviewSharedActionViewModel, which needs no dependencies.
 */
package im.vector.app.features.spaces;

import dagger.internal.Factory;

public final class SpacePreviewSharedActionViewModel_Factory implements Factory<SpacePreviewSharedActionViewModel> {
  @Override
  public SpacePreviewSharedActionViewModel get() {
    return newInstance();
  }

  public static SpacePreviewSharedActionViewModel_Factory create() {
    // create always returns the single instance held by InstanceHolder, which is built lazily when
    // the holder class is first loaded, while each get() still makes a new view model.
    return InstanceHolder.INSTANCE;
  }

  public static SpacePreviewSharedActionViewModel newInstance() {
    return new SpacePreviewSharedActionViewModel();
  }

  public static final class InstanceHolder {
    private static final SpacePreviewSharedActionViewModel_Factory INSTANCE = new SpacePreviewSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
