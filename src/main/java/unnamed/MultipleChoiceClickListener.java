package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.aldatia.base_app.ui.question.MultipleChoiceControllerLayout;
import com.aldatia.base_app.ui.question.MultipleChoiceItem;

/**
 * A tap on a choice of a multiple choice question (checkbox row or button) toggles it; the item
 * writes the change to the question. The choices around it are then refreshed, so the limit on
 * the number of choices and an exclusive answer take effect.
 */
public final class MultipleChoiceClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MultipleChoiceItem item = (MultipleChoiceItem) view;
        item.setSelected(!item.isSelected());
        ViewParent parent = view.getParent();
        if (parent instanceof MultipleChoiceControllerLayout) {
            ((MultipleChoiceControllerLayout) parent).refresh();
        }
    }
}
