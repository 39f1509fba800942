package unnamed;

import com.aldatia.base_app.ui.custom.tablayout.OnTabSelectedListener;
import com.aldatia.base_app.ui.question.number.LengthQuestionView;

/**
 * Unit tabs of a length question (0 centimetres, 1 feet and inches): the picked tab becomes the
 * unit the value is entered in.
 */
public final class UnitTabSelectListener implements OnTabSelectedListener {
    public final LengthQuestionView view;

    public UnitTabSelectListener(LengthQuestionView view) {
        this.view = view;
    }

    @Override
    public final void onTabSelected(int index) {
        this.view.selectUnit(index, true);
    }
}
