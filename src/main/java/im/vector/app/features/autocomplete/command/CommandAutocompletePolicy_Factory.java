/*
 * Dagger factory for CommandAutocompletePolicy, which needs no dependencies. create returns one
 * shared factory kept in a holder class. get and newInstance construct a new policy on every call.
 */
package im.vector.app.features.autocomplete.command;

import dagger.internal.Factory;

public final class CommandAutocompletePolicy_Factory implements Factory<CommandAutocompletePolicy> {
  @Override
  public CommandAutocompletePolicy get() {
    return newInstance();
  }

  public static CommandAutocompletePolicy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandAutocompletePolicy newInstance() {
    return new CommandAutocompletePolicy();
  }

  /**
   * INSTANCE is created when the JVM first initializes this holder, which happens on the first
   * create call. That makes the shared factory lazy and thread-safe.
   */
  public static final class InstanceHolder {
    private static final CommandAutocompletePolicy_Factory INSTANCE = new CommandAutocompletePolicy_Factory();

    private InstanceHolder() {}
  }
}
