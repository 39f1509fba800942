package im.vector.app.features.roomdirectory.picker;

import im.vector.app.core.resources.StringArrayProvider;

import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.j62;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDirectoryListCreator_Factory implements Factory<RoomDirectoryListCreator> {
  private final Provider<StringArrayProvider> stringArrayProvider;

  private final Provider<j62> sessionProvider;

  public RoomDirectoryListCreator_Factory(Provider<StringArrayProvider> stringArrayProvider,
      Provider<j62> sessionProvider) {
    this.stringArrayProvider = stringArrayProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomDirectoryListCreator get() {
    return newInstance(stringArrayProvider.get(), sessionProvider.get());
  }

  public static RoomDirectoryListCreator_Factory create(
      Provider<StringArrayProvider> stringArrayProvider, Provider<j62> sessionProvider) {
    return new RoomDirectoryListCreator_Factory(stringArrayProvider, sessionProvider);
  }

  // Direct path for callers that already hold both instances; no supplier lookup happens here.
  public static RoomDirectoryListCreator newInstance(StringArrayProvider stringArrayProvider,
      j62 session) {
    return new RoomDirectoryListCreator(stringArrayProvider, session);
  }
}
