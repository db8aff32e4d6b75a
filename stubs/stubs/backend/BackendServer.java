/*
 * Stand-in for the servers the app reaches and that can't be had here:
 *  - the logbook REST back end: the Retrofit 2 APIs of com.briratro.redbull.network.service and the
 *    Retrofit 1 APIs of com.briratro.redbull.rest.retrofit.service. It keeps what the app sends and
 *    returns it on the matching downloads, filtered by driver, day, vehicle or job as each path says.
 *  - the VZC sign-in token service (com.telmera.vzcauth.network: token, login, discovery, forgotpassword).
 *  - the log upload: S3 signing (/v1/amazon/key, /v1/amazon/sign/, /v2/amazon/s3put) and the S3 PUT itself.
 *  - the Mavi version check server (GET or POST /mavi/version).
 * One small in-memory HTTP server on 127.0.0.1. Drivers, vehicles, configuration, timezones and the version
 * table are the seed (seed.json beside this file); everything else comes from what the app uploads, and the
 * zone and cycle change events it uploads change the driver's configuration.
 * Start: java -cp ~/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar \
 *             stubs/stubs/backend/BackendServer.java PORT [SEED_JSON]
 * From a test: BackendServer.start(0, null).baseUrl()
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final String LAST_UPDATED = "X-Last-Updated";

    /** One stored record and the server clock value of its last change (what X-Last-Updated compares). */
    private static final class Rec {
        final JsonObject o;
        long stamp;
        Rec(JsonObject o, long stamp) { this.o = o; this.stamp = stamp; }
    }

    private record Token(int driverId, long expiresAt, String scope) {}

    private record Route(String method, Pattern path, boolean auth, Handler handler) {}

    private interface Handler { Resp handle(Req r) throws Exception; }

    private static final class Req {
        String method, path, body = "";
        byte[] raw = new byte[0];
        Matcher m;
        Headers headers;
        Map<String, String> query = new HashMap<>();
        JsonObject driver; // the signed-in driver whose bearer token came with the request
        String g(int i) { return m.group(i); }
        int gi(int i) { return Integer.parseInt(m.group(i)); }
        JsonObject json() { return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(); }
        String header(String name) { return headers.getFirst(name); }
    }

    private static final class Resp {
        final int code;
        byte[] body = new byte[0];
        String type = "application/json; charset=UTF-8";
        final Map<String, String> headers = new LinkedHashMap<>();
        Resp(int code) { this.code = code; }
        Resp(int code, JsonElement json) { this(code); body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8); }
        Resp h(String k, String v) { headers.put(k, v); return this; }
    }

    private final JsonObject seed;
    private final JsonObject settings;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<Rec>> tables = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<Integer, Instant> firstLogin = new HashMap<>();
    private final Set<String> issuedSignatures = new HashSet<>();
    private final Map<String, byte[]> s3Objects = new LinkedHashMap<>();
    private final byte[] secret = new byte[32];
    private final String accessKeyId;
    private final SecureRandom random = new SecureRandom();
    private long clock;
    private long nextId = 1000;

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? args[1] : null);
        System.out.println("Stand-in back end listening on " + server.baseUrl());
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port); seedPath null reads the default seed. */
    public static BackendServer start(int port, String seedPath) throws Exception {
        return new BackendServer(port, readSeed(seedPath));
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    private static JsonObject readSeed(String seedPath) throws Exception {
        Path p = Path.of(seedPath != null ? seedPath : "stubs/stubs/backend/seed.json");
        if (Files.exists(p)) return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed not found: " + p.toAbsolutePath());
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private BackendServer(int port, JsonObject seed) throws Exception {
        this.seed = seed;
        this.settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        random.nextBytes(secret);
        accessKeyId = "STUB" + hex(sha256(secret)).substring(0, 16).toUpperCase();
        for (String table : List.of("proposals", "unidentifiedMiles")) {
            if (seed.has(table)) for (JsonElement e : seed.getAsJsonArray(table)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (!o.has("id")) o.addProperty("id", String.valueOf(++nextId));
                put(table, o);
            }
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    // ---------------------------------------------------------------- routing

    private void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), auth, h));
    }

    private void routes() {
        // sign-in token service (relative to RevealRegion.authBaseUrl / FleetRegion / VZCEnvironment.baseUrl)
        route("POST", "/token", false, this::token);
        route("POST", "/login", false, this::fleetLogin);
        route("GET", "/discovery", false, this::discovery);
        route("POST", "/forgotpassword", false, this::forgotPassword);
        // version check
        route("GET", "/mavi/version", false, this::versionCheck);
        route("POST", "/mavi/version", false, this::versionCheck);
        // logbook REST back end
        route("GET", "/v1/system/dbtime", false, r -> ok(obj("dbtime", fmt(Instant.now()))));
        route("GET", "/v1/system/datatransferavailability", false, this::dataTransfer);
        route("POST", "/v1/session", false, this::session);
        route("GET", "/v1/configuration/(\\d+)", true, this::configuration);
        route("GET", "/v2/vehicles/(\\d+)", true, this::vehicles);
        route("POST", "/v1/hosstatuschanges", true, this::uploadStatus);
        route("GET", "/v1/hosstatuschanges/(\\d+)", true, r -> since(r, "hosstatuses", "statusChanges", driver(r.gi(1))));
        route("GET", "/v1/hosStatusInOneDay/(\\d+)", true, r -> day(r, "hosstatuses", "statusChanges", "statusDateTimeUtc"));
        route("POST", "/v1/hosTotalsChange", true, this::totals);
        route("POST", "/v2/events", true, this::uploadEvent);
        route("PUT", "/v1/events/(\\d+)", true, this::updateEvent);
        route("GET", "/v1/events/diagnostics/(\\d+)", true, this::diagnostics);
        route("POST", "/v1/events/malfunctionevent", true, this::malfunctionCheck);
        route("POST", "/v1/events/report", true, this::report);
        route("GET", "/v2/events/(\\d+)", true, r -> since(r, "events", "events", driver(r.gi(1))));
        route("GET", "/v2/eventsInOneDay/(\\d+)", true, r -> day(r, "events", "events", "datetime"));
        route("POST", "/v1/certifications", true, this::uploadCertification);
        route("GET", "/v1/certifications/(\\d+)", true, this::certifications);
        route("POST", "/v1/inspections", true, this::uploadInspection);
        route("GET", "/v1/inspections/(\\d+)/(\\d+)", true, r -> since(r, "inspections", "inspections",
                o -> lng(o, "boxIMEI") == Long.parseLong(r.g(1)) && num(o, "boxType") == r.gi(2)));
        route("POST", "/v1/assignments", true, this::assignment);
        route("POST", "/v1/proposals/drivingtime", true, this::drivingTimeProposal);
        route("PUT", "/v2/proposals/([^/]+)", true, this::updateProposal);
        route("GET", "/v1/proposals/(\\d+)", true, r -> since(r, "hosStatusProposals", "proposals", driver(r.gi(1))));
        route("PUT", "/v2/unidentifiedmilesproposal/(\\d+)", true, this::unidentifiedMilesProposal);
        route("GET", "/v2/unidentifiedmilesevents/driver/(\\d+)", true, r -> miles(r, m -> num(m, "driverId") == r.gi(1)));
        route("GET", "/v3/unidentifiedmilesevents/vehicle/(\\d+)/([^/]+)/([^/]+)", true, this::milesByVehicle);
        route("PUT", "/v1/TriggerOnDemandRecon", true, this::reconTrigger);
        route("GET", "/v1/OnDemandReconciliationStatus/([^/]+)", true, this::reconStatus);
        route("GET", "/v1/power_diagnostic_check/(\\d+)", true, this::powerDiagnostic);
        // log upload
        route("GET", "/v1/amazon/key", true, r -> ok(obj("key", accessKeyId)));
        route("POST", "/v1/amazon/sign/?", true, this::sign);
        route("POST", "/v2/amazon/s3put", true, this::s3PutDetails);
        // the bucket path-style (an S3 client pointed here) or under /s3/ (the endpointUri given by s3put)
        String bucket = "/(?:s3/)?" + Pattern.quote(bucket()) + "/.+";
        route("PUT", bucket, false, this::s3Put);
        route("GET", bucket, false, this::s3Get);
    }

    private synchronized void exchange(HttpExchange ex) {
        Resp resp;
        try (ex) {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            r.headers = ex.getRequestHeaders();
            r.raw = ex.getRequestBody().readAllBytes();
            r.body = new String(r.raw, StandardCharsets.UTF_8);
            r.query = form(ex.getRequestURI().getRawQuery());
            resp = dispatch(r);
            System.out.println(r.method + " " + ex.getRequestURI() + " -> " + resp.code);
            resp.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            ex.getResponseHeaders().add("Content-Type", resp.type);
            ex.sendResponseHeaders(resp.code, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) ex.getResponseBody().write(resp.body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Resp dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.m = m;
            if (route.auth) {
                r.driver = bearerDriver(r);
                if (r.driver == null) return error(401, "missing, unknown or expired token");
            }
            try {
                return route.handler.handle(r);
            } catch (Exception e) {
                e.printStackTrace();
                return error(400, String.valueOf(e));
            }
        }
        return error(pathKnown ? 405 : 404, "no such endpoint " + r.method + " " + r.path);
    }

    // ---------------------------------------------------------------- sign-in token service

    private Resp token(Req r) {
        Map<String, String> f = form(r.body);
        JsonObject d = credentials(f.get("username"), f.get("password"));
        if (d == null) return error(401, "invalid_grant");
        return new Resp(200, new com.google.gson.JsonPrimitive(issue(d, f.getOrDefault("scope", "user"))));
    }

    private Resp fleetLogin(Req r) {
        Map<String, String> f = form(r.body);
        JsonObject d = credentials(f.get("username"), f.get("password"));
        return d == null ? error(401, "invalid credentials") : ok(obj("token", issue(d, "user")));
    }

    private Resp discovery(Req r) {
        JsonObject d = driverByUsername(r.query.get("username"));
        if (d == null) return error(404, "unknown user");
        JsonObject loc = obj("systemId", num(d, "platform", 1));
        loc.addProperty("regionId", num(d, "region", 1));
        JsonArray a = new JsonArray();
        a.add(loc);
        return new Resp(200, a);
    }

    private Resp forgotPassword(Req r) {
        Map<String, String> f = form(r.body);
        String who = f.getOrDefault("username", f.get("email"));
        boolean known = who != null && seedArray("drivers").stream().anyMatch(d ->
                who.equalsIgnoreCase(str(d, "username")) || who.equalsIgnoreCase(str(d, "email")));
        if (!known) return error(404, "unknown user");
        put("passwordResets", obj("user", who));
        return ok(new JsonObject());
    }

    private JsonObject credentials(String username, String password) {
        JsonObject d = driverByUsername(username);
        return d != null && password != null && password.equals(str(d, "password")) ? d : null;
    }

    private String issue(JsonObject d, String scope) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String t = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        long ttl = settings.has("tokenTtlSeconds") ? settings.get("tokenTtlSeconds").getAsLong() : 3600;
        tokens.put(t, new Token(num(d, "driverId"), System.currentTimeMillis() + ttl * 1000, scope));
        return t;
    }

    private JsonObject bearerDriver(Req r) {
        List<String> values = r.headers.get("Authorization");
        if (values == null) return null;
        for (String v : values) {
            String t = v.startsWith("Bearer ") ? v.substring(7).trim() : v.trim();
            Token tok = tokens.get(t);
            if (tok != null && tok.expiresAt > System.currentTimeMillis()) return seedDriver(tok.driverId);
        }
        return null;
    }

    // ---------------------------------------------------------------- version check

    private Resp versionCheck(Req r) {
        Map<String, String> q = new HashMap<>(r.query);
        if (r.method.equals("POST") && r.body.trim().startsWith("{"))
            r.json().entrySet().forEach(e -> q.put(e.getKey(), e.getValue().getAsString()));
        for (JsonObject v : seedArray("versions")) {
            if (!str(v, "appIdentifier").equals(q.get("appIdentifier"))) continue;
            if (v.has("platform") && !str(v, "platform").equals(q.get("platform"))) continue;
            if (v.has("environment") && q.containsKey("environment") && !str(v, "environment").equals(q.get("environment"))) continue;
            String app = q.getOrDefault("appVersion", "0");
            int status = v.has("offline") && v.get("offline").getAsBoolean() ? 5
                    : compareVersions(app, str(v, "eolVersion")) <= 0 ? 4
                    : compareVersions(app, str(v, "nearEolVersion")) <= 0 ? 3
                    : compareVersions(app, str(v, "latestVersion")) < 0 ? 2 : 1;
            JsonObject o = obj("status", status);
            o.addProperty("appVersion", app);
            o.addProperty("latestVersion", str(v, "latestVersion"));
            o.addProperty("message", status == 1 ? null : str(v, "message"));
            o.addProperty("storeUrl", str(v, "storeUrl"));
            return ok(o);
        }
        return error(404, "unknown application");
    }

    private static int compareVersions(String a, String b) {
        if (b == null || b.isEmpty()) return 1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ---------------------------------------------------------------- logbook back end: session, configuration, vehicles

    private Resp session(Req r) {
        JsonObject d = bearerDriver(r);
        if (d == null) return error(401, "missing, unknown or expired token");
        int id = num(d, "driverId");
        firstLogin.putIfAbsent(id, Instant.now());
        JsonObject s = obj("accountId", num(d, "accountId"));
        s.addProperty("driverId", id);
        s.addProperty("driverFirstname", str(d, "firstName"));
        s.addProperty("driverLastname", str(d, "lastName"));
        JsonObject stored = s.deepCopy();
        stored.addProperty("createdAt", fmt(Instant.now()));
        stored.addProperty("deviceId", r.header("X-Device-Id"));
        put("sessions", stored);
        return ok(s);
    }

    private Resp configuration(Req r) {
        JsonObject d = sameAccount(r, r.gi(1));
        if (d == null) return error(404, "unknown driver");
        JsonObject cfg = d.has("configuration") ? d.getAsJsonObject("configuration").deepCopy() : new JsonObject();
        cfg.addProperty("driverId", num(d, "driverId"));
        rows("assignments", a -> num(a, "driverId") == num(d, "driverId") && a.has("boxImei") && !a.get("boxImei").isJsonNull())
                .stream().max(Comparator.comparing(a -> time(a.get("assignmentDateUtc")), Comparator.nullsFirst(Comparator.naturalOrder())))
                .ifPresent(a -> cfg.addProperty("pairedIMEI", lng(a, "boxImei")));
        JsonArray tz = new JsonArray();
        for (JsonObject t : seedArray("timezones")) {
            JsonObject c = t.deepCopy();
            c.addProperty("driverId", num(d, "driverId"));
            tz.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("configuration", cfg);
        o.add("timezones", tz);
        return ok(o);
    }

    private Resp vehicles(Req r) {
        JsonObject d = sameAccount(r, r.gi(1));
        if (d == null) return error(404, "unknown driver");
        JsonArray a = new JsonArray();
        seedArray("vehicles").stream().filter(v -> num(v, "accountId") == num(d, "accountId")).forEach(a::add);
        return ok(wrap("vehicles", a));
    }

    private Resp assignment(Req r) {
        JsonObject a = r.json();
        if (sameAccount(r, num(a, "driverId")) == null) return error(403, "driver not in account");
        put("assignments", a);
        return ok(null);
    }

    // ---------------------------------------------------------------- status changes and totals

    private Resp uploadStatus(Req r) {
        JsonObject s = normalizeStatus(r.json());
        if (sameAccount(r, num(s, "driverId")) == null) return error(403, "driver not in account");
        Rec totals = find("totals", t -> str(t, "guid").equals(str(s, "guid")));
        if (totals != null) copyTotals(totals.o, s);
        upsert("statusChanges", s, "guid");
        return ok(null);
    }

    /** Uploads are the model's own field names; downloads are read by StatusChangeConverter. */
    private JsonObject normalizeStatus(JsonObject s) {
        if (!s.has("guid") || s.get("guid").isJsonNull()) s.addProperty("guid", UUID.randomUUID().toString());
        JsonElement list = s.remove("coDriverHOSHistoryList");
        if (!s.has("coDrivers") && list != null && list.isJsonArray()) s.add("coDrivers", list);
        if (s.has("coDrivers") && s.get("coDrivers").isJsonArray()) {
            for (JsonElement e : s.getAsJsonArray("coDrivers")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("username") && c.has("userName")) c.add("username", c.get("userName"));
                JsonObject known = c.has("coDriverId") ? seedDriver(num(c, "coDriverId")) : driverByUsername(str(c, "username"));
                if (!c.has("coDriverId")) c.addProperty("coDriverId", known == null ? 0 : num(known, "driverId"));
                if (!c.has("firstName")) c.addProperty("firstName", known == null ? "" : str(known, "firstName"));
                if (!c.has("lastName")) c.addProperty("lastName", known == null ? "" : str(known, "lastName"));
                if (!c.has("username")) c.addProperty("username", known == null ? "" : str(known, "username"));
            }
        }
        return s;
    }

    private Resp totals(Req r) {
        JsonObject t = r.json();
        upsert("totals", t, "guid");
        Rec status = find("statusChanges", s -> str(s, "guid").equals(str(t, "guid")));
        if (status != null) {
            copyTotals(t, status.o);
            status.stamp = tick();
        }
        return ok(null);
    }

    private static void copyTotals(JsonObject from, JsonObject to) {
        for (String k : List.of("dailyDrivingMinutesRemaining", "dailyDrivingMinutesUsed", "dailyOnDutyMinutesRemaining",
                "dailyOnDutyMinutesUsed", "weeklyOnDutyMinutesRemaining", "weeklyOnDutyMinutesUsed"))
            if (from.has(k)) to.add(k, from.get(k));
    }

    // ---------------------------------------------------------------- events

    private Resp uploadEvent(Req r) {
        JsonObject e = r.json();
        if (num(e, "driverId") > 0 && sameAccount(r, num(e, "driverId")) == null) return error(403, "driver not in account");
        JsonObject stored = storeEvent(e);
        changeConfiguration(e);
        return ok(obj("id", str(stored, "id")));
    }

    /** A cycle (21) or operating-zone (22) change event changes the driver's configuration, as the app's prompts do on the device. */
    private void changeConfiguration(JsonObject e) {
        JsonObject d = seedDriver(num(e, "driverId"));
        if (d == null || !d.has("configuration")) return;
        JsonObject cfg = d.getAsJsonObject("configuration");
        if (num(e, "type") == 21) cfg.addProperty("ruleCycle", num(e, "code"));
        if (num(e, "type") == 22) {
            cfg.addProperty("operatingZoneId", num(e, "code"));
            cfg.addProperty("ruleSet", num(e, "ruleset"));
        }
    }

    private JsonObject storeEvent(JsonObject e) {
        if (!e.has("guid") || e.get("guid").isJsonNull()) e.addProperty("guid", UUID.randomUUID().toString());
        Rec old = find("events", o -> str(o, "guid").equals(str(e, "guid")));
        e.addProperty("id", old != null ? lng(old.o, "id") : lng(e, "id") > 0 ? lng(e, "id") : ++nextId);
        upsert("events", e, "guid");
        if (num(e, "unidentifiedMilesType") == 1 || (num(e, "driverId") <= 0 && e.has("vehicleId"))) trackUnidentified(e);
        return e;
    }

    private Resp updateEvent(Req r) {
        JsonObject u = r.json();
        Rec e = find("events", o -> str(o, "id").equals(r.g(1)));
        if (e == null) return error(404, "unknown event");
        if (num(u, "driverId") > 0 && num(e.o, "driverId") > 0 && num(u, "driverId") != num(e.o, "driverId"))
            return error(403, "event belongs to another driver");
        e.o.add("recordStatus", u.get("recordStatus"));
        e.stamp = tick();
        return ok(null);
    }

    private Resp diagnostics(Req r) {
        Instant from = time(r.query.get("startDate")), to = time(r.query.get("endDate"));
        JsonArray a = new JsonArray();
        rows("events", e -> num(e, "vehicleId") == r.gi(1) && num(e, "type") == 7 && within(time(e.get("datetime")), from, to))
                .forEach(a::add);
        return ok(wrap("diagnosticEvents", a));
    }

    /**
     * Engine synchronisation compliance: when the vehicle's engine-sync diagnostics (type 7, code "2") add up to
     * 30 minutes or more over the 24 hours before dateTime and no engine-sync malfunction is open, a malfunction
     * event (type 7, code 1, "E") is created for the driver; its id is returned, else 0.
     */
    private Resp malfunctionCheck(Req r) {
        JsonObject q = r.json();
        int vehicleId = num(q, "vehicleId"), driverId = num(q, "driverId");
        JsonObject d = sameAccount(r, driverId);
        if (d == null) return error(403, "driver not in account");
        Instant at = time(q.get("dateTime"));
        if (at == null) at = Instant.now();
        Instant from = at.minus(Duration.ofHours(24)), end = at.plusMillis(1);
        List<JsonObject> sync = rows("events", e -> num(e, "vehicleId") == vehicleId && num(e, "type") == 7
                && within(time(e.get("datetime")), null, end));
        sync.sort(Comparator.comparing(e -> time(e.get("datetime"))));
        long minutes = 0;
        Instant open = null;
        boolean malfunctionOpen = false;
        for (JsonObject e : sync) {
            Instant t = time(e.get("datetime"));
            String code = str(e, "diagnosticMalfunctionCode");
            if ("2".equals(code) && num(e, "code") == 3 && open == null) open = t;
            if ("2".equals(code) && num(e, "code") == 4 && open != null) {
                minutes += overlapMinutes(open, t, from, at);
                open = null;
            }
            if ("E".equals(code)) malfunctionOpen = num(e, "code") == 1;
        }
        if (open != null) minutes += overlapMinutes(open, at, from, at);
        long id = 0;
        if (minutes >= 30 && !malfunctionOpen) {
            JsonObject m = obj("accountId", num(d, "accountId"));
            m.addProperty("driverId", driverId);
            m.addProperty("vehicleId", vehicleId);
            m.addProperty("type", 7);
            m.addProperty("code", 1);
            m.addProperty("diagnosticMalfunctionCode", "E");
            m.addProperty("recordStatus", 1);
            m.addProperty("recordOrigin", 1);
            m.addProperty("malfunctionIndicatorStatus", 1);
            m.addProperty("datetime", fmt(at));
            id = lng(storeEvent(m), "id");
        }
        put("malfunctionChecks", q);
        return ok(obj("id", id));
    }

    private static long overlapMinutes(Instant a, Instant b, Instant from, Instant to) {
        Instant s = a.isBefore(from) ? from : a, e = b.isAfter(to) ? to : b;
        return e.isAfter(s) ? Duration.between(s, e).toMinutes() : 0;
    }

    private Resp report(Req r) {
        JsonObject rep = r.json();
        rep.addProperty("driverId", num(r.driver, "driverId"));
        rep.addProperty("receivedAt", fmt(Instant.now()));
        put("reports", rep);
        return ok(null);
    }

    // ---------------------------------------------------------------- certifications, inspections

    private Resp uploadCertification(Req r) {
        JsonObject c = r.json();
        if (sameAccount(r, num(c, "driverId")) == null) return error(403, "driver not in account");
        Rec old = find("certifications", o -> num(o, "driverId") == num(c, "driverId")
                && java.util.Objects.equals(time(o.get("startDateTimeUtc")), time(c.get("startDateTimeUtc"))));
        if (old != null) tables.get("certifications").remove(old);
        upsert("certifications", c, "guid");
        return ok(null);
    }

    private Resp certifications(Req r) {
        Resp resp = since(r, "certifications", "certifications", driver(r.gi(1)));
        Instant first = firstLogin.get(r.gi(1));
        if (first == null) return resp;
        JsonObject body = JsonParser.parseString(new String(resp.body, StandardCharsets.UTF_8)).getAsJsonObject();
        body.addProperty("firstLoginDateTimeUtc", fmt(first));
        Resp withFirst = new Resp(200, body);
        withFirst.headers.putAll(resp.headers);
        return withFirst;
    }

    private Resp uploadInspection(Req r) {
        JsonObject i = r.json();
        if (sameAccount(r, num(i, "driverId")) == null) return error(403, "driver not in account");
        Rec old = find("inspections", o -> num(o, "driverId") == num(i, "driverId") && lng(o, "boxIMEI") == lng(i, "boxIMEI")
                && java.util.Objects.equals(time(o.get("inspectionDateUtc")), time(i.get("inspectionDateUtc"))));
        if (old != null) tables.get("inspections").remove(old);
        put("inspections", i);
        return ok(null);
    }

    // ---------------------------------------------------------------- proposals

    private Resp drivingTimeProposal(Req r) {
        JsonObject q = r.json();
        JsonObject to = sameAccount(r, num(q, "toDriverId")), from = seedDriver(num(q, "fromDriverId"));
        if (to == null || from == null) return error(404, "unknown driver");
        JsonObject status = normalizeStatus(q.has("newHosStatus") ? q.getAsJsonObject("newHosStatus").deepCopy() : new JsonObject());
        status.addProperty("driverId", num(to, "driverId"));
        status.addProperty("accountId", num(to, "accountId"));
        JsonObject p = obj("id", String.valueOf(++nextId));
        p.addProperty("accountId", num(to, "accountId"));
        p.addProperty("driverId", num(to, "driverId"));
        p.addProperty("proposerId", num(from, "driverId"));
        p.addProperty("proposerFirstName", str(from, "firstName"));
        p.addProperty("proposerLastName", str(from, "lastName"));
        p.addProperty("proposalType", 2);
        p.add("dateTimeUtc", q.get("dateTimeUtc"));
        p.add("statusEndDateTimeUtc", status.get("statusEndDateTimeUtc"));
        Rec old = find("statusChanges", s -> str(s, "guid").equals(str(q, "oldHosStatusGuid")));
        p.addProperty("action", old == null ? 0 : 1);
        p.addProperty("handledStatus", 0);
        p.add("remark", q.get("remark"));
        p.addProperty("newHosStatusGuid", str(status, "guid"));
        p.add("newHosStatus", status);
        if (old != null) p.add("oldHosStatus", old.o.deepCopy());
        put("proposals", p);
        return ok(obj("id", str(p, "id")));
    }

    private Resp updateProposal(Req r) {
        JsonObject u = r.json();
        Rec p = find("proposals", o -> str(o, "id").equals(r.g(1)));
        if (p == null) return error(404, "unknown proposal");
        for (String k : List.of("proposalType", "action", "handledStatus", "newHosStatusGuid", "updateDateTimeUtc"))
            if (u.has(k)) p.o.add(k, u.get(k));
        p.stamp = tick();
        return ok(null);
    }

    // ---------------------------------------------------------------- unidentified miles

    /** Unidentified driving (events without a driver) opens a mile on a driving event and closes it on the next one. */
    private void trackUnidentified(JsonObject e) {
        int vehicleId = num(e, "vehicleId");
        Rec open = find("unidentifiedMiles", m -> num(m, "vehicleId") == vehicleId && !m.has("endDateTimeUtc"));
        boolean driving = num(e, "type") == 1 && num(e, "code") == 3;
        if (open == null && driving) {
            JsonObject v = seedArray("vehicles").stream().filter(x -> num(x, "vehicleId") == vehicleId).findFirst().orElse(new JsonObject());
            JsonObject m = obj("id", ++nextId);
            m.addProperty("accountId", num(e, "accountId") > 0 ? num(e, "accountId") : num(v, "accountId"));
            m.addProperty("driverId", -1);
            m.addProperty("vehicleId", vehicleId);
            m.addProperty("vehicleLabel", str(v, "label"));
            m.add("startDateTimeUtc", e.get("datetime"));
            m.addProperty("startLatitude", dbl(e, "latitude"));
            m.addProperty("startLongitude", dbl(e, "longitude"));
            m.addProperty("startVehicleMiles", dbl(e, "vehicleMiles"));
            m.addProperty("startLocation", str(e, "driverLocation"));
            m.addProperty("proposalStatus", 0);
            put("unidentifiedMiles", m);
        } else if (open != null && num(e, "type") == 1 && !driving) {
            open.o.add("endDateTimeUtc", e.get("datetime"));
            open.o.addProperty("endLatitude", dbl(e, "latitude"));
            open.o.addProperty("endLongitude", dbl(e, "longitude"));
            open.o.addProperty("endVehicleMiles", dbl(e, "vehicleMiles"));
            open.o.addProperty("endLocation", str(e, "driverLocation"));
            open.stamp = tick();
        }
    }

    private Resp miles(Req r, Predicate<JsonObject> which) {
        long since = since(r);
        List<Rec> miles = tables.getOrDefault("unidentifiedMiles", List.of()).stream()
                .filter(m -> m.stamp > since && which.test(m.o)).toList();
        JsonArray ms = new JsonArray(), events = new JsonArray();
        for (Rec m : miles) {
            ms.add(m.o);
            Instant s = time(m.o.get("startDateTimeUtc")), e = time(m.o.get("endDateTimeUtc"));
            rows("events", ev -> num(ev, "vehicleId") == num(m.o, "vehicleId") && num(ev, "unidentifiedMilesType") == 1
                    && within(time(ev.get("datetime")), s, e == null ? null : e.plusMillis(1))).forEach(events::add);
        }
        JsonObject o = new JsonObject();
        o.add("unidentifiedMiles", ms);
        o.add("events", events);
        return ok(o).h(LAST_UPDATED, String.valueOf(clock));
    }

    private Resp milesByVehicle(Req r) {
        long key = Long.parseLong(r.g(1));
        Set<Integer> ids = seedArray("vehicles").stream().filter(v -> lng(v, "imei") == key || num(v, "vehicleId") == key)
                .map(v -> num(v, "vehicleId")).collect(Collectors.toSet());
        return miles(r, m -> ids.contains(num(m, "vehicleId")) || lng(m, "vehicleId") == key);
    }

    private Resp unidentifiedMilesProposal(Req r) {
        JsonObject q = r.json();
        Rec mile = find("unidentifiedMiles", m -> str(m, "id").equals(r.g(1)));
        if (mile == null) return error(404, "unknown unidentified miles");
        JsonObject u = q.getAsJsonObject("updateUnIdentifiedMiles");
        if (u != null) {
            mile.o.add("proposalStatus", u.get("proposalStatus"));
            mile.o.addProperty("driverId", Integer.parseInt(str(u, "driverID")));
            mile.o.addProperty("unidentifiedMilesProposalId", lng(u, "unidentifiedMilesProposalID") > 0
                    ? lng(u, "unidentifiedMilesProposalID") : ++nextId);
            mile.o.add("updateDateTimeUtc", u.get("updateDateTimeUTC"));
            mile.stamp = tick();
        }
        for (JsonElement a : array(q, "addEvents")) storeEvent(rename(a.getAsJsonObject(), Map.of("driverID", "driverId",
                "vehicleID", "vehicleId", "cmvPowerUnit", "cMVPowerUnit", "cmvVin", "cMVVin", "sequenceNumber", "sequenceId")));
        for (JsonElement a : array(q, "updateEvents")) {
            JsonObject ue = a.getAsJsonObject();
            Rec e = find("events", o -> str(o, "id").equals(str(ue, "eventID")));
            if (e != null) {
                e.o.addProperty("recordStatus", Integer.parseInt(str(ue, "recordStatus")));
                e.stamp = tick();
            }
        }
        for (JsonElement a : array(q, "hosStatusChanges")) upsert("statusChanges", normalizeStatus(rename(a.getAsJsonObject(),
                Map.ofEntries(Map.entry("driverID", "driverId"), Map.entry("vehicleID", "vehicleId"),
                        Map.entry("statusDateTimeUTC", "statusDateTimeUtc"), Map.entry("gpsDateTimeUTC", "gpsDateTimeUtc"),
                        Map.entry("lastWeeklyResetDateTimeUTC", "lastWeeklyResetDateTimeUtc"),
                        Map.entry("serverStatusTime", "serverDateTimeUtc"), Map.entry("history", "historyFlag"),
                        Map.entry("isConfirmed", "confirmed"), Map.entry("isCoDriver", "coDriver"),
                        Map.entry("isWaitingTime", "waitingTime")))), "guid");
        JsonObject o = obj("UnidentifiedMilesId", lng(mile.o, "id"));
        o.addProperty("AccountId", num(mile.o, "accountId"));
        return ok(o);
    }

    // ---------------------------------------------------------------- on-demand reconciliation, power diagnostic

    private Resp reconTrigger(Req r) {
        JsonObject q = r.json();
        JsonObject job = obj("JobId", UUID.randomUUID().toString());
        job.add("vehicleId", q.get("vehicleId"));
        job.add("timeRequested", q.get("timeRequested"));
        put("reconJobs", job);
        return ok(obj("JobId", str(job, "JobId")));
    }

    /** 1 once the server holds the vehicle's status changes or events up to the requested time, else 0. */
    private Resp reconStatus(Req r) {
        Rec job = find("reconJobs", j -> str(j, "JobId").equals(r.g(1)));
        if (job == null) return error(404, "unknown job");
        int vehicleId = num(job.o, "vehicleId");
        Instant requested = time(job.o.get("timeRequested"));
        boolean held = requested != null && (
                !rows("events", e -> num(e, "vehicleId") == vehicleId && within(time(e.get("datetime")), requested, null)).isEmpty()
                || !rows("statusChanges", s -> num(s, "vehicleId") == vehicleId
                        && within(time(s.get("statusDateTimeUtc")), requested, null)).isEmpty());
        return ok(obj("ReconStatus", held ? 1 : 0));
    }

    /**
     * Power data diagnostic: when the engine had already run more than a minute (engineRunTime, seconds) before the
     * unit reported, or the ECM engine hours run ahead of the unit's derived hours by more than a minute, the unpowered
     * period is answered as a pair: logged when the engine started, cleared when the unit reported (time).
     */
    private Resp powerDiagnostic(Req r) {
        int vehicleId = r.gi(1);
        Map<String, String> q = r.query;
        Instant at = time(q.get("time"));
        if (at == null) at = Instant.now();
        double run = parse(q.get("engineRunTime")), ecm = parse(q.get("jEngineHours")), derived = parse(q.get("derivedEngineHours"));
        boolean unpowered = run > 60 || (!Double.isNaN(ecm) && !Double.isNaN(derived) && ecm - derived > 1.0 / 60);
        JsonObject event = obj("time", fmt(at));
        event.addProperty("engineHours", opt(Double.isNaN(derived) ? ecm : derived));
        event.addProperty("odometer", opt(parse(q.get("derivedOdometer"))));
        event.addProperty("lat", opt(parse(q.get("lat"))));
        event.addProperty("lon", opt(parse(q.get("lon"))));
        JsonObject o = new JsonObject();
        if (unpowered) {
            double ahead = Double.isNaN(ecm) || Double.isNaN(derived) ? 0 : (ecm - derived) * 3600;
            JsonObject logged = event.deepCopy();
            logged.addProperty("time", fmt(at.minusSeconds((long) Math.max(Double.isNaN(run) ? 0 : run, ahead))));
            o.add("loggedEvent", logged);
            o.add("clearedEvent", event);
        }
        JsonObject check = event.deepCopy();
        check.addProperty("vehicleId", vehicleId);
        check.addProperty("logged", o.has("loggedEvent"));
        check.addProperty("cleared", o.has("clearedEvent"));
        put("powerChecks", check);
        return ok(o);
    }

    private Resp dataTransfer(Req r) {
        JsonObject o = obj("reachable", !settings.has("dataTransferAvailable") || settings.get("dataTransferAvailable").getAsBoolean());
        o.addProperty("lastCheckedTime", fmt(Instant.now()));
        return ok(o);
    }

    // ---------------------------------------------------------------- log upload: S3 signing and put

    /** Signs a string to sign (the request's one string field) with the server's secret, S3 V2 style. */
    private Resp sign(Req r) {
        String toSign = r.json().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                .map(e -> e.getValue().getAsString()).findFirst().orElse(null);
        if (toSign == null) return error(400, "nothing to sign");
        String signature = Base64.getEncoder().encodeToString(hmac("HmacSHA1", secret, toSign));
        issuedSignatures.add("AWS " + accessKeyId + ":" + signature);
        return ok(obj("signedString", signature));
    }

    private Resp s3PutDetails(Req r) {
        JsonObject q = r.json();
        String object = str(q, "objectName");
        if (object == null || object.isBlank()) return error(400, "objectName missing");
        String bucket = bucket();
        String date = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
        String path = "/s3/" + bucket + "/" + object;
        String stringToSign = "PUT\n" + path + "\n" + date + "\n" + str(q, "sha256HashedContent") + "\n" + num(q, "content_length");
        // The header has the form of an AWS Signature Version 4 header, but its signature differs
        // from AWS's. AWS signs a hash of the canonical request with a key derived from the
        // secret, date, region and service. Here it is a plain HMAC-SHA256 of the newline-joined
        // string above, keyed with the raw secret. s3Put only checks that the whole header equals
        // one issued here.
        String auth = "AWS4-HMAC-SHA256 Credential=" + accessKeyId + "/" + date.substring(0, 8) + "/us-east-1/s3/aws4_request,"
                + " SignedHeaders=host;x-amz-content-sha256;x-amz-date, Signature=" + hex(hmac("HmacSHA256", secret, stringToSign));
        issuedSignatures.add(auth);
        JsonObject o = obj("endpointUri", baseUrl().replaceAll("/$", "") + path);
        o.addProperty("X-Amz-Date", date);
        o.addProperty("Authorization", auth);
        return ok(o);
    }

    private Resp s3Put(Req r) throws Exception {
        List<String> auth = r.headers.get("Authorization");
        // S3 recomputes the signature from the request and the secret key. This stub accepts a PUT
        // when any Authorization value equals one handed out by sign or s3PutDetails. The refusal
        // is a JSON body whose message is SignatureDoesNotMatch, where S3 answers with an XML
        // Error document.
        if (auth == null || auth.stream().noneMatch(issuedSignatures::contains)) return error(403, "SignatureDoesNotMatch");
        String sha = r.header("X-Amz-Content-SHA256");
        if (sha != null && !sha.equals("UNSIGNED-PAYLOAD") && !sha.equalsIgnoreCase(hex(sha256(r.raw))))
            return error(400, "XAmzContentSHA256Mismatch");
        s3Objects.put(s3Key(r), r.raw);
        return new Resp(200).h("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(r.raw)) + "\"");
    }

    private Resp s3Get(Req r) {
        byte[] b = s3Objects.get(s3Key(r));
        // A missing object gives 404 with a JSON message NoSuchKey, where S3 sends an XML Error
        // document carrying that code.
        if (b == null) return error(404, "NoSuchKey");
        Resp resp = new Resp(200);
        resp.body = b;
        resp.type = "application/octet-stream";
        return resp;
    }

    private String bucket() { return settings.has("s3Bucket") ? settings.get("s3Bucket").getAsString() : "android-eld-live"; }

    private static String s3Key(Req r) {
        // A trailing slash is stripped, so keys that differ only by a final slash name one object
        // here, while S3 keeps them as separate keys.
        return URLDecoder.decode(r.path.replaceFirst("^/s3/", "/").replaceAll("/$", ""), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- downloads

    /** The records of a table changed after the request's X-Last-Updated, with the server clock as the new mark. */
    private Resp since(Req r, String key, String table, Predicate<JsonObject> which) {
        long since = since(r);
        JsonArray a = new JsonArray();
        tables.getOrDefault(table, List.of()).stream().filter(x -> x.stamp > since && which.test(x.o)).forEach(x -> a.add(x.o));
        return ok(wrap(key, a)).h(LAST_UPDATED, String.valueOf(clock));
    }

    /** The driver's records of the 24 hours from X-Start-Time, ordered by time. */
    private Resp day(Req r, String key, String table, String timeField) {
        Instant start = time(r.header("X-Start-Time"));
        if (start == null) return error(400, "X-Start-Time missing");
        Instant end = start.plus(Duration.ofHours(24));
        List<JsonObject> list = rows(table, o -> num(o, "driverId") == r.gi(1) && within(time(o.get(timeField)), start, end));
        list.sort(Comparator.comparing(o -> time(o.get(timeField))));
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return ok(wrap(key, a));
    }

    private long since(Req r) {
        String v = r.header(LAST_UPDATED);
        try { return v == null || v.isBlank() ? 0 : Long.parseLong(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    // ---------------------------------------------------------------- store

    private long tick() { clock = Math.max(System.currentTimeMillis(), clock + 1); return clock; }

    private void put(String table, JsonObject o) { tables.computeIfAbsent(table, k -> new ArrayList<>()).add(new Rec(o, tick())); }

    private void upsert(String table, JsonObject o, String key) {
        Rec old = o.has(key) && !o.get(key).isJsonNull() ? find(table, x -> str(x, key).equals(str(o, key))) : null;
        if (old != null) tables.get(table).remove(old);
        put(table, o);
    }

    private Rec find(String table, Predicate<JsonObject> p) {
        return tables.getOrDefault(table, List.of()).stream().filter(x -> p.test(x.o)).findFirst().orElse(null);
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        return tables.getOrDefault(table, List.of()).stream().map(x -> x.o).filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    private List<JsonObject> seedArray(String name) {
        List<JsonObject> l = new ArrayList<>();
        if (seed.has(name)) seed.getAsJsonArray(name).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private JsonObject seedDriver(int id) { return seedArray("drivers").stream().filter(d -> num(d, "driverId") == id).findFirst().orElse(null); }

    private JsonObject driverByUsername(String u) {
        return u == null ? null : seedArray("drivers").stream().filter(d -> u.equalsIgnoreCase(str(d, "username"))).findFirst().orElse(null);
    }

    /** The seeded driver with this id when the signed-in driver may act for them (same account). */
    private JsonObject sameAccount(Req r, int driverId) {
        JsonObject d = seedDriver(driverId);
        return d != null && (r.driver == null || num(d, "accountId") == num(r.driver, "accountId")) ? d : null;
    }

    private static Predicate<JsonObject> driver(int id) { return o -> num(o, "driverId") == id; }

    // ---------------------------------------------------------------- JSON and small helpers

    private static Resp ok(JsonElement body) { return body == null ? new Resp(200) : new Resp(200, body); }

    private static Resp error(int code, String message) { return new Resp(code, obj("message", message)); }

    private static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.addProperty(k, v == null ? null : v.toString());
        return o;
    }

    private static JsonObject wrap(String k, JsonElement v) { JsonObject o = new JsonObject(); o.add(k, v); return o; }

    private static JsonArray array(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }

    private static JsonObject rename(JsonObject o, Map<String, String> names) {
        names.forEach((from, to) -> { JsonElement v = o.remove(from); if (v != null && !o.has(to)) o.add(to, v); });
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String k) { return (int) lng(o, k); }

    private static int num(JsonObject o, String k, int dflt) { return o.has(k) ? num(o, k) : dflt; }

    private static long lng(JsonObject o, String k) {
        try { return o.has(k) && !o.get(k).isJsonNull() ? (long) Double.parseDouble(o.get(k).getAsString()) : 0; }
        catch (RuntimeException e) { return 0; }
    }

    private static double dbl(JsonObject o, String k) { double d = parse(str(o, k)); return Double.isNaN(d) ? 0 : d; }

    private static double parse(String s) {
        try { return s == null || s.isBlank() ? Double.NaN : Double.parseDouble(s); } catch (NumberFormatException e) { return Double.NaN; }
    }

    private static Double opt(double d) { return Double.isNaN(d) ? null : d; }

    private static Instant time(JsonElement e) { return e == null || e.isJsonNull() ? null : time(e.getAsString()); }

    /** ISO times as Joda's DateTime.toString() writes them; a '+' turned into a space by query decoding is restored. */
    private static Instant time(String s) {
        if (s == null || s.isBlank()) return null;
        try { return OffsetDateTime.parse(s.trim().replace(' ', '+')).toInstant(); } catch (RuntimeException e) { /* next */ }
        try { return Instant.ofEpochMilli(Long.parseLong(s.trim())); } catch (RuntimeException e) { return null; }
    }

    private static String fmt(Instant t) { return ISO.format(t.atOffset(ZoneOffset.UTC)); }

    private static boolean within(Instant t, Instant from, Instant to) {
        return t != null && (from == null || !t.isBefore(from)) && (to == null || t.isBefore(to));
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isBlank()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] hmac(String alg, byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance(alg);
            mac.init(new SecretKeySpec(key, alg));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static byte[] sha256(byte[] b) {
        try { return MessageDigest.getInstance("SHA-256").digest(b); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
