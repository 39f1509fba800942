/*
 * Supplies TimelineItemFactory objects for Dagger from ten dependencies: the item factories for
 * messages, encrypted events, notices, default items, encryption, room creation, widgets,
 * verification and calls, plus TimelineEventVisibilityHelper. The constructor only stores the ten
 * Provider references, and nothing is resolved until get(). get() asks every provider for an
 * instance and hands them to newInstance. create is the entry point for wiring with providers.
 * newInstance is the path for callers that already hold the ten objects.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimelineItemFactory_Factory implements Factory<TimelineItemFactory> {
  private final Provider<MessageItemFactory> messageItemFactoryProvider;

  private final Provider<EncryptedItemFactory> encryptedItemFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<DefaultItemFactory> defaultItemFactoryProvider;

  private final Provider<EncryptionItemFactory> encryptionItemFactoryProvider;

  /**
   * If RoomCreateItemFactory_Factory is passed here, a single get() asks for a NoticeItemFactory
   * twice: once directly and once through the room-create factory.
   */
  private final Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider;

  private final Provider<WidgetItemFactory> widgetItemFactoryProvider;

  /**
   * The field and parameter are named verificationConclusion but hold a Provider of
   * VerificationItemFactory; the type, not the name, decides what is injected.
   */
  private final Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider;

  private final Provider<CallItemFactory> callItemFactoryProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  /**
   * Stores the providers without calling them, so building this factory cannot fail because a
   * dependency is not yet available.
   */
  public TimelineItemFactory_Factory(Provider<MessageItemFactory> messageItemFactoryProvider,
      Provider<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider<WidgetItemFactory> widgetItemFactoryProvider,
      Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider<CallItemFactory> callItemFactoryProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider) {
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
    // Java evaluates the ten provider calls left to right, in the order the fields are declared,
    // and an exception from any one of them stops construction. Each call produces a new
    // TimelineItemFactory.
    return newInstance(messageItemFactoryProvider.get(), encryptedItemFactoryProvider.get(), noticeItemFactoryProvider.get(), defaultItemFactoryProvider.get(), encryptionItemFactoryProvider.get(), roomCreateItemFactoryProvider.get(), widgetItemFactoryProvider.get(), verificationConclusionItemFactoryProvider.get(), callItemFactoryProvider.get(), timelineEventVisibilityHelperProvider.get());
  }

  public static TimelineItemFactory_Factory create(Provider<MessageItemFactory> messageItemFactoryProvider,
      Provider<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider<WidgetItemFactory> widgetItemFactoryProvider,
      Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider<CallItemFactory> callItemFactoryProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider) {
    return new TimelineItemFactory_Factory(messageItemFactoryProvider, encryptedItemFactoryProvider, noticeItemFactoryProvider, defaultItemFactoryProvider, encryptionItemFactoryProvider, roomCreateItemFactoryProvider, widgetItemFactoryProvider, verificationConclusionItemFactoryProvider, callItemFactoryProvider, timelineEventVisibilityHelperProvider);
  }

  public static TimelineItemFactory newInstance(MessageItemFactory messageItemFactory,
      EncryptedItemFactory encryptedItemFactory, NoticeItemFactory noticeItemFactory,
      DefaultItemFactory defaultItemFactory, EncryptionItemFactory encryptionItemFactory,
      RoomCreateItemFactory roomCreateItemFactory, WidgetItemFactory widgetItemFactory,
      VerificationItemFactory verificationConclusionItemFactory, CallItemFactory callItemFactory,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper) {
    // Arguments must follow the order of the TimelineItemFactory constructor's parameters. Since
    // the ten types all differ, a misordered argument fails to compile rather than mixing up
    // dependencies.
    return new TimelineItemFactory(messageItemFactory, encryptedItemFactory, noticeItemFactory, defaultItemFactory, encryptionItemFactory, roomCreateItemFactory, widgetItemFactory, verificationConclusionItemFactory, callItemFactory, timelineEventVisibilityHelper);
  }
}
