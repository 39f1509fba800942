/*
 * Adds chainable setters and matching getters to the poll timeline model, with each setter
 * returning this same instance. Every property setter and listener registration calls onMutation
 * before it changes state. Four optional listeners are stored here and invoked from the bind,
 * unbind and visibility hooks, alongside the superclass handling. equals and hashCode compare
 * every poll property but only whether each listener is present. reset returns everything to null,
 * false or zero before the base reset runs.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.core.epoxy.EpoxyCharSequence;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

import java.util.List;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for showing poll
 */
public class PollItem_ extends PollItem implements GeneratedModel<PollItem.Holder>, PollItemBuilder {
  /**
   * Each of these four listener slots is optional; while a slot is null, its hook only runs the
   * superclass behaviour.
   */
  private OnModelBoundListener<PollItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PollItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PollItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PollItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The question section of the poll
   */
  @Override
  public PollItem_ pollQuestion(EpoxyCharSequence pollQuestion) {
    // onMutation comes before the store so the Epoxy base class can check that the model may still
    // be changed before any field is touched.
    onMutation();
    super.setPollQuestion(pollQuestion);
    return this;
  }

  /**
   * Reads through the superclass getter, so it returns exactly what the setter above stored.
   */
  public EpoxyCharSequence pollQuestion() {
    return super.getPollQuestion();
  }

  @Override
  public PollItem_ callback(TimelineEventController.Callback callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  public TimelineEventController.Callback callback() {
    return super.getCallback();
  }

  @Override
  public PollItem_ eventId(String eventId) {
    onMutation();
    super.setEventId(eventId);
    return this;
  }

  public String eventId() {
    return super.getEventId();
  }

  @Override
  public PollItem_ pollSent(boolean pollSent) {
    onMutation();
    super.setPollSent(pollSent);
    return this;
  }

  public boolean pollSent() {
    return super.getPollSent();
  }

  @Override
  public PollItem_ totalVotesText(String totalVotesText) {
    onMutation();
    super.setTotalVotesText(totalVotesText);
    return this;
  }

  public String totalVotesText() {
    return super.getTotalVotesText();
  }

  @Override
  public PollItem_ edited(boolean edited) {
    onMutation();
    super.setEdited(edited);
    return this;
  }

  public boolean edited() {
    return super.getEdited();
  }

  /**
   * The options of the poll
   */
  @Override
  public PollItem_ optionViewStates(List<? extends PollOptionViewState> optionViewStates) {
    onMutation();
    // optionViewStates and attributes are assigned as fields on this class rather than through
    // superclass setters. The list reference is kept as given, with no copy made here.
    this.optionViewStates = optionViewStates;
    return this;
  }

  public List<? extends PollOptionViewState> optionViewStates() {
    return this.optionViewStates;
  }

  /**
   * Message attributes
   */
  @Override
  public PollItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    this.attributes = attributes;
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return this.attributes;
  }

  @Override
  public PollItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public PollItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public PollItem_ onBind(OnModelBoundListener<PollItem_, Holder> listener) {
    onMutation();
    // Registering a listener also counts as a mutation, because listener presence takes part in
    // equals and hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollItem_ onUnbind(OnModelUnboundListener<PollItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollItem_ onVisibilityChanged(OnModelVisibilityChangedListener<PollItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
    // The field is read once into a local, and the caller's listener runs before the superclass
    // hook.
    OnModelVisibilityChangedListener<PollItem_, Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    OnModelVisibilityStateChangedListener<PollItem_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(Holder object) {
    // Unbinding runs the superclass first and the listener afterwards, which is the reverse of the
    // order in the two visibility hooks.
    super.unbind(object);
    OnModelUnboundListener<PollItem_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public PollItem_ id(long id) {
    // Each id overload only forwards to EpoxyModel and narrows the return type to PollItem_ so
    // that chaining keeps the poll setters available. None of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public PollItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PollItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PollItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PollItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PollItem_ id(@Nullable CharSequence key, long identifier) {
    super.id(key, identifier);
    return this;
  }

  /**
   * The layout set here replaces the default from getDefaultLayout for this model.
   */
  @Override
  public PollItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PollItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PollItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PollItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PollItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // When layout was not called, the shared base timeline event layout is used.
    return com.aldatia.base_app.R.layout.item_timeline_event_base;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The holder starts empty and the parent view is not used.
    return new Holder();
  }

  /**
   * No work is needed before binding; the Holder needs no preparation here.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
  }

  /**
   * Invokes callback right after the view is bound
   */
  @Override
  public void handlePostBind(Holder object, int position) {
    // Runs after the view is bound, so the listener sees a fully bound holder and its adapter
    // position.
    OnModelBoundListener<PollItem_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PollItem_)) {
      return false;
    }
    // Base-class state such as id and layout must match before any poll field is checked.
    if (!super.equals(o)) {
      return false;
    }
    PollItem_ that = (PollItem_) o;
    // For listeners, only whether each slot is null is compared, not which instance it holds. Two
    // models whose onBind slots hold different non-null lambdas are still equal, but a model with
    // one set and one without are not.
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
    // Reference-typed fields are compared null-safely: two nulls are equal, while null against a
    // value is unequal.
    if (getPollQuestion() != null ? !getPollQuestion().equals(that.getPollQuestion()) : that.getPollQuestion() != null) {
      return false;
    }
    if (getCallback() != null ? !getCallback().equals(that.getCallback()) : that.getCallback() != null) {
      return false;
    }
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    if (getPollSent() != that.getPollSent()) {
      return false;
    }
    if (getTotalVotesText() != null ? !getTotalVotesText().equals(that.getTotalVotesText()) : that.getTotalVotesText() != null) {
      return false;
    }
    if (getEdited() != that.getEdited()) {
      return false;
    }
    // The options list uses List.equals, so lists are equal when their elements match one by one
    // in order.
    if (optionViewStates != null ? !optionViewStates.equals(that.optionViewStates) : that.optionViewStates != null) {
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

  @Override
  public int hashCode() {
    // The hash mirrors equals field by field, so equal models give equal hashes. With a base hash
    // h and all four listeners null, the first five lines give 31^4 × h = 923521 × h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPollQuestion() != null ? getPollQuestion().hashCode() : 0);
    result = 31 * result + (getCallback() != null ? getCallback().hashCode() : 0);
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    result = 31 * result + (getPollSent() ? 1 : 0);
    result = 31 * result + (getTotalVotesText() != null ? getTotalVotesText().hashCode() : 0);
    result = 31 * result + (getEdited() ? 1 : 0);
    result = 31 * result + (optionViewStates != null ? optionViewStates.hashCode() : 0);
    result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // leftGuideline is added as its raw int value, and any overflow simply wraps around.
    result = 31 * result + getLeftGuideline();
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text, and the base model's own description is appended
    // after the closing brace.
    return "PollItem_{"
        + "pollQuestion=" + getPollQuestion()
        + ", callback=" + getCallback()
        + ", eventId=" + getEventId()
        + ", pollSent=" + getPollSent()
        + ", totalVotesText=" + getTotalVotesText()
        + ", edited=" + getEdited()
        + ", optionViewStates=" + optionViewStates
        + ", attributes=" + attributes
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + "}"
        + super.toString();
  }

  @Override
  public PollItem_ reset() {
    // Every field goes back to its zero value so that the model can be reused with no leftover
    // poll data or callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPollQuestion(null);
    super.setCallback(null);
    super.setEventId(null);
    super.setPollSent(false);
    super.setTotalVotesText(null);
    super.setEdited(false);
    this.optionViewStates = null;
    this.attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    // The base reset runs last, after this class's own state has been cleared.
    super.reset();
    return this;
  }
}
