/*
 * Builds VectorPreferences objects for Dagger: get() pulls a Context from the stored provider on
 * each call and hands it to newInstance, which always constructs a new instance, so nothing is
 * cached here.
 */
package im.vector.app.features.settings;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VectorPreferences_Factory implements Factory<VectorPreferences> {
  private final Provider<Context> contextProvider;

  public VectorPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VectorPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static VectorPreferences_Factory create(Provider<Context> contextProvider) {
    return new VectorPreferences_Factory(contextProvider);
  }

  public static VectorPreferences newInstance(Context context) {
    return new VectorPreferences(context);
  }
}
