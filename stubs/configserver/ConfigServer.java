// Stand-in for the app's config server: answers POST /main.php on 127.0.0.1 with the JSON text of a given file.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ConfigServer {
    private static HttpServer server;

    /** Serves the file's current text on the port (0: any free one); returns the base URL "http://127.0.0.1:<port>/". */
    public static synchronized String start(File jsonFile, int port) throws IOException {
        stop();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/main.php", exchange -> {
            byte[] body = "POST".equals(exchange.getRequestMethod()) ? Files.readAllBytes(jsonFile.toPath()) : new byte[0];
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders("POST".equals(exchange.getRequestMethod()) ? 200 : 405, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        s.start();
        server = s;
        return "http://127.0.0.1:" + s.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
