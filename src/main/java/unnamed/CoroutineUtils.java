package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.BuildConfig;

import java.util.TreeMap;

import io.sentry.DateUtils;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.channels.AbstractChannelKt;
import kotlinx.coroutines.internal.AtomicKt;
import kotlinx.coroutines.internal.Symbol;

import kotlin.ResultKt;

/**
 * Helpers that R8 merged into one class: kotlinx-coroutines channel markers and result
 * recovery, Sentry's time conversion, and the app's server URLs. An instance creates the empty
 * sorted map for a SortedMap the JSON reader has to fill.
 */
public final class CoroutineUtils implements ValueProvider<Object> {
    /**
     * Host saved by the login screen's app config code ("h <host>"); removed to go back to the
     * build's servers.
     */
    public static final String PREF_HOST = "pref_host";

    /**
     * Value of a conflated channel's buffer while it holds no element.
     */
    public static final Symbol UNDEFINED = AbstractChannelKt.EMPTY;

    /**
     * Result of offering an element that the channel took.
     */
    public static final Symbol OFFER_SUCCESS = AbstractChannelKt.OFFER_SUCCESS;

    /**
     * Result of polling an empty channel that is still open.
     */
    public static final Symbol NULL_VALUE = AbstractChannelKt.POLL_FAILED;

    /**
     * Value of an atomic operation's consensus until a proposal has been stored.
     */
    public static final Symbol UNDECIDED = (Symbol) AtomicKt.NO_DECISION;

    @Override
    public final Object get() {
        return new TreeMap<Object, Object>();
    }

    /**
     * The server the app talks to, ending with '/'. A host saved under pref_host is used for both
     * the API and the file server. Without one, the build's file upload server is used when
     * useFileServer is true and the API server otherwise.
     */
    public static String getServerUrl(boolean useFileServer) {
        Context context = Layouts.appContext;
        if (context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            String host = preferences.getString(PREF_HOST, null);
            if (!TextUtils.isEmpty(host)) {
                return host;
            }
        }
        return useFileServer ? BuildConfig.FILE_UPLOAD_BASE_URL : BuildConfig.API_BASE_URL;
    }

    public static String getHomePage(boolean useFileServer) {
        return getServerUrl(useFileServer);
    }

    public static String getBaseUrl(boolean useFileServer) {
        return getServerUrl(useFileServer);
    }

    public static String baseUrl(boolean useFileServer) {
        return getServerUrl(useFileServer);
    }

    public static String defaultHomeServerUrl(boolean useFileServer) {
        return getServerUrl(useFileServer);
    }

    /**
     * URL of a survey's content file (the JSON with its "sub_surveys") on the API server. The
     * server picks the file by the survey's activity id; the app keeps it under the last segment
     * of the survey's content_url.
     */
    public static String getSurveyContentPath(int surveyId) {
        return getServerUrl(false) + "api/study/survey/content/?activity_id=" + surveyId;
    }

    /**
     * A response file path such as "resp_files/<user>/image/a.jpg" on the file server. Absolute
     * http(s) URLs are returned unchanged.
     */
    public static String resolveUrl(String path) {
        if (path.startsWith("http")) {
            return path;
        }
        return getServerUrl(true) + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Sentry timestamps: nanoseconds to seconds.
     */
    public static double toSeconds(long nanos) {
        return DateUtils.nanosToSeconds(nanos);
    }

    public static double asDouble(long nanos) {
        return DateUtils.nanosToSeconds(nanos);
    }

    /**
     * The Result value for a coroutine's final state: a failure for an exceptional completion,
     * otherwise the state itself.
     */
    public static Object recoverResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    /**
     * Blocks the calling thread for the given number of milliseconds. An interrupt ends the wait
     * early and stays set on the thread.
     */
    public static void waitFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
