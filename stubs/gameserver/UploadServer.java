package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in of the game's upload server, on a port of this machine. POST /upload takes a
 * multipart form, keeps its "file" part and answers {"succ":true,"data":{"img":"<its URL>"}}; a
 * request without an x-access-token header or without a file gets {"succ":false,"msg":"<why>"}.
 * GET /files/NAME gives a kept file back; any other path is 404.
 *
 * Usage: java gameserver.UploadServer [port [folder]]
 */
public class UploadServer {
    private static final AtomicInteger count = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = args.length > 1 ? new File(args[1]) : Files.createTempDirectory("uploads").toFile();
        HttpServer server = start(port, folder);
        System.out.println("Upload server: http://localhost:" + server.getAddress().getPort()
                + "/upload, keeping files in " + folder);
    }

    public static HttpServer start(int port, File folder) throws IOException {
        folder.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/upload", exchange -> upload(exchange, folder));
        server.createContext("/files/", exchange -> {
            File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
            reply(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
        });
        server.createContext("/", exchange -> reply(exchange, 404, new byte[0]));
        server.start();
        return server;
    }

    private static void upload(HttpExchange exchange, File folder) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!"POST".equals(exchange.getRequestMethod()) || !"/upload".equals(exchange.getRequestURI().getPath())) {
            reply(exchange, 404, new byte[0]);
            return;
        }
        String token = exchange.getRequestHeaders().getFirst("x-access-token");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (token == null || token.isEmpty()) {
            refuse(exchange, "missing x-access-token");
            return;
        }
        byte[] file = type == null || !type.contains("boundary=") ? null
                : filePart(body, type.substring(type.indexOf("boundary=") + 9));
        if (file == null) {
            refuse(exchange, "no file");
            return;
        }
        String name = count.incrementAndGet() + ".jpg";
        Files.write(new File(folder, name).toPath(), file);
        String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + name;
        reply(exchange, 200, ("{\"succ\":true,\"data\":{\"img\":\"" + url + "\"}}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The content of the part named "file", or null when there is none.
     */
    static byte[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start + delimiter.length());
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            if (headersEnd < next && text.substring(start, headersEnd).contains("name=\"file\"")) {
                return text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            }
            start = next + 2;
        }
        return null;
    }

    private static void refuse(HttpExchange exchange, String why) throws IOException {
        reply(exchange, 200, ("{\"succ\":false,\"msg\":\"" + why + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
