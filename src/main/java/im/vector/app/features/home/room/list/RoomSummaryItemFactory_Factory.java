package im.vector.app.features.home.room.list;

import dagger.internal.Factory;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.typing.TypingHelper;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomSummaryItemFactory_Factory implements Factory<RoomSummaryItemFactory> {
  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<TypingHelper> typingHelperProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public RoomSummaryItemFactory_Factory(Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<Session> sessionProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.typingHelperProvider = typingHelperProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionProvider = sessionProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public RoomSummaryItemFactory get() {
    return newInstance(displayableEventFormatterProvider.get(), dateFormatterProvider.get(), stringProviderProvider.get(), typingHelperProvider.get(), avatarRendererProvider.get(), sessionProvider.get(), errorFormatterProvider.get());
  }

  public static RoomSummaryItemFactory_Factory create(Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<Session> sessionProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new RoomSummaryItemFactory_Factory(displayableEventFormatterProvider, dateFormatterProvider, stringProviderProvider, typingHelperProvider, avatarRendererProvider, sessionProvider, errorFormatterProvider);
  }

  public static RoomSummaryItemFactory newInstance(DisplayableEventFormatter displayableEventFormatter,
      VectorDateFormatter dateFormatter,
      StringProvider stringProvider,
      TypingHelper typingHelper,
      AvatarRenderer avatarRenderer,
      Session session,
      ErrorFormatter errorFormatter) {
    return new RoomSummaryItemFactory(displayableEventFormatter, dateFormatter, stringProvider, typingHelper, avatarRenderer, session, errorFormatter);
  }
}
