package unnamed;

import com.aldatia.base_app.ui.question.FreeFormTextFragment;

/**
 * The listener of the full screen free text editor's autocomplete list: a tapped row
 * (ClickListener2 kind 1) puts its option into this fragment's input.
 */
public final class OptionSelectedCallback implements FreeFormTextFragment.OptionsAdapter.OptionClickListener {
    /**
     * Branch of the merged callback; the free text fragment uses 5.
     */
    public final int kind;
    public final FreeFormTextFragment fragment;

    public OptionSelectedCallback(FreeFormTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
