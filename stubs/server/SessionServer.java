// Stand-in for the presentation side's session server: keeps sessions by hash and serves them as JSON.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Seeds one session per hash, holding only that hash, and serves it over loopback HTTP. A PUT
 * replaces the entry with a copy overlaid with state, jump_to and pointer_position; other methods
 * only read. Unknown hashes still get status 200.
 */
public class SessionServer {

    private static final String PATH = "/api/sessions/";
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    public SessionServer(String... hashes) {
        for (String hash : hashes) {
            JsonObject session = new JsonObject();
            session.addProperty("hash", hash);
            sessions.put(hash, session);
        }
    }

    /** Listens on 127.0.0.1 (port 0: a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(PATH, this::answer);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    // GET answers the session, PUT merges the sent fields first; an unknown hash gets null.
    private void answer(HttpExchange exchange) throws IOException {
        String hash = exchange.getRequestURI().getPath().substring(PATH.length());
        JsonObject session = sessions.get(hash);
        if (session != null && exchange.getRequestMethod().equals("PUT")) {
            JsonObject sent = JsonParser.parseReader(new InputStreamReader(
                    exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            session = session.deepCopy();
            for (String field : List.of("state", "jump_to", "pointer_position")) {
                if (sent.has(field)) {
                    session.add(field, sent.get(field));
                }
            }
            sessions.put(hash, session);
        }
        byte[] body = String.valueOf(session).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
