/*
 * Sets the ErrorFormatter field of a JoinReplacementRoomBottomSheet after the sheet has been
 * built, taking the value from a provider when injection happens.
 */
package im.vector.app.features.home.room.detail;

import im.vector.app.core.error.ErrorFormatter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class JoinReplacementRoomBottomSheet_MembersInjector implements MembersInjector<JoinReplacementRoomBottomSheet> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public JoinReplacementRoomBottomSheet_MembersInjector(Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<JoinReplacementRoomBottomSheet> create(
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new JoinReplacementRoomBottomSheet_MembersInjector(errorFormatterProvider);
  }

  @Override
  public void injectMembers(JoinReplacementRoomBottomSheet instance) {
    // The provider is called again on each injection, so two sheets share a formatter only if its
    // binding makes them share.
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  public static void injectErrorFormatter(JoinReplacementRoomBottomSheet instance,
      ErrorFormatter errorFormatter) {
    // The field is assigned directly, so it must stay visible to this package. This static method
    // also lets a caller supply a formatter without a provider.
    instance.errorFormatter = errorFormatter;
  }
}
