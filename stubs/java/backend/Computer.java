// Stand-in for the app's servers: a stand-in computer (displays with RGBA framebuffers, input, the host or viewer end of a relay session).
package backend;

import com.tormevex.core.MobileScreenEncoder;
import com.tormevex.core.MobileVideoDecoder;
import ffi.DecodedFrame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

/** A computer the phone can view (host end of a session) or that views the phone (viewer end). */
public final class Computer {
    /** One screen: width, height, label and its RGBA pixels (row-major R, G, B, A). */
    public static final class Display {
        public final int width;
        public final int height;
        public final String label;
        final byte[] rgba;
        final int[] background;
        int textX = 12;
        int textY = 44;

        Display(int width, int height, String label, int[] background) {
            this.width = width;
            this.height = height;
            this.label = label;
            this.rgba = new byte[width * height * 4];
            this.background = background;
            fill(0, 0, width, height, background);
            fill(0, 0, width, 28, new int[] {230, 230, 235});
        }

        void fill(int x, int y, int w, int h, int[] c) {
            for (int j = Math.max(0, y); j < Math.min(height, y + h); j++) {
                for (int i = Math.max(0, x); i < Math.min(width, x + w); i++) {
                    int p = (j * width + i) * 4;
                    rgba[p] = (byte) c[0];
                    rgba[p + 1] = (byte) c[1];
                    rgba[p + 2] = (byte) c[2];
                    rgba[p + 3] = (byte) 255;
                }
            }
        }

        /** Shifts the picture below the title bar up (positive) or down, as a scrolled view. */
        void scroll(int dy) {
            int top = 28;
            int rows = height - top;
            dy = Math.max(-rows, Math.min(rows, dy));
            if (dy == 0) return;
            int row = width * 4;
            if (dy > 0) {
                System.arraycopy(rgba, (top + dy) * row, rgba, top * row, (rows - dy) * row);
                fill(0, height - dy, width, dy, background);
            } else {
                System.arraycopy(rgba, top * row, rgba, (top - dy) * row, (rows + dy) * row);
                fill(0, top, width, -dy, background);
            }
        }

        /** Typed text: one block per character, its colour from the character. */
        void type(String text) {
            for (int k = 0; k < text.length(); k++) {
                char ch = text.charAt(k);
                if (ch == '\n' || textX + 8 > width) newLine();
                if (ch == '\n') continue;
                if (ch != ' ') fill(textX, textY, 7, 11, new int[] {80 + ch * 37 % 176, 80 + ch * 71 % 176, 80 + ch * 13 % 176});
                textX += 9;
            }
        }

        void newLine() {
            textX = 12;
            textY = textY + 14 > height - 12 ? 44 : textY + 14;
        }

        void backspace() {
            if (textX > 12) textX -= 9;
            fill(textX, textY, 7, 11, background);
        }
    }

    public final String id;
    public final String name;
    public final List<Display> displays = new ArrayList<>();
    volatile boolean online;
    volatile boolean wakeable;
    volatile String password;
    /** The platform a phone or tablet names in its sessions (android, ios, ipados); null for a computer. */
    public volatile String platform;
    /** False: the computer lets the viewer watch but not control. */
    public volatile boolean allowControl = true;
    /** False: the computer refuses connection requests. */
    public volatile boolean acceptsRequests = true;
    private volatile int active;
    private final List<String> inputs = new ArrayList<>();
    private volatile double cursorX = 0.5;
    private volatile double cursorY = 0.5;
    private final Map<String, Closeable> ends = new ConcurrentHashMap<>();
    private volatile int framesReceived;
    private volatile int lastFrameWidth;
    private volatile int lastFrameHeight;
    private volatile int lastFrameBytes;
    private volatile String verificationCode;

    Computer(String id, String name, boolean online, boolean wakeable, String password) {
        this.id = id;
        this.name = name;
        this.online = online;
        this.wakeable = wakeable;
        this.password = password;
    }

    public Computer display(int width, int height, String label, int[] background) {
        displays.add(new Display(width, height, label, background));
        return this;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isWakeable() {
        return wakeable;
    }

    public String password() {
        return password;
    }

    public int activeDisplay() {
        return active;
    }

    /** A copy of a display's pixels. */
    public byte[] framebuffer(int display) {
        Display d = displays.get(display);
        synchronized (this) {
            return d.rgba.clone();
        }
    }

    /** The input messages received, oldest first (kind 2 JSON). */
    public synchronized List<String> inputs() {
        return new ArrayList<>(inputs);
    }

    public synchronized String lastInput() {
        return inputs.isEmpty() ? null : inputs.get(inputs.size() - 1);
    }

    /** The code this computer shows for its latest session once the phone's keys came, or null. */
    public String verificationCode() {
        return verificationCode;
    }

    /** Frames of the phone's screen decoded while viewing it. */
    public int framesReceived() {
        return framesReceived;
    }

    public int lastFrameWidth() {
        return lastFrameWidth;
    }

    public int lastFrameHeight() {
        return lastFrameHeight;
    }

    /** Size in bytes of the last decoded RGBA frame. */
    public int lastFrameBytes() {
        return lastFrameBytes;
    }

    /** Whether a relay end of this session is running. */
    public boolean connected(String session) {
        return ends.containsKey(session);
    }

    void end(String session) {
        Closeable end = ends.remove(session);
        if (end != null) {
            try {
                end.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }

    void endAll() {
        for (String session : new ArrayList<>(ends.keySet())) end(session);
    }

    private int[] colour() {
        int n = inputs.size();
        return new int[] {(n * 67) % 200 + 55, (n * 131) % 200 + 55, (n * 29) % 200 + 55};
    }

    /** Applies one input message to the active display; null when applied, else why not. */
    synchronized String apply(JSONObject input) {
        inputs.add(input.toString());
        Display d = displays.get(active);
        String type = input.optString("type");
        int x = (int) Math.round(input.optDouble("x", 0));
        int y = (int) Math.round(input.optDouble("y", 0));
        if (input.has("x")) {
            cursorX = Math.max(0, Math.min(1, x / (double) d.width));
            cursorY = Math.max(0, Math.min(1, y / (double) d.height));
        }
        switch (type) {
            case "text":
                d.type(input.optString("text"));
                return null;
            case "key":
                if (input.optBoolean("down")) {
                    String code = input.optString("code");
                    if (code.equals("Enter")) d.newLine();
                    else if (code.equals("Backspace")) d.backspace();
                    else if (code.startsWith("Key") && code.length() == 4) d.type(code.substring(3).toLowerCase());
                    else if (code.startsWith("Digit") && code.length() == 6) d.type(code.substring(5));
                    else if (code.equals("Space")) d.type(" ");
                }
                return null;
            case "key_combo":
                return null;
            case "mouse_move":
                return null;
            case "mouse_button":
                // The app sends action 1 for a click and 2 for a double click (button 2: the secondary button).
                d.fill(x - 4, y - 4, 9, 9, colour());
                return null;
            case "scroll":
                d.scroll((int) (input.optDouble("delta") / 4));
                return null;
            default:
                return "Unknown input: " + type;
        }
    }

    /** Host end of a viewer's session: display list, cursor, frames; input applied. */
    void serve(Relay relay, String session, String secret, int hostKey) {
        start(session, new HostEnd(relay, new SessionKey(session, secret, "host"), hostKey));
    }

    /** Viewer end of a session where the phone shares its screen: frames decoded and counted. */
    void view(Relay relay, String session, String secret) {
        start(session, new ViewerEnd(relay, new SessionKey(session, secret, "viewer")));
    }

    private void start(String session, End end) {
        end(session);
        ends.put(session, end);
        Thread t = new Thread(() -> {
            try {
                end.run();
            } catch (Exception ignored) {
                // The session or the relay ended it.
            } finally {
                end.close();
                ends.remove(session, end);
            }
        }, "computer-" + id + "-" + session);
        t.setDaemon(true);
        t.start();
    }

    /** Both ends: a signalling link and a stream through the relay. */
    private abstract class End implements Closeable {
        final Relay relay;
        final SessionKey key;
        Socket signal;
        Socket stream;
        volatile boolean closed;

        End(Relay relay, SessionKey key) {
            this.relay = relay;
            this.key = key;
        }

        abstract void run() throws Exception;

        void openSignal(String... messages) throws IOException {
            signal = relay.connect();
            signal.getOutputStream().write(SessionKey.utf8("SIGNAL " + key.role + "\n"));
            if (!"OK".equals(Relay.readLine(signal.getInputStream()))) throw new IOException("Refused.");
            for (String m : messages) sendSignal(m);
            Thread reader = new Thread(() -> {
                try {
                    DataInputStream in = new DataInputStream(signal.getInputStream());
                    while (!closed) {
                        byte[] m = new byte[in.readInt()];
                        in.readFully(m);
                        JSONObject message = Json.parse(new String(m, StandardCharsets.UTF_8));
                        if (message.optString("type").equals("ping") && !message.optString("role").equals(key.role)) {
                            sendSignal(key.ping());
                        }
                        if (message.optString("type").equals("keys") && !message.optString("role").equals(key.role)) {
                            String code = key.verificationCode(message);
                            if (code != null) verificationCode = code;
                        }
                    }
                } catch (Exception ignored) {
                    // The link closed.
                }
            }, "computer-signal");
            reader.setDaemon(true);
            reader.start();
        }

        synchronized void sendSignal(String message) throws IOException {
            signal.getOutputStream().write(SessionKey.framed(SessionKey.utf8(message)));
            signal.getOutputStream().flush();
        }

        DataInputStream openStream() throws IOException {
            stream = relay.connect();
            stream.getOutputStream().write(SessionKey.utf8(key.hello()));
            DataInputStream in = new DataInputStream(stream.getInputStream());
            if (!"OK".equals(Relay.readLine(in))) throw new IOException("Refused.");
            return in;
        }

        void send(int kind, byte[] payload) throws IOException {
            byte[] packet = key.seal(kind, payload);
            OutputStream out = stream.getOutputStream();
            synchronized (out) {
                out.write(packet);
                out.flush();
            }
        }

        void send(int kind, JSONObject json) throws IOException {
            send(kind, SessionKey.utf8(json.toString()));
        }

        /** The next packet of the other side: kind and payload, or null when it is not valid. */
        byte[] receive(DataInputStream in) throws IOException {
            int length = in.readInt();
            if (length < 0 || length > 16 << 20) throw new IOException("Bad packet.");
            byte[] packet = new byte[length];
            in.readFully(packet);
            return key.open(packet);
        }

        @Override
        public void close() {
            closed = true;
            for (Socket s : new Socket[] {signal, stream}) {
                try {
                    if (s != null) s.close();
                } catch (IOException ignored) {
                    // Already closed.
                }
            }
        }
    }

    private final class HostEnd extends End {
        final int hostKey;
        volatile boolean started;
        Object floor = JSONObject.NULL;
        int sequence;

        HostEnd(Relay relay, SessionKey key, int hostKey) {
            super(relay, key);
            this.hostKey = hostKey;
        }

        @Override
        void run() throws Exception {
            openSignal(key.auth(id, hostKey), key.request(id), key.keys(), key.control(allowControl));
            // A viewer that drops its stream may connect again while the session lasts.
            while (!closed) {
                try {
                    serveStream();
                } catch (IOException | RuntimeException e) {
                    if (stream != null) stream.close();
                }
                Thread.sleep(500);
            }
        }

        void serveStream() throws IOException {
            DataInputStream in = openStream();
            Socket current = stream;
            started = false;
            Thread frames = new Thread(() -> sendFrames(current), "computer-frames");
            frames.setDaemon(true);
            frames.start();
            while (!closed) {
                byte[] packet = receive(in);
                if (packet == null) continue;
                byte[] payload = Arrays.copyOfRange(packet, 1, packet.length);
                switch (packet[0]) {
                    case 6:
                        JSONObject message = Json.parse(new String(payload, StandardCharsets.UTF_8));
                        synchronized (this) {
                            int index = message.optInt("index", -1);
                            if (message.optString("type").equals("select_display") && index >= 0 && index < displays.size() && index != active) {
                                // Frames of the new display are numbered from here on.
                                floor = sequence + 1;
                                active = index;
                            }
                            sendList();
                        }
                        started = true;
                        break;
                    case 4:
                        started = true;
                        break;
                    case 2:
                        JSONObject input = Json.parse(new String(payload, StandardCharsets.UTF_8));
                        String refused = allowControl ? apply(input) : "Control is not allowed in this session.";
                        JSONObject result = Json.obj("ok", refused == null);
                        send(15, refused == null ? result : Json.with(result, "message", refused));
                        if (input.has("x")) sendCursor();
                        break;
                    default:
                        // 14 keep-alive and anything else: nothing to answer.
                        break;
                }
            }
        }

        void sendList() throws IOException {
            JSONArray list = new JSONArray();
            int originX = 0;
            for (int k = 0; k < displays.size(); k++) {
                Display d = displays.get(k);
                list.put(Json.obj("index", k, "width", d.width, "height", d.height, "label", d.label, "origin_x", originX, "origin_y", 0));
                originX += d.width;
            }
            send(6, Json.obj("type", "display_list", "displays", list, "active", active, "screen_locked", false, "frame_sequence_floor", floor));
            sendCursor();
        }

        void sendCursor() throws IOException {
            send(5, Json.obj("x", cursorX, "y", cursorY, "visible", true));
        }

        /** About four frames a second of the active display, once the viewer has asked. */
        void sendFrames(Socket current) {
            try (MobileScreenEncoder encoder = new MobileScreenEncoder()) {
                while (!closed && !current.isClosed()) {
                    if (started) {
                        synchronized (this) {
                            Display d = displays.get(active);
                            byte[] pixels;
                            synchronized (Computer.this) {
                                pixels = d.rgba.clone();
                            }
                            byte[] frame = encoder.encode(pixels, d.width, d.height);
                            sequence = ByteBuffer.wrap(frame, 13, 4).getInt();
                            send(1, frame);
                            // A second after its first frame, the computer's wallpaper for the saved list.
                            if (sequence == 5) send(7, wallpaper(d));
                        }
                    }
                    Thread.sleep(250);
                }
            } catch (Exception e) {
                try {
                    current.close();
                } catch (IOException ignored) {
                    // Already closed.
                }
            }
        }
    }

    /** A JPEG of a display, the computer's wallpaper (packet kind 7). */
    private byte[] wallpaper(Display d) throws IOException {
        BufferedImage image = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
        byte[] rgba = framebuffer(displays.indexOf(d));
        for (int i = 0; i < d.width * d.height; i++) {
            image.setRGB(i % d.width, i / d.width, (rgba[4 * i] & 0xff) << 16 | (rgba[4 * i + 1] & 0xff) << 8 | rgba[4 * i + 2] & 0xff);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private final class ViewerEnd extends End {
        ViewerEnd(Relay relay, SessionKey key) {
            super(relay, key);
        }

        @Override
        void run() throws Exception {
            openSignal(key.auth(id, 0), key.request(id), key.keys());
            DataInputStream in = openStream();
            stream.setSoTimeout(60000);
            send(6, Json.obj("type", "request_list"));
            send(4, new byte[0]);
            Thread keepAlive = new Thread(() -> {
                try {
                    while (!closed) {
                        Thread.sleep(5000);
                        send(14, new byte[0]);
                    }
                } catch (Exception e) {
                    close();
                }
            }, "computer-keepalive");
            keepAlive.setDaemon(true);
            keepAlive.start();
            try (MobileVideoDecoder decoder = new MobileVideoDecoder()) {
                while (!closed) {
                    byte[] packet = receive(in);
                    if (packet == null || packet[0] != 1) continue;
                    DecodedFrame decoded = decoder.decode(Arrays.copyOfRange(packet, 1, packet.length));
                    if (decoded.getFrame() != null) {
                        lastFrameWidth = decoded.getFrame().widthBits();
                        lastFrameHeight = decoded.getFrame().heightBits();
                        lastFrameBytes = decoded.getFrame().getRgba().length;
                        framesReceived++;
                    } else if (decoded.getNeedsKeyframe()) {
                        send(4, new byte[0]);
                    }
                }
            }
        }
    }
}
