/*
 * Supplies MessageSharedActionViewModel objects, which need no dependencies. create returns one
 * shared factory kept in InstanceHolder, and get() builds a new view model on each call.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import dagger.internal.Factory;

public final class MessageSharedActionViewModel_Factory implements Factory<MessageSharedActionViewModel> {
  @Override
  public MessageSharedActionViewModel get() {
    return newInstance();
  }

  public static MessageSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageSharedActionViewModel newInstance() {
    return new MessageSharedActionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization builds this instance once, the first time create reads it.
     */
    private static final MessageSharedActionViewModel_Factory INSTANCE = new MessageSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
