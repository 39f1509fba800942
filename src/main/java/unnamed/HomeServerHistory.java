package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The homeserver URLs the user has signed in with, oldest first, kept in the SDK's preferences so
 * that the sign-in screen can offer them again.
 */
public final class HomeServerHistory implements HomeServerHistoryService {
    public static final String PREFS_NAME = "matrix_sdk_home_server_history";
    public static final String KEY_URLS = "known_home_server_urls";

    public final SharedPreferences preferences;

    public HomeServerHistory(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Adds the URL once; a URL already in the history keeps its place.
     */
    @Override
    public synchronized void add(String url) {
        List<String> urls = getItems();
        if (!urls.contains(url)) {
            urls.add(url);
            this.preferences.edit().putString(KEY_URLS, String.join("\n", urls)).apply();
        }
    }

    @Override
    public synchronized List<String> getItems() {
        String stored = this.preferences.getString(KEY_URLS, "");
        return stored.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored.split("\n")));
    }
}
