package stubs.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Replacement for the servers the app talks to, which can't be had here: the module list
 * (modules.example), the store pages of the modules and their icons (play.google.com), and the
 * two crash-report servers (crash-reports.example over HTTPS, crashreports.example over HTTP).
 * The hosts file in stubs/ points those names at this machine, and the JVM trusts the
 * certificate of javax.net.ssl.trustStore, which this server presents.
 */
public class ReplacementServer {
    /** The modules it lists: package, and the name on its store page ("" for a page without one). */
    private static final String[][] MODULES = {
            {"com.example.autoreply", "Auto Reply"},
            {"com.example.scheduler", "Message Scheduler"},
            {"com.example.unnamed", ""}};

    /** Kept in the system properties, which the test sandboxes' class loaders share. */
    private static final String REPORTS = "stubs.servers.reports";

    /** Listens on ports 443 and 80 of the loopback address, once per process. */
    public static void start() throws Exception {
        synchronized (System.getProperties()) {
            if (!System.getProperties().containsKey(REPORTS)) {
                listen();
                System.getProperties().put(REPORTS, Collections.synchronizedList(new ArrayList<String>()));
            }
        }
    }

    private static void listen() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"));
        keyStore.load(in, password);
        in.close();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        };
        https.createContext("/", handler);
        http.createContext("/", handler);
        https.start();
        http.start();
    }

    /** The crash reports received: the query of a GET or the form of a POST. */
    @SuppressWarnings("unchecked")
    public static List<String> reports() {
        return (List<String>) System.getProperties().get(REPORTS);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceAll(":.*", "");
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (host.equals("modules.example") && path.equals("/messenger_api/modules/get")) {
            StringBuilder list = new StringBuilder("[");
            for (String[] module : MODULES) {
                list.append(list.length() > 1 ? "," : "").append('"').append(module[0]).append('"');
            }
            reply(exchange, 200, "application/json", text(list.append(']').toString()));
        } else if (host.equals("play.google.com") && path.equals("/store/apps/details")) {
            String[] module = find(query.replaceAll("^id=([^&]*).*", "$1"));
            if (module == null) {
                reply(exchange, 404, "text/plain", text("not found"));
            } else {
                String title = module[1].isEmpty() ? "" : "<meta property=\"og:title\" content=\"" + module[1] + "\">";
                reply(exchange, 200, "text/html", text("<html><head>" + title + "</head><body><img class=\"cover-image\" src=\"//play.google.com/icons/" + module[0] + ".png\"></body></html>"));
            }
        } else if (host.equals("play.google.com") && path.startsWith("/icons/")) {
            reply(exchange, 200, "image/png", solidPng(0xFF000000 | path.hashCode() & 0xFFFFFF));
        } else if (path.equals("/app/index.php")) {
            reports().add(exchange.getRequestMethod().equals("POST") ? new String(readAll(exchange.getRequestBody()), "UTF-8") : query);
            reply(exchange, 200, "text/plain", text("ok"));
        } else {
            reply(exchange, 404, "text/plain", text("not found"));
        }
    }

    private static String[] find(String packageName) {
        for (String[] module : MODULES) {
            if (module[0].equals(packageName)) {
                return module;
            }
        }
        return null;
    }

    private static byte[] text(String body) {
        return body.getBytes(Charset.forName("UTF-8"));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** A 48x48 PNG of one colour, as a module's icon. */
    private static byte[] solidPng(int argb) throws IOException {
        int size = 48;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            rows.write(0);
            for (int x = 0; x < size; x++) {
                rows.write(new byte[]{(byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >> 24)});
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        byte[] compressed = new byte[rows.size() + 64];
        int length = deflater.deflate(compressed);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 6, 0, 0, 0}, 13);
        chunk(png, "IDAT", compressed, length);
        chunk(png, "IEND", new byte[0], 0);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data, int length) throws IOException {
        png.write(new byte[]{(byte) (length >> 24), (byte) (length >> 16), (byte) (length >> 8), (byte) length});
        CRC32 crc = new CRC32();
        crc.update(type.getBytes("US-ASCII"));
        crc.update(data, 0, length);
        png.write(type.getBytes("US-ASCII"));
        png.write(data, 0, length);
        long value = crc.getValue();
        png.write(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }
}
