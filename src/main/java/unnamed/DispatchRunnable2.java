/*
 * Wraps an object and an int id as a Runnable. run casts the object to the type that the id's case
 * expects and carries out that case's action, so each id must be paired with a target of the
 * matching type or a ClassCastException follows. Ids 0 through 14 each have their own case, and
 * any other value falls to the default case. Several cases read Kotlin lateinit views or listener
 * lists on the target at the moment run is called, not at construction.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothAdapter;
import android.widget.TextView;

import androidx.activity.ComponentDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.onboardingalerts.BluetoothAlertsFragment;
import com.aldatia.base_app.ui.onboardingalerts.IAlertFragmentContainer;
import com.aldatia.base_app.ui.question.AudioQuestionView;
import com.aldatia.base_app.ui.setting.SettingsMainFragment;

import im.vector.app.core.services.CallService;
import im.vector.app.features.call.webrtc.WebRtcCall;
import im.vector.app.features.home.room.detail.composer.VoiceMessageRecorderView;
import im.vector.app.features.media.VectorAttachmentViewerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.gallarel.android.sdk.internal.session.DefaultSession;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline;

/**
 * Runs one of several small tasks on the target object, selected by {@link #taskId}.
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Values outside 0 to 14, negatives included, all run the default case.
     */
    public final int taskId;
    public final Object target;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ComponentDialog.b((ComponentDialog) this.target);
                return;
            case 1:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) this.target);
                return;
            case 2:
                ComputableLiveData.b((ComputableLiveData) this.target);
                return;
            case 3:
                ProcessLifecycleOwner.b((ProcessLifecycleOwner) this.target);
                return;
            // A null adapter counts as not disabled, so both a missing and an enabled adapter lead
            // to rejectDefault on the parent container.
            case 4: {
                BluetoothAlertsFragment fragment = (BluetoothAlertsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BluetoothAdapter bluetoothAdapter = fragment.adapter;
                boolean disabled = bluetoothAdapter != null && !bluetoothAdapter.isEnabled();
                if (disabled) {
                    TextView title = fragment.titleView;
                    // throwUninitializedPropertyAccessException always throws, so a title view
                    // that was never set fails with that exception naming the property, and the
                    // throw after it is not reached.
                    if (title == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }
                    title.setText(R.string.notice_bluetooth_disabled_title);
                    TextView description = fragment.descriptionView;
                    if (description == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("description");
                        throw null;
                    }
                    description.setText(R.string.notice_bluetooth_disabled_text);
                    TextView okButton = fragment.okButton;
                    if (okButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("okButton");
                        throw null;
                    }
                    okButton.setText(R.string.notice_bluetooth_disabled_action);
                } else {
                    IAlertFragmentContainer.DefaultImpls.rejectDefault(fragment.getParentContainer());
                }
                return;
            }
            case 5: {
                AudioQuestionView view = (AudioQuestionView) this.target;
                view.refreshState();
                return;
            }
            // The drawable starts only while animationStopped is false; a null drawable makes this
            // case do nothing.
            case 6: {
                SettingsMainFragment fragment = (SettingsMainFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.animationStopped) {
                    AnimatedVectorDrawableCompat drawable = fragment.animatedDrawable;
                    if (drawable != null) {
                        drawable.start();
                    }
                }
                return;
            }
            // Each listener of the player gets the player's instance, in the list's iteration
            // order.
            case 7: {
                PlayerContainer container = (PlayerContainer) this.target;
                Intrinsics.checkNotNullParameter(container, "this$0");
                Iterator<PlayerListener> iterator = container.player.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onEvent(container.player.getInstance());
                }
                return;
            }
            // Calls b on every element of the target's a_6 list.
            case 8: {
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a tracker = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a) this.target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                for (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a.a_2 callback : (ArrayList<com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a.a_2>) tracker.a_6) {
                    callback.b();
                }
                return;
            }
            case 9:
                CallService.a((WebRtcCall) this.target);
                return;
            case 10:
                VoiceMessageRecorderView.d((VoiceMessageRecorderView) this.target);
                return;
            case 11:
                VectorAttachmentViewerActivity.p((VectorAttachmentViewerActivity) this.target);
                return;
            // Stores 0 in field a and false in field a_4 of the target.
            case 12: {
                io.sentry.android.core.a tracker = (io.sentry.android.core.a) this.target;
                tracker.a.set(0L);
                tracker.a_4.set(false);
                return;
            }
            case 13: {
                // Removes the observer from the process-wide lifecycle returned by
                // ProcessLifecycleOwner.get(), not from a lifecycle owned by the target.
                io.sentry.android.core.c integration = (io.sentry.android.core.c) this.target;
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(integration.a);
                return;
            }
            case 14:
                DefaultSession.a1((DefaultSession) this.target);
                return;
            default:
                DefaultTimeline.e((DefaultTimeline) this.target);
                return;
        }
    }

    /**
     * Target comes first and task id second, the reverse of the field order.
     */
    public DispatchRunnable2(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }
}
