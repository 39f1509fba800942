/*
 * Its state lives in three synchronized collections that the constructor creates empty.
 * withReadReceipts only reads readReceipts and puts new ReactionSummary and
 * EventAnnotationsSummary instances in place of the ones it touches. Listener is the callback that
 * applies a transform to an event chosen by id and returns a boolean.
 */
package unnamed;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import org.gallarel.android.sdk.api.session.room.send.SendState;

/**
 * Keeps local receipts per event id and merges them into the reaction summaries of timeline events.
 * The collections are synchronized; iterate over them inside a synchronized block.
 */
public final class ReceiptMerger {

    public final Listener listener;
    public final List<TimelineEvent> timelineEvents;
    public final Map<String, SendState> sendStates;
    public final Map<String, List<ReadReceipt>> readReceipts;

    public ReceiptMerger(TimelineSettings timelineSettings, Listener listener) {
        Intrinsics.checkNotNullParameter(timelineSettings, "settings");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The synchronized wrappers guard single calls only; compound steps such as a get followed
        // by a change still need an outer lock on the collection.
        timelineEvents = Collections.synchronizedList(new ArrayList<>());
        sendStates = Collections.synchronizedMap(new HashMap<>());
        readReceipts = Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Returns a copy of the event whose reaction summaries include the stored receipts,
     * or null when no receipts are stored for the event.
     */
    public final TimelineEvent withReadReceipts(TimelineEvent timelineEvent) {
        Intrinsics.checkNotNullParameter(timelineEvent, "timelineEvent");
        String eventId = timelineEvent.eventId;
        // No entry for the event id means there is nothing to merge, so the caller gets null
        // rather than the unchanged event.
        List<ReadReceipt> listReceipts = readReceipts.get(eventId);
        if (listReceipts == null) {
            return null;
        }
        EventAnnotationsSummary eventSummary = timelineEvent.annotations;
        if (eventSummary == null) {
            // An event without annotations starts from an empty summary under its own id, so
            // receipts can still be added to it.
            eventSummary = new EventAnnotationsSummary(eventId, EmptyList.INSTANCE, null, null, null);
        }
        ArrayList newSummary = ListUtils.toMutableList(eventSummary.reactionsSummary);

        // For each receipt, a linear search finds the summary with the same key; keys are compared
        // with Intrinsics.areEqual, so two null keys match.
        for (ReadReceipt receipt : listReceipts) {
            ReactionSummary existingSummary = null;
            Iterator iterator = newSummary.iterator();
            while (iterator.hasNext()) {
                ReactionSummary candidate = (ReactionSummary) iterator.next();
                if (Intrinsics.areEqual(candidate.key, receipt.key)) {
                    existingSummary = candidate;
                    break;
                }
            }
            if (existingSummary == null) {
                // A new key gets a count of 1, the third flag set to true, the current time as its
                // first timestamp, no source events, and the receipt's local echo id as its only
                // echo.
                newSummary.add(new ReactionSummary(receipt.key, 1, true, System.currentTimeMillis(), EmptyList.INSTANCE, CollectionUtils.listOf(receipt.localEchoId)));
            } else if (!existingSummary.localEchoEvents.contains(receipt.localEchoId)) {
                newSummary.remove(existingSummary);
                newSummary.add(new ReactionSummary(
                        existingSummary.key,
                        existingSummary.count + 1,
                        true,
                        existingSummary.firstTimestamp,
                        existingSummary.sourceEvents,
                        ListUtils.plus(existingSummary.localEchoEvents, receipt.localEchoId)
                ));
            }
        }
        // The rebuilt summary keeps the original event id and the edit, poll response and
        // references summaries, and only the reaction list changes.
        String summaryEventId = eventSummary.eventId;
        EditAggregatedSummary editSummary = eventSummary.editSummary;
        PollResponseAggregatedSummary pollResponseSummary = eventSummary.pollResponseSummary;
        ReferencesAggregatedSummary referencesAggregatedSummary = eventSummary.referencesAggregatedSummary;
        Intrinsics.checkNotNullParameter(summaryEventId, "eventId");
        return TimelineEvent.copy(
                timelineEvent,
                null,
                null,
                new EventAnnotationsSummary(summaryEventId, newSummary, editSummary, pollResponseSummary, referencesAggregatedSummary),
                null,
                95
        );
    }

    public interface Listener {
        boolean updateEvent(String eventId, Function1<? super TimelineEvent, TimelineEvent> transform);
    }
}
