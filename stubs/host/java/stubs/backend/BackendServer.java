/*
 * Stand-in for the app's backend REST service: a small in-memory HTTP server on 127.0.0.1 that
 * answers the calls the app makes (accounts, countries, profiles, spirometry sessions, session
 * calculation and comparison, PDF reports, CSV export), computing every answer from what it was
 * sent. Mail the real service would send (password reset, CSV export) goes to an outbox that code
 * can read.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Usage: {@code BackendServer s = new BackendServer().start(0); s.baseUrl(); ... s.stop();}
 * Every account answers unpaid (is_airmd_premium false) unless test code sets its flag.
 */
public final class BackendServer {

    /** The version app_version answers by default: the app's own. */
    public static final String DEFAULT_APP_VERSION = "4.0.0-rc4";

    /** Profile keys the app sends and reads; id, packs_year and fvc_predicted are the server's. */
    private static final List<String> PROFILE_KEYS = Arrays.asList("email_address", "first_name", "last_name",
            "sex", "ethnicity", "date_of_birth", "height_in_cm", "weight_in_kg", "diagnoses", "medications",
            "symptoms", "smoker_type", "years_smoked", "cigs_per_day");
    /** User keys the app may change with PUT auth/me/ (is_airmd_premium is not one of them). */
    private static final List<String> USER_KEYS = Arrays.asList("first_name", "last_name",
            "country_of_residence", "app_usage", "preferred_profile", "accepted_latest_terms");
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    /** A mail the real service would have sent. */
    public static final class OutboxMessage {
        private final String to, subject, body;
        private final Map<String, String> attachments;

        OutboxMessage(String to, String subject, String body, Map<String, String> attachments) {
            this.to = to;
            this.subject = subject;
            this.body = body;
            this.attachments = Collections.unmodifiableMap(new LinkedHashMap<>(attachments));
        }

        public String to() { return to; }
        public String subject() { return subject; }
        public String body() { return body; }
        /** File name to text content (CSV for the export). */
        public Map<String, String> attachments() { return attachments; }
    }

    static final class Account {
        String id, email, password, token;
        boolean premium;
        final JsonObject fields = new JsonObject();
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private final String appVersion;
    final Object lock = new Object();
    final Map<String, Account> accounts = new LinkedHashMap<>(); // lower-case e-mail -> account
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    private final Map<String, String> profileOwner = new HashMap<>(); // profile id -> account e-mail key
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private final List<OutboxMessage> outbox = new ArrayList<>();
    private long nextId = 1, lastMillis;
    private HttpServer server;

    public BackendServer() {
        this(DEFAULT_APP_VERSION);
    }

    /** @param appVersion what app_version answers as the Android version (a newer one forces an upgrade) */
    public BackendServer(String appVersion) {
        this.appVersion = appVersion;
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() { return server.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/", what the app's base-URL override should hold. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The mails sent so far, oldest first (a copy). */
    public List<OutboxMessage> outbox() {
        synchronized (lock) {
            return new ArrayList<>(outbox);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Token ") ? auth.substring(6).trim() : null;
            byte[] raw = readAll(ex.getRequestBody());
            synchronized (lock) {
                r = route(ex.getRequestMethod(), path, q, raw, token);
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            r = error(400, "non_field_errors", "JSON parse error - " + e.getMessage());
        } catch (Exception e) {
            r = json(500, detail("Server error: " + e));
        }
        if (r.body == null) {
            ex.sendResponseHeaders(r.status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.status, r.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(r.body);
            }
        }
        ex.close();
    }

    private Reply route(String m, String p, Map<String, String> q, byte[] raw, String token) throws IOException {
        // No-Authentication calls (and /countries, needed before there is a token).
        if (m.equals("GET") && p.equals("/app_version/")) return appVersion();
        if (m.equals("GET") && (p.equals("/countries") || p.equals("/countries/"))) return countries();
        if (m.equals("POST") && p.equals("/auth/token/create/")) return login(body(raw));
        if (m.equals("POST") && p.equals("/auth/users/create/")) return createUser(body(raw));
        if (m.equals("POST") && p.equals("/auth/password/reset/")) return resetPassword(body(raw));

        Account a = token == null ? null : tokens.get(token);
        if (a == null) {
            return json(401, detail(token == null ? "Authentication credentials were not provided." : "Invalid token."));
        }
        String[] seg = Arrays.stream(p.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        switch (m + " " + p) {
            case "GET /auth/me/": return json(200, userJson(a));
            case "PUT /auth/me/": return updateUser(a, body(raw));
            case "POST /auth/token/destroy/":
                tokens.remove(a.token);
                a.token = null;
                return new Reply(204, null, null);
            case "GET /profiles/": return listProfiles(a);
            case "POST /profiles/": return createProfile(a, body(raw));
            case "GET /profiles/csv_export/": return csvExport(a);
            case "POST /calculate_session/": {
                JsonObject out = SessionCalculator.calculate(body(raw));
                return out == null ? error(400, "tests", "This list may not be empty.") : json(200, out);
            }
            case "GET /session_compare": case "GET /session_compare/": return compare(a, q);
            case "GET /spirometry_sessions/": return listSessions(a, q);
            case "POST /spirometry_sessions/": return createSession(a, body(raw));
            case "GET /v3/generate-report/": return report(a, q);
            default:
        }
        if (seg.length == 2 && seg[0].equals("profiles")) {
            JsonObject prof = ownProfile(a, seg[1]);
            if (prof == null) return json(404, detail("Not found."));
            if (m.equals("GET")) return json(200, profileView(prof));
            if (m.equals("PATCH")) return json(200, profileView(mergeProfile(prof, body(raw))));
            if (m.equals("DELETE")) {
                profiles.remove(seg[1]);
                profileOwner.remove(seg[1]);
                sessions.values().removeIf(s -> seg[1].equals(SessionCalculator.str(s, "profile")));
                return new Reply(204, null, null);
            }
        }
        if (seg.length == 2 && seg[0].equals("spirometry_sessions")) {
            JsonObject s = ownSession(a, seg[1]);
            if (s == null) return json(404, detail("Not found."));
            if (m.equals("GET")) return json(200, s);
            if (m.equals("DELETE")) {
                sessions.remove(seg[1]);
                return new Reply(204, null, null);
            }
        }
        return json(404, detail("Not found."));
    }

    // ---------------------------------------------------------------- version and countries

    private Reply appVersion() {
        JsonObject v = new JsonObject(), air = new JsonObject(), android = new JsonObject();
        android.addProperty("version", appVersion);
        air.add("android", android);
        v.add("air_md", air);
        return json(200, v);
    }

    /** Every ISO 3166 country the JDK knows, with its English name, sorted by name. */
    private static Reply countries() {
        List<String[]> list = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            list.add(new String[]{new Locale("", code).getDisplayCountry(Locale.ENGLISH), code});
        }
        list.sort(Comparator.comparing(c -> c[0]));
        JsonArray out = new JsonArray();
        for (String[] c : list) {
            JsonObject o = new JsonObject();
            o.addProperty("name", c[0]);
            o.addProperty("code", c[1]);
            out.add(o);
        }
        return json(200, out);
    }

    // ---------------------------------------------------------------- accounts

    private Reply createUser(JsonObject b) {
        String email = SessionCalculator.str(b, "email");
        if (email == null || email.trim().isEmpty()) email = SessionCalculator.str(b, "username");
        String password = SessionCalculator.str(b, "password");
        if (email == null || !email.contains("@")) return error(400, "email", "Enter a valid email address.");
        if (password == null || password.isEmpty()) return error(400, "password", "This field may not be blank.");
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (accounts.containsKey(key)) return error(400, "email", "user with this email already exists.");
        Account a = new Account();
        a.id = newId();
        a.email = email.trim();
        a.password = password;
        copy(b, a.fields, USER_KEYS);
        accounts.put(key, a);
        return json(201, userJson(a));
    }

    private Reply login(JsonObject b) {
        String user = SessionCalculator.str(b, "username");
        if (user == null) user = SessionCalculator.str(b, "email");
        Account a = user == null ? null : accounts.get(user.trim().toLowerCase(Locale.ROOT));
        if (a == null || !a.password.equals(SessionCalculator.str(b, "password"))) {
            return error(400, "non_field_errors", "Unable to log in with provided credentials.");
        }
        if (a.token == null) {
            a.token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(a.token, a);
        }
        JsonObject o = new JsonObject();
        o.addProperty("auth_token", a.token);
        return json(200, o);
    }

    private Reply resetPassword(JsonObject b) {
        String email = SessionCalculator.str(b, "email");
        Account a = email == null ? null : accounts.get(email.trim().toLowerCase(Locale.ROOT));
        if (a == null) return error(400, "email", "User with given email does not exist.");
        String resetToken = UUID.randomUUID().toString();
        outbox.add(new OutboxMessage(a.email, "Password reset",
                "A password reset was asked for " + a.email + ". Reset code: " + resetToken,
                Collections.emptyMap()));
        return new Reply(204, null, null);
    }

    private Reply updateUser(Account a, JsonObject b) {
        String email = SessionCalculator.str(b, "email");
        if (email == null) email = SessionCalculator.str(b, "username");
        if (email != null && !email.trim().equalsIgnoreCase(a.email)) {
            String key = email.trim().toLowerCase(Locale.ROOT);
            if (!email.contains("@")) return error(400, "email", "Enter a valid email address.");
            if (accounts.containsKey(key)) return error(400, "email", "user with this email already exists.");
            accounts.remove(a.email.toLowerCase(Locale.ROOT));
            a.email = email.trim();
            accounts.put(key, a);
        }
        copy(b, a.fields, USER_KEYS);
        return json(200, userJson(a));
    }

    private static JsonObject userJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("username", a.email);
        o.addProperty("email", a.email);
        for (Map.Entry<String, JsonElement> e : a.fields.entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty("is_airmd_premium", a.premium);
        return o;
    }

    // ---------------------------------------------------------------- profiles

    private Reply listProfiles(Account a) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> e : profiles.entrySet()) {
            if (key(a).equals(profileOwner.get(e.getKey()))) out.add(profileView(e.getValue()));
        }
        return json(200, out);
    }

    private Reply createProfile(Account a, JsonObject b) {
        JsonObject prof = new JsonObject();
        prof.addProperty("id", newId());
        mergeProfile(prof, b);
        profiles.put(prof.get("id").getAsString(), prof);
        profileOwner.put(prof.get("id").getAsString(), key(a));
        return json(201, profileView(prof));
    }

    /** Copies the known profile keys; a JSON null clears one. Height and weight are kept as strings. */
    private static JsonObject mergeProfile(JsonObject prof, JsonObject b) {
        for (String k : PROFILE_KEYS) {
            if (!b.has(k)) continue;
            JsonElement v = b.get(k);
            if (v.isJsonNull()) prof.remove(k);
            else if ((k.equals("height_in_cm") || k.equals("weight_in_kg")) && v.isJsonPrimitive()) prof.addProperty(k, v.getAsString());
            else prof.add(k, v.deepCopy());
        }
        return prof;
    }

    /**
     * The stored profile plus what the server derives: packs_year = cigarettes per day x years
     * smoked / 20 (rounded), and fvc_predicted from {@link PredictedValues} (age from date_of_birth
     * today, height_in_cm, sex, ethnicity) when it gives one.
     */
    private JsonObject profileView(JsonObject prof) {
        JsonObject o = prof.deepCopy();
        double cigs = SessionCalculator.num(prof, "cigs_per_day"), years = SessionCalculator.num(prof, "years_smoked");
        if (!Double.isNaN(cigs) && !Double.isNaN(years)) o.addProperty("packs_year", (int) Math.round(cigs * years / 20.0));
        double height = SessionCalculator.num(prof, "height_in_cm");
        String dob = SessionCalculator.str(prof, "date_of_birth");
        if (height > 0 && dob != null) {
            try {
                double age = ChronoUnit.DAYS.between(LocalDate.parse(dob), LocalDate.now(ZoneOffset.UTC)) / 365.2;
                Map<String, Double> ref = PredictedValues.of(age, height,
                        SessionCalculator.str(prof, "sex"), SessionCalculator.str(prof, "ethnicity"));
                if (ref.get(PredictedValues.FVC) != null) {
                    o.addProperty("fvc_predicted", SessionCalculator.round(ref.get(PredictedValues.FVC)));
                }
            } catch (java.time.format.DateTimeParseException ignored) {
                // no age, no prediction
            }
        }
        return o;
    }

    private JsonObject ownProfile(Account a, String id) {
        return key(a).equals(profileOwner.get(id)) ? profiles.get(id) : null;
    }

    // ---------------------------------------------------------------- sessions

    /**
     * Stores the posted session with a new id and created_at (UTC), and on each test an id,
     * created_at (1 ms apart, in posted order), the session id, ratio_actual when missing and
     * is_best; best_results is computed, and session_grading is computed when the app sent none.
     */
    private Reply createSession(Account a, JsonObject b) {
        String profileId = SessionCalculator.str(b, "profile");
        if (profileId == null || ownProfile(a, profileId) == null) {
            return error(400, "profile", "Invalid pk \"" + profileId + "\" - object does not exist.");
        }
        JsonObject s = b.deepCopy();
        String id = newId();
        s.addProperty("id", id);
        s.addProperty("created_at", ISO.format(Instant.ofEpochMilli(tick())));
        JsonArray tests = SessionCalculator.arr(s, "tests");
        for (JsonElement e : tests) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("id", newId());
            t.addProperty("created_at", ISO.format(Instant.ofEpochMilli(tick())));
            t.addProperty("session", id);
            double fvc = SessionCalculator.num(t, "fvc_actual"), fev1 = SessionCalculator.num(t, "fev1_actual");
            if (!t.has("ratio_actual") && fvc > 0 && fev1 >= 0) t.addProperty("ratio_actual", SessionCalculator.round(fev1 / fvc));
        }
        s.add("tests", tests);
        if (tests.size() > 0) {
            int best = SessionCalculator.bestStoredIndex(tests);
            for (int i = 0; i < tests.size(); i++) tests.get(i).getAsJsonObject().addProperty("is_best", i == best);
            if (SessionCalculator.str(s, "session_grading") == null) s.addProperty("session_grading", SessionCalculator.gradeStored(tests));
        }
        s.add("best_results", SessionCalculator.bestResults(tests));
        sessions.put(id, s);
        return json(201, s);
    }

    /** Newest first; exclude_arrays is accepted and ignored (arrays are always returned). */
    private Reply listSessions(Account a, Map<String, String> q) {
        String profileId = q.get("profile_id");
        if (profileId != null && ownProfile(a, profileId) == null) return json(404, detail("Not found."));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : sessions.values()) {
            String pid = SessionCalculator.str(s, "profile");
            if (profileId != null ? profileId.equals(pid) : key(a).equals(profileOwner.get(pid))) mine.add(s);
        }
        mine.sort(Comparator.comparing((JsonObject s) -> SessionCalculator.str(s, "created_at"))
                .thenComparing(s -> Long.parseLong(SessionCalculator.str(s, "id"))).reversed());
        int offset = Math.max(0, intParam(q, "offset", 0));
        int limit = Math.max(0, intParam(q, "limit", mine.size()));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) results.add(mine.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", mine.size());
        o.add("results", results);
        return json(200, o);
    }

    private JsonObject ownSession(Account a, String id) {
        JsonObject s = sessions.get(id);
        return s != null && ownProfile(a, SessionCalculator.str(s, "profile")) != null ? s : null;
    }

    private Reply compare(Account a, Map<String, String> q) {
        for (String k : new String[]{"session1", "session2"}) {
            if (q.get(k) == null || q.get(k).isEmpty()) return error(400, k, "This field is required.");
        }
        // The app sends the post (later) session as session1 and the pre session as session2.
        JsonObject post = ownSession(a, q.get("session1")), pre = ownSession(a, q.get("session2"));
        if (pre == null || post == null) return json(404, detail("Not found."));
        return json(200, SessionCalculator.compare(pre, post));
    }

    // ---------------------------------------------------------------- reports and export

    private Reply report(Account a, Map<String, String> q) throws IOException {
        String ids = q.get("spirometry_session_ids");
        if (ids == null || ids.trim().isEmpty()) return error(400, "spirometry_session_ids", "This field is required.");
        String format = q.get("format");
        if (format != null && !format.equals("pdf")) return error(400, "format", "Only pdf is supported.");
        List<JsonObject> list = new ArrayList<>(), profs = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject s = ownSession(a, id.trim());
            if (s == null) return json(404, detail("Not found."));
            list.add(s);
            profs.add(profiles.get(SessionCalculator.str(s, "profile")));
        }
        String name = q.getOrDefault("name", "spirometry_basic_report");
        return new Reply(200, "application/pdf", ReportPdf.render(name, list, profs));
    }

    /** Builds profiles.csv and sessions.csv (one row per test) and mails them to the account. */
    private Reply csvExport(Account a) {
        StringBuilder p = new StringBuilder("id," + String.join(",", PROFILE_KEYS) + "\n");
        StringBuilder s = new StringBuilder("session_id,profile_id,created_at,test_type,session_grading,"
                + "test_id,test_created_at,fvc_actual,fev1_actual,ratio_actual,pef_actual,duration,contains_error\n");
        for (Map.Entry<String, JsonObject> e : profiles.entrySet()) {
            if (!key(a).equals(profileOwner.get(e.getKey()))) continue;
            p.append(csv(e.getKey()));
            for (String k : PROFILE_KEYS) p.append(',').append(csv(cell(e.getValue(), k)));
            p.append('\n');
            for (JsonObject sess : sessions.values()) {
                if (!e.getKey().equals(SessionCalculator.str(sess, "profile"))) continue;
                for (JsonElement te : SessionCalculator.arr(sess, "tests")) {
                    JsonObject t = te.getAsJsonObject();
                    String[] row = {cell(sess, "id"), e.getKey(), cell(sess, "created_at"), cell(sess, "test_type"),
                            cell(sess, "session_grading"), cell(t, "id"), cell(t, "created_at"), cell(t, "fvc_actual"),
                            cell(t, "fev1_actual"), cell(t, "ratio_actual"), cell(t, "pef_actual"), cell(t, "duration"),
                            cell(t, "contains_error")};
                    for (int i = 0; i < row.length; i++) s.append(i == 0 ? "" : ",").append(csv(row[i]));
                    s.append('\n');
                }
            }
        }
        Map<String, String> files = new LinkedHashMap<>();
        files.put("profiles.csv", p.toString());
        files.put("sessions.csv", s.toString());
        outbox.add(new OutboxMessage(a.email, "Your data export", "Your profiles and sessions are attached.", files));
        return json(200, detail("The export has been sent to " + a.email + "."));
    }

    private static String cell(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonArray()) {
            List<String> parts = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) parts.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            return String.join(";", parts);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String csv(String v) {
        return v.contains(",") || v.contains("\"") || v.contains("\n") ? "\"" + v.replace("\"", "\"\"") + "\"" : v;
    }

    // ---------------------------------------------------------------- helpers

    private String newId() { return String.valueOf(nextId++); }

    /** Monotonic milliseconds, so every created_at is distinct and in creation order. */
    private long tick() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return lastMillis;
    }

    private static String key(Account a) { return a.email.toLowerCase(Locale.ROOT); }

    private static void copy(JsonObject from, JsonObject to, List<String> keys) {
        for (String k : keys) {
            if (!from.has(k)) continue;
            if (from.get(k).isJsonNull()) to.remove(k);
            else to.add(k, from.get(k).deepCopy());
        }
    }

    private static JsonObject body(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return q;
    }

    private static int intParam(Map<String, String> q, String k, int dflt) {
        try {
            return q.containsKey(k) ? Integer.parseInt(q.get(k)) : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static JsonObject detail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", msg);
        return o;
    }

    /** {"field": ["message"]}, the shape the app turns into "Field: message" (or just the message). */
    private static Reply error(int status, String field, String msg) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        a.add(msg);
        o.add(field, a);
        return json(status, o);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
