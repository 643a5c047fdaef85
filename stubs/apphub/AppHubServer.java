/*
 * Stand-in for the maker's app hub server (its promotion feed, an ad service): serves the files of a
 * folder over HTTP on the loopback address, by default stubs/apphub/www on port 8765: list.json (the
 * promoted apps, whose "icon" and "apk" are addresses relative to the list), their icons and APKs.
 * It needs the JDK only; from the project's folder:  java stubs/apphub/AppHubServer.java [port] [folder]
 */
package apphub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class AppHubServer {

	public static final int DEFAULT_PORT = 8765;

	/** Starts serving the files of folder on port (0: a free one, see getAddress().getPort()). */
	public static HttpServer start(int port, final File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				File file = new File(folder, exchange.getRequestURI().getPath());
				if (!file.isFile()) {
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	private static String contentType(String name) {
		if (name.endsWith(".json")) {
			return "application/json";
		} else if (name.endsWith(".png")) {
			return "image/png";
		} else if (name.endsWith(".apk")) {
			return "application/vnd.android.package-archive";
		}
		return "application/octet-stream";
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		File folder = new File(args.length > 1 ? args[1] : "stubs/apphub/www");
		HttpServer server = start(port, folder);
		System.out.println("App hub stand-in: http://localhost:" + server.getAddress().getPort() + "/list.json from " + folder);
	}
}
