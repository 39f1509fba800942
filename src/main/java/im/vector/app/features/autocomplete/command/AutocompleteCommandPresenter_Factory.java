package im.vector.app.features.autocomplete.command;

import android.content.Context;

import im.vector.app.features.settings.VectorPreferences;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds a presenter from three providers. Every get resolves all three again and creates a new
 * presenter, so no presenter is shared between calls.
 */
public final class AutocompleteCommandPresenter_Factory implements ea0<AutocompleteCommandPresenter> {
  private final am1<Context> contextProvider;

  private final am1<AutocompleteCommandController> controllerProvider;

  private final am1<VectorPreferences> vectorPreferencesProvider;

  public AutocompleteCommandPresenter_Factory(am1<Context> contextProvider,
      am1<AutocompleteCommandController> controllerProvider,
      am1<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public AutocompleteCommandPresenter get() {
    // Dependencies are resolved in constructor order: context, then controller, then preferences.
    return newInstance(contextProvider.get(), controllerProvider.get(), vectorPreferencesProvider.get());
  }

  public static AutocompleteCommandPresenter_Factory create(am1<Context> contextProvider,
      am1<AutocompleteCommandController> controllerProvider,
      am1<VectorPreferences> vectorPreferencesProvider) {
    return new AutocompleteCommandPresenter_Factory(contextProvider, controllerProvider, vectorPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies.
   */
  public static AutocompleteCommandPresenter newInstance(Context context,
      AutocompleteCommandController controller, VectorPreferences vectorPreferences) {
    return new AutocompleteCommandPresenter(context, controller, vectorPreferences);
  }
}
