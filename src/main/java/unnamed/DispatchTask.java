/*
 * A Runnable that holds one target object and an integer action code. When run, it switches on the
 * code, casts the target to the type that case expects and makes one call on it. The constructor
 * only stores both values, so whoever creates a task must pair each code with a target of the
 * matching type, or run fails with a ClassCastException. Most cases are a single delegation. Case
 * 5 starts an overlay animation, and case 13 rebuilds a timeline snapshot and passes it to a
 * debouncer inside another runnable.
 */
package unnamed;
import io.realm.RealmResults;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.web.WebActivity;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.question.FreeFormTextFragment;
import com.oney.WebRTCModule.WebRTCView;

import im.vector.app.features.home.room.detail.composer.VoiceMessageRecorderView;
import im.vector.app.features.home.room.list.RoomListFragment;
import im.vector.app.features.spaces.manage.SpaceManageRoomsFragment;

import io.realm.internal.OsResults;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.gallarel.android.sdk.api.session.room.timeline.Timeline;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline;
import org.webrtc.EglRenderer;
import org.webrtc.JavaI420Buffer;

public final class DispatchTask implements Runnable {

    /**
     * Selects the case in run; codes that have no case of their own go to the default branch.
     */
    public final int action;
    /**
     * Its runtime type must match what the chosen case casts it to; only case 12 checks it for
     * null.
     */
    public final Object target;

    public DispatchTask(Object target, int action){
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0 :
                Activity activity = (Activity) this.target;
                ActivityCompat.recreateIfNeeded(activity);
                return;
            case 1 :
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)this.target;
                ContentLoadingProgressBar.runDelayedUpdate(progressBar);
                return;
            case 2 :
                Context context = (Context) this.target;
                ProfileInstallerInitializer.writeProfileInBackground(context);
                return;
            case 3 :
                WebActivity activity1 = (WebActivity) this.target;
                int whatFinishTimeout = WebActivity.WHAT_LOAD_PAGE_FAIL;
                // The activity is finished before the toast is shown, but it is still used as the
                // toast's context.
                activity1.finish();
                Toast.makeText((Context)activity1, R.string.generic_error_msg, Toast.LENGTH_LONG).show();
                Audit.logger.log("Failed to load the page. Going back.", new Object[0]);
                return;
            case 4 :
                DataCollectionStatus newStatus = (DataCollectionStatus) this.target;
                int whatLoad = TaskManager.StudyLoadHandler.WHAT_LOAD;
                // Here the target is the status value itself, applied through the TaskManager
                // singleton.
                TaskManager.getInstance().setStatus(newStatus);
                return;
            case 5 :
                FreeFormTextFragment fragment = (FreeFormTextFragment) this.target;
                int defaultValue = FreeFormTextFragment.DEFAULT_BACKGROUND_ALPHA;
                // The animation runs only while the fragment is visible; otherwise the task does
                // nothing.
                if (fragment.isVisible()) {
                    // Move and scale the overlay from the anchor onto the editable view
                    float scaleX = (float) fragment.editableView.getWidth() / fragment.anchor.width;
                    // Each scale factor is the ratio of the editable view's size to the anchor's.
                    // An anchor 100 wide under a 400-wide editable view gives scaleX 4.0, so the
                    // overlay ends at the editable view's size.
                    float scaleY = (float) fragment.editableView.getHeight() / fragment.anchor.height;
                    // Pivot type 1 with 0.5 pivots at the overlay's own centre, so scaling alone
                    // does not move that centre.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, scaleX, 1.0f, scaleY, 1, 0.5f, 1, 0.5f);
                    // The translation is the distance between the two centres. An editable view at
                    // left 50 with width 400 has centre 250; an anchor at left 10 with width 100
                    // has centre 60; so translateX is 190.
                    float translateX = (fragment.editableView.getLeft() + fragment.editableView.getWidth() / 2.0f) - (fragment.anchor.left + fragment.anchor.width / 2.0f);
                    float translateY = (fragment.editableView.getTop() + fragment.editableView.getHeight() / 2.0f) - (fragment.anchor.top + fragment.anchor.height / 2.0f);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, translateX, 0.0f, translateY);
                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(scaleAnimation);
                    animationSet.addAnimation(translateAnimation);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    // Fill-after keeps the overlay at its final position and size when the 200 ms
                    // run ends; the listener is handed the fragment for the end of the animation.
                    animationSet.setFillAfter(true);
                    animationSet.setAnimationListener(new AnimationEndListener(fragment));
                    fragment.overlayView.startAnimation(animationSet);
                }
                return;
            case 6 :
                WebRTCView webRTCView = (WebRTCView) this.target;
                // Colour 0 is fully transparent ARGB, which clears the renderer view's background.
                webRTCView.surfaceViewRenderer.setBackgroundColor(0);
                return;
            case 8 :
                VoiceMessageRecorderView recorderView = (VoiceMessageRecorderView) this.target;
                VoiceMessageRecorderView.displayTooltip(recorderView);
                return;
            case 9 :
                RoomListFragment roomListFragment = (RoomListFragment) this.target;
                RoomListFragment.refreshList(roomListFragment);
                return;
            case 11 :
                SpaceManageRoomsFragment spaceManageRoomsFragment = (SpaceManageRoomsFragment) this.target;
                SpaceManageRoomsFragment.refreshRooms(spaceManageRoomsFragment);
                return;
            case 12 :
                File[] childs = (File[]) this.target;
                ThreadLocal<CachedValue> threadLocal = ThreadLocalHolder.cache;
                // A null array is accepted and leaves nothing to delete; otherwise each entry is
                // removed recursively, one after another.
                if (childs != null) {
                    for (File file : childs) {
                        FileDeleter.deleteRecursively(file);
                    }
                }
                return;
            case 13 :
                DefaultTimeline timeline = (DefaultTimeline) this.target;
                Handler handler = DefaultTimeline.BACKGROUND_HANDLER;
                // Nothing is done until the timeline reports itself ready.
                if (!timeline.isReady.get()) {
                    return;
                }
                RealmResults<TimelineEventEntity> timelineEvents = timeline.timelineEvents;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; this is how a Kotlin lateinit property read before being
                // set fails.
                if (timelineEvents == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timelineEvents");
                    throw null;
                }
                timeline.processTimelineEvents(timelineEvents);
                ArrayList<TimelineEvent> nonLoadedSendingEvents = new ArrayList<>();
                // Sending events are added only when forward pagination has reached its end and is
                // not in progress; otherwise nonLoadedSendingEvents stays empty and the snapshot
                // holds just the built events.
                if (timeline.getPaginationState(Timeline.Direction.FORWARDS).reachedEnd && !timeline.getPaginationState(Timeline.Direction.FORWARDS).inProgress) {
                    List<TimelineEvent> inMemorySendingEvents = timeline.sendingEventsHolder.inMemorySendingEvents;
                    Intrinsics.checkNotNullExpressionValue(inMemorySendingEvents, "inMemorySendingEvents");
                    // In-memory sending events are handled first, and both addSendingEvents calls
                    // share nonLoadedSendingEvents, which is the list the filter below checks ids
                    // against.
                    timeline.addSendingEvents(CollectionOutlines.toList(inMemorySendingEvents), nonLoadedSendingEvents);
                    RealmResults<TimelineEventEntity> sendingEvents = timeline.sendingEvents;
                    if (sendingEvents == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendingEvents");
                        throw null;
                    }
                    // Keep the stored sending events that are not already in memory
                    ArrayList<TimelineEventEntity> notYetAdded = new ArrayList<>();
                    OsResults.Iterator iterator = sendingEvents.new ResultsIterator();
                    while (iterator.hasNext()) {
                        TimelineEventEntity it = (TimelineEventEntity) iterator.next();
                        boolean hasToAdd = true;
                        // A stored event is dropped when an event with an equal id is already in
                        // nonLoadedSendingEvents; areEqual also counts two null ids as equal.
                        if (!nonLoadedSendingEvents.isEmpty()) {
                            for (TimelineEvent event : nonLoadedSendingEvents) {
                                if (Intrinsics.areEqual(event.eventId, it.getEventId())) {
                                    hasToAdd = false;
                                    break;
                                }
                            }
                        }
                        if (hasToAdd) {
                            notYetAdded.add(it);
                        }
                    }
                    ArrayList mappedEvents = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(notYetAdded));
                    for (TimelineEventEntity it2 : notYetAdded) {
                        org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper mapper = timeline.timelineEventMapper;
                        Intrinsics.checkNotNullExpressionValue(it2, "it");
                        // Each remaining entity is mapped with the second argument true. The
                        // results go to addSendingEvents with the same nonLoadedSendingEvents list
                        // that the in-memory events used.
                        mappedEvents.add(mapper.map(it2, true));
                    }
                    timeline.addSendingEvents(mappedEvents, nonLoadedSendingEvents);
                }
                // The snapshot is the built events followed by nonLoadedSendingEvents, in that
                // order.
                ArrayList<TimelineEvent> snapshot = CollectionOutlines.plus(CollectionOutlines.toList(timeline.builtEvents), nonLoadedSendingEvents);
                // The snapshot is not posted directly: it goes to the debouncer under the key
                // post_snapshot with a delay of 1, wrapped with the timeline in a runnable
                // carrying action 13.
                timeline.debouncer.debounce("post_snapshot", new DispatchRunnable5(13, timeline, snapshot), 1L);
                return;
            case 14 :
                EglRenderer eglRenderer = (EglRenderer) this.target;
                EglRenderer.renderOnThread(eglRenderer);
                return;
            default:
                // Every action code without its own case, including 7 and 10, reaches this branch;
                // it needs a ByteBuffer target, which it frees.
                ByteBuffer buffer = (ByteBuffer) this.target;
                JavaI420Buffer.freeBuffer(buffer);
        }
    }
}
