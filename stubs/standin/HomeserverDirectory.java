/*
 * Part of the stand-in (see StandInServer) for the chat homeserver's directories, written from the SDK's
 * ThirdPartyApi and AuthApi: the third-party protocols it bridges (a phone protocol whose numbers are the phone
 * numbers the accounts added as third-party ids) with their user lookup, and the web client's config.json that
 * names this homeserver and identity server.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class HomeserverDirectory {

    /** The phone protocol and the field of its users. */
    static final String PROTOCOL_PSTN = "m.protocol.pstn";
    static final String FIELD_PHONE = "m.id.phone";

    private final Homeserver hs;
    private final HomeserverAccount account;

    HomeserverDirectory(Homeserver hs, HomeserverAccount account) {
        this.hs = hs;
        this.account = account;
    }

    void register(HttpServer http) {
        http.createContext("/_matrix/client/r0/thirdparty/", HomeserverAccount.guarded(this::thirdParty));
        http.createContext("/config.json", HomeserverAccount.guarded(this::webClientConfig));
    }

    private void thirdParty(HttpExchange exchange) throws IOException {
        if (hs.authenticate(exchange) == null) {
            return;
        }
        String[] path = HomeserverAccount.segments(exchange, "/_matrix/client/r0/thirdparty/");
        if (!exchange.getRequestMethod().equals("GET")) {
            HomeserverAccount.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
        } else if (path.length == 1 && path[0].equals("protocols")) {
            JsonObject phone = new JsonObject();
            JsonArray userFields = new JsonArray();
            userFields.add(FIELD_PHONE);
            phone.add("user_fields", userFields);
            phone.add("location_fields", new JsonArray());
            phone.addProperty("icon", "");
            JsonObject fieldType = new JsonObject();
            fieldType.addProperty("regexp", "\\+?[0-9 ]+");
            fieldType.addProperty("placeholder", "+44 7700 900123");
            JsonObject fieldTypes = new JsonObject();
            fieldTypes.add(FIELD_PHONE, fieldType);
            phone.add("field_types", fieldTypes);
            phone.add("instances", new JsonArray());
            JsonObject protocols = new JsonObject();
            protocols.add(PROTOCOL_PSTN, phone);
            Http.json(exchange, 200, protocols);
        } else if (path.length == 2 && path[0].equals("user") && path[1].equals(PROTOCOL_PSTN)) {
            // A number is the account whose phone number third-party id it is (digits of the international form).
            String number = Http.query(exchange).getOrDefault(FIELD_PHONE, "").replaceAll("[^0-9]", "");
            JsonArray users = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> owner : account.threePids.entrySet()) {
                synchronized (owner.getValue()) {
                    for (JsonObject threePid : owner.getValue()) {
                        if (!number.isEmpty() && "msisdn".equals(HomeserverAccount.string(threePid, "medium"))
                                && number.equals(HomeserverAccount.string(threePid, "address"))) {
                            JsonObject user = new JsonObject();
                            user.addProperty("userid", owner.getKey());
                            user.addProperty("protocol", PROTOCOL_PSTN);
                            JsonObject fields = new JsonObject();
                            fields.addProperty(FIELD_PHONE, number);
                            user.add("fields", fields);
                            users.add(user);
                        }
                    }
                }
            }
            Http.json(exchange, 200, users);
        } else if (path.length == 2 && path[0].equals("user")) {
            HomeserverAccount.error(exchange, 404, "M_NOT_FOUND", "Unknown protocol");
        } else {
            HomeserverAccount.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
        }
    }

    /** A web client's config.json: this stand-in as its homeserver and identity server. */
    private void webClientConfig(HttpExchange exchange) throws IOException {
        String baseUrl = hs.server.baseUrl();
        JsonObject homeserver = new JsonObject();
        homeserver.addProperty("base_url", baseUrl);
        homeserver.addProperty("server_name", hs.serverName());
        JsonObject identityServer = new JsonObject();
        identityServer.addProperty("base_url", baseUrl);
        JsonObject serverConfig = new JsonObject();
        serverConfig.add("m.homeserver", homeserver);
        serverConfig.add("m.identity_server", identityServer);
        JsonObject config = new JsonObject();
        config.addProperty("default_hs_url", baseUrl);
        config.add("default_server_config", serverConfig);
        Http.json(exchange, 200, config);
    }
}
