package im.vector.app.features.home.room.detail.timeline.item;

import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;

import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of a voice message: a play/pause button, the waveform of the recording and its duration.
 * While the message plays, the button pauses it, the played part of the waveform is tinted and the
 * time shows the position reached; [voiceMessagePlaybackTracker] tells the row where the playback
 * stands. A recording being sent shows its upload progress, one being fetched its download.
 */
public abstract class MessageVoiceItem extends AbsMessageItem<MessageVoiceItem.Holder> {
    /** Bars drawn at most for the waveform: longer waveforms are sampled down. */
    private static final int MAX_WAVEFORM_BARS = 50;
    /** Amplitudes of a waveform range from 0 to this. */
    private static final float MAX_AMPLITUDE = 1024f;

    private String mxcUrl;
    private int duration;
    private List<Integer> waveform;
    private boolean izLocalFile;
    private boolean izDownloaded;
    public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder;
    public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder;
    public VoiceMessagePlaybackTracker voiceMessagePlaybackTracker;
    private Function1<? super View, Unit> playbackControlButtonClickListener;

    public final String getMxcUrl() {
        return this.mxcUrl;
    }

    public final void setMxcUrl(String mxcUrl) {
        this.mxcUrl = mxcUrl;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final List<Integer> getWaveform() {
        return this.waveform;
    }

    public final void setWaveform(List<Integer> waveform) {
        this.waveform = waveform;
    }

    public final boolean getIzLocalFile() {
        return this.izLocalFile;
    }

    public final void setIzLocalFile(boolean izLocalFile) {
        this.izLocalFile = izLocalFile;
    }

    public final boolean getIzDownloaded() {
        return this.izDownloaded;
    }

    public final void setIzDownloaded(boolean izDownloaded) {
        this.izDownloaded = izDownloaded;
    }

    public final Function1<? super View, Unit> getPlaybackControlButtonClickListener() {
        return this.playbackControlButtonClickListener;
    }

    public final void setPlaybackControlButtonClickListener(Function1<? super View, Unit> playbackControlButtonClickListener) {
        this.playbackControlButtonClickListener = playbackControlButtonClickListener;
    }

    public final ContentUploadStateTrackerBinder getContentUploadStateTrackerBinder() {
        ContentUploadStateTrackerBinder binder = this.contentUploadStateTrackerBinder;
        if (binder != null) {
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentUploadStateTrackerBinder");
        return null;
    }

    public final ContentDownloadStateTrackerBinder getContentDownloadStateTrackerBinder() {
        ContentDownloadStateTrackerBinder binder = this.contentDownloadStateTrackerBinder;
        if (binder != null) {
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentDownloadStateTrackerBinder");
        return null;
    }

    public final VoiceMessagePlaybackTracker getVoiceMessagePlaybackTracker() {
        VoiceMessagePlaybackTracker tracker = this.voiceMessagePlaybackTracker;
        if (tracker != null) {
            return tracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("voiceMessagePlaybackTracker");
        return null;
    }

    @Override
    public void bind(final Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        String eventId = getAttributes().getInformationData().getEventId();
        holder.getUploadProgressLayout().setVisibility(View.GONE);
        getContentUploadStateTrackerBinder().bind(eventId, holder.getUploadProgressLayout());
        holder.getDownloadProgressBar().setVisibility(View.GONE);
        if (!this.izLocalFile && !this.izDownloaded && this.mxcUrl != null) {
            getContentDownloadStateTrackerBinder().bind(this.mxcUrl, holder.getDownloadProgressBar());
        }
        final Function1<? super View, Unit> listener = this.playbackControlButtonClickListener;
        holder.getPlaybackControlButton().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.invoke(view);
            }
        });
        addWaveformBars(holder.getWaveformContainer());
        getVoiceMessagePlaybackTracker().track(eventId, new VoiceMessagePlaybackTracker.Listener() {
            @Override
            public void onUpdate(VoiceMessagePlaybackTracker.State state) {
                renderPlaybackState(holder, state);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String eventId = getAttributes().getInformationData().getEventId();
        getContentUploadStateTrackerBinder().unbind(eventId);
        if (this.mxcUrl != null) {
            getContentDownloadStateTrackerBinder().unbind(this.mxcUrl);
        }
        getVoiceMessagePlaybackTracker().unTrack(eventId);
        holder.getPlaybackControlButton().setOnClickListener(null);
        holder.getWaveformContainer().removeAllViews();
        super.unbind(holder);
    }

    private void addWaveformBars(LinearLayout container) {
        container.removeAllViews();
        List<Integer> samples = this.waveform;
        if (samples == null || samples.isEmpty()) {
            return;
        }
        int barCount = Math.min(samples.size(), MAX_WAVEFORM_BARS);
        int containerHeight = container.getLayoutParams() != null && container.getLayoutParams().height > 0
                ? container.getLayoutParams().height : container.getResources().getDimensionPixelSize(R.dimen.voice_message_waveform_height);
        int minBarHeight = Math.max(1, containerHeight / 16);
        for (int i = 0; i < barCount; i++) {
            int sample = samples.get(i * samples.size() / barCount);
            float amplitude = Math.max(0f, Math.min(1f, sample / MAX_AMPLITUDE));
            View bar = new View(container.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    Math.max(minBarHeight, Math.round(amplitude * containerHeight)), 1f);
            params.setMarginEnd(Math.max(1, minBarHeight / 2));
            bar.setLayoutParams(params);
            container.addView(bar);
        }
    }

    private void renderPlaybackState(Holder holder, VoiceMessagePlaybackTracker.State state) {
        boolean playing = state.getKind() == VoiceMessagePlaybackTracker.State.Kind.PLAYING;
        ImageButton button = holder.getPlaybackControlButton();
        button.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        button.setContentDescription(button.getContext().getString(playing ? R.string.voice_message_pause : R.string.voice_message_play));
        int time = state.getKind() == VoiceMessagePlaybackTracker.State.Kind.IDLE ? this.duration : state.getPlaybackTime();
        holder.getDurationView().setText(DateUtils.formatElapsedTime(time / 1000L));
        // The bars up to the position reached are tinted as played.
        LinearLayout container = holder.getWaveformContainer();
        int barCount = container.getChildCount();
        int played = this.duration > 0 && state.getKind() != VoiceMessagePlaybackTracker.State.Kind.IDLE
                ? (int) ((long) state.getPlaybackTime() * barCount / this.duration) : 0;
        int playedColor = ContextCompat.getColor(container.getContext(), R.color.audio_player_button_enabled);
        int pendingColor = ContextCompat.getColor(container.getContext(), R.color.audio_player_button_disabled);
        for (int i = 0; i < barCount; i++) {
            container.getChildAt(i).setBackgroundColor(i < played ? playedColor : pendingColor);
        }
    }

    public static final class Holder extends AbsMessageItem.Holder {
        public Holder() {
            super(R.layout.item_timeline_voice_body);
        }

        public final ImageButton getPlaybackControlButton() {
            return findView(R.id.voicePlaybackControlButton);
        }

        public final LinearLayout getWaveformContainer() {
            return findView(R.id.voicePlaybackWaveform);
        }

        public final TextView getDurationView() {
            return findView(R.id.voicePlaybackTime);
        }

        public final ProgressBar getDownloadProgressBar() {
            return findView(R.id.voiceMessageDownloadProgress);
        }

        public final ViewGroup getUploadProgressLayout() {
            return findView(R.id.voiceMessageUploadProgressLayout);
        }
    }
}
