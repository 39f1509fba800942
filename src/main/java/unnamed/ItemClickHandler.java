package unnamed;

import android.view.View;

import com.aldatia.base_app.ui.question.FreeFormTextFragment;

/**
 * A tap on a row of the autocomplete list hands the row's option to the adapter's listener.
 */
public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Branch of the merged listener; the options adapter uses 1.
     */
    public final int kind;
    public final FreeFormTextFragment.OptionsAdapter adapter;
    public final String option;

    public ItemClickHandler(int kind, FreeFormTextFragment.OptionsAdapter adapter, String option) {
        this.kind = kind;
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener instanceof OptionSelectedCallback) {
            ((OptionSelectedCallback) adapter.listener).onOptionSelected(option);
        }
    }
}
