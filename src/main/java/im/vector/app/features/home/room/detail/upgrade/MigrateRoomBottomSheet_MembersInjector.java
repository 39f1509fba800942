package im.vector.app.features.home.room.detail.upgrade;

import dagger.MembersInjector;
import im.vector.app.core.error.ErrorFormatter;
import javax.inject.Provider;

/**
 * Gives a MigrateRoomBottomSheet its view-model factory and error formatter.
 */
public final class MigrateRoomBottomSheet_MembersInjector implements MembersInjector<MigrateRoomBottomSheet> {
  private final Provider<MigrateRoomViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public MigrateRoomBottomSheet_MembersInjector(Provider<MigrateRoomViewModel.Factory> viewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<MigrateRoomBottomSheet> create(Provider<MigrateRoomViewModel.Factory> viewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new MigrateRoomBottomSheet_MembersInjector(viewModelFactoryProvider, errorFormatterProvider);
  }

  @Override
  public void injectMembers(MigrateRoomBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  public static void injectViewModelFactory(MigrateRoomBottomSheet instance, MigrateRoomViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorFormatter(MigrateRoomBottomSheet instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
