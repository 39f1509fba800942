/*
 * Builds AutocompleteCommandController instances for Dagger. The factory keeps a Provider of
 * StringProvider, and each get pulls a StringProvider from it and hands it to the controller's
 * constructor through newInstance.
 */
package im.vector.app.features.autocomplete.command;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutocompleteCommandController_Factory implements Factory<AutocompleteCommandController> {
  private final Provider<StringProvider> stringProvider;

  public AutocompleteCommandController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AutocompleteCommandController get() {
    // newInstance always calls the constructor, so every get returns a new controller rather than
    // a shared one.
    return newInstance(stringProvider.get());
  }

  public static AutocompleteCommandController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new AutocompleteCommandController_Factory(stringProvider);
  }

  public static AutocompleteCommandController newInstance(StringProvider stringProvider) {
    return new AutocompleteCommandController(stringProvider);
  }
}
