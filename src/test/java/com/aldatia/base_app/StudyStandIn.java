package com.aldatia.base_app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.UserManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.StandInServer;

/**
 * Setup shared by the job tests that reach the stand-in servers (stubs/standin): started in-process on a
 * free port with pref_host pointing at it, the device online, nobody signed in; plus the stand-in's own
 * paths the tests call as a participant or researcher would.
 */
public final class StudyStandIn {

    private StudyStandIn() {
    }

    /** Starts the stand-in and points the app at it; {@link #stop} after the test. */
    public static StandInServer start() throws IOException {
        StandInServer server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_host", server.baseUrl()).commit();
        UserManager.Companion.getInstance().setUserInfo(new UserInfoResponse());
        online(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Stops the stand-in; nobody is signed in. */
    public static void stop(StandInServer server) {
        server.stop();
        UserManager.Companion.getInstance().setUserInfo(new UserInfoResponse());
    }

    /** The active network has internet, as the screens check before a request. */
    public static void online(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /** A user signed up on the stand-in's sign-up path (api/study/user/create/), as the app sends it. */
    public static JSONObject signUp(StandInServer server, String email, String password) throws Exception {
        return new JSONObject(request(server, "POST", "api/study/user/create/", null, "username="
                + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8)
                + "&first_name=Ana&last_name=Lopez"));
    }

    /** A user signed up on the stand-in and signed in on the app, as after the sign-in screen. */
    public static JSONObject signedIn(StandInServer server, String email, String password) throws Exception {
        JSONObject user = signUp(server, email, password);
        UserManager.Companion.getInstance().saveUserInfo(new Gson().fromJson(user.toString(), UserInfoResponse.class));
        return user;
    }

    /** The user's info as the stand-in answers HTTP Basic sign-in, or null when it refuses the password. */
    public static JSONObject signIn(StandInServer server, String email, String password) throws Exception {
        String basic = "Basic " + Base64.getEncoder().encodeToString((email + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        String body = request(server, "GET", "api/study/user/info/", basic, null);
        return body == null ? null : new JSONObject(body);
    }

    /** The user's info as the stand-in holds it (ApiKey sign-in). */
    public static JSONObject userInfo(StandInServer server, JSONObject user) throws Exception {
        return new JSONObject(request(server, "GET", "api/study/user/info/",
                "ApiKey " + user.getString("username") + ":" + user.getString("api_key"), null));
    }

    /** The answer's body, or null for an error status. */
    public static String request(StandInServer server, String method, String path, String authorization, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("authorization", authorization);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() >= 400) {
            return null;
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
