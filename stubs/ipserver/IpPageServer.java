// Stand-in for the IP page that assets/theip.obj names: a small HTTP server on this machine that
// answers any request with a short HTML page holding the caller's address as it sees it (GBK bytes).
package ipserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;

public class IpPageServer {
	/** Serves the page at the host and port of url; stop the returned server when done. */
	public static HttpServer start(String url) throws IOException {
		URI uri = URI.create(url);
		HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext("/", exchange -> {
			String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
			byte[] page = ("<html><head><title>IP</title></head><body>您的IP地址是：[" + caller + "]</body></html>").getBytes("GBK");
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(200, page.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(page);
			}
		});
		server.start();
		return server;
	}
}
