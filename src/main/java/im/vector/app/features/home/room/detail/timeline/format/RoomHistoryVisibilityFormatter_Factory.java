package im.vector.app.features.home.room.detail.timeline.format;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies a RoomHistoryVisibilityFormatter reading its texts from the StringProvider. Nothing is
 * cached, so each get() returns a new formatter.
 */
public final class RoomHistoryVisibilityFormatter_Factory implements Factory<RoomHistoryVisibilityFormatter> {
  private final Provider<StringProvider> stringProvider;

  public RoomHistoryVisibilityFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomHistoryVisibilityFormatter get() {
    return newInstance(stringProvider.get());
  }

  public static RoomHistoryVisibilityFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new RoomHistoryVisibilityFormatter_Factory(stringProvider);
  }

  public static RoomHistoryVisibilityFormatter newInstance(StringProvider stringProvider) {
    return new RoomHistoryVisibilityFormatter(stringProvider);
  }
}
