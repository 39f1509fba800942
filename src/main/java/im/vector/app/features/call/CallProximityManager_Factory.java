/*
 * Supplies CallProximityManager for Dagger. Each get() draws an Android Context and a
 * StringProvider from their providers and passes them to the constructor through newInstance.
 * newInstance can also be called directly with values already at hand.
 */
package im.vector.app.features.call;

import android.content.Context;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CallProximityManager_Factory implements Factory<CallProximityManager> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of StringProvider rather than a StringProvider itself; get() unwraps it on
   * each call.
   */
  private final Provider<StringProvider> stringProvider;

  public CallProximityManager_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CallProximityManager get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static CallProximityManager_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider) {
    return new CallProximityManager_Factory(contextProvider, stringProvider);
  }

  public static CallProximityManager newInstance(Context context, StringProvider stringProvider) {
    return new CallProximityManager(context, stringProvider);
  }
}
