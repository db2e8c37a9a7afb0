/*
 * Each request rereads the file before answering and only then bumps hits, so a test can rewrite
 * the file between fetches and count them; port 0 binds a free port, which url() reports.
 */
package updateserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's update server (not reachable here): serves, on every path, what the
 * given file holds at the time of the request (404 while the file is missing), over HTTP on
 * loopback. Start: java stubs/updateserver/UpdateServer.java FILE [PORT] (default port 8321).
 */
public final class UpdateServer implements AutoCloseable {
    private final HttpServer server;
    /** Requests answered so far. */
    public final AtomicInteger hits = new AtomicInteger();

    public UpdateServer(Path file, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
            hits.incrementAndGet();
        });
        server.start();
    }

    /** The URL to put in the app's update_url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/update.json";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        UpdateServer server = new UpdateServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8321);
        System.out.println("Serving " + args[0] + " at " + server.url());
    }
}
