/*
 * Stand-in for the shio server, which can't be had here: answers with this year's shio table as
 * JSON, this year's shio 1, the one before it 2, and so on. Run: java stubs/ShioServer.java PORT
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Year;

public class ShioServer {
    static final String[] SHIO = {"Tikus", "Kerbau", "Macan", "Kelinci", "Naga", "Ular",
            "Kuda", "Kambing", "Monyet", "Ayam", "Anjing", "Babi"};

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            byte[] body = json(Year.now().getValue()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String json(int year) {
        // 2020 was Tikus, the first in the list.
        int now = Math.floorMod(year - 2020, 12);
        StringBuilder sb = new StringBuilder("{\"data\":[");
        for (int i = 0; i < SHIO.length; i++) {
            int angka = Math.floorMod(now - i, 12) + 1;
            sb.append(i > 0 ? "," : "").append("{\"shio\":\"").append(SHIO[i])
                    .append("\",\"angka\":\"").append(angka).append("\"}");
        }
        return sb.append("]}").toString();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Shio server on port " + args[0]);
    }
}
