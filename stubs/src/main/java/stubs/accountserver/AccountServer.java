package stubs.accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the VPN app's account and server-list backend (that server can't be had): a small
 * HTTP server on a free loopback port. It stores accounts in memory, refuses a taken e-mail or a
 * wrong password, hands back the user id and VPN code, serves the server list from servers.json
 * beside this class, and refuses to verify purchases (no store can confirm them here).
 * Requests are form posts with "a" (e-mail) and "b" (password); replies are
 * {"a":"OK","b":...} or {"a":"ERROR","b":"message"}.
 */
public final class AccountServer {
    /** e-mail to {password, user id, VPN code}. */
    private final Map<String, String[]> accounts = new HashMap<>();

    private AccountServer() {
    }

    /** Starts a server and returns its base URL on the loopback address, with the port and "/". */
    public static String start() throws IOException {
        AccountServer backend = new AccountServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", backend::handle);
        server.start();
        return new URL("http", server.getAddress().getAddress().getHostAddress(), server.getAddress().getPort(), "/").toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply = answer(exchange.getRequestURI().getPath().substring(1), form);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject answer(String endpoint, Map<String, String> form) throws JSONException, IOException {
        String email = form.get("a"), password = form.get("b");
        switch (endpoint) {
            case "signup":
                if (email == null || password == null) return error("E-mail and password are needed");
                if (accounts.containsKey(email)) return error("This e-mail is already registered");
                accounts.put(email, new String[] {password, UUID.randomUUID().toString(), UUID.randomUUID().toString()});
                return ok(user(email));
            case "login":
                String[] account = accounts.get(email);
                if (account == null || !account[0].equals(password)) return error("Wrong e-mail or password");
                return ok(user(email));
            case "servers":
                try (InputStream in = AccountServer.class.getResourceAsStream("servers.json")) {
                    return ok(new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
            case "purchase":
                return error("The purchase could not be verified");
            default:
                return error("Unknown request");
        }
    }

    private JSONObject user(String email) throws JSONException {
        String[] account = accounts.get(email);
        return new JSONObject().put("a", account[1]).put("b", account[2]);
    }

    private static JSONObject ok(Object value) throws JSONException {
        return new JSONObject().put("a", "OK").put("b", value);
    }

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("a", "ERROR").put("b", message);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
