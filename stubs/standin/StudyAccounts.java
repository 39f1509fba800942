/*
 * Part of the stand-in for the study server (see StandInServer): the account side of the study REST API, written
 * from the app's callers (ApiService and UserRemoteImp, StartActivity, PasswordReset*Activity, the e-mail and
 * phone validation alerts, IntroductionPhoneNumberActivity, ListenerService, ServerMessageRemoteImp). Codes and
 * reset links a real server would e-mail or text are printed on the log (StudyServer.send).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class StudyAccounts {

    /** Error codes the app's screens tell apart. */
    static final int ERROR_BAD_CREDENTIALS = 1003;
    static final int ERROR_USER_EXISTS = 1102;
    static final int ERROR_WRONG_CODE = 257;
    static final int ERROR_EMAIL_TAKEN = 261;

    interface Route {
        void handle(HttpExchange exchange) throws IOException;
    }

    private final StudyServer study;

    StudyAccounts(StudyServer study) {
        this.study = study;
    }

    void register(HttpServer http) {
        route(http, "/api/study/user/create/", "POST", this::create);
        route(http, "/api/study/user/info/", "GET", this::info);
        route(http, "/api/study/user/update/", "POST", this::update);
        route(http, "/api/study/user/delete/", "POST", this::delete);
        route(http, "/api/study/user/password/email_token/", "POST", this::emailToken);
        route(http, "/api/study/user/password/reset/", "POST", this::resetPassword);
        // The validation alerts send the code with GET, ApiService with POST.
        route(http, "/api/study/user/email/verification_code/send/", "GET POST", this::sendEmailCode);
        route(http, "/api/study/user/email/verification_code/check_and_update/", "POST", this::checkEmailCode);
        route(http, "/api/study/user/phone/verification_code/send/", "GET POST", this::sendPhoneCode);
        route(http, "/api/study/user/phone/verification_code/check/", "POST", this::checkPhoneCode);
        route(http, "/api/study/user/device/set_gcm_token/", "POST", this::setGcmToken);
        route(http, "/api/study/user/recent_system_msgs/", "GET", this::recentMessages);
        route(http, "/api/study/info/basic/", "GET", this::studyInfo);
        // The stand-in's own: what a researcher does on the real server, queue a server message for a user.
        route(http, "/standin/system_msgs/", "POST", this::queueMessage);
    }

    private static void route(HttpServer http, String path, String methods, Route route) {
        http.createContext(path, (HttpHandler) exchange -> {
            try {
                if (!exchange.getRequestURI().getPath().equals(path)) {
                    Http.json(exchange, 404, error(404, "Not found"));
                } else if (!methods.contains(exchange.getRequestMethod())) {
                    Http.json(exchange, 405, error(405, "Method not allowed"));
                } else {
                    route.handle(exchange);
                }
            } catch (RuntimeException e) {
                Http.json(exchange, 500, error(500, String.valueOf(e)));
            }
        });
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("error_code", code);
        error.addProperty("error_message", message);
        return error;
    }

    private static JsonObject success(String key) {
        JsonObject result = new JsonObject();
        result.addProperty(key, true);
        return result;
    }

    /** The parameters of a GET's query or a POST's form. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        return "GET".equals(exchange.getRequestMethod()) ? Http.query(exchange) : Http.form(exchange);
    }

    /** The user of the ApiKey header, or null after answering 401. */
    private StudyServer.User user(HttpExchange exchange) throws IOException {
        StudyServer.User user = study.authenticate(exchange);
        if (user == null) {
            Http.json(exchange, 401, error(401, "Authentication credentials were not provided"));
        }
        return user;
    }

    /** The user JSON as UserInfoResponse reads it. */
    private static JsonObject userJson(StudyServer.User user) {
        JsonObject json = user.info.deepCopy();
        json.addProperty("id", user.id);
        json.addProperty("username", user.username);
        json.addProperty("api_key", user.apiKey);
        json.addProperty("matrix_password", user.matrixPassword);
        return json;
    }

    private void create(HttpExchange exchange) throws IOException {
        Map<String, String> form = Http.form(exchange);
        String username = form.getOrDefault("username", "").trim();
        String password = form.getOrDefault("password", "");
        if (username.isEmpty() || password.isEmpty()) {
            Http.json(exchange, 400, error(1100, "username and password are required"));
            return;
        }
        StudyServer.User user;
        synchronized (study) {
            if (study.findByUsername(username) != null) {
                Http.json(exchange, 400, error(ERROR_USER_EXISTS, "A user with that e-mail address already exists"));
                return;
            }
            user = study.createUser(username, password);
        }
        user.info.addProperty("email", username);
        user.info.addProperty("first_name", form.getOrDefault("first_name", ""));
        user.info.addProperty("last_name", form.getOrDefault("last_name", ""));
        user.info.addProperty("role", "participant");
        user.info.addProperty("date_joined", System.currentTimeMillis());
        user.info.addProperty("is_email_verified", false);
        user.info.addProperty("is_phone_verified", false);
        user.gcmToken = form.getOrDefault("gcm_reg_id", "");
        Http.json(exchange, 200, userJson(user));
    }

    /** HTTP Basic signs in; the ApiKey header reads the signed-in user. */
    private void info(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("authorization");
        if (header != null && header.startsWith("Basic ")) {
            String[] credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()),
                    StandardCharsets.ISO_8859_1).split(":", 2);
            StudyServer.User user = study.findByUsername(credentials[0]);
            if (user == null || credentials.length < 2 || !user.password.equals(credentials[1])) {
                Http.json(exchange, 401, error(ERROR_BAD_CREDENTIALS, "Invalid username or password"));
                return;
            }
            Http.json(exchange, 200, userJson(user));
            return;
        }
        StudyServer.User user = user(exchange);
        if (user != null) {
            Http.json(exchange, 200, userJson(user));
        }
    }

    private void update(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        Map<String, String> form = Http.form(exchange);
        if (form.containsKey("language")) {
            user.info.addProperty("language", form.get("language"));
        }
        JsonArray mediums = null;
        if (form.containsKey("preferred_notification_mediums")) {
            mediums = new JsonArray();
            for (String id : form.get("preferred_notification_mediums").split(",")) {
                if (!id.isBlank()) {
                    mediums.add(Integer.parseInt(id.trim()));
                }
            }
        } else if (form.containsKey("preferred_notification_medium")) {
            // IntroductionPhoneNumberActivity's choice: "sms" or "email" (Mediums SMS = 0, EMAIL = 1).
            mediums = new JsonArray();
            mediums.add("sms".equals(form.get("preferred_notification_medium")) ? 0 : 1);
        }
        if (mediums != null) {
            user.info.add("preferred_notification_medium_ids", mediums);
        }
        Http.json(exchange, 200, success("success"));
    }

    private void delete(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        study.users.remove(user.id);
        study.server.chat.passwords.remove(study.server.chat.userId("u" + user.id));
        Http.json(exchange, 200, success("result"));
    }

    private void emailToken(HttpExchange exchange) throws IOException {
        String email = Http.form(exchange).getOrDefault("email", "");
        StudyServer.User user = study.findByUsername(email.trim());
        if (user == null) {
            Http.json(exchange, 400, error(1101, "No user with that e-mail address"));
            return;
        }
        user.resetToken = StudyServer.token();
        study.send(user.username, "password reset link " + study.server.baseUrl() + "app/password/reset/" + user.id + "/" + user.resetToken);
        Http.json(exchange, 200, success("success"));
    }

    private void resetPassword(HttpExchange exchange) throws IOException {
        Map<String, String> form = Http.form(exchange);
        StudyServer.User user = null;
        try {
            user = study.users.get(Integer.parseInt(form.getOrDefault("uid", "")));
        } catch (NumberFormatException ignored) {
        }
        String password = form.getOrDefault("new_password", "");
        if (user == null || user.resetToken == null || !user.resetToken.equals(form.get("token"))) {
            Http.json(exchange, 400, error(1101, "The reset link is invalid or has been used"));
            return;
        }
        if (password.isEmpty() || !password.equals(form.get("confirm_password"))) {
            Http.json(exchange, 400, error(1100, "The passwords do not match"));
            return;
        }
        user.password = password;
        user.resetToken = null;
        JsonObject result = new JsonObject();
        result.addProperty("username", user.username);
        Http.json(exchange, 200, result);
    }

    private static String code() {
        return String.valueOf(100000 + StudyServer.RANDOM.nextInt(900000));
    }

    private void sendEmailCode(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        String email = params(exchange).getOrDefault("email", user.username).trim();
        StudyServer.User owner = study.findByUsername(email);
        if (owner != null && owner != user) {
            Http.json(exchange, 400, error(ERROR_EMAIL_TAKEN, "A user with that e-mail address already exists"));
            return;
        }
        user.emailCode = code();
        user.emailCodeFor = email;
        study.send(email, "e-mail verification code " + user.emailCode);
        Http.json(exchange, 200, success("success"));
    }

    private void checkEmailCode(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        // The code stands for the address it was sent to: the validation alert sends that address along,
        // the account information page the current one.
        if (user.emailCode == null || !user.emailCode.equals(Http.form(exchange).get("token"))) {
            Http.json(exchange, 400, error(ERROR_WRONG_CODE, "Incorrect verification code"));
            return;
        }
        user.username = user.emailCodeFor;
        user.info.addProperty("email", user.emailCodeFor);
        user.info.addProperty("is_email_verified", true);
        user.emailCode = null;
        Http.json(exchange, 200, success("success"));
    }

    private void sendPhoneCode(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        String phone = params(exchange).getOrDefault("phone", "").trim();
        if (phone.isEmpty()) {
            Http.json(exchange, 400, error(1100, "A phone number is required"));
            return;
        }
        user.phoneCode = code();
        user.phoneCodeFor = phone;
        study.send(phone, "phone verification code " + user.phoneCode);
        Http.json(exchange, 200, success("success"));
    }

    private void checkPhoneCode(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        if (user.phoneCode == null || !user.phoneCode.equals(Http.form(exchange).get("token"))) {
            Http.json(exchange, 400, error(ERROR_WRONG_CODE, "Incorrect verification code"));
            return;
        }
        user.info.addProperty("phone", user.phoneCodeFor);
        user.info.addProperty("is_phone_verified", true);
        user.phoneCode = null;
        Http.json(exchange, 200, success("success"));
    }

    private void setGcmToken(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        user.gcmToken = Http.form(exchange).getOrDefault("gcm_reg_token", "");
        Http.json(exchange, 200, success("success"));
    }

    /** The user's queued server messages, handed out once, with the app versions of the data file. */
    private void recentMessages(HttpExchange exchange) throws IOException {
        StudyServer.User user = user(exchange);
        if (user == null) {
            return;
        }
        JsonObject result = new JsonObject();
        JsonArray msgs = new JsonArray();
        synchronized (user.messages) {
            user.messages.forEach(msgs::add);
            user.messages.clear();
        }
        result.add("msgs", msgs);
        for (String key : new String[] {"current_android_app_version", "min_android_app_version"}) {
            if (study.server.data.has(key)) {
                result.add(key, study.server.data.get(key));
            }
        }
        Http.json(exchange, 200, result);
    }

    /** POST /standin/system_msgs/?username=<username> with the message's JSON as body. */
    private void queueMessage(HttpExchange exchange) throws IOException {
        StudyServer.User user = study.findByUsername(Http.query(exchange).getOrDefault("username", ""));
        JsonElement message = Http.jsonBody(exchange);
        if (user == null || !message.isJsonObject()) {
            Http.json(exchange, 400, error(400, "username of a user and a JSON object are required"));
            return;
        }
        synchronized (user.messages) {
            user.messages.add(message.getAsJsonObject());
        }
        Http.json(exchange, 200, success("success"));
    }

    /** The study landing: the study of the data file's "studies" with that id, its texts in the base language. */
    private void studyInfo(HttpExchange exchange) throws IOException {
        JsonObject study = null;
        try {
            study = this.study.findStudy(Integer.parseInt(Http.query(exchange).getOrDefault("study_id", "")));
        } catch (NumberFormatException ignored) {
        }
        if (study == null) {
            Http.json(exchange, 404, error(404, "No such study"));
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", this.study.studyId(study));
        for (String key : new String[] {"name", "org_name", "app_bg"}) {
            result.addProperty(key, text(study.get(key)));
        }
        Http.json(exchange, 200, result);
    }

    /** A text of the data file: a plain string, or a translatable text's base. */
    static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return "";
        }
        if (value.isJsonObject()) {
            return text(value.getAsJsonObject().get("base"));
        }
        return value.getAsString();
    }
}
