package im.vector.app.features.autocomplete.command;

import im.vector.app.core.resources.StringProvider;

import unnamed.am1;
import unnamed.ea0;

/**
 * Each get builds a new controller and asks the string provider source for its value again;
 * nothing is cached between calls.
 */
public final class AutocompleteCommandController_Factory implements ea0<AutocompleteCommandController> {
  private final am1<StringProvider> stringProvider;

  public AutocompleteCommandController_Factory(am1<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AutocompleteCommandController get() {
    return newInstance(stringProvider.get());
  }

  public static AutocompleteCommandController_Factory create(
      am1<StringProvider> stringProvider) {
    return new AutocompleteCommandController_Factory(stringProvider);
  }

  /**
   * Builds a controller directly from a string provider that has already been resolved.
   */
  public static AutocompleteCommandController newInstance(StringProvider stringProvider) {
    return new AutocompleteCommandController(stringProvider);
  }
}
