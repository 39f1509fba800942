package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class MessageInformationDataFactory_Factory implements Factory<MessageInformationDataFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider;

  private final Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider;

  public MessageInformationDataFactory_Factory(Provider<Session> sessionProvider, Provider<VectorDateFormatter> dateFormatterProvider, Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider, Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.messageLayoutFactoryProvider = messageLayoutFactoryProvider;
    this.reactionsSummaryFactoryProvider = reactionsSummaryFactoryProvider;
  }

  @Override
  public MessageInformationDataFactory get() {
    return newInstance(sessionProvider.get(), dateFormatterProvider.get(), messageLayoutFactoryProvider.get(), reactionsSummaryFactoryProvider.get());
  }

  public static MessageInformationDataFactory_Factory create(Provider<Session> sessionProvider, Provider<VectorDateFormatter> dateFormatterProvider, Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider, Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider) {
    return new MessageInformationDataFactory_Factory(sessionProvider, dateFormatterProvider, messageLayoutFactoryProvider, reactionsSummaryFactoryProvider);
  }

  public static MessageInformationDataFactory newInstance(Session session, VectorDateFormatter dateFormatter, TimelineMessageLayoutFactory messageLayoutFactory, ReactionsSummaryFactory reactionsSummaryFactory) {
    return new MessageInformationDataFactory(session, dateFormatter, messageLayoutFactory, reactionsSummaryFactory);
  }
}
