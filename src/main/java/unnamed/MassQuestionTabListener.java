/*
 * Forwards tab selections to a MassQuestionView as unit selections.
 */
package unnamed;

import com.aldatia.base_app.ui.custom.tablayout.OnTabSelectedListener;
import com.aldatia.base_app.ui.question.number.MassQuestionView;

public final class MassQuestionTabListener implements OnTabSelectedListener {

    public final MassQuestionView view;

    public MassQuestionTabListener(MassQuestionView view){
        this.view = view;
    }

    @Override
    public final void onTabSelected(int index) {
        String[] labels = MassQuestionView.unitLabels;
        // The tab index is used directly as the unit index.
        this.view.selectUnit(index, true);
    }
}
