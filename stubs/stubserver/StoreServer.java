package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Properties;

/**
 * Stands in for an app store's details page (Google Play's .../store/apps/details?id=PKG, Amazon's
 * .../gp/mas/dl/android?p=PKG) on 127.0.0.1. The page of a package carries its current version as
 * <div itemprop="softwareVersion">1.2.3</div>; versions come from stubserver/store-versions.properties
 * on the class path (package=version), or from the Properties passed to start. An unknown package
 * is a 404. Point the checker at it with
 * Store.GOOGLE_PLAY.pageUrl = "http://127.0.0.1:PORT/store/apps/details?id=".
 */
public class StoreServer {

    public static HttpServer start(int port) throws IOException {
        Properties versions = new Properties();
        InputStream in = StoreServer.class.getResourceAsStream("store-versions.properties");
        versions.load(in);
        in.close();
        return start(port, versions);
    }

    public static HttpServer start(int port, final Properties versions) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String pkg = null;
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        if (pair.startsWith("id=") || pair.startsWith("p=")) {
                            pkg = URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8");
                        }
                    }
                }
                String version = pkg == null ? null : versions.getProperty(pkg);
                String body = version == null ? "<html><body>Not Found</body></html>"
                        : "<html><body><h1>" + pkg + "</h1><div itemprop=\"softwareVersion\">"
                        + version + "</div></body></html>";
                byte[] bytes = body.getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                exchange.sendResponseHeaders(version == null ? 404 : 200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Store page stand-in on http://127.0.0.1:"
                + server.getAddress().getPort() + "/store/apps/details?id=");
    }
}
