package im.vector.app.features.home.room.detail;

import im.vector.app.core.error.ErrorFormatter;

import unnamed.am1;
import unnamed.y51;

/**
 * Sets fields on a JoinReplacementRoomBottomSheet that already exists. errorFormatter stays unset
 * until injectMembers runs.
 */
public final class JoinReplacementRoomBottomSheet_MembersInjector implements y51<JoinReplacementRoomBottomSheet> {
  private final am1<ErrorFormatter> errorFormatterProvider;

  public JoinReplacementRoomBottomSheet_MembersInjector(am1<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static y51<JoinReplacementRoomBottomSheet> create(
      am1<ErrorFormatter> errorFormatterProvider) {
    return new JoinReplacementRoomBottomSheet_MembersInjector(errorFormatterProvider);
  }

  @Override
  public void injectMembers(JoinReplacementRoomBottomSheet instance) {
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  /**
   * Writes the field directly, so errorFormatter must stay non-private and visible to this
   * package.
   */
  public static void injectErrorFormatter(JoinReplacementRoomBottomSheet instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
