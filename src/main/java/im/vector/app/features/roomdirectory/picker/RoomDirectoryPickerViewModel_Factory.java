package im.vector.app.features.roomdirectory.picker;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.ui.UiStateRepository;

import unnamed.am1;
import unnamed.j62;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDirectoryPickerViewModel_Factory {
  private final am1<j62> sessionProvider;

  private final am1<UiStateRepository> uiStateRepositoryProvider;

  private final am1<StringProvider> stringProvider;

  private final am1<RoomDirectoryListCreator> roomDirectoryListCreatorProvider;

  public RoomDirectoryPickerViewModel_Factory(am1<j62> sessionProvider,
      am1<UiStateRepository> uiStateRepositoryProvider,
      am1<StringProvider> stringProvider,
      am1<RoomDirectoryListCreator> roomDirectoryListCreatorProvider) {
    this.sessionProvider = sessionProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.stringProvider = stringProvider;
    this.roomDirectoryListCreatorProvider = roomDirectoryListCreatorProvider;
  }

  public static RoomDirectoryPickerViewModel_Factory create(am1<j62> sessionProvider,
      am1<UiStateRepository> uiStateRepositoryProvider,
      am1<StringProvider> stringProvider,
      am1<RoomDirectoryListCreator> roomDirectoryListCreatorProvider) {
    return new RoomDirectoryPickerViewModel_Factory(sessionProvider, uiStateRepositoryProvider, stringProvider, roomDirectoryListCreatorProvider);
  }

  public static RoomDirectoryPickerViewModel newInstance(RoomDirectoryPickerViewState arg,
      j62 session, UiStateRepository uiStateRepository, StringProvider stringProvider,
      RoomDirectoryListCreator roomDirectoryListCreator) {
    return new RoomDirectoryPickerViewModel(arg, session, uiStateRepository, stringProvider, roomDirectoryListCreator);
  }

  // Combines the caller's state with freshly resolved dependencies. The state comes first to match
  // newInstance and the view model constructor.
  public RoomDirectoryPickerViewModel get(RoomDirectoryPickerViewState arg) {
    return newInstance(arg, sessionProvider.get(), uiStateRepositoryProvider.get(), stringProvider.get(), roomDirectoryListCreatorProvider.get());
  }
}
