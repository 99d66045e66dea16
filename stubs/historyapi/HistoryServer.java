/*
 * Stand-in for the today-in-history web API, which can't be reached from here: serves /japi/toh (the
 * events of month and day) and /japi/tohdet (one event by id, with its content) as
 * {"result":[...],"error_code":"0"} from the JSON data file it is given; the key is ignored. The app's
 * URLs stay as written: the JVM's http.proxyHost/http.proxyPort point them at this server.
 * Run: java -cp <classpath> historyapi.HistoryServer <port> <data.json>
 */
package historyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class HistoryServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("history API on 127.0.0.1:" + server.getAddress().getPort());
    }

    /** Port 0 takes a free one. */
    public static HttpServer start(int port, Path data) throws IOException {
        JsonArray events = JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonArray();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/japi/toh", exchange -> {
            Map<String, String> query = query(exchange);
            JsonArray result = new JsonArray();
            for (JsonElement event : events) {
                JsonObject e = event.getAsJsonObject();
                if (e.get("month").getAsString().equals(query.get("month")) && e.get("day").getAsString().equals(query.get("day"))) {
                    JsonObject row = e.deepCopy();
                    row.remove("content");
                    result.add(row);
                }
            }
            answer(exchange, result);
        });
        server.createContext("/japi/tohdet", exchange -> {
            String id = query(exchange).get("id");
            JsonArray result = new JsonArray();
            for (JsonElement event : events) {
                if (event.getAsJsonObject().get("_id").getAsString().equals(id)) {
                    result.add(event);
                }
            }
            answer(exchange, result);
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return query;
    }

    private static void answer(HttpExchange exchange, JsonArray result) throws IOException {
        JsonObject body = new JsonObject();
        body.add("result", result);
        body.addProperty("error_code", result.size() > 0 ? "0" : "209");
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
