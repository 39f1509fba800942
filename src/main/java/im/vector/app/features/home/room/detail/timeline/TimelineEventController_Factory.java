package im.vector.app.features.home.room.detail.timeline;

import android.os.Handler;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.am1;
import unnamed.ea0;
import unnamed.j62;

/**
 * Supplies a TimelineEventController wired from thirteen dependencies. The factory keeps only the
 * providers, so every get() constructs a fresh controller. A caller that needs a shared one must
 * hold on to it itself.
 */
public final class TimelineEventController_Factory implements ea0<TimelineEventController> {
  private final am1<VectorDateFormatter> dateFormatterProvider;

  private final am1<VectorPreferences> vectorPreferencesProvider;

  private final am1<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final am1<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  private final am1<TimelineItemFactory> timelineItemFactoryProvider;

  private final am1<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  private final am1<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider;

  private final am1<j62> sessionProvider;

  /**
   * This Handler is passed through as the controller's backgroundHandler. Which thread it runs on
   * is decided by whoever supplies it, not by this factory.
   */
  private final am1<Handler> backgroundHandlerProvider;

  private final am1<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  private final am1<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider;

  /**
   * Holds ReactionsSummaryFactory values despite its name. It reaches the controller as the
   * reactionListFactory argument.
   */
  private final am1<ReactionsSummaryFactory> reactionListFactoryProvider;

  private final am1<ColorProvider> colorProvider;

  /**
   * Every parameter type is distinct. A mismatch in order between this constructor, create() and
   * newInstance() therefore fails to compile rather than swapping values.
   */
  public TimelineEventController_Factory(am1<VectorDateFormatter> dateFormatterProvider,
      am1<VectorPreferences> vectorPreferencesProvider,
      am1<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      am1<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      am1<TimelineItemFactory> timelineItemFactoryProvider,
      am1<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      am1<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      am1<j62> sessionProvider, am1<Handler> backgroundHandlerProvider,
      am1<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      am1<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider,
      am1<ReactionsSummaryFactory> reactionListFactoryProvider,
      am1<ColorProvider> colorProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.timelineItemFactoryProvider = timelineItemFactoryProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.mergedHeaderItemFactoryProvider = mergedHeaderItemFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.backgroundHandlerProvider = backgroundHandlerProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
    this.readReceiptsItemFactoryProvider = readReceiptsItemFactoryProvider;
    this.reactionListFactoryProvider = reactionListFactoryProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public TimelineEventController get() {
    // Each provider is queried once per call, in the constructor's parameter order. Adding a
    // dependency means updating the fields, the constructor, create(), this call and newInstance()
    // together.
    return newInstance(dateFormatterProvider.get(), vectorPreferencesProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), timelineItemFactoryProvider.get(), timelineMediaSizeProvider.get(), mergedHeaderItemFactoryProvider.get(), sessionProvider.get(), backgroundHandlerProvider.get(), timelineEventVisibilityHelperProvider.get(), readReceiptsItemFactoryProvider.get(), reactionListFactoryProvider.get(), colorProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no checks. A null provider is only noticed when get()
   * calls it.
   */
  public static TimelineEventController_Factory create(
      am1<VectorDateFormatter> dateFormatterProvider,
      am1<VectorPreferences> vectorPreferencesProvider,
      am1<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      am1<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      am1<TimelineItemFactory> timelineItemFactoryProvider,
      am1<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      am1<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      am1<j62> sessionProvider, am1<Handler> backgroundHandlerProvider,
      am1<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      am1<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider,
      am1<ReactionsSummaryFactory> reactionListFactoryProvider,
      am1<ColorProvider> colorProvider) {
    return new TimelineEventController_Factory(dateFormatterProvider, vectorPreferencesProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, timelineItemFactoryProvider, timelineMediaSizeProvider, mergedHeaderItemFactoryProvider, sessionProvider, backgroundHandlerProvider, timelineEventVisibilityHelperProvider, readReceiptsItemFactoryProvider, reactionListFactoryProvider, colorProvider);
  }

  /**
   * Builds the controller directly from ready objects, skipping the providers. get() delegates
   * here, so both paths construct it identically.
   */
  public static TimelineEventController newInstance(VectorDateFormatter dateFormatter,
      VectorPreferences vectorPreferences,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      TimelineItemFactory timelineItemFactory, TimelineMediaSizeProvider timelineMediaSizeProvider,
      MergedHeaderItemFactory mergedHeaderItemFactory, j62 session, Handler backgroundHandler,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper,
      ReadReceiptsItemFactory readReceiptsItemFactory,
      ReactionsSummaryFactory reactionListFactory, ColorProvider colorProvider) {
    return new TimelineEventController(dateFormatter, vectorPreferences, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, timelineItemFactory, timelineMediaSizeProvider, mergedHeaderItemFactory, session, backgroundHandler, timelineEventVisibilityHelper, readReceiptsItemFactory, reactionListFactory, colorProvider);
  }
}
