/*
 * Stand-in for the app's content server. It serves the files under stubs/content-server/files at
 * the paths the app requests (collagemakerad.json, images/v1/...), on 127.0.0.1 only, at the port
 * from env COLLAGE_CONTENT_PORT (default 8089). Missing files answer 404. In JSON files the default
 * address is rewritten to the port actually used.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ContentServer {

    private static final String DEFAULT_HOST = "127.0.0.1:8089";

    private static HttpServer server;

    /**
     * Starts the server once; later calls return the running server's port.
     */
    public static synchronized int start() throws IOException {
        if (server == null) {
            String port = System.getenv("COLLAGE_CONTENT_PORT");
            int portNumber = port == null || port.isEmpty() ? 8089 : Integer.parseInt(port);
            File root = new File("stubs/content-server/files");
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", portNumber), 0);
            server.createContext("/", exchange -> serve(exchange, root));
            server.start();
        }
        return server.getAddress().getPort();
    }

    private static void serve(HttpExchange exchange, File root) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(root, path);
        byte[] body = null;
        if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = "application/octet-stream";
        if (path.endsWith(".png")) {
            type = "image/png";
        } else if (path.endsWith(".zip")) {
            type = "application/zip";
        } else if (path.endsWith(".json")) {
            type = "application/json";
            String host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
            body = new String(body, StandardCharsets.UTF_8).replace(DEFAULT_HOST, host).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Content server stand-in at http://127.0.0.1:" + start() + "/");
    }
}
