package unnamed;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML helpers for dialog texts.
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    /**
     * Styled text of html, parsed as before API 24 (blocks separated by blank lines). Needs API 24.
     */
    public static Spanned fromHtmlText(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
