/*
 * Builds OutgoingKeyRequestPagedController, which takes no dependencies, so the factory holds no
 * providers and one shared instance of it serves every caller.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

public final class OutgoingKeyRequestPagedController_Factory implements Factory<OutgoingKeyRequestPagedController> {
  @Override
  public OutgoingKeyRequestPagedController get() {
    return newInstance();
  }

  public static OutgoingKeyRequestPagedController_Factory create() {
    // Returns the one factory in InstanceHolder, created when that nested class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static OutgoingKeyRequestPagedController newInstance() {
    return new OutgoingKeyRequestPagedController();
  }

  public static final class InstanceHolder {
    private static final OutgoingKeyRequestPagedController_Factory INSTANCE = new OutgoingKeyRequestPagedController_Factory();

    private InstanceHolder() {
    }
  }
}
