/*
 * Touch listener that dispatches each event to one of two handlers, chosen by mode.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.DragStartHelper;

import im.vector.app.core.extensions.EditTextKt;

public final class TouchListenerAdapter implements android.view.View.OnTouchListener {
    public final int mode;
    public final Object delegate;

    public TouchListenerAdapter(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 expects a DragStartHelper delegate. Any other mode expects an EditText, which is
        // passed to EditTextKt.b. A delegate that does not match its mode throws
        // ClassCastException on the first touch.
        switch(mode){
            case 0:
                return ((DragStartHelper) delegate).onTouch(view, motionEvent);
            case 1:
            default:
                return EditTextKt.b((EditText) delegate, view, motionEvent);
        }
    }
}
