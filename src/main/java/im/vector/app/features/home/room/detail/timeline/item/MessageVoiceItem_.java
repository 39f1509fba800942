/*
 * Configures one voice-message row in an Epoxy list by extending MessageVoiceItem with chainable
 * setters, plain getters and four optional lifecycle listeners. Every setter calls onMutation()
 * before it writes and then returns this, so callers can chain the calls that build a row. Bind,
 * unbind and visibility callbacks pass control to whichever listener is registered, in a fixed
 * order relative to the superclass call. equals and hashCode compare the row's data, but for
 * listeners they check only whether each one is set, which tells the list whether a row needs
 * rebinding. reset puts every field back to its default before the superclass resets its own
 * state.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker;

import java.util.List;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class MessageVoiceItem_ extends MessageVoiceItem
    implements GeneratedModel<MessageVoiceItem.Holder>, MessageVoiceItemBuilder {
  /**
   * Registered through onBind and run by handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Registered through onUnbind and run by unbind after the superclass has released the holder.
   */
  private OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state codes before the superclass handles them.
   */
  private OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty because this row needs no work between view-holder creation and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MessageVoiceItem.Holder dataBindingHolder, final int position) {
  }

  /**
   * Runs after the superclass bind, so a listener sees a fully populated holder and the adapter
   * position it was bound at.
   */
  @Override
  public void handlePostBind(final MessageVoiceItem.Holder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }


  /**
   * Checks run from cheapest to most specific: identity, then type, then superclass state, then
   * this row's fields, and the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MessageVoiceItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessageVoiceItem_ that = (MessageVoiceItem_) o;
    // Function-typed listeners are compared only by whether they are present, because two lambdas
    // with the same behaviour are never equal; replacing one listener with another therefore does
    // not mark the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getMxcUrl() != null ? !getMxcUrl().equals(that.getMxcUrl()) : that.getMxcUrl() != null) {
      return false;
    }
    // Primitive fields (duration, the two flags, highlighted, leftGuideline) are compared by value
    // and the object fields by equals with a null guard.
    if (getDuration() != that.getDuration()) {
      return false;
    }
    if (getWaveform() != null ? !getWaveform().equals(that.getWaveform()) : that.getWaveform() != null) {
      return false;
    }
    if (getIzLocalFile() != that.getIzLocalFile()) {
      return false;
    }
    if (getIzDownloaded() != that.getIzDownloaded()) {
      return false;
    }
    if (contentUploadStateTrackerBinder != null ? !contentUploadStateTrackerBinder.equals(that.contentUploadStateTrackerBinder) : that.contentUploadStateTrackerBinder != null) {
      return false;
    }
    if (contentDownloadStateTrackerBinder != null ? !contentDownloadStateTrackerBinder.equals(that.contentDownloadStateTrackerBinder) : that.contentDownloadStateTrackerBinder != null) {
      return false;
    }
    // Uses the same presence-only rule as the four lifecycle listeners, so swapping one click
    // handler for another is not treated as a change.
    if ((getPlaybackControlButtonClickListener() == null) != (that.getPlaybackControlButtonClickListener() == null)) {
      return false;
    }
    if (voiceMessagePlaybackTracker != null ? !voiceMessagePlaybackTracker.equals(that.voiceMessagePlaybackTracker) : that.voiceMessagePlaybackTracker != null) {
      return false;
    }
    if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so that equal rows hash alike: a listener adds 1 if set and 0 if
   * not, and a null object adds 0.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // For example, a row with only the bound listener set folds in 1 here and then 0 for each of
    // the next three lines. Each step is h = 31*h + x, which wraps silently on int overflow.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getMxcUrl() != null ? getMxcUrl().hashCode() : 0);
    // Duration is added as its raw int, so two rows that differ only in duration hash differently.
    _result = 31 * _result + getDuration();
    _result = 31 * _result + (getWaveform() != null ? getWaveform().hashCode() : 0);
    _result = 31 * _result + (getIzLocalFile() ? 1 : 0);
    _result = 31 * _result + (getIzDownloaded() ? 1 : 0);
    _result = 31 * _result + (contentUploadStateTrackerBinder != null ? contentUploadStateTrackerBinder.hashCode() : 0);
    _result = 31 * _result + (contentDownloadStateTrackerBinder != null ? contentDownloadStateTrackerBinder.hashCode() : 0);
    _result = 31 * _result + (getPlaybackControlButtonClickListener() != null ? 1 : 0);
    _result = 31 * _result + (voiceMessagePlaybackTracker != null ? voiceMessagePlaybackTracker.hashCode() : 0);
    _result = 31 * _result + (attributes != null ? attributes.hashCode() : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    _result = 31 * _result + getLeftGuideline();
    return _result;
  }

  /**
   * Lists the data fields but leaves out every listener and the click handler, then appends the
   * superclass text after the closing brace.
   */
  @Override
  public String toString() {
    return StringBuilderFactory.create("MessageVoiceItem_{mxcUrl=")
        .append(getMxcUrl())
        .append(", duration=")
        .append(getDuration())
        .append(", waveform=")
        .append(getWaveform())
        .append(", izLocalFile=")
        .append(getIzLocalFile())
        .append(", izDownloaded=")
        .append(getIzDownloaded())
        .append(", contentUploadStateTrackerBinder=")
        .append(contentUploadStateTrackerBinder)
        .append(", contentDownloadStateTrackerBinder=")
        .append(contentDownloadStateTrackerBinder)
        .append(", voiceMessagePlaybackTracker=")
        .append(voiceMessagePlaybackTracker)
        .append(", attributes=")
        .append(attributes)
        .append(", highlighted=")
        .append(getHighlighted())
        .append(", leftGuideline=")
        .append(getLeftGuideline())
        .append("}")
        .append(super.toString())
        .toString();
  }

  /**
   * The holder starts empty. Its views are attached when the list binds it to the layout from
   * getDefaultLayout.
   */
  @Override
  public MessageVoiceItem.Holder createNewHolder(ViewParent parent) {
    return new MessageVoiceItem.Holder();
  }

  /**
   * The shared base timeline-event layout, used unless layout(int) supplies another resource.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return com.aldatia.base_app.R.layout.item_timeline_event_base;
  }

  /**
   * Passing null clears the callback. Moving between null and non-null changes the result of
   * equals.
   */
  @Override
  public MessageVoiceItem_ onBind(
      OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceItem_ onUnbind(
      OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageVoiceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener) {
    // onMutation() runs first so that Epoxy's check for models changed after being handed to the
    // list also covers listener changes.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener sees the new visibility before the superclass handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageVoiceItem.Holder object) {
    OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: listener first, then superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageVoiceItem.Holder object) {
    OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The superclass unbinds first, so the listener runs only after the holder's views are released.
   */
  @Override
  public void unbind(MessageVoiceItem.Holder holder) {
    super.unbind(holder);
    OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * Each id form delegates to the superclass and then returns this typed as MessageVoiceItem_, so
   * chained calls can reach this class's setters.
   */
  @Override
  public MessageVoiceItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Plain read with no onMutation() check, so getters are safe to call at any time.
   */
  public List<Integer> waveform() {
    return super.getWaveform();
  }

  /**
   * Stores the list reference through the superclass setter. equals later compares its contents
   * element by element.
   */
  @Override
  public MessageVoiceItem_ waveform(List<Integer> waveform) {
    onMutation();
    super.setWaveform(waveform);
    return this;
  }

  public boolean izLocalFile() {
    return super.getIzLocalFile();
  }

  @Override
  public MessageVoiceItem_ izLocalFile(boolean izLocalFile) {
    onMutation();
    super.setIzLocalFile(izLocalFile);
    return this;
  }

  public boolean izDownloaded() {
    return super.getIzDownloaded();
  }

  @Override
  public MessageVoiceItem_ izDownloaded(boolean izDownloaded) {
    onMutation();
    super.setIzDownloaded(izDownloaded);
    return this;
  }

  /**
   * The three tracker binders and attributes are fields read and written directly. The other data
   * goes through superclass getters and setters.
   */
  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
    return contentUploadStateTrackerBinder;
  }

  /**
   * A null binder is allowed and counts as equal only to another null.
   */
  @Override
  public MessageVoiceItem_ contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    this.contentUploadStateTrackerBinder = contentUploadStateTrackerBinder;
    return this;
  }

  public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder() {
    return contentDownloadStateTrackerBinder;
  }

  @Override
  public MessageVoiceItem_ contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
    onMutation();
    this.contentDownloadStateTrackerBinder = contentDownloadStateTrackerBinder;
    return this;
  }

  public Function1<? super View, Unit> playbackControlButtonClickListener() {
    return super.getPlaybackControlButtonClickListener();
  }

  /**
   * Only the handler's presence affects equals and hashCode, so the caller cannot force a rebind
   * by swapping handlers.
   */
  @Override
  public MessageVoiceItem_ playbackControlButtonClickListener(
      Function1<? super View, Unit> playbackControlButtonClickListener) {
    onMutation();
    super.setPlaybackControlButtonClickListener(playbackControlButtonClickListener);
    return this;
  }

  public VoiceMessagePlaybackTracker voiceMessagePlaybackTracker() {
    return voiceMessagePlaybackTracker;
  }

  @Override
  public MessageVoiceItem_ voiceMessagePlaybackTracker(
      VoiceMessagePlaybackTracker voiceMessagePlaybackTracker) {
    onMutation();
    this.voiceMessagePlaybackTracker = voiceMessagePlaybackTracker;
    return this;
  }

  public String mxcUrl() {
    return super.getMxcUrl();
  }

  @Override
  public MessageVoiceItem_ mxcUrl(String mxcUrl) {
    onMutation();
    super.setMxcUrl(mxcUrl);
    return this;
  }

  public int duration() {
    return super.getDuration();
  }

  /**
   * Any int is accepted, including zero and negatives; reset puts it back to 0.
   */
  @Override
  public MessageVoiceItem_ duration(int duration) {
    onMutation();
    super.setDuration(duration);
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return attributes;
  }

  /**
   * Attributes are compared by equals, so a new but equal Attributes object does not trigger a
   * rebind.
   */
  @Override
  public MessageVoiceItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    this.attributes = attributes;
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessageVoiceItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageVoiceItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  /**
   * The visibility toggles and layout override only delegate to the superclass and retype the
   * return value for chaining.
   */
  @Override
  public MessageVoiceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageVoiceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageVoiceItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageVoiceItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageVoiceItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Clears listeners first, then data fields to null, 0 or false, and calls super.reset() last so
   * the superclass finishes with its own defaults. After this the model equals a freshly created
   * one only if the superclass reset also matches.
   */
  @Override
  public MessageVoiceItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMxcUrl(null);
    super.setDuration(0);
    super.setWaveform(null);
    super.setIzLocalFile(false);
    super.setIzDownloaded(false);
    this.contentUploadStateTrackerBinder = null;
    this.contentDownloadStateTrackerBinder = null;
    super.setPlaybackControlButtonClickListener(null);
    this.voiceMessagePlaybackTracker = null;
    this.attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }
}
