/*
 * Packs several unrelated UI and synchronization actions into one Runnable, so each can be posted
 * with a target object and a case number. The constructor stores both, and run switches on the
 * number, casts the target to the type that case expects and performs one step. That step is one
 * of: counting down a latch, showing a view, adjusting question-label gravity, focusing a text
 * field, drawing a live audio level bar, starting a sync animation or refreshing a toolbar menu. A
 * target of the wrong type for its case fails at the cast with a ClassCastException.
 */
package unnamed;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.aldatia.base_app.data.DataSyncListener;
import com.aldatia.base_app.data.DataUploader;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.custom.AudioVisualizer;
import com.aldatia.base_app.ui.question.AudioQuestionView;
import com.aldatia.base_app.ui.question.FreeFormTextFragment;
import com.aldatia.base_app.ui.question.vas.VisualAnalogScaleQuestionView;

import im.vector.app.features.home.room.detail.composer.VoiceMessageRecorderView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.gallarel.android.sdk.internal.session.DefaultSession;

/** Runs one of several posted actions on {@link #target}, chosen by {@link #caseId}. */
public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch that run takes and is fixed at construction.
     */
    public final int caseId;
    /**
     * The object the chosen branch acts on; its required type depends on caseId, for example a
     * CountDownLatch for unlabelled cases or a Toolbar for case 0.
     */
    public final Object target;

    public DispatchRunnable4(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Holds the cast target at first, then in cases 5 and 6 a field taken from it.
        Object object;
        // Any caseId without its own label (only 0, 4, 5, 6, 7 and 8 have one) counts down
        // the latch. Case 0 has no body and falls out of the switch to invalidateMenu.
        switch (this.caseId) {
            default: {
                ((CountDownLatch)this.target).countDown();
                return;
            }
            case 8: {
                ((View)this.target).setVisibility(View.VISIBLE);
                return;
            }
            case 7: {
                // Only anchor labels that wrap onto more than one line are realigned; single-line
                // labels keep their current gravity.
                object = (VisualAnalogScaleQuestionView)this.target;
                if (((VisualAnalogScaleQuestionView)object).leftAnchor.getLineCount() > 1) {
                    ((VisualAnalogScaleQuestionView)object).leftAnchor.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                }
                if (((VisualAnalogScaleQuestionView)object).middleAnchor.getLineCount() > 1) {
                    // With tick marks on labels, the middle label is centred and the right label
                    // is top-aligned; without them both are bottom-aligned like the left one.
                    if (((VisualAnalogScaleQuestionView)object).question.tickMarksOnLabels) {
                        ((VisualAnalogScaleQuestionView)object).middleAnchor.setGravity(Gravity.CENTER);
                    } else {
                        ((VisualAnalogScaleQuestionView)object).middleAnchor.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    }
                }
                if (((VisualAnalogScaleQuestionView)object).rightAnchor.getLineCount() > 1) {
                    if (((VisualAnalogScaleQuestionView)object).question.tickMarksOnLabels) {
                        ((VisualAnalogScaleQuestionView)object).rightAnchor.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        return;
                    }
                    ((VisualAnalogScaleQuestionView)object).rightAnchor.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    return;
                }
                return;
            }
            case 6: {
                object = (FreeFormTextFragment)this.target;
                // Does nothing while the fragment is not visible, so the overlay stays in place.
                if (!((FreeFormTextFragment)object).isVisible()) return;
                ((FreeFormTextFragment)object).rootView.removeView(((FreeFormTextFragment)object).overlayView);
                ((FreeFormTextFragment)object).editText.requestFocus();
                // Moves the cursor to the end of any existing text so typing continues after it;
                // an empty field is left as it is.
                if (!TextUtils.isEmpty(((FreeFormTextFragment)object).editText.getEditText().getText())) {
                    ((FreeFormTextFragment)object).editText.getEditText().setSelection(((FreeFormTextFragment)object).editText.getEditText().getText().length());
                }
                // From here object holds the inner EditText, not the fragment; a null EditText
                // ends the case before the keyboard is requested.
                object = ((FreeFormTextFragment)object).editText.getEditText();
                if (object == null) return;
                // Any failure while fetching the input method service or showing the keyboard is
                // printed and swallowed, so the task still returns normally.
                try {
                    ((InputMethodManager)((View)object).getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput((View)object, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            case 5: {
                // The target is a timer task, and its view field supplies the recording question
                // view.
                object = ((AudioQuestionTimerTask)this.target).view;
                // Nothing is drawn when recording is off or when no recorder exists.
                if (!((AudioQuestionView)object).recording) return;
                MediaRecorder recorder = ((AudioQuestionView)object).recorder;
                if (recorder == null) return;
                AudioVisualizer visualizer = ((AudioQuestionView)object).visualizer;
                // getMaxAmplitude reports the peak since its previous call, so each run samples
                // one interval; a zero reading adds no bar but still redraws and resets the
                // timestamp below.
                int maxAmplitude = recorder.getMaxAmplitude();
                if (maxAmplitude != 0) {
                    // barStep is the horizontal space per bar; for example, width 300, strokeWidth
                    // 4 and spacing 2 give a step of 6 and room for 50 bars.
                    float barStep = visualizer.strokeWidth + visualizer.spacing;
                    float maxBarCount = visualizer.getWidth() / barStep;
                    // Once the list holds as many bars as fit, the oldest height is dropped so the
                    // new one scrolls in; until then the scroll offset grows by one step and is
                    // recorded as the new bar's position.
                    if (!visualizer.barHeights.isEmpty() && visualizer.barHeights.size() >= maxBarCount) {
                        visualizer.barHeights.remove(0);
                    } else {
                        visualizer.scrollOffset += barStep;
                        ArrayList barPositions = visualizer.barPositions;
                        barPositions.add(barPositions.size(), Float.valueOf(visualizer.scrollOffset));
                    }
                    float startX = visualizer.startX;
                    // startX serves as the tallest allowed bar: it is set from the view height
                    // minus twice maxBarHeight and is pulled back down whenever it exceeds that
                    // value.
                    if (startX == 0.0f) {
                        visualizer.startX = visualizer.getHeight() - visualizer.maxBarHeight * 2.0f;
                    } else if (startX > visualizer.getHeight() - visualizer.maxBarHeight * 2.0f) {
                        visualizer.startX = visualizer.getHeight() - visualizer.maxBarHeight * 2.0f;
                    }
                    // 22760 is mapped onto the usable height: with startX 200 and barWidth 4 the
                    // range is 196, so an amplitude of 11380 gives a bar height of 98. The zero
                    // check avoids dividing by zero.
                    float heightRange = visualizer.startX - visualizer.barWidth;
                    if (heightRange != 0.0f) {
                        float amplitudePerUnit = 22760.0f / heightRange;
                        if (amplitudePerUnit != 0.0f) {
                            float barHeight = maxAmplitude / amplitudePerUnit;
                            // Pull large jumps toward the previous bar; the sooner after the last update, the stronger the pull
                            if (visualizer.enabled && !visualizer.barHeights.isEmpty()) {
                                long elapsed = System.currentTimeMillis() - visualizer.timestamp;
                                float damping;
                                // Shorter gaps pick smaller divisors and so pull harder; gaps of
                                // 500 ms or more, and a negative gap after a clock change, use
                                // 5.4.
                                if (elapsed >= 0L && elapsed < 50L) {
                                    damping = 1.6f;
                                } else if (elapsed >= 50L && elapsed < 100L) {
                                    damping = 2.2f;
                                } else if (elapsed >= 100L && elapsed < 150L) {
                                    damping = 2.8f;
                                } else if (elapsed >= 150L && elapsed < 200L) {
                                    damping = 3.4f;
                                } else if (elapsed >= 200L && elapsed < 250L) {
                                    damping = 4.2f;
                                } else if (elapsed >= 250L && elapsed < 500L) {
                                    damping = 4.8f;
                                } else {
                                    damping = 5.4f;
                                }
                                ArrayList heights = visualizer.barHeights;
                                // Stored heights include the barWidth offset added below, so it is
                                // subtracted to compare like with like.
                                float previousHeight = (Float) heights.get(heights.size() - 1) - visualizer.barWidth;
                                if (damping != 0.0f) {
                                    if (previousHeight > barHeight) {
                                        // Only a change by more than a factor of 2.2 is damped;
                                        // for example, a previous height of 100, a new height of
                                        // 20 and a 120 ms gap give damping 2.8, which lifts the
                                        // bar to about 48.6.
                                        if (previousHeight / barHeight > 2.2f) {
                                            barHeight += (previousHeight - barHeight) / damping;
                                        }
                                    } else if (barHeight > previousHeight && barHeight / previousHeight > 2.2f) {
                                        barHeight -= (barHeight - previousHeight) / damping;
                                    }
                                }
                            }
                            // The stored value is barHeight plus barWidth, capped at startX and
                            // never below barWidth.
                            float clampedHeight = visualizer.barWidth;
                            float targetHeight = barHeight + clampedHeight;
                            float upperBound = visualizer.startX;
                            if (targetHeight > upperBound) {
                                clampedHeight = upperBound;
                            } else if (!(targetHeight < clampedHeight)) {
                                clampedHeight = targetHeight;
                            }
                            ArrayList barHeights = visualizer.barHeights;
                            barHeights.add(barHeights.size(), Float.valueOf(clampedHeight));
                        }
                    }
                }
                // The redraw and the timestamp update run on every recording tick, including zero
                // readings, so the next damping step measures the time since this call.
                visualizer.invalidate();
                visualizer.timestamp = System.currentTimeMillis();
                return;
            }
            case 4: {
                object = (HomeActivity)this.target;
                // Throws if the activity is null, before any field is read.
                Intrinsics.checkNotNullParameter(object, "this$0");
                // The sync icon animates only when the first data sync is no longer pending and
                // the drawable exists.
                if (((HomeActivity)object).firstDataSyncPending) return;
                AnimatedVectorDrawableCompat dataSyncIcon = ((HomeActivity)object).dataSyncIcon;
                if (dataSyncIcon == null) return;
                dataSyncIcon.start();
                return;
            }
            case 0: 
        }
        ((Toolbar)this.target).invalidateMenu();
    }
}
