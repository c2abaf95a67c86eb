/*
 * Stand-in for the app's backend servers and upstream filtering proxy: not rebuilt; answers from data files.
 *
 * One loopback port serves both:
 * - the backend paths the app calls (any Host, any path prefix), each answered from a file in the data
 *   folder, 404 when that file is missing (README "Stand-in server" lists the files);
 * - a plain HTTP forward proxy: CONNECT and absolute-URI requests, checked against the Basic
 *   Proxy-Authorization users in <data>/proxy-users.txt (user:password a line), 407 otherwise.
 * Every request it reads is kept (received()) and appended to <data>/received.log.
 * With <data>/tls.p12 (PKCS12) and its password in <data>/tls.pass it also speaks TLS on the same port.
 *
 * Command line: java -cp target/classes standin.StandInServer <port> <data folder>
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class StandInServer {

    /** One request as read: request line parts, header lines ("Name: value") and body. */
    public record Received(String method, String target, List<String> headers, byte[] body) {
        public String header(String name) {
            for (String line : headers) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                    return line.substring(colon + 1).trim();
                }
            }
            return null;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private final int requestedPort;
    private final Path data;
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Set<Closeable> open = ConcurrentHashMap.newKeySet();
    private ServerSocket server;
    private Thread acceptor;
    private SSLContext tls;

    /** port 0 picks a free one (see getPort()). */
    public StandInServer(int port, File dataDir) {
        this.requestedPort = port;
        this.data = dataDir.toPath();
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java standin.StandInServer <port> <data folder>");
            System.exit(2);
        }
        StandInServer standIn = new StandInServer(Integer.parseInt(args[0]), new File(args[1]));
        standIn.start();
        System.out.println("Stand-in server and proxy on 127.0.0.1:" + standIn.getPort() + ", data " + args[1]);
    }

    public synchronized void start() throws IOException {
        tls = loadTls();
        server = new ServerSocket(requestedPort, 50, InetAddress.getLoopbackAddress());
        acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    open.add(socket);
                    startThread(() -> serve(socket));
                } catch (IOException closed) {
                    // stop() closed the server socket
                }
            }
        }, "standin-accept");
        acceptor.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Returns once the port is closed. */
    public synchronized void stop() {
        closeQuietly(server);
        for (Closeable c : open) {
            closeQuietly(c);
        }
        open.clear();
        try {
            acceptor.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Every request read so far, oldest first. */
    public List<Received> received() {
        return new ArrayList<>(received);
    }

    private SSLContext loadTls() throws IOException {
        Path store = data.resolve("tls.p12");
        Path pass = data.resolve("tls.pass");
        if (!Files.exists(store) || !Files.exists(pass)) {
            return null;
        }
        try (InputStream in = Files.newInputStream(store)) {
            char[] password = Files.readString(pass).trim().toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IOException("tls.p12: " + e, e);
        }
    }

    private void serve(Socket socket) {
        SSLSocket secure = null;
        try {
            PushbackInputStream peek = new PushbackInputStream(socket.getInputStream());
            int first = peek.read();
            if (first < 0) {
                return;
            }
            if (first == 0x16 && tls != null) {
                // A TLS handshake starts with 0x16: continue it over the same socket
                secure = (SSLSocket) tls.getSocketFactory()
                        .createSocket(socket, new ByteArrayInputStream(new byte[]{0x16}), true);
                secure.setUseClientMode(false);
                open.add(secure);
                serveHttp(secure.getInputStream(), secure.getOutputStream());
            } else {
                peek.unread(first);
                serveHttp(peek, socket.getOutputStream());
            }
        } catch (IOException e) {
            // client went away
        } finally {
            closeQuietly(socket);
            open.remove(socket);
            if (secure != null) {
                open.remove(secure);
            }
        }
    }

    private void serveHttp(InputStream in, OutputStream out) throws IOException {
        while (true) {
            Received request = readRequest(in);
            if (request == null) {
                return;
            }
            record(request);
            if (request.method().equals("CONNECT")) {
                if (authorized(request, out)) {
                    tunnel(request.target(), in, out);
                }
                return;
            }
            if (request.target().startsWith("http://")) {
                if (authorized(request, out)) {
                    forward(request, out);
                }
                // Each proxied request, allowed or refused, ends the client connection, where
                // HTTP/1.1 lets a proxy keep it open for more requests.
                return;
            }
            boolean close = "close".equalsIgnoreCase(request.header("Connection"));
            answer(request, out, close);
            if (close) {
                return;
            }
        }
    }

    // ---- backend paths ----

    private void answer(Received request, OutputStream out, boolean close) throws IOException {
        String path = request.target().split("\\?", 2)[0];
        String name = path.substring(path.lastIndexOf('/') + 1);
        switch (name) {
            case "group_api.php" -> reply(out, request, "group_api", ".json", close);
            case "getupdates.php" -> reply(out, request, "getupdates-" + formField(request, "build"), ".json", close);
            case "get-configuration" -> reply(out, request, "get-configuration", ".json", close);
            case "check-disableable-imei" -> reply(out, request, "check-disableable-imei", null, close);
            case "apps" -> reply(out, request, "apps", null, close);
            case "report" -> reply(out, request, "report", null, close);
            case "log_email.php" -> reply(out, request, "log_email", ".json", close);
            case "log_upload.php" -> reply(out, request, "log_upload", ".json", close);
            case "generate_204" -> reply(out, request, "generate_204", ".txt", close);
            case "json" -> reply(out, request, "geoip", ".json", close);
            default -> serveFile(out, request, path, close);
        }
    }

    /** Status from <base>.status (default 200), body from <base><ext>; 404 when neither is there. */
    private void reply(OutputStream out, Received request, String base, String ext, boolean close) throws IOException {
        Path statusFile = data.resolve(base + ".status");
        Path bodyFile = ext == null ? null : data.resolve(base + ext);
        boolean hasBody = bodyFile != null && Files.isRegularFile(bodyFile);
        if (!Files.isRegularFile(statusFile) && !hasBody) {
            writeResponse(out, request, 404, "text/plain", new byte[0], close);
            return;
        }
        int status = Files.isRegularFile(statusFile) ? Integer.parseInt(Files.readString(statusFile).trim()) : 200;
        byte[] body = hasBody ? Files.readAllBytes(bodyFile) : new byte[0];
        writeResponse(out, request, status, contentType(hasBody ? bodyFile.toString() : ""), body, close);
    }

    /** Downloads, alive page and the like: <data>/files/<path>, index.html for a folder. */
    private void serveFile(OutputStream out, Received request, String path, boolean close) throws IOException {
        Path files = data.resolve("files").normalize();
        Path file = files.resolve(URLDecoder.decode(path, StandardCharsets.UTF_8).replaceFirst("^/+", "")).normalize();
        if (Files.isDirectory(file)) {
            file = file.resolve("index.html");
        }
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            writeResponse(out, request, 404, "text/plain", new byte[0], close);
            return;
        }
        writeResponse(out, request, 200, contentType(file.toString()), Files.readAllBytes(file), close);
    }

    private static String formField(Received request, String field) {
        for (String pair : request.bodyText().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(field)) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) {
            return "application/json";
        }
        if (name.endsWith(".txt")) {
            return "text/plain";
        }
        return name.endsWith(".html") ? "text/html" : "application/octet-stream";
    }

    private static void writeResponse(OutputStream out, Received request, int status, String type, byte[] body,
                                      boolean close) throws IOException {
        boolean noBody = status == 204 || status == 304 || request.method().equals("HEAD");
        StringBuilder head = new StringBuilder("HTTP/1.1 " + status + " " + reason(status) + "\r\n");
        if (status != 204 && status != 304) {
            head.append("Content-Type: ").append(type).append("\r\nContent-Length: ").append(body.length).append("\r\n");
        }
        if (close) {
            head.append("Connection: close\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!noBody) {
            out.write(body);
        }
        out.flush();
    }

    private static String reason(int status) {
        return switch (status) {
            case 200 -> "OK";
            case 204 -> "No Content";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 407 -> "Proxy Authentication Required";
            default -> "Status";
        };
    }

    // ---- upstream proxy ----

    private boolean authorized(Received request, OutputStream out) throws IOException {
        String auth = request.header("Proxy-Authorization");
        Path usersFile = data.resolve("proxy-users.txt");
        if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6) && Files.isRegularFile(usersFile)) {
            String given;
            try {
                given = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                given = null;
            }
            for (String user : Files.readAllLines(usersFile)) {
                if (!user.isBlank() && user.trim().equals(given)) {
                    return true;
                }
            }
        }
        out.write(("HTTP/1.1 407 Proxy Authentication Required\r\nProxy-Authenticate: Basic realm=\"standin\"\r\n"
                + "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        return false;
    }

    /** CONNECT host:port: opens the target and pipes both ways until either side closes. */
    private void tunnel(String hostPort, InputStream in, OutputStream out) throws IOException {
        int colon = hostPort.lastIndexOf(':');
        try (Socket target = connect(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1)), out)) {
            if (target == null) {
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            startThread(() -> pipe(in, target));
            copy(target.getInputStream(), out);
        } finally {
            open.removeIf(c -> c instanceof Socket s && s.isClosed());
        }
    }

    /** GET/HEAD/POST http://host[:port]/path: sent on to the target in origin form, its reply copied back. */
    private void forward(Received request, OutputStream out) throws IOException {
        URI uri = URI.create(request.target());
        String path = (uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath())
                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        StringBuilder head = new StringBuilder(request.method() + " " + path + " HTTP/1.1\r\n");
        for (String line : request.headers()) {
            String name = line.substring(0, Math.max(line.indexOf(':'), 0)).trim().toLowerCase(Locale.ROOT);
            if (!name.startsWith("proxy-") && !name.equals("connection") && !name.equals("keep-alive")
                    && !name.equals("transfer-encoding") && !name.equals("content-length")) {
                head.append(line).append("\r\n");
            }
        }
        if (request.body().length > 0) {
            head.append("Content-Length: ").append(request.body().length).append("\r\n");
        }
        // The target is asked to close after its reply, so every forwarded request opens a new
        // upstream connection, rather than reusing one as a proxy may, and the reply is copied
        // until end of stream.
        head.append("Connection: close\r\n\r\n");
        try (Socket target = connect(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort(), out)) {
            if (target == null) {
                return;
            }
            OutputStream toTarget = target.getOutputStream();
            toTarget.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            toTarget.write(request.body());
            toTarget.flush();
            copy(target.getInputStream(), out);
        } finally {
            open.removeIf(c -> c instanceof Socket s && s.isClosed());
        }
    }

    /** The proxy's target, or null after answering 502 when it can't be reached. */
    private Socket connect(String host, int port, OutputStream out) throws IOException {
        try {
            Socket target = new Socket(host, port);
            open.add(target);
            return target;
        } catch (IOException e) {
            out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return null;
        }
    }

    private void pipe(InputStream in, Socket target) {
        try {
            copy(in, target.getOutputStream());
        } catch (IOException e) {
            // either side closed
        } finally {
            closeQuietly(target);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
            out.flush();
        }
    }

    // ---- reading and recording requests ----

    /** Reads one request; null at end of stream. Bodies by Content-Length or chunked. */
    private static Received readRequest(InputStream in) throws IOException {
        String line = readLine(in);
        while (line != null && line.isEmpty()) {
            line = readLine(in);
        }
        if (line == null) {
            return null;
        }
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("bad request line: " + line);
        }
        List<String> headers = new ArrayList<>();
        for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
            headers.add(h);
        }
        Received head = new Received(parts[0], parts[1], headers, new byte[0]);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(head.header("Transfer-Encoding"))) {
            for (int size = chunkSize(readLine(in)); size > 0; size = chunkSize(readLine(in))) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            for (String trailer = readLine(in); trailer != null && !trailer.isEmpty(); trailer = readLine(in)) {
                // trailers are dropped
            }
        } else if (head.header("Content-Length") != null) {
            body.write(in.readNBytes(Integer.parseInt(head.header("Content-Length"))));
        }
        return new Received(parts[0], parts[1], headers, body.toByteArray());
    }

    private static int chunkSize(String line) {
        return line == null ? 0 : Integer.parseInt(line.split(";", 2)[0].trim(), 16);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            line.write(b);
        }
        if (b < 0 && line.size() == 0) {
            return null;
        }
        String text = line.toString(StandardCharsets.ISO_8859_1);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    private void record(Received request) {
        received.add(request);
        StringBuilder entry = new StringBuilder(request.method() + " " + request.target() + "\n");
        for (String h : request.headers()) {
            entry.append(h).append('\n');
        }
        entry.append('\n').append(request.bodyText()).append("\n----\n");
        synchronized (this) {
            try {
                Files.writeString(data.resolve("received.log"), entry, StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                System.err.println("standin: cannot write received.log: " + e);
            }
        }
    }

    private static void startThread(Runnable job) {
        Thread thread = new Thread(job, "standin-connection");
        thread.setDaemon(true);
        thread.start();
    }

    private static void closeQuietly(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException e) {
            // already closed
        }
    }
}
