package im.vector.app.features.roomprofile.settings.joinrule;

import dagger.MembersInjector;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel;
import javax.inject.Provider;

/**
 * Gives a RoomJoinRuleActivity the members of its own: the factory of its shared view model and the error formatter. The fields every chat activity has are set by the component.
 */
public final class RoomJoinRuleActivity_MembersInjector implements MembersInjector<RoomJoinRuleActivity> {
  private final Provider<RoomJoinRuleChooseRestrictedViewModel.Factory> allowListViewModelFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public RoomJoinRuleActivity_MembersInjector(Provider<RoomJoinRuleChooseRestrictedViewModel.Factory> allowListViewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.allowListViewModelFactoryProvider = allowListViewModelFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<RoomJoinRuleActivity> create(Provider<RoomJoinRuleChooseRestrictedViewModel.Factory> allowListViewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new RoomJoinRuleActivity_MembersInjector(allowListViewModelFactoryProvider, errorFormatterProvider);
  }

  @Override
  public void injectMembers(RoomJoinRuleActivity instance) {
    injectAllowListViewModelFactory(instance, allowListViewModelFactoryProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  public static void injectAllowListViewModelFactory(RoomJoinRuleActivity instance, RoomJoinRuleChooseRestrictedViewModel.Factory allowListViewModelFactory) {
    instance.allowListViewModelFactory = allowListViewModelFactory;
  }

  public static void injectErrorFormatter(RoomJoinRuleActivity instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
