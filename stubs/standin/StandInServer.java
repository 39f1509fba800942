/*
 * Stand-in for the servers the app talks to: the study server (study REST API, StudyServer) and the chat
 * homeserver (client-server API, Homeserver), served by one process under one base URL on the loopback
 * address, with in-memory state. The app takes both from the `pref_host` preference.
 * Alone: `java standin.StandInServer <port>` (README); tests and README's start command call start(0).
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The study data file: one study in the server's own JSON. */
    public static final String DATA_FILE = System.getProperty("standin.data", "stubs/standin/study.json");

    public final JsonObject data;
    public final StudyServer study;
    public final Homeserver chat;
    private final HttpServer http;

    private StandInServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        this.chat = new Homeserver(this);
        this.study = new StudyServer(this);
        chat.register(http);
        study.register(http);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        StandInServer server = new StandInServer(http, readData(Paths.get(DATA_FILE)));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL both the study API and the homeserver answer under, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    static JsonObject readData(Path path) throws IOException {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws IOException {
        Http.logRequests = true;
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8008);
        System.out.println("stand-in serving " + server.baseUrl());
    }
}
