package unnamed;

import android.view.View;

import com.aldatia.base_app.ui.question.SingleChoiceRadioQuestionView;

/**
 * A tap on the image of an image choice selects the choice, like a tap on its row.
 */
public final class SingleChoiceRadioClickListener implements View.OnClickListener {
    public final SingleChoiceRadioQuestionView radioView;

    public SingleChoiceRadioClickListener(SingleChoiceRadioQuestionView radioView) {
        this.radioView = radioView;
    }

    @Override
    public final void onClick(View view) {
        radioView.performClick();
    }
}
