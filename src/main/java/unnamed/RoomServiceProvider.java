/*
 * Dagger factory that assembles a RoomCreator from 21 injected providers. The constructor only
 * stores the providers. Each get() call asks every provider for one instance, in field order, and
 * passes the 21 results positionally to a new RoomCreator. Nothing is cached here, so whether
 * dependencies are shared across calls depends entirely on the providers themselves.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService;

/**
 * Implements the raw Factory type, so get() returns Object and callers must cast the result to
 * RoomCreator.
 */
public final class RoomServiceProvider implements Factory {
    /**
     * Yields the Realm configuration passed as RoomCreator's first argument.
     */
    public final Provider<SessionRealmConfiguration> realmProvider;
    /**
     * Passed second; in the constructor it arrives as a RoomSummaryDataSourceProvider instance.
     */
    public final Provider<RoomSummaryDataSource> summaryDataSourceProvider;
    /**
     * Each field from here on yields a service factory, and each factory is handed to RoomCreator
     * in the same position as its declaration order.
     */
    public final Provider<DefaultTimelineService.a> timelineServiceFactory;
    public final Provider<DefaultSendService.a> sendServiceFactory;
    public final Provider<DefaultDraftService.a> draftServiceFactory;
    public final Provider<DefaultStateService.a> stateServiceFactory;
    public final Provider<RoomEventService.Factory> eventServiceFactory;
    public final Provider<RelationEventService.Factory> relationEventFactory;
    public final Provider<PollService.Factory> pollServiceFactory;
    public final Provider<RoomSearchService.Factory> searchServiceFactory;
    public final Provider<DefaultTypingService.a> typingServiceFactory;
    public final Provider<ReadReceiptService.Factory> readReceiptServiceFactory;
    public final Provider<RoomTagService.Factory> tagServiceFactory;
    public final Provider<DefaultRelationService.a> relationServiceFactory;
    public final Provider<DefaultMembershipService.a> membershipServiceFactory;
    public final Provider<AggregatedSummaryService.Factory> aggregatedSummaryFactory;
    public final Provider<RoomUploadService.Factory> uploadServiceFactory;
    public final Provider<BreadcrumbsService.Factory> breadcrumbsFactory;
    /**
     * This field and the two after it are declared as concrete provider classes in the constructor
     * signature but stored as plain Provider fields, so get() treats them like the rest.
     */
    public final Provider<PermalinkBuilder> permalinkFactory;
    public final Provider<org.gallarel.android.sdk.internal.session.permalinks.c> permalinkServiceFactory;
    public final Provider<ThreadsService> threadServiceFactory;

    /**
     * Most parameters are raw Provider, so their element types are not checked when stored. A
     * provider yielding the wrong type fails with ClassCastException only when get() assigns its
     * result to a typed local. Argument order must match this wiring, because many parameters
     * share the raw type and a swap would compile silently.
     */
    public RoomServiceProvider(
            Provider realmProvider,
            RoomSummaryDataSourceProvider summaryDataSourceProvider,
            Provider timelineServiceFactory,
            Provider sendServiceFactory,
            Provider draftServiceFactory,
            Provider stateServiceFactory,
            Provider eventServiceFactory,
            Provider relationEventFactory,
            Provider pollServiceFactory,
            Provider searchServiceFactory,
            Provider typingServiceFactory,
            Provider readReceiptServiceFactory,
            Provider tagServiceFactory,
            Provider relationServiceFactory,
            Provider membershipServiceFactory,
            Provider aggregatedSummaryFactory,
            Provider uploadServiceFactory, Provider breadcrumbsFactory,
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

    @Override
    public final Object get() {
        // Every provider is queried on every call, so a provider that creates fresh objects gives
        // each RoomCreator its own instance. The calls run in this fixed order, and an exception
        // from any provider aborts the call before RoomCreator is built.
        SessionRealmConfiguration realmConfiguration = realmProvider.get();
        RoomSummaryDataSource roomSummaryDataSource = summaryDataSourceProvider.get();
        DefaultTimelineService.a timelineServiceInterface = timelineServiceFactory.get();
        DefaultSendService.a sendServiceInterface = sendServiceFactory.get();
        DefaultDraftService.a draftServiceInterface = draftServiceFactory.get();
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

        // Arguments are positional and mirror the field order; reordering them here requires the
        // same change in RoomCreator's constructor.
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
