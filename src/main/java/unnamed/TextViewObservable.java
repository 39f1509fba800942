/*
 * Turns a text view's edits into a stream of CharSequence values. getInitialValue supplies the
 * current text, and subscribeListener attaches a TextChangeDisposable that forwards each later
 * change to the observer. Once disposed, the watcher stops forwarding and removes itself from the
 * view.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class TextViewObservable extends ValueObservable {
    public final TextView textView;

    public TextViewObservable(final EditText textView) {
        this.textView = textView;
    }

    @Override
    public final Object getInitialValue() {
        return textView.getText();
    }

    @Override
    public final void subscribeListener(final StreamObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The observer receives the disposable before the watcher is attached, so it can dispose
        // before any change is forwarded.
        final TextChangeDisposable listener = new TextChangeDisposable(textView, observer);
        observer.onSubscribe(listener);
        textView.addTextChangedListener(listener);
    }

    public static final class TextChangeDisposable extends MainThreadDisposable implements TextWatcher {

        public final TextView view;
        public final StreamObserver<? super CharSequence> observer;

        public TextChangeDisposable(TextView view, StreamObserver<? super CharSequence> observer) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.view = view;
            this.observer = observer;

        }

        @Override
        public final void onDispose() {
            // Removing the watcher stops any further callbacks from the view.
            this.view.removeTextChangedListener(this);
        }

        @Override
        public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            Intrinsics.checkNotNullParameter(s, "s");
            // Changes that arrive after disposal but before the watcher is removed are dropped.
            if (!isDisposed()) {
                observer.onNext(s);
            }
        }

        @Override
        public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            // Only the null check runs here; changes are reported from onTextChanged alone.
            Intrinsics.checkNotNullParameter(s, "s");
        }

        @Override
        public final void afterTextChanged(final Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
        }
    }
}
