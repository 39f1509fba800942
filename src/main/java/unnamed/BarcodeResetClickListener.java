/*
 * Resets a barcode question when its button is clicked: the stored answer is cleared, and the scan
 * button, delete button, result text and icon return to their unscanned look.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.BarcodeQuestion;
import com.aldatia.base_app.ui.question.BarcodeQuestionView;

public final class BarcodeResetClickListener implements View.OnClickListener {
    public final BarcodeQuestion question;
    public final BarcodeQuestionView view;

    public BarcodeResetClickListener(BarcodeQuestion barcodeQuestion, BarcodeQuestionView view) {
        this.question = barcodeQuestion;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BarcodeQuestion question = this.question;
        BarcodeQuestionView questionView = this.view;
        question.clearAnswer();
        questionView.scanButton.setText(R.string.survey_video_capture_barcode);
        // The hidden views take no layout space.
        questionView.deleteButton.setVisibility(View.GONE);
        questionView.scanResultText.setVisibility(View.GONE);
        questionView.scanResultText.setText("");
        questionView.barcodeIcon.setImageResource(R.drawable.ic_barcode);
        ((FrameLayout.LayoutParams) questionView.barcodeIcon.getLayoutParams()).topMargin = 0;
        questionView.barcodeIcon.requestLayout();
    }
}
