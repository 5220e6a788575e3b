/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * that answers every endpoint the app calls from data.json beside it, filtered by the request's
 * user id or category id, and serves the images in img/ that its answers name.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendStub {
    /** The port that Config.BASE_URL names. */
    public static final int PORT = 8089;
    private static final Path DIR = Paths.get("stubs", "backend");
    private static HttpServer server;
    /** What the answers are made from: data.json, which a test may change while the server runs. */
    public static JsonObject data;

    /** Starts the stand-in once; later calls find it running. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(DIR.resolve("data.json"))) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/api/", exchange -> {
            JsonElement answer = answer(exchange);
            send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8",
                    String.valueOf(answer).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/img/", exchange -> {
            Path file = DIR.resolve("img").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
    }

    private static JsonElement answer(HttpExchange exchange) {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject user = data.getAsJsonObject("users").getAsJsonObject(String.valueOf(query.get("userid")));
        switch (exchange.getRequestURI().getPath()) {
            case "/api/front":
                return result("data", data.get("front"));
            case "/api/report":
                return user == null ? failed() : result("report", user.get("reports"));
            case "/api/report1": {
                if (user == null) {
                    return failed();
                }
                // One entry per report, each with the user's details; a user without reports gets
                // one entry with an empty report.
                JsonArray entries = new JsonArray();
                JsonArray reports = user.getAsJsonArray("reports");
                for (JsonElement report : reports) {
                    entries.add(reportEntry(user, report.getAsJsonObject()));
                }
                if (reports.size() == 0) {
                    JsonObject none = new JsonObject();
                    none.addProperty("report", "");
                    none.addProperty("date", "");
                    entries.add(reportEntry(user, none));
                }
                JsonObject result = result("report", entries);
                // The app loads these as they are, so they are whole URLs on the host it asked.
                String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                result.addProperty("frontImage", host + user.get("frontImage").getAsString());
                result.addProperty("secondImage", host + user.get("secondImage").getAsString());
                return result;
            }
            case "/api/article_category":
                return data.get("categories");
            case "/api/article_sub_category": {
                JsonArray articles = new JsonArray();
                for (JsonElement article : data.getAsJsonArray("articles")) {
                    if (article.getAsJsonObject().get("category_id").getAsString().equals(query.get("category_id"))) {
                        articles.add(article);
                    }
                }
                return articles;
            }
            default:
                return null;
        }
    }

    private static JsonObject reportEntry(JsonObject user, JsonObject report) {
        JsonObject entry = new JsonObject();
        for (Map.Entry<String, JsonElement> detail : user.getAsJsonObject("details").entrySet()) {
            entry.add(detail.getKey(), detail.getValue());
        }
        entry.add("report", report.get("report"));
        entry.add("date", report.get("date"));
        return entry;
    }

    private static JsonObject result(String key, JsonElement value) {
        JsonObject result = new JsonObject();
        result.addProperty("error", false);
        result.add(key, value);
        return result;
    }

    private static JsonObject failed() {
        JsonObject result = new JsonObject();
        result.addProperty("error", true);
        result.addProperty("message", "No such user");
        return result;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
