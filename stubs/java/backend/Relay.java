// Stand-in for the app's servers: the TLS relay (hello check, stream pairing, signalling links), on 127.0.0.1 only.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import org.json.JSONObject;

/**
 * Streams: the hello line "TRX1 role session proof\n" is checked against the session's secret and
 * answered "OK\n"; the viewer and host ends of a session are then joined and their bytes copied.
 * Signalling: the line "SIGNAL role\n" is answered "OK\n"; then length-prefixed JSON messages,
 * each passed to the other links of the session named in its "session_id" (a link joining later
 * first gets the session's recent messages).
 */
final class Relay {
    private static final int BACKLOG = 32;

    private final SSLContext context;
    private final Function<String, String> secrets;
    private final SSLServerSocket server;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final Map<String, Socket[]> streams = new HashMap<>();
    private final Map<String, List<Link>> groups = new HashMap<>();
    private final Map<String, Deque<Object[]>> backlogs = new HashMap<>();
    private volatile boolean closed;

    /** secrets gives the secret of a session the relay may carry, or null. */
    Relay(SSLContext context, int port, Function<String, String> secrets) throws IOException {
        this.context = context;
        this.secrets = secrets;
        this.server = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "relay-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return server.getLocalPort();
    }

    /** A client socket to this relay, verifying its certificate for 127.0.0.1, as the app does. */
    SSLSocket connect() throws IOException {
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        SSLParameters params = socket.getSSLParameters();
        params.setEndpointIdentificationAlgorithm("HTTPS");
        socket.setSSLParameters(params);
        socket.setTcpNoDelay(true);
        socket.connect(new InetSocketAddress("127.0.0.1", port()), 15000);
        socket.startHandshake();
        return socket;
    }

    private void accept() {
        while (!closed) {
            try {
                Socket socket = server.accept();
                open.add(socket);
                Thread t = new Thread(() -> serve(socket), "relay-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (closed) return;
            }
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b == -1 || line.size() >= 1024) throw new IOException("No line.");
            line.write(b);
        }
        String text = line.toString(StandardCharsets.UTF_8);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    private void serve(Socket socket) {
        try {
            socket.setSoTimeout(25000);
            String[] hello = readLine(socket.getInputStream()).split(" ");
            OutputStream out = socket.getOutputStream();
            if (hello.length == 2 && hello[0].equals("SIGNAL")) {
                out.write(SessionKey.utf8("OK\n"));
                out.flush();
                socket.setSoTimeout(0);
                signal(new Link(socket));
                return;
            }
            String secret = hello.length == 4 && hello[0].equals("TRX1") ? secrets.apply(hello[2]) : null;
            boolean role = hello.length == 4 && (hello[1].equals("viewer") || hello[1].equals("host"));
            if (secret == null || !role) {
                out.write(SessionKey.utf8("ERR unknown session\n"));
                close(socket);
                return;
            }
            if (!new SessionKey(hello[2], secret, hello[1]).proof("hello", hello[1]).equals(hello[3])) {
                out.write(SessionKey.utf8("ERR bad proof\n"));
                close(socket);
                return;
            }
            out.write(SessionKey.utf8("OK\n"));
            out.flush();
            socket.setSoTimeout(0);
            join(hello[2], hello[1].equals("viewer") ? 0 : 1, socket);
        } catch (IOException e) {
            close(socket);
        }
    }

    private void join(String session, int end, Socket socket) {
        Socket other;
        synchronized (streams) {
            Socket[] pair = streams.computeIfAbsent(session, k -> new Socket[2]);
            if (pair[end] != null) close(pair[end]);
            pair[end] = socket;
            other = pair[1 - end];
        }
        if (other != null) {
            copy(socket, other);
            copy(other, socket);
        }
    }

    private void copy(Socket from, Socket to) {
        Thread t = new Thread(() -> {
            byte[] buffer = new byte[65536];
            try {
                InputStream in = from.getInputStream();
                OutputStream out = to.getOutputStream();
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
            } catch (IOException ignored) {
                // Either end went away.
            }
            close(from);
            close(to);
            synchronized (streams) {
                streams.values().removeIf(pair -> (pair[0] == from && pair[1] == to) || (pair[0] == to && pair[1] == from));
            }
        }, "relay-copy");
        t.setDaemon(true);
        t.start();
    }

    private final class Link {
        final Socket socket;
        final List<String> sessions = new ArrayList<>();

        Link(Socket socket) {
            this.socket = socket;
        }

        void send(byte[] message) {
            try {
                synchronized (this) {
                    socket.getOutputStream().write(SessionKey.framed(message));
                    socket.getOutputStream().flush();
                }
            } catch (IOException e) {
                close(socket);
            }
        }
    }

    private void signal(Link link) {
        try {
            DataInputStream in = new DataInputStream(link.socket.getInputStream());
            while (true) {
                int length = in.readInt();
                if (length < 0 || length > 65536) break;
                byte[] message = new byte[length];
                in.readFully(message);
                String session;
                try {
                    session = Json.parse(new String(message, StandardCharsets.UTF_8)).optString("session_id", "");
                } catch (RuntimeException e) {
                    continue;
                }
                List<Link> others = new ArrayList<>();
                List<byte[]> replay = new ArrayList<>();
                synchronized (groups) {
                    List<Link> group = groups.computeIfAbsent(session, k -> new ArrayList<>());
                    Deque<Object[]> backlog = backlogs.computeIfAbsent(session, k -> new ArrayDeque<>());
                    if (!group.contains(link)) {
                        group.add(link);
                        link.sessions.add(session);
                        for (Object[] old : backlog) if (old[0] != link) replay.add((byte[]) old[1]);
                    }
                    for (Link other : group) if (other != link) others.add(other);
                    backlog.addLast(new Object[] {link, message});
                    if (backlog.size() > BACKLOG) backlog.removeFirst();
                }
                for (byte[] old : replay) link.send(old);
                for (Link other : others) other.send(message);
            }
        } catch (IOException ignored) {
            // The link closed.
        }
        close(link.socket);
        synchronized (groups) {
            for (String session : link.sessions) {
                List<Link> group = groups.get(session);
                if (group != null) group.remove(link);
            }
        }
    }

    /** Closes the streams and signalling links of an ended session. */
    void endSession(String session) {
        List<Socket> gone = new ArrayList<>();
        synchronized (streams) {
            Socket[] pair = streams.remove(session);
            if (pair != null) for (Socket s : pair) if (s != null) gone.add(s);
        }
        synchronized (groups) {
            List<Link> group = groups.remove(session);
            backlogs.remove(session);
            if (group != null) for (Link link : group) gone.add(link.socket);
        }
        gone.forEach(this::close);
    }

    private void close(Socket socket) {
        open.remove(socket);
        try {
            socket.close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }

    void stop() {
        closed = true;
        try {
            server.close();
        } catch (IOException ignored) {
            // Already closed.
        }
        new ArrayList<>(open).forEach(this::close);
    }
}
