package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Wires nine item factories and the event visibility helper into TimelineItemFactory. Every get()
 * builds a new TimelineItemFactory. Whether the inner factories are shared is left to the
 * providers.
 */
public final class TimelineItemFactory_Factory implements Provider4<TimelineItemFactory> {
  private final Provider2<MessageItemFactory> messageItemFactoryProvider;

  private final Provider2<EncryptedItemFactory> encryptedItemFactoryProvider;

  private final Provider2<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider2<DefaultItemFactory> defaultItemFactoryProvider;

  private final Provider2<EncryptionItemFactory> encryptionItemFactoryProvider;

  private final Provider2<RoomCreateItemFactory> roomCreateItemFactoryProvider;

  private final Provider2<WidgetItemFactory> widgetItemFactoryProvider;

  /**
   * The name differs from the type. This holds the VerificationItemFactory provider, which fills
   * the verificationConclusionItemFactory parameter.
   */
  private final Provider2<VerificationItemFactory> verificationConclusionItemFactoryProvider;

  private final Provider2<CallItemFactory> callItemFactoryProvider;

  private final Provider2<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  /**
   * Providers are stored as given with no check. A null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public TimelineItemFactory_Factory(Provider2<MessageItemFactory> messageItemFactoryProvider,
      Provider2<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<DefaultItemFactory> defaultItemFactoryProvider,
      Provider2<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider2<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider2<WidgetItemFactory> widgetItemFactoryProvider,
      Provider2<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider2<CallItemFactory> callItemFactoryProvider,
      Provider2<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider) {
    this.messageItemFactoryProvider = messageItemFactoryProvider;
    this.encryptedItemFactoryProvider = encryptedItemFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.defaultItemFactoryProvider = defaultItemFactoryProvider;
    this.encryptionItemFactoryProvider = encryptionItemFactoryProvider;
    this.roomCreateItemFactoryProvider = roomCreateItemFactoryProvider;
    this.widgetItemFactoryProvider = widgetItemFactoryProvider;
    this.verificationConclusionItemFactoryProvider = verificationConclusionItemFactoryProvider;
    this.callItemFactoryProvider = callItemFactoryProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
  }

  @Override
  public TimelineItemFactory get() {
    // All ten parameter types are distinct. A change in order here, in create or in newInstance
    // fails to compile rather than wiring the wrong factory.
    return newInstance(messageItemFactoryProvider.get(), encryptedItemFactoryProvider.get(), noticeItemFactoryProvider.get(), defaultItemFactoryProvider.get(), encryptionItemFactoryProvider.get(), roomCreateItemFactoryProvider.get(), widgetItemFactoryProvider.get(), verificationConclusionItemFactoryProvider.get(), callItemFactoryProvider.get(), timelineEventVisibilityHelperProvider.get());
  }

  /**
   * Returns this provider, not a TimelineItemFactory. Nothing is built until get() is called.
   */
  public static TimelineItemFactory_Factory create(Provider2<MessageItemFactory> messageItemFactoryProvider,
      Provider2<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<DefaultItemFactory> defaultItemFactoryProvider,
      Provider2<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider2<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider2<WidgetItemFactory> widgetItemFactoryProvider,
      Provider2<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider2<CallItemFactory> callItemFactoryProvider,
      Provider2<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider) {
    return new TimelineItemFactory_Factory(messageItemFactoryProvider, encryptedItemFactoryProvider, noticeItemFactoryProvider, defaultItemFactoryProvider, encryptionItemFactoryProvider, roomCreateItemFactoryProvider, widgetItemFactoryProvider, verificationConclusionItemFactoryProvider, callItemFactoryProvider, timelineEventVisibilityHelperProvider);
  }

  /**
   * Builds straight from ready instances, taking arguments in the same order get() resolves them.
   */
  public static TimelineItemFactory newInstance(MessageItemFactory messageItemFactory,
      EncryptedItemFactory encryptedItemFactory, NoticeItemFactory noticeItemFactory,
      DefaultItemFactory defaultItemFactory, EncryptionItemFactory encryptionItemFactory,
      RoomCreateItemFactory roomCreateItemFactory, WidgetItemFactory widgetItemFactory,
      VerificationItemFactory verificationConclusionItemFactory, CallItemFactory callItemFactory,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper) {
    return new TimelineItemFactory(messageItemFactory, encryptedItemFactory, noticeItemFactory, defaultItemFactory, encryptionItemFactory, roomCreateItemFactory, widgetItemFactory, verificationConclusionItemFactory, callItemFactory, timelineEventVisibilityHelper);
  }
}
