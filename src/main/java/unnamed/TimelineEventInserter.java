/*
 * Writes state events into a chunk's Realm-backed timeline and state. updateStateEvent keeps the
 * chunk's newest state event for each room, state key and type, but only when paginating forwards.
 * addTimelineEvent skips events already in the chunk and takes a display index from
 * nextDisplayIndex. It then attaches room and event summaries, hands the sender's member record to
 * the event when the event is newer, and deletes edits by other senders. It decides whether the
 * sender's display name is unique before appending the new entity to the chunk.
 */
package unnamed;
import io.realm.RealmResults;
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary;
import io.realm.RealmList;
import timber.log.Timber;
import retrofit2.http.Field;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.gallarel.android.sdk.api.session.room.model.RoomMemberContent;
import org.gallarel.android.sdk.internal.session.room.timeline.PaginationDirection;

public final class TimelineEventInserter 
{
    /**
     * Stores a state event in the chunk only for forward pagination, replacing the first existing
     * entry with the same room id, state key and type.
     */
    public static final void updateStateEvent(final Item chunkEntityInternal, final String roomId, final StateEvent stateEvent, final PaginationDirection direction) 
    {
        Intrinsics.checkNotNullParameter(direction, "direction");

        // Backward pagination only logs and leaves the chunk's state events unchanged.
        if (direction == PaginationDirection.BACKWARDS) {
            final Object[] objects = new Object[0];

            Timber.Forest.d("We don't keep chunk state events when paginating backward", objects);
        }
        
        else {
            final String stateKey = stateEvent.getStateKey();
            // Events without a state key are ignored.
            if (stateKey == null) 
                return;

            final String type = stateEvent.getType();
            final RealmQuery rQS = chunkEntityInternal.getStateEvents().j();

            rQS.equalTo("roomId", roomId, Case.SENSITIVE);
            rQS.equalTo("stateKey", stateKey, Case.SENSITIVE);
            rQS.equalTo("type", type, Case.SENSITIVE);

            // All three fields must match exactly and case-sensitively. The match is removed
            // before the add, so the new event takes the old entry's place.
            final StateEvent stateEventEntity = (StateEvent)rQS.findFirst();

            if (stateEventEntity != null) {
                chunkEntityInternal.getStateEvents().remove(stateEventEntity);
            }

            chunkEntityInternal.getStateEvents().add(stateEvent);
        }
    }
    
    /**
     * Inserts a state event into the chunk as a new timeline entity. Later steps read objects
     * created or updated by earlier ones, so their order matters.
     */
    public static final void addTimelineEvent(final Item chunkEntityInternal, final String roomId, final StateEvent stateEvent, final PaginationDirection direction, final HashMap map) 
    {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(direction, "direction");

        final String eventId = stateEvent.getEventId();

        // An event already in the chunk's timeline, matched by event id, is left as it is and
        // nothing is created.
        if (Layouts.findEvent(chunkEntityInternal.getTimelineEvents(), eventId) != null) {
            return;
        }

        // Computed from the events already in the chunk, before this event is added.
        final int nextDisplayIndex = nextDisplayIndex(chunkEntityInternal, direction);
        final Realm realm = chunkEntityInternal.getRealm();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");

        final long nextLocalId = Closeables.nextLocalId(realm);

        String senderId = stateEvent.getSenderId();
        // A missing sender becomes the empty string, which is also the key then used to look up
        // the sender in map.
        if (senderId == null) {
            senderId = "";
        }

        final Realm r = chunkEntityInternal.getRealm();
        Intrinsics.checkNotNullExpressionValue(r, "realm");

        // The room summary is keyed by the event's id. An existing one is reused; otherwise the
        // object returned for that id is given the room id.
        RoomSummaryEntity roomSummaryEntity = (RoomSummaryEntity)RoomDatabase.whereEventId(r, stateEvent.getEventId()).i();
        if (roomSummaryEntity == null) {
            final Object created = r.V(RoomSummaryEntity.class, stateEvent.getEventId());
            Intrinsics.checkExpressionValueIsNotNull(created, "this.createObject(T::class.java, primaryKeyValue)");
            roomSummaryEntity = (RoomSummaryEntity)created;
            roomSummaryEntity.setRoomId(roomId);
        }

        final Long originTimestamp = stateEvent.getOriginServerTs();

        if (originTimestamp != null) {
            final long longValue = originTimestamp;
            final RoomMemberEntity memberEntity = Layouts.getMemberEntity(r, roomId, senderId);

            // Only a strictly newer event takes over the member record; an equal timestamp leaves
            // the record with its current event.
            if (longValue > memberEntity.getTimestamp()) {
                // The previous owner's summary is found through the member's current userId value
                // before setUserId overwrites it. In the reverse order, the lookup would return
                // this event's own summary instead.
                final RoomSummaryEntity summaryEntity = (RoomSummaryEntity)RoomDatabase.whereEventId(r, memberEntity.getUserId()).i();
                final String newEventId = stateEvent.getEventId();
                Intrinsics.checkNotNullParameter(newEventId, "<set-?>");
                memberEntity.setUserId(newEventId);
                memberEntity.setTimestamp((double)longValue);

                if (summaryEntity != null) {
                    final RealmList members = summaryEntity.getMembers();
                    if (members != null) {
                        members.remove(memberEntity);
                    }
                }

                // The member record now belongs to this event's summary, which keeps it with the
                // newest event from that sender.
                roomSummaryEntity.getMembers().add(memberEntity);
            }
        }

        final Realm realm3 = chunkEntityInternal.getRealm();
        Intrinsics.checkNotNullExpressionValue(realm3, "realm");
        // The local id given to this entity was taken from Closeables.nextLocalId before the
        // entity was created.
        final Object createdEvent = realm3.T(TimelineEventEntity.class);
        Intrinsics.checkExpressionValueIsNotNull(createdEvent, "this.createObject(T::class.java)");
        final TimelineEventEntity timelineEventEntity = (TimelineEventEntity)createdEvent;

        timelineEventEntity.setLocalId(nextLocalId);
        timelineEventEntity.setStateEvent(stateEvent);
        timelineEventEntity.setEventId(eventId);
        timelineEventEntity.setRoomId(roomId);

        final Realm leakThreadsRealm2 = timelineEventEntity.getRealm();
        Intrinsics.checkNotNullExpressionValue(leakThreadsRealm2, "realm");

        EventSummary eventSummaryEntity = (EventSummary)RoomsStorage.whereRoomEvent(leakThreadsRealm2, roomId, eventId).i();
        boolean uniqueDisplayName = true;
        
        // Edits are checked only when a summary exists for this event and the event has a sender.
        if (eventSummaryEntity != null) {
            final String sender = stateEvent.getSenderId();
            if (sender != null) {
                final EventContent eventSummary = eventSummaryEntity.getContent();
                if (eventSummary != null) {
                    final RealmList edits = eventSummary.getEdits();
                    if (edits != null) {
                        // Edits made by anyone other than the original sender are dropped
                        final ArrayList list = new ArrayList();

                        for (final Object next : edits) {
                            if (!Intrinsics.areEqual(((Event2)next).getHomeserver(), sender)) {
                                list.add(next);
                            }
                        }

                        // Edits are collected first and then deleted, so the RealmList is not
                        // changed while it is being iterated.
                        for (final Object item : list) {
                            final Event2 element = (Event2)item;
                            final String message = StringBuilderFactory.create("Deleting an edition from ").append(element.getHomeserver()).append(" of event sent by ").append(sender).toString();

                            Timber.Forest.w(message, new Object[0]);
                            element.deleteFromRealm();
                        }
                    }
                }
            }
        }
        else {
            eventSummaryEntity = null;
        }
        
        timelineEventEntity.setEventSummary(eventSummaryEntity);
        timelineEventEntity.setRoomSummary(roomSummaryEntity);
        timelineEventEntity.setDisplayIndex(nextDisplayIndex);
        
        // map is keyed by sender id. With no entry, the avatar and display name are null, and the
        // name stays marked unique.
        final RoomMemberContent content = (RoomMemberContent)map.get(senderId);

        timelineEventEntity.setAvatarUrl((content != null) ? content.c : null);

        timelineEventEntity.setDisplayName((content != null) ? content.b : null);
        
        final String displayName = (content != null) ? content.b : null;

        if (displayName != null) {
            final Realm leakThreadsRealm3 = timelineEventEntity.getRealm();
            Intrinsics.checkNotNullExpressionValue(leakThreadsRealm3, "realm");
            final boolean liveChunk = chunkEntityInternal.isLiveChunk();

            final Iterator i3 = map.values().iterator();
            RoomMemberContent roomMemberContent = null;

            // Look for another member sharing the same display name
            while (i3.hasNext()) {
                final Object next2 = i3.next();
                final RoomMemberContent memberContent3 = (RoomMemberContent)next2;
                boolean b = false;
                // Entries equal to the sender's own content are skipped. A null entry compares as
                // having no name, so it never matches, because the sender's name is non-null here.
                if (!Intrinsics.areEqual(memberContent3, content)) {
                    String b2;
                    if (memberContent3 != null) {
                        b2 = memberContent3.b;
                    }
                    else {
                        b2 = null;
                    }
                        
                    if (Intrinsics.areEqual(b2, content.b)) {
                        b = true;
                    }
                }

                if (b) {
                    roomMemberContent = memberContent3;
                    break;
                }
            }
            // b4 is true when no other entry in map has the same name as the sender's content.
            final boolean b4 = roomMemberContent == null;
            if (liveChunk) {
                final RealmQuery j = RoomsStorage.whereRoomMembers(leakThreadsRealm3, roomId, null);
                j.f("displayName", content.b, Case.SENSITIVE);
                final RealmResults g = j.findAll();

                // Unique only if every member with this name is already known
                boolean b5 = true;
                // Each member returned by the displayName query must have a user id among map's
                // keys, and a single unknown member makes the name non-unique. An empty result
                // leaves b5 true.
                if (!g.isEmpty()) {
                    final OsResults.a members = g.new ResultsIterator();
                    while (members.hasNext()) {
                        if (!map.containsKey(((RoomMemberSummary)members.next()).getUserId())) {
                            b5 = false;
                            break;
                        }
                    }
                }

                // For example, if map holds A and B, both with the name Bob, the scan for A finds
                // B. b4 is then false, and the name is not unique whatever the query returns.
                uniqueDisplayName = (b4 && b5);
            }
            else {
                uniqueDisplayName = b4;
            }
        }

        timelineEventEntity.setUniqueDisplayName(uniqueDisplayName);
        // The chunk's counter advances by one for each inserted event, and the entity is appended
        // only after all its fields have been set.
        chunkEntityInternal.setNextLocalId(chunkEntityInternal.getNextLocalId() + 1L);
        chunkEntityInternal.getTimelineEvents().add(timelineEventEntity);
    }
    
    /**
     * Forward inserts go one past the value the query yields for displayIndex; backward inserts go
     * one before the value read for that field. A missing value counts as 0.
     */
    public static final int nextDisplayIndex(final Item chunkEntityInternal, final PaginationDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");

        switch (direction) {
            default: {
                // Reached only for a direction other than FORWARDS or BACKWARDS.
                throw new NoWhenBranchMatchedException();
            }
            case FORWARDS: {
                final Number s = chunkEntityInternal.getTimelineEvents().j().s("displayIndex");
                int intValue;
                if (s == null) {
                    intValue = 0;
                }
                else {
                    intValue = s.intValue();
                }
                // For example, a value of 5 gives 6, and with no value the first forward event
                // gets 1.
                return intValue + 1;
            }
            case BACKWARDS: {
                final RealmQuery j2 = chunkEntityInternal.getTimelineEvents().j();
                j2.a_5.g();
                j2.a_5.d();
                final long fieldKey = j2.a_7.i("displayIndex");
                final Number e;
                // The number is read with the accessor that matches the field's column type. A
                // displayIndex stored as any type other than integer, float, double or Decimal128
                // throws IllegalArgumentException.
                switch (j2.a_8.o(fieldKey)) {
                    case INTEGER:
                        e = j2.a_9.p(fieldKey);
                        break;
                    case FLOAT:
                        e = j2.a_9.o(fieldKey);
                        break;
                    case DOUBLE:
                        e = j2.a_9.n(fieldKey);
                        break;
                    case DECIMAL128:
                        e = j2.a_9.m(fieldKey);
                        break;
                    default:
                        throw new IllegalArgumentException(String.format(Locale.US,
                                "Field '%s': type mismatch - %s expected.", "displayIndex", "int, float or double"));
                }
                int intValue2;
                if (e == null) {
                    intValue2 = 0;
                }
                else {
                    intValue2 = e.intValue();
                }
                // For example, a value of 0 gives -1, and with no value the first backward event
                // also gets -1.
                return intValue2 - 1;
            }
        }
    }
}
