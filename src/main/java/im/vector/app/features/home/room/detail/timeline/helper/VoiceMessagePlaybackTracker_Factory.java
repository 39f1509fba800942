package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceMessagePlaybackTracker_Factory implements Factory<VoiceMessagePlaybackTracker> {
  @Override
  public VoiceMessagePlaybackTracker get() {
    return newInstance();
  }

  public static VoiceMessagePlaybackTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceMessagePlaybackTracker newInstance() {
    return new VoiceMessagePlaybackTracker();
  }

  private static final class InstanceHolder {
    private static final VoiceMessagePlaybackTracker_Factory INSTANCE = new VoiceMessagePlaybackTracker_Factory();
  }
}
