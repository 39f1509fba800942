/*
 * Click listener that marks its owner as clicked and then calls the owner's toggle.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleOwner owner;

    public ToggleClickListener(ToggleOwner owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is set first so that onToggle sees it.
        this.owner.clicked = true;
        this.owner.onToggle();
    }
}
