// Stand-in for the game's results server (create_product.php): a game's server, not part of this
// project. It takes the form that Game_over posts, prints what it received, and answers
// {"success":1} when the form has a non-empty username, {"success":0} otherwise.
// Start it with: java stubs/server/GameServer.java PORT (0 picks a free port; the first line says which)
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class GameServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2) {
                    form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
                }
            }
            System.out.println("received " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + form);
            String username = form.get("username");
            byte[] answer = ("{\"success\":" + (username == null || username.isEmpty() ? 0 : 1) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
    }
}
