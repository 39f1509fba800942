/*
 * Routes editor actions to one of two handlers selected by kind. Kind 0 goes to EditTextKt with
 * the target cast to EditText; every other kind goes to RoomDetailFragment with the target cast to
 * that fragment.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import im.vector.app.core.extensions.EditTextKt;
import im.vector.app.features.home.room.detail.RoomDetailFragment;

public final class EditorActionDelegate implements TextView.OnEditorActionListener {

    public final int kind;
    /**
     * Its runtime type must match kind, or onEditorAction throws ClassCastException.
     */
    public final Object target;

    public EditorActionDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return EditTextKt.handleEditorAction((EditText) target, textView, i, keyEvent);
            default:
                return RoomDetailFragment.handleEditorAction((RoomDetailFragment) target, textView, i, keyEvent);
        }
    }

}
