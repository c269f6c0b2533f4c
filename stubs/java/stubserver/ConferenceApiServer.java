// Stand-in for the conference API back end, which is not available here; written for this project's runs and tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves login, sendotp, verifyotp and multipleregister under /conferenceAPI/api/ on 127.0.0.1.
 * Login ids come from users.json beside this class; OTPs and uploaded records are kept in memory.
 */
public class ConferenceApiServer {

    private static final String API_PATH = "/conferenceAPI/api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, String> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> records = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;

    private ConferenceApiServer(int port) throws IOException {
        try (InputStream in = ConferenceApiServer.class.getResourceAsStream("users.json")) {
            if (in == null) {
                throw new IOException("users.json not found on the class path");
            }
            JsonArray list = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement user : list) {
                users.put(text(user.getAsJsonObject(), "id"), text(user.getAsJsonObject(), "name"));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "conference-api");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the given port; 0 picks any free port. */
    public static ConferenceApiServer start(int port) throws IOException {
        ConferenceApiServer s = new ConferenceApiServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The OTP last sent to this number (the SMS the user would read), or null. */
    public String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** The records kept, by phone; photos are replaced by photo_bytes / photo2_bytes counts. */
    public Map<String, JsonObject> records() {
        return Collections.unmodifiableMap(records);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith(API_PATH) ? path.substring(API_PATH.length()) : "";
            if (!name.matches("login|sendotp|verifyotp|multipleregister")) {
                send(ex, 404, error("Not found: " + path));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, error("Use POST"));
                return;
            }
            JsonElement body;
            try (InputStream in = ex.getRequestBody()) {
                body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            JsonObject data = name.equals("multipleregister")
                    ? register(body.getAsJsonArray()) : answer(name, body.getAsJsonObject());
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            send(ex, 200, reply);
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException | UnsupportedOperationException e) {
            // Unparsable JSON, the wrong JSON shape, or photo text that is not Base64.
            send(ex, 400, error("Malformed request: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String name, JsonObject req) {
        JsonObject data = new JsonObject();
        if (name.equals("login")) {
            String id = text(req, "username").trim();
            String displayName = users.get(id);
            data.addProperty("user_id", displayName == null ? "0" : id);
            data.addProperty("display_name", displayName);
            data.addProperty("message", displayName == null ? "Unknown user id: " + id : "Login successful");
        } else if (name.equals("sendotp")) {
            String mobile = text(req, "mobile").trim();
            if (mobile.isEmpty()) {
                data.addProperty("mobile", "");
                data.addProperty("message", "Mobile number required");
            } else {
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(mobile, code);
                System.out.println("OTP for " + mobile + ": " + code);
                data.addProperty("mobile", mobile);
            }
        } else {
            String mobile = text(req, "mobile").trim();
            String sent = codes.get(mobile);
            if (sent != null && sent.equals(text(req, "code").trim())) {
                data.addProperty("mobile", mobile);
            } else {
                data.add("mobile", JsonNull.INSTANCE);
                data.addProperty("message", "Invalid OTP");
            }
        }
        return data;
    }

    /** Checks every record first, so a malformed body keeps nothing. */
    private JsonObject register(JsonArray body) {
        Map<String, JsonObject> kept = new LinkedHashMap<>();
        for (JsonElement element : body) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            String phone = text(record, "phone").trim();
            for (String photo : new String[]{"photo", "photo2"}) {
                String encoded = text(record, photo);
                record.remove(photo);
                if (!encoded.trim().isEmpty()) {
                    record.addProperty(photo + "_bytes", Base64.getMimeDecoder().decode(encoded).length);
                }
            }
            if (!phone.isEmpty()) {
                kept.put(phone, record);
            }
        }
        records.putAll(kept);
        JsonArray saved = new JsonArray();
        for (String phone : kept.keySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("phone", phone);
            saved.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("records", saved);
        return data;
    }

    /** The member as text; "" when it is absent or null. Throws on an object or array. */
    private static String text(JsonObject obj, String key) {
        JsonElement value = obj.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ConferenceApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Conference API stand-in at " + s.baseUrl());
    }
}
