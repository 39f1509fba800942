package im.vector.app.features.html;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the delegate to PillsPostProcessor.Factory so that callers can create a processor from a
 * room id alone.
 */
public final class PillsPostProcessor_Factory_Impl implements PillsPostProcessor.Factory {
  private final PillsPostProcessor_Factory delegateFactory;

  public PillsPostProcessor_Factory_Impl(PillsPostProcessor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PillsPostProcessor create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<PillsPostProcessor.Factory> create(
      PillsPostProcessor_Factory delegateFactory) {
    return InstanceFactory.create(new PillsPostProcessor_Factory_Impl(delegateFactory));
  }
}
