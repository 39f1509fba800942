package im.vector.app.features.voice;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceRecorderProvider_Factory implements Factory<VoiceRecorderProvider> {
  private final Provider<Context> contextProvider;

  public VoiceRecorderProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceRecorderProvider get() {
    return newInstance(contextProvider.get());
  }

  public static VoiceRecorderProvider_Factory create(Provider<Context> contextProvider) {
    return new VoiceRecorderProvider_Factory(contextProvider);
  }

  public static VoiceRecorderProvider newInstance(Context context) {
    return new VoiceRecorderProvider(context);
  }
}
