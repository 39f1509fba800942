package im.vector.app.features.home.room.detail;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.home.room.detail.composer.VoiceMessageHelper;
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator;
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineFactory;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummariesHolder;
import im.vector.app.features.home.room.typing.TypingHelper;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.voice.VoicePlayerHelper;

import unnamed.Provider2;
import unnamed.Session2;

/**
 * Builds RoomDetailViewModel instances whose initial state comes from the caller, while every
 * other dependency comes from an injected provider. Holding providers rather than instances means
 * each dependency is resolved only when a view model is built.
 */
public final class RoomDetailViewModel_Factory {
  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<RainbowGenerator> rainbowGeneratorProvider;

  private final Provider2<Session2> sessionProvider;

  private final Provider2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProviderProvider;

  private final Provider2<StickerPickerActionHandler> stickerPickerActionHandlerProvider;

  private final Provider2<RoomSummariesHolder> roomSummariesHolderProvider;

  private final Provider2<TypingHelper> typingHelperProvider;

  private final Provider2<WebRtcCallManager> callManagerProvider;

  private final Provider2<ChatEffectManager> chatEffectManagerProvider;

  private final Provider2<VoiceMessageHelper> voiceMessageHelperProvider;

  private final Provider2<VoicePlayerHelper> voicePlayerHelperProvider;

  private final Provider2<TimelineFactory> timelineFactoryProvider;

  /**
   * Providers are stored without null checks, so a null provider shows up only as a
   * NullPointerException on the first get() call.
   */
  public RoomDetailViewModel_Factory(
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<RainbowGenerator> rainbowGeneratorProvider,
      Provider2<Session2> sessionProvider,
      Provider2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProviderProvider,
      Provider2<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
      Provider2<RoomSummariesHolder> roomSummariesHolderProvider,
      Provider2<TypingHelper> typingHelperProvider,
      Provider2<WebRtcCallManager> callManagerProvider,
      Provider2<ChatEffectManager> chatEffectManagerProvider,
      Provider2<VoiceMessageHelper> voiceMessageHelperProvider,
      Provider2<VoicePlayerHelper> voicePlayerHelperProvider,
      Provider2<TimelineFactory> timelineFactoryProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
    this.rainbowGeneratorProvider = rainbowGeneratorProvider;
    this.sessionProvider = sessionProvider;
    this.supportedVerificationMethodsProviderProvider = supportedVerificationMethodsProviderProvider;
    this.stickerPickerActionHandlerProvider = stickerPickerActionHandlerProvider;
    this.roomSummariesHolderProvider = roomSummariesHolderProvider;
    this.typingHelperProvider = typingHelperProvider;
    this.callManagerProvider = callManagerProvider;
    this.chatEffectManagerProvider = chatEffectManagerProvider;
    this.voiceMessageHelperProvider = voiceMessageHelperProvider;
    this.voicePlayerHelperProvider = voicePlayerHelperProvider;
    this.timelineFactoryProvider = timelineFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static RoomDetailViewModel_Factory create(
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<RainbowGenerator> rainbowGeneratorProvider,
      Provider2<Session2> sessionProvider,
      Provider2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProviderProvider,
      Provider2<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
      Provider2<RoomSummariesHolder> roomSummariesHolderProvider,
      Provider2<TypingHelper> typingHelperProvider,
      Provider2<WebRtcCallManager> callManagerProvider,
      Provider2<ChatEffectManager> chatEffectManagerProvider,
      Provider2<VoiceMessageHelper> voiceMessageHelperProvider,
      Provider2<VoicePlayerHelper> voicePlayerHelperProvider,
      Provider2<TimelineFactory> timelineFactoryProvider) {
    return new RoomDetailViewModel_Factory(vectorPreferencesProvider, stringProvider, rainbowGeneratorProvider, sessionProvider, supportedVerificationMethodsProviderProvider, stickerPickerActionHandlerProvider, roomSummariesHolderProvider, typingHelperProvider, callManagerProvider, chatEffectManagerProvider, voiceMessageHelperProvider, voicePlayerHelperProvider, timelineFactoryProvider);
  }

  /**
   * Arguments go positionally to the RoomDetailViewModel constructor, so this order must follow
   * that constructor. Every parameter has a distinct type, so a mismatched reordering fails to
   * compile rather than silently swapping values.
   */
  public static RoomDetailViewModel newInstance(RoomDetailViewState initialState,
      VectorPreferences vectorPreferences, StringProvider stringProvider,
      RainbowGenerator rainbowGenerator, Session2 session,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      StickerPickerActionHandler stickerPickerActionHandler,
      RoomSummariesHolder roomSummariesHolder, TypingHelper typingHelper,
      WebRtcCallManager callManager, ChatEffectManager chatEffectManager,
      VoiceMessageHelper voiceMessageHelper, VoicePlayerHelper voicePlayerHelper,
      TimelineFactory timelineFactory) {
    return new RoomDetailViewModel(initialState, vectorPreferences, stringProvider, rainbowGenerator, session, supportedVerificationMethodsProvider, stickerPickerActionHandler, roomSummariesHolder, typingHelper, callManager, chatEffectManager, voiceMessageHelper, voicePlayerHelper, timelineFactory);
  }

  /**
   * Calls get() on each of the thirteen providers once per view model. Whether two view models
   * share a dependency therefore depends on each provider's own scoping. initialState is never
   * injected and must be supplied by the caller.
   */
  public RoomDetailViewModel get(RoomDetailViewState initialState) {
    return newInstance(initialState, vectorPreferencesProvider.get(), stringProvider.get(), rainbowGeneratorProvider.get(), sessionProvider.get(), supportedVerificationMethodsProviderProvider.get(), stickerPickerActionHandlerProvider.get(), roomSummariesHolderProvider.get(), typingHelperProvider.get(), callManagerProvider.get(), chatEffectManagerProvider.get(), voiceMessageHelperProvider.get(), voicePlayerHelperProvider.get(), timelineFactoryProvider.get());
  }
}
