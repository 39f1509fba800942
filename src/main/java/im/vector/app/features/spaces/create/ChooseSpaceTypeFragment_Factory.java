/*
 * Supplies ChooseSpaceTypeFragment, which takes no dependencies: get returns a new fragment on
 * each call, while create returns one shared factory.
 */
package im.vector.app.features.spaces.create;

import javax.inject.Provider;

public final class ChooseSpaceTypeFragment_Factory implements Provider<ChooseSpaceTypeFragment> {
  @Override
  public ChooseSpaceTypeFragment get() {
    return newInstance();
  }

  public static ChooseSpaceTypeFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseSpaceTypeFragment newInstance() {
    return new ChooseSpaceTypeFragment();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so repeated create calls share this one
     * object.
     */
    private static final ChooseSpaceTypeFragment_Factory INSTANCE = new ChooseSpaceTypeFragment_Factory();

    private InstanceHolder() {}
  }
}
