/*
 * Builds RoomDetailViewModel instances from a per-screen initial state plus thirteen injected
 * dependencies. The constructor, or the static create, only stores one Provider per dependency.
 * get then reads each provider and passes the results, with the state, to newInstance. newInstance
 * calls the view model constructor with the state first and the dependencies in a fixed order.
 * Because the providers are read inside get and not at construction, each view model receives
 * whatever the providers yield at that moment.
 */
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

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomDetailViewModel_Factory {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Despite the missing Provider suffix this is a Provider<StringProvider>, read through get()
   * like every other field.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<RainbowGenerator> rainbowGeneratorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProviderProvider;

  private final Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider;

  private final Provider<RoomSummariesHolder> roomSummariesHolderProvider;

  private final Provider<TypingHelper> typingHelperProvider;

  /**
   * Supplies the WebRtcCallManager argument; unlike most fields its name follows the parameter,
   * not the type.
   */
  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<ChatEffectManager> chatEffectManagerProvider;

  private final Provider<VoiceMessageHelper> voiceMessageHelperProvider;

  private final Provider<VoicePlayerHelper> voicePlayerHelperProvider;

  private final Provider<TimelineFactory> timelineFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get runs.
   * The parameter order must stay in step with create and with the order get reads the fields.
   */
  public RoomDetailViewModel_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProviderProvider,
      Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
      Provider<RoomSummariesHolder> roomSummariesHolderProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<ChatEffectManager> chatEffectManagerProvider,
      Provider<VoiceMessageHelper> voiceMessageHelperProvider,
      Provider<VoicePlayerHelper> voicePlayerHelperProvider,
      Provider<TimelineFactory> timelineFactoryProvider) {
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
   * Static equivalent of the constructor, taking the same thirteen providers in the same order and
   * returning a new factory on each call.
   */
  public static RoomDetailViewModel_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProviderProvider,
      Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
      Provider<RoomSummariesHolder> roomSummariesHolderProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<ChatEffectManager> chatEffectManagerProvider,
      Provider<VoiceMessageHelper> voiceMessageHelperProvider,
      Provider<VoicePlayerHelper> voicePlayerHelperProvider,
      Provider<TimelineFactory> timelineFactoryProvider) {
    return new RoomDetailViewModel_Factory(vectorPreferencesProvider, stringProvider, rainbowGeneratorProvider, sessionProvider, supportedVerificationMethodsProviderProvider, stickerPickerActionHandlerProvider, roomSummariesHolderProvider, typingHelperProvider, callManagerProvider, chatEffectManagerProvider, voiceMessageHelperProvider, voicePlayerHelperProvider, timelineFactoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider involved.
   * Arguments go to the RoomDetailViewModel constructor in its order, initialState first. Adding
   * or removing a dependency means changing this list, the parameters of get's newInstance call,
   * both provider parameter lists and the fields together, or arguments shift onto the wrong
   * parameter.
   */
  public static RoomDetailViewModel newInstance(RoomDetailViewState initialState,
      VectorPreferences vectorPreferences, StringProvider stringProvider,
      RainbowGenerator rainbowGenerator, Session session,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      StickerPickerActionHandler stickerPickerActionHandler,
      RoomSummariesHolder roomSummariesHolder, TypingHelper typingHelper,
      WebRtcCallManager callManager, ChatEffectManager chatEffectManager,
      VoiceMessageHelper voiceMessageHelper, VoicePlayerHelper voicePlayerHelper,
      TimelineFactory timelineFactory) {
    return new RoomDetailViewModel(initialState, vectorPreferences, stringProvider, rainbowGenerator, session, supportedVerificationMethodsProvider, stickerPickerActionHandler, roomSummariesHolder, typingHelper, callManager, chatEffectManager, voiceMessageHelper, voicePlayerHelper, timelineFactory);
  }

  /**
   * Calls get() on each provider exactly once per call, in field order, then delegates to
   * newInstance. Two calls yield two separate view models. Whether they share a dependency object
   * depends on how that provider was bound. A provider that throws aborts creation before any view
   * model exists.
   */
  public RoomDetailViewModel get(RoomDetailViewState initialState) {
    return newInstance(initialState, vectorPreferencesProvider.get(), stringProvider.get(), rainbowGeneratorProvider.get(), sessionProvider.get(), supportedVerificationMethodsProviderProvider.get(), stickerPickerActionHandlerProvider.get(), roomSummariesHolderProvider.get(), typingHelperProvider.get(), callManagerProvider.get(), chatEffectManagerProvider.get(), voiceMessageHelperProvider.get(), voicePlayerHelperProvider.get(), timelineFactoryProvider.get());
  }
}
