/*
 * Adapts AutocompleteMemberPresenter_Factory to the AutocompleteMemberPresenter.Factory interface.
 * Callers ask for a presenter by room id, and the id is forwarded unchanged to the delegate's get.
 */
package im.vector.app.features.autocomplete.member;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AutocompleteMemberPresenter_Factory_Impl implements AutocompleteMemberPresenter.Factory {
  private final AutocompleteMemberPresenter_Factory delegateFactory;

  public AutocompleteMemberPresenter_Factory_Impl(AutocompleteMemberPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutocompleteMemberPresenter create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<AutocompleteMemberPresenter.Factory> create(
      AutocompleteMemberPresenter_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get() on the returned provider yields
    // the same adapter object.
    return InstanceFactory.create(new AutocompleteMemberPresenter_Factory_Impl(delegateFactory));
  }
}
