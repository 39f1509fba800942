/*
 * Builds ChoosePrivateSpaceTypeFragment instances by taking a StringProvider from the injected
 * provider and passing it to the fragment's constructor. Both get and the static newInstance end
 * in the same constructor call. create only wraps the provider, so nothing is resolved until get
 * runs.
 */
package im.vector.app.features.spaces.create;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class ChoosePrivateSpaceTypeFragment_Factory implements Provider<ChoosePrivateSpaceTypeFragment> {
  private final Provider<StringProvider> stringProvider;

  public ChoosePrivateSpaceTypeFragment_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ChoosePrivateSpaceTypeFragment get() {
    return newInstance(stringProvider.get());
  }

  public static ChoosePrivateSpaceTypeFragment_Factory create(
      Provider<StringProvider> stringProvider) {
    return new ChoosePrivateSpaceTypeFragment_Factory(stringProvider);
  }

  public static ChoosePrivateSpaceTypeFragment newInstance(StringProvider stringProvider) {
    return new ChoosePrivateSpaceTypeFragment(stringProvider);
  }
}
