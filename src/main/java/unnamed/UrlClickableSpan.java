/*
 * Text span that, when clicked, passes its fixed url to an optional listener.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.View;


public final class UrlClickableSpan extends ClickableSpan {
    public final OnUrlClickListener listener;
    public final String url;

    /**
     * Callback that receives the span's url on each click.
     */
    public interface OnUrlClickListener {
        void onUrlClicked(String url);
    }

    public UrlClickableSpan(String url, OnUrlClickListener listener) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.listener = listener;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        OnUrlClickListener listener = this.listener;
        // With no listener the click is ignored. The url itself was checked for null at
        // construction.
        if (listener != null) {
            listener.onUrlClicked(this.url);
        }
    }
}
