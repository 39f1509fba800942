/*
 * Exposes a TextView's editor actions as an Observable. Each subscription installs an
 * EditorActionListener that wraps the action in an EditorActionEvent. The event is emitted, and
 * the action reported as consumed, only when the handled predicate returns true. Disposing
 * detaches the listener from the view.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class TextViewEditorActionObservable extends Observable<EditorActionEvent> {
    public final TextView view;
    public final Function1<EditorActionEvent, Boolean> handled;

    @Override
    public final void subscribeActual(Observer3<? super EditorActionEvent> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // When checkMainThread returns false, the observer gets no onSubscribe and no listener is
        // installed.
        if (!ChannelDefaultsReader.checkMainThread(observer)) {
            return;
        }

        EditorActionListener listener = new EditorActionListener(view, observer, handled);
        // onSubscribe runs before the listener is attached, so the observer already holds the
        // disposable before any event can reach it.
        observer.onSubscribe(listener);
        // A TextView keeps a single editor action listener, so a newer subscription replaces an
        // older one's listener.
        view.setOnEditorActionListener(listener);
    }

    public TextViewEditorActionObservable(TextInputEditText view, Function1 handled) {
        this.view = view;
        this.handled = handled;
    }

    public static final class EditorActionListener extends MainThreadDisposable implements TextView.OnEditorActionListener {
        public final TextView view;
        public final Observer3<? super EditorActionEvent> observer;
        public final Function1<EditorActionEvent, Boolean> handled;

        @Override
        public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            EditorActionEvent viewActionEvent = new EditorActionEvent(view, actionId, event);
            try {
                // Once disposed, the predicate is not called and false is returned, which leaves
                // the action to the view's normal handling.
                if (!isDisposed() && handled.invoke(viewActionEvent).booleanValue()) {
                    observer.onNext(viewActionEvent);
                    return true;
                }
            } catch (Exception e) {
                // An exception from the predicate or from onNext goes to onError, then disposal
                // detaches the listener and false is returned.
                observer.onError(e);
                dispose();
            }
            return false;
        }

        public EditorActionListener(TextView view, Observer3<? super EditorActionEvent> observer, Function1<? super EditorActionEvent, Boolean> handled) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(observer, "observer");
            Intrinsics.checkNotNullParameter(handled, "handled");
            this.view = view;
            this.observer = observer;
            this.handled = (Function1<EditorActionEvent, Boolean>) handled;
        }

        @Override
        public final void onDispose() {
            view.setOnEditorActionListener(null);
        }
    }
}
