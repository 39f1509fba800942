package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker;

import java.util.List;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the message item with voice message information.
 */
public interface MessageVoiceItemBuilder {

    /**
     * Identity setters for the voice model. Each one returns the builder, so the id can be set in
     * the same chain as the other properties.
     */
    MessageVoiceItemBuilder id(long id);

    /**
     * Two numbers are combined into one identity, for rows keyed by a pair of values.
     */
    MessageVoiceItemBuilder id(long id1, long id2);

    /**
     * A text key plus a number, for when the same number can appear under different keys. The key
     * is declared nullable.
     */
    MessageVoiceItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * One key followed by any number of further keys. All of them are declared nullable.
     */
    MessageVoiceItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    /**
     * A single text key, which the annotation allows to be null.
     */
    MessageVoiceItemBuilder id(@Nullable CharSequence key);

    /**
     * Any count of numbers, each declared nullable. The varargs form also accepts a call with no
     * arguments.
     */
    MessageVoiceItemBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes the layout resource.
     */
    MessageVoiceItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Overrides the span size of this model.
     *
     * @param spanSizeCallback Callback to determine the span size of this model
     */
    MessageVoiceItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param attributes the attributes.
     *
     */
    MessageVoiceItemBuilder attributes(AbsMessageItem.Attributes attributes);

    /**
     * @param izDownloaded the izDownloaded.
     */
    MessageVoiceItemBuilder izDownloaded(boolean izDownloaded);

    /**
     * @param izLocalFile the izLocalFile.
     */
    MessageVoiceItemBuilder izLocalFile(boolean izLocalFile);

    /**
     * @param highlighted the highlighted.
     */
    MessageVoiceItemBuilder highlighted(boolean highlighted);

    /**
     * @param contentDownloadStateTrackerBinder the contentDownloadStateTrackerBinder.
     */
    MessageVoiceItemBuilder contentDownloadStateTrackerBinder(ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

    /**
     * @param contentUploadStateTrackerBinder the contentUploadStateTrackerBinder.
     */
    MessageVoiceItemBuilder contentUploadStateTrackerBinder(ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

    /**
     * @param mxcUrl the mxcUrl.
     */
    MessageVoiceItemBuilder mxcUrl(String mxcUrl);

    /**
     * @param duration the duration.
     */
    MessageVoiceItemBuilder duration(int duration);

    /**
     * @param waveform the waveform.
     */
    MessageVoiceItemBuilder waveform(List<Integer> waveform);

    /**
     * @param voiceMessagePlaybackTracker the voiceMessagePlaybackTracker.
     */
    MessageVoiceItemBuilder voiceMessagePlaybackTracker(VoiceMessagePlaybackTracker voiceMessagePlaybackTracker);

    /**
     * @param leftGuideline the leftGuideline.
     */
    MessageVoiceItemBuilder leftGuideline(int leftGuideline);

    /**
     * @param playbackControlButtonClickListener the playbackControlButtonClickListener.
     */
    MessageVoiceItemBuilder playbackControlButtonClickListener(Function1<? super View, Unit> playbackControlButtonClickListener);

    /**
     * Set a hook that will be called when this model is bound to a EpoxyViewHolder.
     *
     * @param listener The callback to be invoked.
     */
    MessageVoiceItemBuilder onBind(OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);

    /**
     * Set a hook that will be called when this model is unbound from a EpoxyViewHolder.
     *
     * @param listener The callback to be invoked.
     */
    MessageVoiceItemBuilder onUnbind(OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);

    /**
     * Set a hook that will be called when this model's visibility state changes.
     *
     * @param listener The callback to be invoked.
     */
    MessageVoiceItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);

    /**
     * Set a hook that will be called when this model's visibility changes.
     *
     * @param listener The callback to be invoked.
     */
    MessageVoiceItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);
}
