package im.vector.app.features.home.room.detail.timeline.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.EpoxyCharSequence;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of a poll: the question, one line per answer and the count of votes. Once the poll is sent,
 * a click on an answer votes for it; once the results show, each answer shows its share of the
 * votes.
 */
public abstract class PollItem extends AbsMessageItem<PollItem.Holder> {
    private EpoxyCharSequence pollQuestion;
    private TimelineEventController.Callback callback;
    private String eventId;
    private boolean pollSent;
    private String totalVotesText;
    private boolean edited;
    public List<? extends PollOptionViewState> optionViewStates;

    public final EpoxyCharSequence getPollQuestion() {
        return this.pollQuestion;
    }

    public final void setPollQuestion(EpoxyCharSequence pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public final TimelineEventController.Callback getCallback() {
        return this.callback;
    }

    public final void setCallback(TimelineEventController.Callback callback) {
        this.callback = callback;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public final boolean getPollSent() {
        return this.pollSent;
    }

    public final void setPollSent(boolean pollSent) {
        this.pollSent = pollSent;
    }

    public final String getTotalVotesText() {
        return this.totalVotesText;
    }

    public final void setTotalVotesText(String totalVotesText) {
        this.totalVotesText = totalVotesText;
    }

    public final boolean getEdited() {
        return this.edited;
    }

    public final void setEdited(boolean edited) {
        this.edited = edited;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        holder.getQuestionTextView().setText(this.pollQuestion != null ? this.pollQuestion.getCharSequence() : null);
        holder.getEditedView().setVisibility(this.edited ? View.VISIBLE : View.GONE);
        holder.getTotalVotesTextView().setText(this.totalVotesText);
        LinearLayout optionsContainer = holder.getOptionsContainer();
        optionsContainer.removeAllViews();
        List<? extends PollOptionViewState> options = this.optionViewStates;
        if (options == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(optionsContainer.getContext());
        for (final PollOptionViewState option : options) {
            View optionView = inflater.inflate(R.layout.item_poll_option, optionsContainer, false);
            TextView nameView = optionView.findViewById(R.id.optionNameTextView);
            TextView votesView = optionView.findViewById(R.id.optionVoteCountTextView);
            ProgressBar progressBar = optionView.findViewById(R.id.optionVoteProgress);
            nameView.setText(option.getOptionAnswer());
            nameView.setSelected(option.isSelected());
            if (option.getShowResults()) {
                votesView.setVisibility(View.VISIBLE);
                votesView.setText(optionView.getResources().getQuantityString(R.plurals.poll_option_vote_count,
                        option.getVoteCount(), option.getVoteCount()));
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) Math.round(option.getVotePercentage() * 100));
            } else {
                votesView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
            // A poll that is still being sent has no event to vote on yet.
            if (this.pollSent && this.callback != null && this.eventId != null) {
                optionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PollItem.this.callback.onPollOptionClicked(PollItem.this.eventId, option.getOptionId());
                    }
                });
            }
            optionsContainer.addView(optionView);
        }
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getOptionsContainer().removeAllViews();
        super.unbind(holder);
    }

    public static final class Holder extends AbsMessageItem.Holder {
        public Holder() {
            super(R.layout.item_timeline_poll_body);
        }

        public final TextView getQuestionTextView() {
            return findView(R.id.questionTextView);
        }

        public final LinearLayout getOptionsContainer() {
            return findView(R.id.optionsContainer);
        }

        public final TextView getTotalVotesTextView() {
            return findView(R.id.optionsVotesStatusTextView);
        }

        public final TextView getEditedView() {
            return findView(R.id.pollEditedView);
        }
    }
}
