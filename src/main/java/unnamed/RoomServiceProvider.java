package unnamed;

import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService;

/**
 * Provider that assembles a RoomCreator from the session realm configuration, the room summary
 * data source, and a factory or service for each room feature.
 */
public final class RoomServiceProvider implements Provider4 {
    /**
     * Every field is set once by the constructor; the instances behind them are fetched only in
     * get().
     */
    public final Provider2<SessionRealmConfiguration> realmProvider;
    public final Provider2<RoomSummaryDataSource> summaryDataSourceProvider;
    public final Provider2<DefaultTimelineService.a> timelineServiceFactory;
    public final Provider2<DefaultSendService.a> sendServiceFactory;
    public final Provider2<DefaultDraftService.a> draftServiceFactory;
    public final Provider2<DefaultStateService.a> stateServiceFactory;
    public final Provider2<RoomEventService.Factory> eventServiceFactory;
    public final Provider2<RelationEventService.Factory> relationEventFactory;
    public final Provider2<PollService.Factory> pollServiceFactory;
    public final Provider2<RoomSearchService.Factory> searchServiceFactory;
    public final Provider2<DefaultTypingService.a> typingServiceFactory;
    public final Provider2<ReadReceiptService.Factory> readReceiptServiceFactory;
    public final Provider2<RoomTagService.Factory> tagServiceFactory;
    public final Provider2<DefaultRelationService.a> relationServiceFactory;
    public final Provider2<DefaultMembershipService.a> membershipServiceFactory;
    public final Provider2<AggregatedSummaryService.Factory> aggregatedSummaryFactory;
    public final Provider2<RoomUploadService.Factory> uploadServiceFactory;
    public final Provider2<BreadcrumbsService.Factory> breadcrumbsFactory;
    public final Provider2<PermalinkBuilder> permalinkFactory;
    public final Provider2<org.gallarel.android.sdk.internal.session.permalinks.c> permalinkServiceFactory;
    public final Provider2<ThreadsService> threadServiceFactory;

    /**
     * Parameters arrive as narrower provider types but are stored as Provider2, so only get() is
     * used on them. Parameters are positional and many share the InstanceProvider type, so
     * swapping two of them still compiles but wires the wrong factory.
     */
    public RoomServiceProvider(
            Provider2 realmProvider,
            RoomSummaryDataSourceProvider summaryDataSourceProvider,
            InstanceProvider timelineServiceFactory,
            InstanceProvider sendServiceFactory,
            InstanceProvider draftServiceFactory,
            InstanceProvider stateServiceFactory,
            InstanceProvider eventServiceFactory,
            InstanceProvider relationEventFactory,
            InstanceProvider pollServiceFactory,
            InstanceProvider searchServiceFactory,
            InstanceProvider typingServiceFactory,
            InstanceProvider readReceiptServiceFactory,
            InstanceProvider tagServiceFactory,
            InstanceProvider relationServiceFactory,
            InstanceProvider membershipServiceFactory,
            InstanceProvider aggregatedSummaryFactory,
            InstanceProvider uploadServiceFactory, Provider2 breadcrumbsFactory,
            PermalinkBuilderProvider permalinkFactory,
            PermalinkServiceProvider permalinkServiceFactory,
            ThreadsServiceProvider threadServiceFactory) {
        this.realmProvider = realmProvider;
        this.summaryDataSourceProvider = summaryDataSourceProvider;
        this.timelineServiceFactory = timelineServiceFactory;
        this.sendServiceFactory = sendServiceFactory;
        this.draftServiceFactory = draftServiceFactory;
        this.stateServiceFactory = stateServiceFactory;
        this.eventServiceFactory = eventServiceFactory;
        this.relationEventFactory = relationEventFactory;
        this.pollServiceFactory = pollServiceFactory;
        this.searchServiceFactory = searchServiceFactory;
        this.typingServiceFactory = typingServiceFactory;
        this.readReceiptServiceFactory = readReceiptServiceFactory;
        this.tagServiceFactory = tagServiceFactory;
        this.relationServiceFactory = relationServiceFactory;
        this.membershipServiceFactory = membershipServiceFactory;
        this.aggregatedSummaryFactory = aggregatedSummaryFactory;
        this.uploadServiceFactory = uploadServiceFactory;
        this.breadcrumbsFactory = breadcrumbsFactory;
        this.permalinkFactory = permalinkFactory;
        this.permalinkServiceFactory = permalinkServiceFactory;
        this.threadServiceFactory = threadServiceFactory;
    }

    /**
     * Every call asks each provider again and builds a new RoomCreator. Whether the pieces are
     * shared between calls is decided by those providers.
     */
    @Override
    public final Object get() {
        // All dependencies are resolved before construction, in the same order as the RoomCreator
        // arguments.
        SessionRealmConfiguration realmConfiguration = realmProvider.get();
        RoomSummaryDataSource roomSummaryDataSource = summaryDataSourceProvider.get();
        DefaultTimelineService.a timelineServiceInterface = timelineServiceFactory.get();
        DefaultSendService.a sendServiceInterface = sendServiceFactory.get();
        DefaultDraftService.a draftServiceInterface = draftServiceFactory.get();
        // Each local is paired with its RoomCreator argument by position. The provider on the
        // right, not the local's name, says what it holds.
        DefaultStateService.a memberEventValidation = stateServiceFactory.get();
        RoomEventService.Factory transactionExecutor = eventServiceFactory.get();
        RelationEventService.Factory eventUnsignedDataString = relationEventFactory.get();
        PollService.Factory stringRequestBody2 = pollServiceFactory.get();
        RoomSearchService.Factory searchServiceFactory = this.searchServiceFactory.get();
        DefaultTypingService.a keyValueDataSourceFactory = typingServiceFactory.get();
        ReadReceiptService.Factory sendReadReceiptWorker = readReceiptServiceFactory.get();
        RoomTagService.Factory removeTagFromRoomWorker = tagServiceFactory.get();
        DefaultRelationService.a request = relationServiceFactory.get();
        DefaultMembershipService.a defaultBodyAdapter = membershipServiceFactory.get();
        AggregatedSummaryService.Factory object24Change = aggregatedSummaryFactory.get();
        RoomUploadService.Factory redactionResultMapper = uploadServiceFactory.get();
        BreadcrumbsService.Factory matrixCallback = breadcrumbsFactory.get();
        PermalinkBuilder liveContentImporter = permalinkFactory.get();
        org.gallarel.android.sdk.internal.session.permalinks.c permalinkService = permalinkServiceFactory.get();
        ThreadsService stringRequestBody = threadServiceFactory.get();

        // Argument order must follow the RoomCreator constructor exactly. Reordering locals of the
        // same type here changes which service each parameter receives without any compile error.
        return new RoomCreator(
                realmConfiguration,
                roomSummaryDataSource,
                timelineServiceInterface,
                sendServiceInterface,
                draftServiceInterface,
                memberEventValidation,
                transactionExecutor,
                eventUnsignedDataString,
                stringRequestBody2,
                searchServiceFactory,
                keyValueDataSourceFactory,
                sendReadReceiptWorker,
                removeTagFromRoomWorker,
                request,
                defaultBodyAdapter,
                object24Change,
                redactionResultMapper,
                matrixCallback,
                liveContentImporter,
                permalinkService,
                stringRequestBody
        );
    }
}
