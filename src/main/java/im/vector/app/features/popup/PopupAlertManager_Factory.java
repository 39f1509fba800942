/*
 * Supplies PopupAlertManager instances to Dagger. get() builds a new manager on each call through
 * newInstance, while create() always returns the one shared factory held by InstanceHolder.
 */
package im.vector.app.features.popup;

import dagger.internal.Factory;

public final class PopupAlertManager_Factory implements Factory<PopupAlertManager> {
  @Override
  public PopupAlertManager get() {
    return newInstance();
  }

  public static PopupAlertManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupAlertManager newInstance() {
    return new PopupAlertManager();
  }

  public static final class InstanceHolder {
    private static final PopupAlertManager_Factory INSTANCE = new PopupAlertManager_Factory();

    private InstanceHolder() {}
  }
}
