/*
 * Part of the stand-in for the study server (see StandInServer): the study side a participant reads, written from
 * the app's callers: registration by code (ApiService.getRegisterInfo, createRegistration, quitStudy), the user's
 * studies the task manager loads (TaskManager.STUDIES_PATH), survey content and media (AldatiaSurvey,
 * DownloadFileServiceImp), autocomplete options, the notification context and the web activities' pages. The study
 * comes from the data file (StandInServer.DATA_FILE); registrations are kept in memory.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StudyStudies {

    /** A user's registration in the study: when it started and ends. */
    static final class Registration {
        final int studyId;
        final long startMs;
        final long endMs;

        Registration(int studyId, long startMs, long endMs) {
            this.studyId = studyId;
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }

    private static final long DAY_MS = 86_400_000L;

    final StudyServer server;
    /** Registrations by user id, then by study id. */
    final Map<Integer, Map<Integer, Registration>> registrations = new ConcurrentHashMap<>();
    public final StudyUploads uploads = new StudyUploads(this);
    public final StudyCloudAccess cloudAccess = new StudyCloudAccess(this);

    StudyStudies(StudyServer server) {
        this.server = server;
    }

    JsonObject data() {
        return server.server.data;
    }

    /** The study of the data file ("studies" holds one). */
    JsonObject study() {
        return data().getAsJsonArray("studies").get(0).getAsJsonObject();
    }

    int studyId() {
        return study().get("id").getAsInt();
    }

    void register(HttpServer http) {
        http.createContext("/api/study/registration/info/", this::registrationInfo);
        http.createContext("/api/study/registration/create/", this::registrationCreate);
        http.createContext("/api/study/registration/quit/", this::registrationQuit);
        http.createContext("/api/study/user/studies/", this::userStudies);
        http.createContext("/api/study/survey/content/", this::surveyContent);
        http.createContext("/api/study/survey/autocomplete_options/", this::autocompleteOptions);
        http.createContext("/api/study/notification/context/", this::notificationContext);
        http.createContext("/media/", this::media);
        for (String page : data().getAsJsonObject("web_pages").keySet()) {
            http.createContext("/" + page, this::webPage);
        }
        uploads.register(http);
        cloudAccess.register(http);
    }

    /** The user of the request's ApiKey header; answers 401 and returns null when there is none. */
    StudyServer.User user(HttpExchange exchange) throws IOException {
        StudyServer.User user = server.authenticate(exchange);
        if (user == null) {
            error(exchange, 401, 401, "Authentication credentials were not provided.");
        }
        return user;
    }

    static void error(HttpExchange exchange, int status, int error, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_code", error);
        body.addProperty("error_message", message);
        Http.json(exchange, status, body);
    }

    /**
     * The study the code opens, or null. The code is what the participant typed on the join screen, or the study's own
     * id, which the app sends to register (RegisterStudyViewModel: the id the code's lookup answered; sign-up: the
     * build's study).
     */
    JsonObject studyByCode(String code) {
        JsonElement studyId = data().getAsJsonObject("registration_codes").get(code);
        return studyId != null && studyId.getAsInt() == studyId() || String.valueOf(studyId()).equals(code) ? study() : null;
    }

    Map<Integer, Registration> registrationsOf(StudyServer.User user) {
        return registrations.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>());
    }

    /** The study ids the user is registered in. */
    public List<Integer> studyIdsOf(String username) {
        StudyServer.User user = server.findByUsername(username);
        return user == null ? List.of() : new ArrayList<>(registrationsOf(user).keySet());
    }

    /** GET api/study/registration/info/?study_id=<code>: the study as JoinStudyResponse reads it. */
    private void registrationInfo(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        JsonObject study = studyByCode(Http.query(exchange).getOrDefault("study_id", ""));
        if (study == null) {
            error(exchange, 404, 404, "No study has this registration code.");
            return;
        }
        if (registrationsOf(user).containsKey(studyId())) {
            error(exchange, 400, 5502, "Already registered in this study.");
            return;
        }
        JsonObject info = study.deepCopy();
        long now = System.currentTimeMillis();
        info.addProperty("start_time_ms", now);
        info.addProperty("end_time_ms", now + study.get("participation_duration").getAsLong() * DAY_MS);
        Http.json(exchange, 200, info);
    }

    /** POST api/study/registration/create/ (reg_code): registers the user in the study. */
    private void registrationCreate(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        JsonObject study = studyByCode(Http.form(exchange).getOrDefault("reg_code", ""));
        if (study == null) {
            error(exchange, 404, 2002, "No study has this registration code.");
            return;
        }
        if (registrationsOf(user).containsKey(studyId())) {
            error(exchange, 400, 2001, "Already registered in this study.");
            return;
        }
        long now = System.currentTimeMillis();
        registrationsOf(user).put(studyId(), new Registration(studyId(), now,
                now + study.get("participation_duration").getAsLong() * DAY_MS));
        JsonObject body = new JsonObject();
        body.addProperty("study_id", studyId());
        Http.json(exchange, 200, body);
    }

    /** POST api/study/registration/quit/ (study_id): ends the user's registration. */
    private void registrationQuit(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        String studyId = Http.form(exchange).getOrDefault("study_id", "");
        Registration removed = studyId.matches("\\d+") ? registrationsOf(user).remove(Integer.parseInt(studyId)) : null;
        if (removed == null) {
            error(exchange, 404, 404, "Not registered in this study.");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("study_id", removed.studyId);
        Http.json(exchange, 200, body);
    }

    /**
     * GET api/study/user/studies/: {"studies": [registration]} as StudyCacheImp.getStudies reads them, each study
     * with its activities and the sessions of the user's registration that are not answered yet.
     */
    private void userStudies(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        JsonArray studies = new JsonArray();
        for (Registration registration : registrationsOf(user).values()) {
            JsonObject study = study().deepCopy();
            for (JsonElement element : study.getAsJsonArray("activities")) {
                addSessions(user, registration, element.getAsJsonObject());
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("status_id", 1);
            entry.addProperty("start_time_ms", registration.startMs);
            entry.addProperty("end_time_ms", registration.endMs);
            entry.add("study", study);
            studies.add(entry);
        }
        JsonObject body = new JsonObject();
        body.add("studies", studies);
        Http.json(exchange, 200, body);
    }

    /** One session per time triggering logic, from the registration's start, unless its response has arrived. */
    private void addSessions(StudyServer.User user, Registration registration, JsonObject activity) {
        JsonArray sessions = new JsonArray();
        boolean timeUse = "time_use".equals(activity.get("type").getAsString());
        for (JsonElement element : activity.getAsJsonArray("triggering_logics")) {
            JsonObject logic = element.getAsJsonObject();
            if (!"time".equals(logic.get("type").getAsString())) {
                continue;
            }
            // A diary's session is today's day of the registration; other activities have one from its start.
            long start = timeUse ? registration.startMs + (System.currentTimeMillis() - registration.startMs) / DAY_MS * DAY_MS
                    : registration.startMs;
            String uuid = UUID.nameUUIDFromBytes((user.id + ":" + activity.get("id") + ":" + logic.get("id") + ":"
                    + start).getBytes(StandardCharsets.UTF_8)).toString();
            if (uploads.responseOf(user, uuid) != null) {
                continue;
            }
            JsonObject session = new JsonObject();
            session.addProperty("uuid", uuid);
            session.addProperty("tl_id", logic.get("id").getAsInt());
            session.addProperty("tl_type_id", 2);
            if (timeUse) {
                session.addProperty("start_time_ms", start);
                session.addProperty("end_time_ms", start + activity.get("duration_ms").getAsLong());
            } else {
                session.addProperty("s_time_ms", start);
            }
            sessions.add(session);
        }
        activity.add("sessions", sessions);
    }

    /** GET api/study/survey/content/?activity_id=: the survey's content from the data file (the app sends no key). */
    private void surveyContent(HttpExchange exchange) throws IOException {
        JsonElement content = data().getAsJsonObject("survey_contents").get(Http.query(exchange).getOrDefault("activity_id", ""));
        if (content == null) {
            error(exchange, 404, 404, "No survey with this activity id.");
            return;
        }
        Http.json(exchange, 200, content);
    }

    /**
     * GET api/study/survey/autocomplete_options/ (study_id, activity_id, only_from_past_resps): the user's past
     * free-text answers of the activity, by question id.
     */
    private void autocompleteOptions(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        String activityId = Http.query(exchange).getOrDefault("activity_id", "");
        JsonObject options = new JsonObject();
        for (JsonObject session : uploads.responsesOf(user)) {
            if (!session.get("activity_id").getAsString().equals(activityId)) {
                continue;
            }
            for (JsonElement response : session.getAsJsonArray("responses")) {
                JsonObject question = response.getAsJsonObject();
                JsonArray answers = question.getAsJsonArray("resp");
                if (answers == null) {
                    continue;
                }
                for (JsonElement answer : answers) {
                    JsonElement text = answer.isJsonObject() ? answer.getAsJsonObject().get("answer_content") : null;
                    if (text == null || !text.isJsonPrimitive() || !text.getAsJsonPrimitive().isString()) {
                        continue;
                    }
                    String key = question.get("q_id").getAsString();
                    if (!options.has(key)) {
                        options.add(key, new JsonArray());
                    }
                    if (!options.getAsJsonArray(key).contains(text)) {
                        options.getAsJsonArray(key).add(text);
                    }
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("autocomplete_options", options);
        Http.json(exchange, 200, body);
    }

    /**
     * GET api/study/notification/context/ (study_id, user_id): what the notification templates' placeholders are
     * filled from, as NotificationContextResponse reads it; the question placeholders are the user's latest
     * answers per activity.
     */
    private void notificationContext(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        String studyId = Http.query(exchange).getOrDefault("study_id", "");
        if (!studyId.equals(String.valueOf(studyId())) || !registrationsOf(user).containsKey(studyId())) {
            error(exchange, 404, 404, "Not registered in this study.");
            return;
        }
        Map<String, JsonObject> latest = new ConcurrentHashMap<>();
        for (JsonObject session : uploads.responsesOf(user)) {
            String activityId = session.get("activity_id").getAsString();
            JsonObject known = latest.get(activityId);
            if (known == null || known.get("r_time_ms").getAsLong() <= session.get("r_time_ms").getAsLong()) {
                latest.put(activityId, session);
            }
        }
        JsonArray placeholders = new JsonArray();
        for (JsonObject session : latest.values()) {
            JsonArray responses = new JsonArray();
            for (JsonElement element : session.getAsJsonArray("responses")) {
                JsonObject question = element.getAsJsonObject();
                JsonObject response = new JsonObject();
                response.addProperty("question_id", question.get("q_id").getAsInt());
                response.addProperty("answer", answerText(question));
                response.addProperty("response_time_ms", session.get("r_time_ms").getAsLong());
                responses.add(response);
            }
            JsonObject placeholder = new JsonObject();
            placeholder.addProperty("activity_id", session.get("activity_id").getAsInt());
            placeholder.add("responses", responses);
            placeholders.add(placeholder);
        }
        JsonObject researcher = data().getAsJsonObject("researcher");
        JsonObject body = new JsonObject();
        body.add("question_placeholders", placeholders);
        body.addProperty("site_base_url", server.server.baseUrl());
        body.addProperty("researcher_name", researcher.get("name").getAsString());
        body.addProperty("researcher_org_name", researcher.get("org_name").getAsString());
        body.addProperty("study_name", study().get("name").getAsString());
        body.addProperty("study_id", studyId());
        body.addProperty("active_account", true);
        Http.json(exchange, 200, body);
    }

    /** A question's answer as text: the answers' contents (or ids), joined by ", ". */
    private static String answerText(JsonObject question) {
        StringBuilder text = new StringBuilder();
        JsonArray answers = question.has("resp") && question.get("resp").isJsonArray() ? question.getAsJsonArray("resp") : new JsonArray();
        for (JsonElement element : answers) {
            JsonObject answer = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            JsonElement value = answer.has("answer_content") ? answer.get("answer_content") : answer.get("a_id");
            if (value != null && !value.isJsonNull()) {
                text.append(text.length() == 0 ? "" : ", ").append(value.getAsString());
            }
        }
        return text.toString();
    }

    /** GET media/...: the survey media of the data file. */
    private void media(HttpExchange exchange) throws IOException {
        JsonElement file = data().getAsJsonObject("media").get(exchange.getRequestURI().getPath().substring(1));
        if (file == null) {
            Http.send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Http.send(exchange, 200, "application/octet-stream", Base64.getDecoder().decode(file.getAsString()));
    }

    /** The web activities' pages (their endpoint), which WebActivity loads. */
    private void webPage(HttpExchange exchange) throws IOException {
        JsonElement page = data().getAsJsonObject("web_pages").get(exchange.getRequestURI().getPath().substring(1));
        if (page == null) {
            Http.send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Http.send(exchange, 200, "text/html", page.getAsString().getBytes(StandardCharsets.UTF_8));
    }
}
