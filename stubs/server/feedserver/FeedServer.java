// Stand-in for the camera feed's server and the stream hosts: a small web server on this machine
// that answers every request with the body and status it is given. On port 443 it speaks HTTPS
// with the self-signed certificate for the feed's host that the build makes (system property
// feed.keystore), on the loopback address the build's hosts file gives that host name; any other
// port is plain HTTP on 127.0.0.1.
package feedserver;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FeedServer {
    public volatile String body;
    public volatile int status = 200;
    public final AtomicInteger requests = new AtomicInteger();
    private final HttpServer server;

    public FeedServer(int port, String body) throws Exception {
        this.body = body;
        InetSocketAddress address = new InetSocketAddress(port == 443
                ? InetAddress.getByName("files0.iteriscdn.com") : InetAddress.getLoopbackAddress(), port);
        if (port == 443) {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("JKS");
            try (FileInputStream in = new FileInputStream(System.getProperty("feed.keystore"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
            keys.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        } else {
            server = HttpServer.create(address, 0);
        }
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = this.body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
