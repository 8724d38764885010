// Stand-in for the app's config host, config-host.example, which does not exist here: a small
// HTTPS static-file server (JDK only) on 127.0.0.1:443 that serves stubs/config-server/www.
// The JVM reaches it through jdk.net.hosts.file (stubs/config-server/hosts) and trusts it through
// javax.net.ssl.trustStore: when that file is missing, keytool makes it, with a key and a
// certificate for DNS:config-host.example, and the server uses the same file as its key store.
package confighost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ConfigHost {
    private static final int PORT = 443;
    private static final Path ROOT = Paths.get("stubs", "config-server", "www").toAbsolutePath().normalize();
    private static HttpsServer server;

    private ConfigHost() {
    }

    /** Starts the server unless one already answers on the port. */
    public static synchronized void ensureRunning() throws Exception {
        if (server != null || answers()) {
            return;
        }
        String store = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        if (!new File(store).exists()) {
            makeKeyStore(store, new String(password));
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "config-host");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", new StaticFiles());
        server.start();
    }

    /** Stops the server that ensureRunning started, if any. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void makeKeyStore(String store, String password) throws Exception {
        new File(store).getAbsoluteFile().getParentFile().mkdirs();
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "config-host",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=config-host.example", "-ext", "SAN=dns:config-host.example",
                "-storetype", "PKCS12", "-keystore", store, "-storepass", password)
                .inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed to make " + store);
        }
    }

    /** GET of a file under ROOT; anything else is 404. */
    private static final class StaticFiles implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(ROOT) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(file.toString()));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }

        private static String contentType(String name) {
            if (name.endsWith(".png")) {
                return "image/png";
            }
            if (name.endsWith(".html")) {
                return "text/html; charset=utf-8";
            }
            return "application/json; charset=utf-8";
        }
    }
}
