package im.vector.app.features.home.room.detail.timeline;

import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.VisibilityState;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.epoxy.ExtensionsKt;
import im.vector.app.core.epoxy.LoadingItem;
import im.vector.app.core.epoxy.LoadingItem_;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DateProvider;
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import im.vector.app.features.home.room.detail.timeline.item.BaseEventItem;
import im.vector.app.features.home.room.detail.timeline.item.DaySeparatorItem_;
import im.vector.app.features.home.room.detail.timeline.item.MergedRoomCreationItem;
import im.vector.app.features.home.room.detail.timeline.item.MergedRoomCreationItem_;
import im.vector.app.features.home.room.detail.timeline.item.MessageImageVideoItem_;
import im.vector.app.features.home.room.detail.timeline.item.MessageTextItem_;
import im.vector.app.features.home.room.detail.timeline.tools.EventRenderingToolsKt;
import im.vector.app.features.home.room.detail.timeline.item.PollItem_;
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData;
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptsItem;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.settings.VectorPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.Room;
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary;
import org.gallarel.android.sdk.api.session.room.timeline.Timeline;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;
import org.threeten.bp.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatchRunnable5;
import unnamed.UrlClickableSpan;

/**
 * Builds the rows of a room's timeline from the Timeline's snapshots, on the shared timeline
 * thread: one row per shown event with the row of its read receipts under it, a day separator
 * above the first event of each day, and a loading row at each end the timeline can still load
 * more from. The rows go newest first, for a list laid out from the bottom.
 */
public final class TimelineEventController extends EpoxyController implements Timeline.Listener {

    /**
     * What the screen showing the timeline does for its rows.
     */
    public interface Callback extends UrlClickableSpan.OnUrlClickListener {
        /** The loading row at the [direction] end came into view: load more events there. */
        void onLoadMore(Timeline.Direction direction);

        /** The user voted for option [optionId] of the poll of event [eventId]. */
        void onPollOptionClicked(String eventId, String optionId);

        /**
         * The user accepted or declined the verification request [requestEventId] that
         * [otherUserId] sent in the room.
         */
        void onVerificationRequestAnswered(String requestEventId, String otherUserId, boolean accepted);

        /** The user long-clicked the row of event [eventId]: what can be done with it. */
        void onEventLongClicked(String eventId);

        /** The user tapped the image or video of [mediaData]. */
        void onImageMessageClicked(ImageContentRenderer.Data mediaData);

        /** The user tapped the read receipts under an event: who read it, and when. */
        void onReadReceiptsClicked(List<ReadReceiptData> readReceipts);
    }

    /**
     * What the screen does for the link previews under text messages.
     */
    public interface PreviewUrlCallback {
        void onPreviewUrlClicked(String url);

        /** The user closed the preview of [url] in event [eventId]. */
        void onPreviewUrlCloseClicked(String eventId, String url);
    }

    private final VectorDateFormatter dateFormatter;
    private final TimelineItemFactory timelineItemFactory;
    private final MergedHeaderItemFactory mergedHeaderItemFactory;
    private final Handler backgroundHandler;
    private final Session session;
    private final ReadReceiptsItemFactory readReceiptsItemFactory;

    private Callback callback;
    private volatile Timeline timeline;
    private volatile String highlightedEventId;
    private volatile boolean isDirect;

    /** Whether the events that created the room show as their merged row only. */
    private volatile boolean roomCreationCollapsed = true;

    /**
     * The last snapshot the timeline gave, latest first. Only read and written on the timeline
     * thread.
     */
    private List<TimelineEvent> currentSnapshot = Collections.emptyList();

    public TimelineEventController(VectorDateFormatter dateFormatter, VectorPreferences vectorPreferences,
            ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
            ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
            TimelineItemFactory timelineItemFactory, TimelineMediaSizeProvider timelineMediaSizeProvider,
            MergedHeaderItemFactory mergedHeaderItemFactory, Session session, Handler backgroundHandler,
            TimelineEventVisibilityHelper timelineEventVisibilityHelper,
            ReadReceiptsItemFactory readReceiptsItemFactory, ReactionsSummaryFactory reactionListFactory,
            ColorProvider colorProvider) {
        super(backgroundHandler, backgroundHandler);
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        Intrinsics.checkNotNullParameter(timelineItemFactory, "timelineItemFactory");
        Intrinsics.checkNotNullParameter(backgroundHandler, "backgroundHandler");
        Intrinsics.checkNotNullParameter(mergedHeaderItemFactory, "mergedHeaderItemFactory");
        this.dateFormatter = dateFormatter;
        this.timelineItemFactory = timelineItemFactory;
        this.mergedHeaderItemFactory = mergedHeaderItemFactory;
        this.backgroundHandler = backgroundHandler;
        this.session = session;
        this.readReceiptsItemFactory = readReceiptsItemFactory;
    }

    public final Callback getCallback() {
        return this.callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Follows [timeline] instead of the one followed so far; null stops following. The rows are
     * built again from its current snapshot.
     */
    public final void setTimeline(Timeline timeline) {
        if (this.timeline == timeline) {
            return;
        }
        if (this.timeline != null) {
            this.timeline.removeListener(this);
        }
        this.timeline = timeline;
        List<TimelineEvent> snapshot = Collections.emptyList();
        if (timeline != null) {
            timeline.addListener(this);
            snapshot = timeline.getSnapshot();
        }
        this.backgroundHandler.post(new DispatchRunnable5(6, this, snapshot));
    }

    /**
     * [highlightedEventId] is the event the screen was opened on, always shown and marked;
     * [isDirect] whether the room is a direct chat, which some notices word differently.
     */
    public final void update(String highlightedEventId, boolean isDirect) {
        if (Intrinsics.areEqual(this.highlightedEventId, highlightedEventId) && this.isDirect == isDirect) {
            return;
        }
        this.highlightedEventId = highlightedEventId;
        this.isDirect = isDirect;
        requestModelBuild();
    }

    @Override
    public void onTimelineUpdated(List<TimelineEvent> snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        this.backgroundHandler.post(new DispatchRunnable5(6, this, snapshot));
    }

    /**
     * Runs on the timeline thread with the timeline's newest snapshot.
     */
    public static void onListChanged(TimelineEventController controller, List<TimelineEvent> snapshot) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        controller.currentSnapshot = snapshot;
        controller.requestModelBuild();
    }

    /**
     * Asks the callback for more events once the loading row at the [direction] end shows.
     */
    public static void onLoadingItemVisibilityChanged(TimelineEventController controller, Timeline.Direction direction,
            LoadingItem_ model, LoadingItem.Holder holder, int visibilityState) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(direction, "direction");
        if (visibilityState == VisibilityState.VISIBLE) {
            Callback callback = controller.callback;
            if (callback != null) {
                callback.onLoadMore(direction);
            }
        }
    }

    @Override
    protected void buildModels() {
        List<TimelineEvent> snapshot = this.currentSnapshot;
        Timeline timeline = this.timeline;
        if (timeline != null && timeline.hasMoreToLoad(Timeline.Direction.FORWARDS)) {
            addLoadingItem(Timeline.Direction.FORWARDS);
        }
        List<TimelineEvent> roomCreationEvents = this.mergedHeaderItemFactory.findRoomCreationEvents(snapshot);
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
            TimelineEvent event = snapshot.get(i);
            TimelineEvent prevEvent = i + 1 < size ? snapshot.get(i + 1) : null;
            TimelineEvent nextEvent = i > 0 ? snapshot.get(i - 1) : null;
            boolean merged = roomCreationEvents.contains(event);
            if (!merged || !this.roomCreationCollapsed) {
                TimelineItemFactoryParams params = new TimelineItemFactoryParams(event, prevEvent, nextEvent,
                        this.highlightedEventId, this.isDirect);
                VectorEpoxyModel<?> model = this.timelineItemFactory.create(params);
                if (model != null) {
                    addReadReceiptsItem(event);
                    addClickListeners(model, event.getEventId());
                    model.id(event.getEventId()).addTo(this);
                }
            }
            if (merged && event == roomCreationEvents.get(roomCreationEvents.size() - 1)) {
                // The creation event is the oldest of the merged ones: its row goes above them all.
                addRoomCreationItem(roomCreationEvents);
            }
            if (!merged || !this.roomCreationCollapsed || prevEvent == null || !roomCreationEvents.contains(prevEvent)) {
                addDaySeparatorIfNeeded(event, prevEvent);
            }
        }
        if (timeline != null && timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS)) {
            addLoadingItem(Timeline.Direction.BACKWARDS);
        }
    }

    /**
     * Rows are added newest first, so the separator of [event]'s day comes after it, when the
     * event just above is of an earlier day or there is none.
     */
    private void addDaySeparatorIfNeeded(TimelineEvent event, TimelineEvent prevEvent) {
        Long timestamp = event.getRoot().originServerTs;
        if (timestamp == null) {
            return;
        }
        LocalDate day = DateProvider.INSTANCE.toLocalDateTime(timestamp).toLocalDate();
        if (prevEvent != null) {
            Long prevTimestamp = prevEvent.getRoot().originServerTs;
            if (prevTimestamp != null && DateProvider.INSTANCE.toLocalDateTime(prevTimestamp).toLocalDate().equals(day)) {
                return;
            }
        }
        new DaySeparatorItem_()
                .id("day_separator_" + event.getEventId())
                .formattedDay(this.dateFormatter.formatMessageDay(DateProvider.INSTANCE.toLocalDateTime(timestamp), false))
                .addTo(this);
    }

    /** A long click on the row of [eventId], a tap on its image and on a link of its text go to the callback. */
    private void addClickListeners(VectorEpoxyModel<?> model, final String eventId) {
        if (model instanceof BaseEventItem) {
            ((BaseEventItem<?>) model).setItemLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Callback callback = TimelineEventController.this.callback;
                    if (callback != null) {
                        callback.onEventLongClicked(eventId);
                    }
                    return callback != null;
                }
            });
        }
        if (model instanceof PollItem_) {
            ((PollItem_) model).callback(this.callback);
        }
        if (model instanceof MessageTextItem_) {
            MessageTextItem_ item = (MessageTextItem_) model;
            item.message(ExtensionsKt.toEpoxyCharSequence(EventRenderingToolsKt.linkify(item.getMessage().getCharSequence(),
                    new UrlClickableSpan.OnUrlClickListener() {
                        @Override
                        public void onUrlClicked(String url) {
                            Callback callback = TimelineEventController.this.callback;
                            if (callback != null) {
                                callback.onUrlClicked(url);
                            }
                        }
                    }))).movementMethod(LinkMovementMethod.getInstance());
        }
        if (model instanceof MessageImageVideoItem_) {
            final MessageImageVideoItem_ item = (MessageImageVideoItem_) model;
            item.clickListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    Callback callback = TimelineEventController.this.callback;
                    if (callback != null) {
                        callback.onImageMessageClicked(item.getMediaData());
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The row of the read receipts on [event], under it: the members, the user aside, whose latest
     * receipt is on it.
     */
    private void addReadReceiptsItem(TimelineEvent event) {
        Room room = this.session.getRoom(event.getRoot().roomId);
        if (room == null) {
            return;
        }
        final List<ReadReceiptData> readReceipts = new ArrayList<>();
        for (Map.Entry<String, Long> receipt : room.getEventReadReceipts(event.getEventId()).entrySet()) {
            if (!receipt.getKey().equals(this.session.getMyUserId())) {
                RoomMemberSummary member = room.getRoomMember(receipt.getKey());
                readReceipts.add(new ReadReceiptData(receipt.getKey(), member != null ? member.getAvatarUrl() : null,
                        member != null ? member.getDisplayName() : null, receipt.getValue()));
            }
        }
        ReadReceiptsItem item = this.readReceiptsItemFactory.create(event.getEventId(), readReceipts, false,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Callback callback = TimelineEventController.this.callback;
                        if (callback != null) {
                            callback.onReadReceiptsClicked(readReceipts);
                        }
                        return Unit.INSTANCE;
                    }
                });
        if (item != null) {
            item.addTo(this);
        }
    }

    private void addRoomCreationItem(List<TimelineEvent> roomCreationEvents) {
        MergedRoomCreationItem_ item = this.mergedHeaderItemFactory.create(roomCreationEvents, this.roomCreationCollapsed,
                this.highlightedEventId, new MergedRoomCreationItem.OnCollapsedStateChanged() {
                    @Override
                    public void onCollapsedStateChanged(boolean isCollapsed) {
                        TimelineEventController.this.roomCreationCollapsed = isCollapsed;
                        TimelineEventController.this.requestModelBuild();
                    }
                });
        if (item != null) {
            item.id("room_creation_" + roomCreationEvents.get(roomCreationEvents.size() - 1).getEventId()).addTo(this);
        }
    }

    private void addLoadingItem(final Timeline.Direction direction) {
        new LoadingItem_()
                .id("loading_" + direction.name())
                .onVisibilityStateChanged(new OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder>() {
                    @Override
                    public void onVisibilityStateChanged(LoadingItem_ model, LoadingItem.Holder holder, int visibilityState) {
                        TimelineEventController.onLoadingItemVisibilityChanged(TimelineEventController.this, direction,
                                model, holder, visibilityState);
                    }
                })
                .addTo(this);
    }
}
