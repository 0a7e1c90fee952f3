// Stands in for the app's content server (the categories JSON and the template images), which
// can't be had here: a static file server of a folder on 127.0.0.1.
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ContentServer {

    public static HttpServer start(int port, Path dir) throws IOException {
        Path root = dir.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            String name = file.getFileName() == null ? "" : file.getFileName().toString();
            String type = name.endsWith(".json") ? "application/json; charset=utf-8"
                    : name.endsWith(".png") ? "image/png" : null;
            boolean get = "GET".equals(exchange.getRequestMethod());
            if (type == null || !file.startsWith(root) || !Files.isRegularFile(file)
                    || !(get || "HEAD".equals(exchange.getRequestMethod()))) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, get ? body.length : -1);
            if (get) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/content/files");
        HttpServer server = start(port, dir);
        System.out.println("Content server on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ serving " + dir.toAbsolutePath().normalize());
    }
}
