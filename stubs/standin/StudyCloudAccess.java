/*
 * Part of the stand-in for the study server (see StandInServer): access to the study's cloud data sources, written
 * from the app's callers: the grant page the data sources tab's WebView POSTs username and api_key to
 * (api/study/user/cds/access/request/, watched by CloudBasedPermissionWebClient for "cds_access_granted/" and
 * "cds_access_denied/"), the revoke request and the status CloudDataSourceRemoteImp reads. The page's Allow and Deny
 * links stand for the data source provider's consent screen (api/study/user/cds/access/grant/, the stand-in's own).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StudyCloudAccess {

    final StudyStudies studies;
    /** The cloud data source ids each user (by id) has granted. */
    private final Map<Integer, Set<Integer>> granted = new ConcurrentHashMap<>();
    /** Open consent pages: token to {user id, data source id}. */
    private final Map<String, int[]> pending = new ConcurrentHashMap<>();

    StudyCloudAccess(StudyStudies studies) {
        this.studies = studies;
    }

    void register(HttpServer http) {
        http.createContext("/api/study/user/cds/access/status/", this::status);
        http.createContext("/api/study/user/cds/access/revoke/", this::revoke);
        http.createContext("/api/study/user/cds/access/request/", this::request);
        http.createContext("/api/study/user/cds/access/grant/", this::grant);
        http.createContext("/cds_access_granted/", this::done);
        http.createContext("/cds_access_denied/", this::done);
    }

    private Set<Integer> grantedOf(StudyServer.User user) {
        return granted.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
    }

    /** Whether the data source id is one of the study's cloud data sources. */
    private boolean isCloudSource(String id) {
        for (JsonElement element : studies.study().getAsJsonArray("streams")) {
            JsonObject stream = element.getAsJsonObject();
            if (stream.has("is_cloud") && stream.get("is_cloud").getAsBoolean()
                    && stream.get("data_source_id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** GET status/ (data_sources "3,5"): {"data_sources": [{"id", "status"}]}. */
    private void status(HttpExchange exchange) throws IOException {
        StudyServer.User user = studies.user(exchange);
        if (user == null) {
            return;
        }
        JsonArray sources = new JsonArray();
        for (String id : Http.query(exchange).getOrDefault("data_sources", "").split(",")) {
            if (isCloudSource(id)) {
                JsonObject source = new JsonObject();
                source.addProperty("id", Integer.parseInt(id));
                source.addProperty("status", grantedOf(user).contains(Integer.parseInt(id)));
                sources.add(source);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data_sources", sources);
        Http.json(exchange, 200, body);
    }

    /** GET revoke/ (data_source): withdraws the access. */
    private void revoke(HttpExchange exchange) throws IOException {
        StudyServer.User user = studies.user(exchange);
        if (user == null) {
            return;
        }
        String id = Http.query(exchange).getOrDefault("data_source", "");
        if (!isCloudSource(id)) {
            StudyStudies.error(exchange, 404, 404, "No cloud data source with this id.");
            return;
        }
        grantedOf(user).remove(Integer.parseInt(id));
        JsonObject body = new JsonObject();
        body.addProperty("data_source", Integer.parseInt(id));
        body.addProperty("status", false);
        Http.json(exchange, 200, body);
    }

    /** POST request/ (data_source, username, api_key as a form): the consent page. */
    private void request(HttpExchange exchange) throws IOException {
        Map<String, String> form = Http.form(exchange);
        StudyServer.User user = studies.server.findByUsername(form.getOrDefault("username", ""));
        String id = form.getOrDefault("data_source", "");
        if (user == null || !user.apiKey.equals(form.get("api_key"))) {
            page(exchange, 401, "<p>Sign in to the study app first.</p>");
            return;
        }
        if (!isCloudSource(id)) {
            page(exchange, 404, "<p>No cloud data source with this id.</p>");
            return;
        }
        String token = StudyServer.token();
        pending.put(token, new int[]{user.id, Integer.parseInt(id)});
        String grant = "/api/study/user/cds/access/grant/?token=" + token;
        page(exchange, 200, "<p>The study asks to read your data source " + id + ".</p>"
                + "<a id=\"allow\" href=\"" + grant + "&amp;allow=1\">Allow</a> "
                + "<a id=\"deny\" href=\"" + grant + "&amp;allow=0\">Deny</a>");
    }

    /** GET grant/ (token, allow): the consent screen's answer; redirects to the page the app watches for. */
    private void grant(HttpExchange exchange) throws IOException {
        Map<String, String> query = Http.query(exchange);
        int[] request = pending.remove(query.getOrDefault("token", ""));
        if (request == null) {
            page(exchange, 404, "<p>This consent page has expired.</p>");
            return;
        }
        boolean allow = "1".equals(query.get("allow"));
        if (allow) {
            granted.computeIfAbsent(request[0], id -> ConcurrentHashMap.newKeySet()).add(request[1]);
        }
        exchange.getResponseHeaders().set("Location", allow ? "/cds_access_granted/" : "/cds_access_denied/");
        Http.send(exchange, 302, "text/html", new byte[0]);
    }

    private void done(HttpExchange exchange) throws IOException {
        page(exchange, 200, "<p>You can go back to the app.</p>");
    }

    private static void page(HttpExchange exchange, int status, String body) throws IOException {
        Http.send(exchange, status, "text/html", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
