/*
 * One class carries many single-method callbacks: Sentry option setup, a generic consumer, a
 * Firebase version lookup, an interpolator, window insets, a task failure handler, two mappers and
 * a Realm object migrator. The int chosen at construction picks which branch apply, map and d run.
 * The other callbacks ignore it and just delegate. Branch bodies only cast their argument, so
 * passing an object of the wrong class for the chosen type fails with ClassCastException.
 */
package unnamed;
import io.realm.RealmList;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.aldatia.base_app.tools.FcmUtils;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.zhuinden.monarchy.Monarchy;

import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment;

import io.realm.DynamicRealmObject;
import io.realm.RealmFieldType;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class ActionDispatcher implements Interpolator, OnFailureListener, TransportContextStore.Listener, LibraryVersionComponent.VersionExtractor, OnApplyWindowInsetsListener, SentrySetup.OptionsConfigurator, Sink.Receiver, Function, Transforms.Mapper, Monarchy.Mapper {
    /**
     * Set once by the constructor. apply handles 9, 3 and 4, map handles 12, 13, 14 and 16, and d
     * handles 10; any other value takes that method's default branch.
     */
    public final int type;

    public ActionDispatcher(int value) {
        this.type = value;
    }

    @Override
    public final void configure(SentryOptions sentryOptions) {
        // The cast throws ClassCastException unless the options object is the Android subtype.
        SentryAndroidOptions androidOptions = (SentryAndroidOptions) sentryOptions;
        Options2 options2 = SentryBootstrap.options;
    }

    @Override
    public final void accept(Object obj) {
        ((Switchable) obj).setActive(true);
    }

    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.b((Context) obj);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.g(f);
    }

    @Override
    public final Object apply(Object object) {
        // Each branch expects a different input class, so a mismatched type and argument fails at
        // the cast.
        switch (this.type) {
            case 9:
                List list = (List) object;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // For a list of lists, [[a, b], [c]] yields [a, b], while an empty outer list
                // yields the shared empty list instead of null.
                List first = (List) CollectionOutlines.firstOrNull(list);
                return first == null ? EmptyList.INSTANCE : first;
            case 3:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
                Encoding encoding = TransportContextStore.encoding;
                // The join keeps only transport contexts referenced by at least one event, and
                // distinct collapses a context with many events to one row; RowMapper(7) turns
                // each cursor row into a list element.
                return (List) TransportContextStore.withCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new RowMapper(7));
            case 4:
                Throwable th = (Throwable) object;
                Encoding encoding2 = TransportContextStore.encoding;
                // This branch never returns: every call rethrows the given cause wrapped in a
                // lock-timeout exception.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            default:
                List list2 = (List) object;
                Intrinsics.checkNotNullExpressionValue(list2, "results");
                // Unlike case 9, an empty list is not replaced: the wrapper is built around a null
                // first element.
                return new ResultWrapper<>(CollectionOutlines.firstOrNull(list2));
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return AttachmentsPreviewFragment.q(v, insets);
    }

    @Override
    public final Object map(TaskInput input) {
        switch (this.type) {
            case 12:
                return ((GroupSummaryBase) input).getDeviceId();
            case 13: {
                ThreePid threePid = (ThreePid) input;
                Intrinsics.checkNotNullExpressionValue(threePid, "it");
                return ThreePidMapper.mapThreePid(threePid);
            }
            case 14: {
                LintRule rule = (LintRule) input;
                Intrinsics.checkNotNullExpressionValue(rule, "result");
                return PushRuleResolver.findRuleSetEntry(rule);
            }
            case 16: {
                RealmRef ref = ((ItemDetails) input).getRef();
                // A missing ref short-circuits to null without calling the mapper; false is passed
                // through unchanged for every present ref.
                return ref != null ? EventMapper.mapRef(ref, false) : null;
            }
            default: {
                RoomEvent roomEvent = (RoomEvent) input;
                Intrinsics.checkNotNullExpressionValue(roomEvent, "it");
                return EventMapper.mapEvent(roomEvent);
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        FcmUtils instance = FcmUtils.instance;
        // A null exception makes this throw before anything is logged.
        Intrinsics.checkNotNullParameter(exception, "it");
        FcmUtils.instance.getClass();
        // The message is fixed, so the exception's own details never reach this log line.
        FcmUtils.getLogger().log("Failed sending FCM token to the server. Error: cannot connect to Firebase.");
    }

    @Override
    public final void d(DynamicRealmObject dynamicRealmObject) {
        switch (this.type) {
            case 10:
                try {
                    // The serialized request body is parsed into a map, and four of its keys are
                    // copied into flat string fields; a null map leaves all four untouched.
                    Map map = (Map) Closeables.deserialize(dynamicRealmObject.getString("requestBodyString"));
                    if (map != null) {
                        dynamicRealmObject.setString("requestBodyAlgorithm", (String) map.get("algorithm"));
                        dynamicRealmObject.setString("requestBodyRoomId", (String) map.get("room_id"));
                        dynamicRealmObject.setString("requestBodySenderKey", (String) map.get("sender_key"));
                        dynamicRealmObject.setString("requestBodySessionId", (String) map.get("session_id"));
                    }
                } catch (Exception e) {
                    Object[] args = new Object[0];
                    // Any failure, including one thrown by a setString partway through, is only
                    // logged, so fields already written stay set and the migration goes on.
                    Timber.Forest.e(e, "Error", args);
                }
                break;
            default:
                // Default migration: two boolean flags are derived from tag names and an activity
                // time from the latest previewable event.
                RealmList<DynamicRealmObject> tags = dynamicRealmObject.getList("tags");
                boolean isFavourite = false;
                if (!tags.isEmpty()) {
                    Iterator<DynamicRealmObject> it = tags.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(it.next().getString("tagName"), "m.favourite")) {
                            isFavourite = true;
                            break;
                        }
                    }
                }
                // False when tags is empty or no tag matches; the loop stops at the first match.
                dynamicRealmObject.setBoolean("isFavourite", isFavourite);
                // The list is scanned again from the start, so one room can end up with both flags
                // true.
                tags = dynamicRealmObject.getList("tags");
                boolean isLowPriority = false;
                if (!tags.isEmpty()) {
                    Iterator<DynamicRealmObject> it2 = tags.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual(it2.next().getString("tagName"), "m.lowpriority")) {
                            isLowPriority = true;
                            break;
                        }
                    }
                }
                dynamicRealmObject.setBoolean("isLowPriority", isLowPriority);
                // lastActivityTime is written only when both the event and its root exist;
                // otherwise the field keeps whatever value it already held.
                DynamicRealmObject latestEvent = dynamicRealmObject.getObject("latestPreviewableEvent");
                if (latestEvent != null) {
                    DynamicRealmObject root = latestEvent.getObject("root");
                    if (root != null) {
                        // A field that is missing or not an integer throws. The read never
                        // falls back to a default value.
                        long originServerTs = root.getLong("originServerTs");
                        dynamicRealmObject.setLong("lastActivityTime", originServerTs);
                    }
                }
                break;
        }
    }
}
