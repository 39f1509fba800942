/*
 * Keeps process-wide static state about streams. studyStreams maps a study id to its StudyStreams,
 * and streamReadingIntervals maps each StreamType to the merged time intervals in which some study
 * collects it. updateReadingIntervals rebuilds that second map from TaskManager's studies and the
 * first map, logging audit events for disabled streams. updateScreenStateEnabled and the getters
 * read the result, so they reflect only the last rebuild. Getters hand back the stored collections
 * themselves, or a new empty one when nothing is stored.
 */
package com.aldatia.base_app.data;

import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.DataCollectionReasons;
import com.aldatia.base_app.receivers.ScreenStateReceiver;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.Interval;
import com.aldatia.base_app.tools.Period;
import com.aldatia.base_app.tools.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AnalyticsEvent;

/**
 * Holds the streams of all studies and, for each stream type, the intervals in which it is collected.
 */
public final class StreamManager {
    public static final StreamManager INSTANCE;
    //TODO:  synchronized
    public static LinkedHashMap<Integer, StudyStreams> studyStreams;
    //TODO:  synchronized
    public static Hashtable<StreamType, ArrayList<Interval>> streamReadingIntervals;

    public static final IntentFilter screenStateFilter;
    public static final ScreenStateReceiver screenStateReceiver;
    /**
     * False until updateScreenStateEnabled runs, and possibly stale after a rebuild of the
     * intervals until it runs again.
     */
    public static boolean screenStateEnabled;

    static {
        INSTANCE = new StreamManager();
        studyStreams = new LinkedHashMap<>();
        // Hashtable rejects null keys and values, which is why streams with a null type are
        // skipped before being used as keys.
        streamReadingIntervals = new Hashtable<>(10);

        screenStateFilter = new IntentFilter();
        screenStateReceiver = new ScreenStateReceiver();
    }

    @NonNull
    public static ArrayList<Stream> getStudyStreams(int studyId) {
        StudyStreams streams = studyStreams.get(studyId);
        // A missing study or a null list yields a new empty list; otherwise the stored list itself
        // is returned, so a caller's changes reach the shared state.
        return streams != null && streams.streams != null ? streams.streams : new ArrayList<>();
    }

    /**
     * Updates streamReadingIntervals, which has for each StreamType
     * a list of study intervals in which the stream is being collected.
     */
    public static void updateReadingIntervals() {
        // With no streams loaded, the intervals from the previous run are kept rather than
        // cleared.
        if (studyStreams.isEmpty())
            return;

        streamReadingIntervals.clear();

        TaskManager sStoreManager = TaskManager.getInstance();
        // For each stream we need to collect data from (there is active study containing this stream)
        // we add a record to a map.
        for (AldatiaStudy study : sStoreManager.copyStudies()) {
            // skip studies in the past or deleted
            if (study.getPeriod() == Period.Past || study.status == AldatiaStudy.StudyStatus.DELETED)
                continue;

            ArrayList<Stream> streams = getStudyStreams(study.studyId);
            // Starts true only when the study has streams and turns false at the first stream that
            // has a type and is active. The not-started event is therefore logged only for a study
            // whose every stream is typeless or disabled: two disabled streams log it, while a
            // study with no streams does not.
            boolean noActiveSensors = !streams.isEmpty();

            if (!streams.isEmpty()) {
                for (Stream stream : streams) {
                    if (stream.type == null)
                        continue;
                    if (stream.type != null && !stream.type.isActive()) {
                        // One failure event is logged for each disabled stream on every rebuild.
                        Audit.AldatiaLog.logToAuditWithError(
                                new AnalyticsEvent.DataCollectionFailedEvent(stream.streamId,
                                        DataCollectionReasons.Failed.SENSOR_DISABLED,
                                        "Stream + " + stream + " is not active for study " + study.studyId));
                        continue;
                    }

                    // This stream is not disabled
                    noActiveSensors = false;

                    ArrayList<Interval> intervals;
                    // The map is cleared above, so the lists hold only the intervals of this update.
                    // Repeated identical intervals collapse in mergeIntervals below.
                    if (!streamReadingIntervals.containsKey(stream.type)) {
                        intervals = new ArrayList<>();
                        streamReadingIntervals.put(stream.type, intervals);
                    } else {
                        intervals = streamReadingIntervals.get(stream.type);
                    }
                    try {
                        // Any exception while building the interval, such as a study without a
                        // start or end date, is logged and reported; only that stream's interval
                        // is lost and the loop continues.
                        if (intervals != null)
                            intervals.add(new Interval(study.startDate.getTimeInMillis(),
                                    study.endDate.getTimeInMillis()));
                    } catch (Exception e) {
                        Audit.aldatiaLog.error("Failed to parse interval for " + stream + " " + study);
                        Audit.AldatiaLog.reportException(e);
                    }
                }
            }
            if (noActiveSensors) {
                Audit.AldatiaLog.logToAuditWithError(
                        new AnalyticsEvent.DataCollectionNotStartedEvent(DataCollectionReasons.DidNotStart.SENSORS_NOT_AVAILABLE,
                                "All streams are not active for study " + study.studyId));
            }
        }

        // For each stream, there is an ArrayList of intervals.
        // we merge intervals if they are overlapping
        for (StreamType streamType : streamReadingIntervals.keySet()) {
            // Only values of existing keys are replaced, so the key set being iterated keeps its
            // structure.
            streamReadingIntervals.put(streamType, mergeIntervals(streamReadingIntervals.get(streamType)));
        }
    }

    /**
     * Sorts the caller's list in place with Utils.IntervalStartComparator, then sweeps it, with -1
     * meaning no interval is open yet. One that starts at or before the open end and ends at or
     * after it extends the open one; one starting later closes it. For [1,5], [2,4], [3,8],
     * [10,12]: [2,4] lies inside and matches no branch, [3,8] extends to [1,8], and [10,12] emits
     * it, giving [1,8], [10,12]. Touching [1,5], [5,9] give [1,9]; an empty list gives an empty
     * result.
     */
    public static ArrayList<Interval> mergeIntervals(ArrayList<Interval> intervals) {
        ArrayList<Interval> mergedIntervals = new ArrayList<>(5);
        Collections.sort(intervals, new Utils.IntervalStartComparator());

        int length = intervals.size();
        long start = -1;
        long end = -1;
        for (int i = 0; i < length; i++) {
            Interval curr = intervals.get(i);
            if (start == -1) {
                start = curr.getStartTime();
                end = curr.getEndTime();
            } else if (curr.getStartTime() <= end && curr.getEndTime() >= end) {
                // update the interval end time
                end = curr.getEndTime();
            } else if (curr.getStartTime() > end) {
                Interval mergedInterval = new Interval(start, end);
                mergedIntervals.add(mergedInterval);
                // re-initialize interval
                start = curr.getStartTime();
                end = curr.getEndTime();
            }
        }

        if (start != -1 && end != -1) {
            // add the last Interval
            Interval mergedInterval = new Interval(start, end);
            mergedIntervals.add(mergedInterval);

        }
        Collections.sort(mergedIntervals, new Utils.IntervalStartComparator());
        return mergedIntervals;
    }

    /**
     * Whether Stream Screen_State is enabled or not
     */
    public static void updateScreenStateEnabled() {
        // Reset first so that a screen-state type dropped by the last rebuild turns the flag off;
        // the match is by id.
        screenStateEnabled = false;
        for (StreamType streamType : INSTANCE.getReadingStreamTypes()) {
            if (streamType.getId() == StreamType.SCREEN_STATE.getId()) {
                screenStateEnabled = true;
                break;
            }
        }
    }

    @NonNull
    public static ArrayList<Interval> getReadingIntervals(StreamType streamType) {
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        ArrayList<Interval> intervals = streamReadingIntervals.get(streamType);
        // Returns the live stored list, or a new empty one when no study collects the type.
        return intervals == null ? new ArrayList<>() : intervals;
    }

    public static Set<StreamType> getReadingStreamTypes() {
        // The key set is a live view of the map, so it follows later rebuilds, and removing from
        // it removes that type's intervals.
        Set<StreamType> set = streamReadingIntervals.keySet();
        Intrinsics.checkNotNullExpressionValue(set, "streamReadingIntervals.keys");
        return set;
    }

    public static HashMap<StreamCategory, ArrayList<Stream>> getStreamsByCategory(int studyId) {
        StudyStreams streamsOfStudy = studyStreams.get(studyId);
        // Returns the study's own category map, or a new empty map when the study or its map is
        // missing.
        HashMap<StreamCategory, ArrayList<Stream>> map = streamsOfStudy != null ? streamsOfStudy.streamsByCategory : null;
        if (map == null) {
            return new HashMap<>();
        }
        else {
            return map;
        }
    }

    // TODO: refactor these methods to tasks
    @NonNull
    public static HashSet<Stream> getCloudBasedStreams() {
        // Stream does not override equals or hashCode, so the set drops only repeats of the same
        // object; equal stream ids held by different Stream objects appear more than once.
        HashSet<Stream> cloudStreams = new HashSet<>();
        for (int studyId : studyStreams.keySet()) {
            StudyStreams streamsOfStudy = studyStreams.get(studyId);
            List<Stream> streams;
            if (streamsOfStudy != null && streamsOfStudy.streams != null) {
                streams = streamsOfStudy.streams;
                for (Stream stream : streams) {
                    if (stream.isCloudBased)
                        cloudStreams.add(stream);
                }
            }
        }
        return cloudStreams;
    }

    public static HashSet<Integer> getCloudBasedStreamIds() {
        // Ids are deduplicated across studies, so stream 20 being cloud based in studies 1 and 2
        // yields 20 once.
        HashSet<Integer> cloudStreams = new HashSet<>();
        for (int studyId : studyStreams.keySet()) {
            StudyStreams streamsOfStudy = studyStreams.get(studyId);
            List<Stream> streams;
            if (streamsOfStudy != null && streamsOfStudy.streams != null) {
                streams = streamsOfStudy.streams;
                for (Stream stream : streams) {
                    if (stream.isCloudBased)
                        cloudStreams.add(stream.streamId);
                }
            }
        }
        return cloudStreams;
    }

    private StreamManager() {

    }
}
