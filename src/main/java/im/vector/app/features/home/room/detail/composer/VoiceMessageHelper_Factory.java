/*
 * Creates VoiceMessageHelper instances for Dagger. The constructor stores three providers; get()
 * draws one value from each and passes them to newInstance, which calls the VoiceMessageHelper
 * constructor. The factory keeps no other state.
 */
package im.vector.app.features.home.room.detail.composer;

import android.content.Context;

import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker;
import im.vector.app.features.voice.VoiceRecorderProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceMessageHelper_Factory implements Factory<VoiceMessageHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<VoiceMessagePlaybackTracker> playbackTrackerProvider;

  private final Provider<VoiceRecorderProvider> voiceRecorderProvider;

  public VoiceMessageHelper_Factory(Provider<Context> contextProvider,
      Provider<VoiceMessagePlaybackTracker> playbackTrackerProvider,
      Provider<VoiceRecorderProvider> voiceRecorderProvider) {
    this.contextProvider = contextProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.voiceRecorderProvider = voiceRecorderProvider;
  }

  @Override
  public VoiceMessageHelper get() {
    // Asks each provider anew on every call and keeps no result. Whether two helpers share a
    // context, tracker or recorder provider therefore depends only on how those providers are
    // bound.
    return newInstance(contextProvider.get(), playbackTrackerProvider.get(), voiceRecorderProvider.get());
  }

  public static VoiceMessageHelper_Factory create(Provider<Context> contextProvider,
      Provider<VoiceMessagePlaybackTracker> playbackTrackerProvider,
      Provider<VoiceRecorderProvider> voiceRecorderProvider) {
    return new VoiceMessageHelper_Factory(contextProvider, playbackTrackerProvider, voiceRecorderProvider);
  }

  /**
   * Static, so a caller holding ready values can build the helper without wrapping them in
   * providers. The argument order must match the VoiceMessageHelper constructor.
   */
  public static VoiceMessageHelper newInstance(Context context,
      VoiceMessagePlaybackTracker playbackTracker, VoiceRecorderProvider voiceRecorderProvider) {
    return new VoiceMessageHelper(context, playbackTracker, voiceRecorderProvider);
  }
}
