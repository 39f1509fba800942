/*
 * Routes clicks to one of three static dial pad fragment handlers, chosen by the position fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import im.vector.app.features.call.dialpad.DialPadFragment;

public final class DialPadClickListener implements View.OnClickListener
{
    public final int position;

    public final DialPadFragment fragment;

    public DialPadClickListener(DialPadFragment fragment, int position)
    {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Position 0 picks the first handler and 1 the second; every other value, including
        // negatives, goes to the third.
        switch (position) {
            case 0:
                DialPadFragment.handleFirstClick(fragment, view);
                break;
            case 1:
                DialPadFragment.handleSecondClick(fragment, view);
                break;
            default:
                DialPadFragment.handleOtherClick(fragment, view);
                break;
        }
    }
}
