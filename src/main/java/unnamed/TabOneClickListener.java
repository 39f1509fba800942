/*
 * Switches a two-tab picker to tab 0: it selects button 0, deselects button 1, animates tab 0 to x
 * 0 and tab 1 one width to the right.
 */
package unnamed;

import android.view.View;

public final class TabOneClickListener implements View.OnClickListener {
    public final PickerHolder owner;

    public TabOneClickListener(PickerHolder sheet) {
        owner = sheet;
    }

    @Override
    public final void onClick(View v) {
        // Exact float compare: a click while tab 0 already sits at 0 does nothing.
        if (!(owner.tab0View.getTranslationX() == 0f)) {
            owner.tabButton0.setSelected(true);
            owner.tabButton1.setSelected(false);
            owner.tab0View.animate().translationX(0f);
            owner.tab1View.animate().translationX(owner.tab1View.getWidth());
        }
    }
}
