/*
 * Part of the stand-in for the study server (see StandInServer): what the app uploads and reads back, written from
 * the app's callers: survey and web responses (DataUploader, multipart "payload"), stream data and files
 * (DataUploader, multipart "data" on api/study/user/upload/), the response history, edit and delete of a survey
 * session (ResponseHistoryDownloader, AldatiaSurvey, ConfirmDeleteListener) and the audit's participant history
 * (RepoService). Everything is kept in memory per user.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class StudyUploads {

    /** One part of a multipart body: its field name, file name (null for a plain field) and bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final StudyStudies studies;
    /** Survey and web sessions' responses by user id, then by session uuid, in arrival order. */
    private final Map<Integer, Map<String, JsonObject>> responses = new ConcurrentHashMap<>();
    /** Uploaded data files by user id, then by file name. */
    private final Map<Integer, Map<String, byte[]>> files = new ConcurrentHashMap<>();
    /** Participant history messages by user id. */
    private final Map<Integer, List<String>> history = new ConcurrentHashMap<>();
    private final AtomicLong nextResponseId = new AtomicLong(1);

    StudyUploads(StudyStudies studies) {
        this.studies = studies;
    }

    void register(HttpServer http) {
        http.createContext("/api/study/survey/session/responses/", this::sessionResponses);
        http.createContext("/api/study/web/session/responses/", this::sessionResponses);
        http.createContext("/api/study/user/upload/", this::upload);
        http.createContext("/api/study/survey/session/history/", this::sessionHistory);
        http.createContext("/api/study/survey/session/response/update/", this::responseUpdate);
        http.createContext("/api/study/survey/session/delete/", this::sessionDelete);
        http.createContext("/api/study/participant_history/", this::participantHistory);
    }

    private Map<String, JsonObject> responsesMap(StudyServer.User user) {
        return responses.computeIfAbsent(user.id, id -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    List<JsonObject> responsesOf(StudyServer.User user) {
        Map<String, JsonObject> map = responsesMap(user);
        synchronized (map) {
            return new ArrayList<>(map.values());
        }
    }

    JsonObject responseOf(StudyServer.User user, String uuid) {
        return responsesMap(user).get(uuid);
    }

    /** The stored session responses of a user, as uploaded (with the id the server gave each). */
    public List<JsonObject> responsesOf(String username) {
        StudyServer.User user = studies.server.findByUsername(username);
        return user == null ? List.of() : responsesOf(user);
    }

    /** The names of the data files a user uploaded. */
    public List<String> filesOf(String username) {
        StudyServer.User user = studies.server.findByUsername(username);
        return user == null ? List.of() : new ArrayList<>(files.getOrDefault(user.id, Map.of()).keySet());
    }

    /** The participant history messages that reached the server for a user. */
    public List<String> historyOf(String username) {
        StudyServer.User user = studies.server.findByUsername(username);
        return user == null ? List.of() : new ArrayList<>(history.getOrDefault(user.id, List.of()));
    }

    /** Stores each session of a {"sessions_responses": [...]} payload under its uuid; returns the uuids. */
    private JsonArray store(StudyServer.User user, String payload) {
        JsonArray stored = new JsonArray();
        for (JsonElement element : JsonParser.parseString(payload).getAsJsonObject().getAsJsonArray("sessions_responses")) {
            JsonObject session = element.getAsJsonObject();
            String uuid = session.get("uuid").getAsString();
            JsonObject known = responseOf(user, uuid);
            session.addProperty("id", known != null ? known.get("id").getAsLong() : nextResponseId.getAndIncrement());
            responsesMap(user).put(uuid, session);
            stored.add(uuid);
        }
        return stored;
    }

    /** POST api/study/{survey,web}/session/responses/: multipart with "payload"; answers the stored uuids. */
    private void sessionResponses(HttpExchange exchange) throws IOException {
        StudyServer.User user = studies.user(exchange);
        if (user == null) {
            return;
        }
        Part payload = null;
        for (Part part : multipart(exchange)) {
            if (part.name.equals("payload")) {
                payload = part;
            }
        }
        if (payload == null) {
            StudyStudies.error(exchange, 400, 400, "No payload.");
            return;
        }
        JsonObject body = new JsonObject();
        body.add("sessions_completed", store(user, new String(payload.bytes, StandardCharsets.UTF_8)));
        Http.json(exchange, 200, body);
    }

    /** POST api/study/user/upload/: multipart with the file in "data". */
    private void upload(HttpExchange exchange) throws IOException {
        StudyServer.User user = studies.user(exchange);
        if (user == null) {
            return;
        }
        int stored = 0;
        for (Part part : multipart(exchange)) {
            if (part.name.equals("data") && part.fileName != null) {
                files.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put(part.fileName, part.bytes);
                stored++;
            }
        }
        if (stored == 0) {
            StudyStudies.error(exchange, 400, 400, "No data file.");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("files", stored);
        Http.json(exchange, 200, body);
    }

    /** GET api/study/survey/session/history/ (study_id, survey_ids): {"sessions": [...]} of those surveys. */
    private void sessionHistory(HttpExchange exchange) throws IOException {
        StudyServer.User user = studies.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, String> query = Http.query(exchange);
        String studyId = query.getOrDefault("study_id", "");
        List<String> surveyIds = Arrays.asList(query.getOrDefault("survey_ids", "").split(","));
        JsonArray sessions = new JsonArray();
        for (JsonObject session : responsesOf(user)) {
            if (session.get("study_id").getAsString().equals(studyId)
                    && surveyIds.contains(session.get("activity_id").getAsString())) {
                sessions.add(session);
            }
        }
        JsonObject body = new JsonObject();
        body.add("sessions", sessions);
        Http.json(exchange, 200, body);
    }

    /** POST api/study/survey/session/response/update/ (payload): replaces stored sessions by uuid. */
    private void responseUpdate(HttpExchange exchange) throws IOException {
        StudyServer.User user = studies.user(exchange);
        if (user == null) {
            return;
        }
        String payload = Http.form(exchange).get("payload");
        if (payload == null) {
            StudyStudies.error(exchange, 400, 400, "No payload.");
            return;
        }
        for (JsonElement element : JsonParser.parseString(payload).getAsJsonObject().getAsJsonArray("sessions_responses")) {
            if (responseOf(user, element.getAsJsonObject().get("uuid").getAsString()) == null) {
                StudyStudies.error(exchange, 404, 404, "No such session.");
                return;
            }
        }
        JsonObject body = new JsonObject();
        body.add("sessions_updated", store(user, payload));
        Http.json(exchange, 200, body);
    }

    /** POST api/study/survey/session/delete/ (session_uuid): removes the stored session. */
    private void sessionDelete(HttpExchange exchange) throws IOException {
        StudyServer.User user = studies.user(exchange);
        if (user == null) {
            return;
        }
        String uuid = Http.form(exchange).getOrDefault("session_uuid", "");
        if (responsesMap(user).remove(uuid) == null) {
            StudyStudies.error(exchange, 404, 404, "No such session.");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("session_uuid", uuid);
        Http.json(exchange, 200, body);
    }

    /** POST api/study/participant_history/ (messages "[a, b]", version_code, user_id, tag): stores the messages. */
    private void participantHistory(HttpExchange exchange) throws IOException {
        StudyServer.User user = studies.user(exchange);
        if (user == null) {
            return;
        }
        String messages = Http.form(exchange).getOrDefault("messages", "");
        if (!messages.startsWith("[") || !messages.endsWith("]")) {
            StudyStudies.error(exchange, 400, 400, "messages is not a list.");
            return;
        }
        history.computeIfAbsent(user.id, id -> Collections.synchronizedList(new ArrayList<>()))
                .add(messages.substring(1, messages.length() - 1));
        Http.json(exchange, 200, new JsonObject());
    }

    /** The parts of a multipart/form-data body. */
    static List<Part> multipart(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = Http.body(exchange);
        List<Part> parts = new ArrayList<>();
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            if (name != null) {
                parts.add(new Part(name, attribute(headers, "filename"),
                        Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
            }
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
