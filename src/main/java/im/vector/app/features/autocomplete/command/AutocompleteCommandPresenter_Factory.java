/*
 * Builds AutocompleteCommandPresenter instances for Dagger. The factory holds three providers: the
 * Android Context, the AutocompleteCommandController and VectorPreferences. get pulls one value
 * from each provider and passes them, in that order, to newInstance, which calls the presenter's
 * constructor. create is the static entry point that wraps the three providers in a factory.
 */
package im.vector.app.features.autocomplete.command;

import android.content.Context;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutocompleteCommandPresenter_Factory implements Factory<AutocompleteCommandPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AutocompleteCommandController> controllerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public AutocompleteCommandPresenter_Factory(Provider<Context> contextProvider,
      Provider<AutocompleteCommandController> controllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public AutocompleteCommandPresenter get() {
    // All three providers are asked again on every get, so each presenter receives whatever those
    // providers return at that moment. If the controller provider builds a new controller per
    // call, presenters do not share one.
    return newInstance(contextProvider.get(), controllerProvider.get(), vectorPreferencesProvider.get());
  }

  public static AutocompleteCommandPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AutocompleteCommandController> controllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new AutocompleteCommandPresenter_Factory(contextProvider, controllerProvider, vectorPreferencesProvider);
  }

  public static AutocompleteCommandPresenter newInstance(Context context,
      AutocompleteCommandController controller, VectorPreferences vectorPreferences) {
    return new AutocompleteCommandPresenter(context, controller, vectorPreferences);
  }
}
