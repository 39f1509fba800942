package im.vector.app.features.voice;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoicePlayerHelper_Factory implements Factory<VoicePlayerHelper> {
  private final Provider<Context> contextProvider;

  public VoicePlayerHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoicePlayerHelper get() {
    return newInstance(contextProvider.get());
  }

  public static VoicePlayerHelper_Factory create(Provider<Context> contextProvider) {
    return new VoicePlayerHelper_Factory(contextProvider);
  }

  public static VoicePlayerHelper newInstance(Context context) {
    return new VoicePlayerHelper(context);
  }
}
