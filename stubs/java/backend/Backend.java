// Stand-in for the app's servers: the backend HTTP API, the TLS relay and the stand-in computers, on 127.0.0.1 only.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The backend API of the native core's FORMATS (1) under /api/v1, the relay, and seeded computers.
 * In-process: new Backend().start() picks free ports; baseUrl() is the value of the app's setting
 * tormevex.backend. As a process: main prints the HTTP and relay addresses. The relay's key store
 * is the system property tormevex.relay.keystore (default target/relay-keystore.p12, password
 * tormevex.relay.storepass, default "changeit").
 */
public final class Backend {
    /** A registered phone, known by the token it was given. */
    private static final class Device {
        final String id;
        final String token;
        boolean linked;
        String account;
        String code;
        Instant expiresAt;
        String publicKey;
        String version;
        String platform;

        Device(String id, String token) {
            this.id = id;
            this.token = token;
        }
    }

    /** A connection request from the phone to a computer, and then its relay session. */
    private static final class Session {
        final String id;
        final Computer computer;
        final String secret;
        String status = "pending";
        /** The phone activated the relay session of the accepted request; the relay carries it from then on. */
        boolean activated;

        Session(String id, Computer computer, String secret) {
            this.id = id;
            this.computer = computer;
            this.secret = secret;
        }
    }

    /** A computer's request to view the phone. */
    private static final class HostRequest {
        final String id;
        final Computer computer;
        final String deviceId;
        final String code;
        final String sessionId;
        final String secret;
        final int hostKey;
        String status = "pending";

        HostRequest(String id, Computer computer, String deviceId, String code, String sessionId, String secret, int hostKey) {
            this.id = id;
            this.computer = computer;
            this.deviceId = deviceId;
            this.code = code;
            this.sessionId = sessionId;
            this.secret = secret;
            this.hostKey = hostKey;
        }
    }

    /** An error answer: status and {"error": message}. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Computer> computers = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Device> tokens = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, HostRequest> hostRequests = new LinkedHashMap<>();
    private int counter;
    private HttpServer http;
    private ExecutorService httpThreads;
    private Relay relay;
    private ScheduledExecutorService timers;
    /** How long a computer takes to grant a request, to come online when woken, and a code's life. */
    public volatile Duration grantDelay = Duration.ofMillis(1500);
    public volatile Duration wakeDelay = Duration.ofSeconds(3);
    public volatile Duration codeLifetime = Duration.ofMinutes(10);
    /** How long the answer to a right password waits after the computer accepted (tormevex.backend.passwordDelay, ms). */
    public volatile Duration passwordDelay = Duration.ofMillis(Long.getLong("tormevex.backend.passwordDelay", 0));
    private static final long FREE_PLAN_SECONDS = 1800;
    /**
     * The free plan's longest session, sent as max_connect_time_seconds (at least 1 s); the setting
     * tormevex.backend.freePlanSeconds may shorten it, never lengthen it.
     */
    public volatile Duration freePlanConnectTime = Duration.ofSeconds(Math.min(FREE_PLAN_SECONDS,
            Long.getLong("tormevex.backend.freePlanSeconds", FREE_PLAN_SECONDS)));

    /** With the seeded computers. */
    public Backend() {
        add(new Computer("123456789", "Office PC", true, true, null)
                .display(640, 400, "Display 1", new int[] {24, 60, 120})
                .display(480, 360, "Display 2", new int[] {30, 110, 70}));
        add(new Computer("234567891", "Studio Mac", true, false, "Sunflower")
                .display(560, 350, "Built-in Display", new int[] {90, 40, 110}));
        add(new Computer("345678912", "Home Server", false, true, null)
                .display(512, 384, "Console", new int[] {40, 40, 40}));
        add(new Computer("456789123", "Old Laptop", false, false, null)
                .display(400, 300, "Screen", new int[] {110, 80, 30}));
        add(new Computer("567891234", "Ann's tablet", true, false, null)
                .display(400, 640, "Screen", new int[] {60, 60, 90})).platform = "android";
    }

    /** Adds a computer; its displays are added with Computer.display. */
    public synchronized Computer add(Computer computer) {
        computers.put(computer.id, computer);
        return computer;
    }

    /** A new computer to add. */
    public static Computer computer(String id, String name, boolean online, boolean wakeable, String password) {
        return new Computer(id, name, online, wakeable, password);
    }

    public synchronized Computer computer(String id) {
        return computers.get(id);
    }

    public synchronized List<Computer> computers() {
        return new ArrayList<>(computers.values());
    }

    /** Starts on the given ports (0: free ones) with the default key store. */
    public Backend start() throws IOException {
        return start(0, 0);
    }

    public Backend start(int httpPort, int relayPort) throws IOException {
        String store = System.getProperty("tormevex.relay.keystore", "target/relay-keystore.p12");
        char[] password = System.getProperty("tormevex.relay.storepass", "changeit").toCharArray();
        SSLContext context;
        try (InputStream in = new FileInputStream(store)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keys);
            context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), random);
        } catch (GeneralSecurityException e) {
            throw new IOException("The relay key store " + store + " cannot be used.", e);
        }
        timers = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "backend-timers"));
        relay = new Relay(context, relayPort, this::relaySecret);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        httpThreads = Executors.newCachedThreadPool(r -> daemon(r, "backend-http"));
        http.setExecutor(httpThreads);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int relayPort() {
        return relay.port();
    }

    /** The value for the app's setting tormevex.backend. */
    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (httpThreads != null) httpThreads.shutdownNow();
        if (timers != null) timers.shutdownNow();
        for (Computer c : computers()) c.endAll();
        if (relay != null) relay.stop();
    }

    // ------------------------------------------------------------------ accessors for tests

    /** Links the phone holding this unexpired pairing code to the account; false when none does. */
    public synchronized boolean link(String code, String account) {
        for (Device d : devices.values()) {
            if (code.equals(d.code) && Instant.now().isBefore(d.expiresAt)) {
                d.linked = true;
                d.account = account;
                d.code = null;
                return true;
            }
        }
        return false;
    }

    /** Registers a phone under a new 9-digit ID and a secret token, keeping its public key. */
    public synchronized JSONObject register(String platform, String publicKey) {
        String id;
        do {
            id = String.valueOf(100000000 + random.nextInt(900000000));
        } while (devices.containsKey(id) || computers.containsKey(id));
        Device d = new Device(id, secret());
        d.platform = platform;
        d.publicKey = publicKey;
        devices.put(id, d);
        tokens.put(d.token, d);
        return Json.obj("id", id, "number", id, "token", d.token, "key_version", 1);
    }

    /** The public key a phone registered or last sent, or null. */
    public synchronized String publicKey(String deviceId) {
        Device d = devices.get(deviceId);
        return d == null ? null : d.publicKey;
    }

    /** The current pairing code of a phone, or null. */
    public synchronized String pairingCode(String deviceId) {
        Device d = devices.get(deviceId);
        return d == null ? null : d.code;
    }

    public synchronized boolean isLinked(String deviceId) {
        Device d = devices.get(deviceId);
        return d != null && d.linked;
    }

    /** The status of a connection request ("pending", "accepted", ...), or null. */
    public synchronized String sessionStatus(String id) {
        Session s = sessions.get(id);
        return s == null ? null : s.status;
    }

    /** The ids of the connection requests, oldest first. */
    public synchronized List<String> sessionIds() {
        return new ArrayList<>(sessions.keySet());
    }

    /** The computer asks to view the phone with this device id; returns the request's id. */
    public synchronized String createHostRequest(String computerId, String deviceId) {
        Computer computer = computers.get(computerId);
        String id = "h" + ++counter;
        String code = String.format("%06d", random.nextInt(1000000));
        hostRequests.put(id, new HostRequest(id, computer, deviceId, code, "s" + ++counter, secret(), 1 + random.nextInt(999)));
        return id;
    }

    public synchronized String hostRequestStatus(String id) {
        HostRequest r = hostRequests.get(id);
        return r == null ? null : r.status;
    }

    public synchronized String hostRequestCode(String id) {
        HostRequest r = hostRequests.get(id);
        return r == null ? null : r.code;
    }

    public synchronized String hostRequestSession(String id) {
        HostRequest r = hostRequests.get(id);
        return r == null ? null : r.sessionId;
    }

    /** The computer that views the phone ends the share (as POST host-requests/ID/end does). */
    public synchronized void endHostRequest(String id) {
        hostRequest(hostRequests.get(id), "end", null);
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject json = body.isBlank() ? new JSONObject() : Json.parse(body);
            List<String> path = new ArrayList<>();
            for (String part : ex.getRequestURI().getRawPath().split("/")) {
                if (!part.isEmpty()) path.add(URLDecoder.decode(part.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String credential = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            answer = route(ex.getRequestMethod(), path, json, credential, ex.getRequestHeaders().getFirst("X-Session-Password"));
            if (path.get(path.size() - 1).equals("authorize")) Thread.sleep(passwordDelay.toMillis());
        } catch (Failure f) {
            status = f.status;
            answer = Json.obj("error", f.getMessage());
        } catch (IllegalArgumentException e) {
            status = 400;
            answer = Json.obj("error", "The request is not valid JSON.");
        } catch (InterruptedException e) {
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject route(String method, List<String> p, JSONObject body, String credential, String password) {
        String route = method + " " + String.join("/", p.subList(0, Math.min(p.size(), 3)));
        int n = p.size();
        if (route.equals("POST standin/link")) {
            if (!link(body.optString("code"), body.optString("account", "account@127.0.0.1"))) {
                throw new Failure(404, "No phone shows this code.");
            }
            return Json.obj("ok", true);
        }
        if (route.equals("POST standin/host-request")) {
            if (computer(body.optString("computer_id")) == null) throw new Failure(404, "No computer has this ID.");
            String id = createHostRequest(body.optString("computer_id"), body.optString("device_id"));
            return Json.obj("id", id, "code", hostRequestCode(id));
        }
        if (n < 3 || !p.get(0).equals("api") || !p.get(1).equals("v1")) throw new Failure(404, "Not found.");
        if (route.equals("POST api/v1/device") && n == 4 && p.get(3).equals("register")) {
            return register(body.optString("platform"), body.optString("relay_device_id", null));
        }
        synchronized (this) {
            Device device = credential == null ? null : tokens.get(credential);
            // Besides a phone's token, an offer's secret accepts its host request, and a password needs none.
            HostRequest offer = n == 5 && p.get(2).equals("host-requests") ? hostRequests.get(p.get(3)) : null;
            boolean issued = device != null || offer != null && offer.secret.equals(credential);
            if (!issued && !(credential == null && n == 5 && p.get(4).equals("authorize"))) throw new Failure(401, "Not signed in.");
            String what = p.get(2);
            if (what.equals("device") && n == 4) {
                if (method.equals("GET") && p.get(3).equals("profile")) return profile(device);
                if (method.equals("POST") && p.get(3).equals("pairing-code")) return pairingCode(device, body.optBoolean("regenerate"));
                if (method.equals("POST") && p.get(3).equals("heartbeat")) {
                    device.publicKey = body.optString("public_key", null);
                    device.version = body.optString("version", null);
                    device.platform = body.optString("platform", null);
                    return Json.obj("ok", true, "device_id", device.id, "linked", device.linked);
                }
            }
            if (what.equals("devices") && n == 4 && method.equals("POST") && p.get(3).equals("statuses")) {
                JSONArray ids = body.optJSONArray("ids");
                JSONArray list = new JSONArray();
                for (int k = 0; ids != null && k < ids.length(); k++) {
                    Computer c = computers.get(ids.optString(k));
                    if (c != null) list.put(Json.obj("id", c.id, "online", c.online, "wakeable", c.wakeable));
                }
                return Json.obj("devices", list);
            }
            if (what.equals("devices") && n == 5 && method.equals("POST") && p.get(4).equals("wake")) return wake(known(p.get(3)));
            if (what.equals("sessions") && n == 3 && method.equals("POST")) return startSession(body.optString("computer_id"));
            if (what.equals("sessions") && n >= 4) {
                Session s = sessions.get(p.get(3));
                if (s == null) throw new Failure(404, "This request does not exist.");
                if (n == 4 && method.equals("GET")) return sessionJson(s);
                if (n == 5 && method.equals("POST")) {
                    switch (p.get(4)) {
                        case "activate":
                            if (!s.status.equals("accepted")) throw new Failure(409, "The computer has not accepted this request.");
                            s.activated = true;
                            return sessionJson(s);
                        case "end":
                            endSession(s);
                            return sessionJson(s);
                        case "authorize":
                            return authorize(s, body.optString("form"), password);
                        default:
                            break;
                    }
                }
            }
            if (what.equals("host-requests") && n == 3 && method.equals("GET")) {
                JSONArray list = new JSONArray();
                for (HostRequest r : hostRequests.values()) {
                    if (r.status.equals("pending")) {
                        list.put(Json.obj("id", r.id, "computer_id", r.deviceId, "name", r.computer.name, "code", r.code,
                                "address", handshakeAddress(r), "session_id", r.sessionId, "secret", r.secret, "host_key", r.hostKey));
                    }
                }
                return Json.obj("requests", list);
            }
            if (what.equals("host-requests") && n == 5 && method.equals("POST")) {
                HostRequest r = hostRequests.get(p.get(3));
                if (r == null) throw new Failure(404, "This request does not exist.");
                return hostRequest(r, p.get(4), credential);
            }
        }
        throw new Failure(404, "Not found.");
    }

    private Computer known(String id) {
        Computer c = computers.get(id.replace(" ", "").replace("-", ""));
        if (c == null) throw new Failure(404, "No computer has this ID.");
        return c;
    }

    private String secret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private JSONObject profile(Device d) {
        return Json.obj("device_id", d.id, "plan", "free", "account", d.account == null ? JSONObject.NULL : d.account, "linked", d.linked);
    }

    private JSONObject pairingCode(Device d, boolean regenerate) {
        if (d.linked) throw new Failure(409, "This device is already linked.");
        if (regenerate || d.code == null || !Instant.now().isBefore(d.expiresAt)) {
            d.code = String.format("%06d", random.nextInt(1000000));
            d.expiresAt = Instant.now().plus(codeLifetime).truncatedTo(ChronoUnit.MILLIS);
        }
        return Json.obj("code", d.code, "expires_at", d.expiresAt.toString());
    }

    private JSONObject wake(Computer c) {
        if (c.online) return Json.obj("id", c.id, "online", true);
        if (!c.wakeable) throw new Failure(409, "This computer cannot be woken.");
        timers.schedule(() -> c.setOnline(true), wakeDelay.toMillis(), TimeUnit.MILLISECONDS);
        return Json.obj("id", c.id, "online", false, "waking", true);
    }

    private JSONObject startSession(String computerId) {
        Computer c = known(computerId);
        if (!c.online) throw new Failure(409, "The computer is offline.");
        Session s = new Session("s" + ++counter, c, secret());
        sessions.put(s.id, s);
        if (c.password == null) {
            timers.schedule(() -> {
                synchronized (this) {
                    if (s.status.equals("pending")) {
                        if (c.acceptsRequests) accept(s);
                        else s.status = "rejected";
                    }
                }
            }, grantDelay.toMillis(), TimeUnit.MILLISECONDS);
        }
        return sessionJson(s);
    }

    private void accept(Session s) {
        s.status = "accepted";
        s.computer.serve(relay, s.id, s.secret, 1 + random.nextInt(999));
    }

    /** The password as typed ("exact"), or trimmed and lower-cased ("normalized"); wrong: 422. */
    private JSONObject authorize(Session s, String form, String candidate) {
        String wanted = s.computer.password;
        if (!s.status.equals("pending") || wanted == null) throw new Failure(409, "This request is not waiting for a password.");
        boolean right = candidate != null && (form.equals("normalized")
                ? candidate.trim().toLowerCase().equals(wanted.trim().toLowerCase())
                : candidate.equals(wanted));
        if (!right) throw new Failure(422, "The password is not correct.");
        accept(s);
        return sessionJson(s);
    }

    private void endSession(Session s) {
        if (!s.status.equals("ended")) s.status = s.status.equals("pending") ? "cancelled" : "ended";
        s.computer.end(s.id);
        relay.endSession(s.id);
    }

    private JSONObject sessionJson(Session s) {
        JSONObject json = Json.obj("id", s.id, "status", s.status, "computer_id", s.computer.id, "computer_name", s.computer.name, "password_required", s.computer.password != null, "can_control", s.computer.allowControl, "platform", s.computer.platform, "max_connect_time_seconds", Math.max(1, freePlanConnectTime.toSeconds()));
        if (s.status.equals("accepted")) {
            Json.with(json, "secret", s.secret, "relay", relayJson());
        }
        return json;
    }

    private JSONObject relayJson() {
        return Json.obj("host", "127.0.0.1", "port", relay.port());
    }

    private JSONObject hostRequest(HostRequest r, String action, String credential) {
        switch (action) {
            case "accept":
                if (!r.status.equals("pending")) throw new Failure(409, "This request is no longer pending.");
                r.status = "accepted";
                r.computer.view(relay, r.sessionId, r.secret);
                return Json.obj("id", r.id, "status", r.status, "address", handshakeAddress(r), "session_id", r.sessionId, "secret", r.secret, "host_key", r.hostKey);
            case "handshake":
                if (!r.status.equals("accepted") || !r.secret.equals(credential)) throw new Failure(403, "This request was not accepted.");
                return Json.obj("address", handshakeAddress(r), "session_id", r.sessionId, "secret", r.secret, "host_key", r.hostKey, "relay", relayJson());
            case "reject":
                if (!r.status.equals("pending")) throw new Failure(409, "This request is no longer pending.");
                r.status = "rejected";
                return Json.obj("id", r.id, "status", r.status);
            case "end":
                r.status = "ended";
                r.computer.end(r.sessionId);
                relay.endSession(r.sessionId);
                return Json.obj("id", r.id, "status", r.status);
            default:
                throw new Failure(404, "Not found.");
        }
    }

    /** Where the phone's host handshake (with the offer's secret) takes an accepted request's relay; the acceptance echoes it. */
    private String handshakeAddress(HostRequest r) {
        return baseUrl() + "/api/v1/host-requests/" + r.id + "/handshake";
    }

    /** The secret of a session the relay may carry now, or null. */
    private synchronized String relaySecret(String session) {
        Session s = sessions.get(session);
        if (s != null) return s.status.equals("accepted") && s.activated ? s.secret : null;
        for (HostRequest r : hostRequests.values()) {
            if (r.sessionId.equals(session) && r.status.equals("accepted")) return r.secret;
        }
        return null;
    }

    /** Runs as its own process: [httpPort [relayPort]] or -Dtormevex.backend.httpPort / relayPort. */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("tormevex.backend.httpPort", 0);
        int relayPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("tormevex.backend.relayPort", 0);
        Backend backend = new Backend().start(httpPort, relayPort);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("HTTP " + backend.baseUrl());
        System.out.println("Relay 127.0.0.1:" + backend.relayPort());
        for (Computer c : backend.computers()) {
            System.out.println("Computer " + c.id + " " + c.name + (c.online ? " online" : " offline")
                    + (c.wakeable ? ", wakeable" : "") + (c.password != null ? ", password " + c.password : ""));
        }
        System.out.flush();
        Thread.currentThread().join();
    }
}
