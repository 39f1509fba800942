/*
 * Builds DeviceListBottomSheetViewModel objects from two values chosen at call time, the initial
 * state and the sheet's Args, plus a Session fetched from the stored provider. get() passes them
 * to newInstance in state, args, session order, and newInstance calls the view-model constructor.
 */
package im.vector.app.features.roommemberprofile.devices;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class DeviceListBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public DeviceListBottomSheetViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static DeviceListBottomSheetViewModel_Factory create(Provider<Session> sessionProvider) {
    return new DeviceListBottomSheetViewModel_Factory(sessionProvider);
  }

  public static DeviceListBottomSheetViewModel newInstance(DeviceListViewState initialState,
      DeviceListBottomSheet.Args args, Session session) {
    return new DeviceListBottomSheetViewModel(initialState, args, session);
  }

  /**
   * Neither initialState nor args is checked here; both go straight to the constructor.
   */
  public DeviceListBottomSheetViewModel get(DeviceListViewState initialState, DeviceListBottomSheet.Args args) {
    return newInstance(initialState, args, sessionProvider.get());
  }
}
