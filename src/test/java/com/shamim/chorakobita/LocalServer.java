package com.shamim.chorakobita;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helper: a server on loopback that answers each path with a set status and JSON, and keeps what it was sent. */
public final class LocalServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, Map.Entry<Integer, String>> answers = new ConcurrentHashMap<>();
    public final Map<String, String> received = new ConcurrentHashMap<>();

    public LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map.Entry<Integer, String> answer = answers.getOrDefault(path, Map.entry(404, "none"));
            byte[] body = answer.getValue().getBytes(StandardCharsets.UTF_8);
            // UTF-8 without a charset, as the app's host sends it.
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer.getKey(), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** A server on the port of the URL in that string resource. */
    public static LocalServer forUrl(int urlResource) throws IOException {
        return new LocalServer(Uri.parse(RuntimeEnvironment.getApplication().getString(urlResource)).getPort());
    }

    public LocalServer answer(String path, int status, String body) {
        answers.put(path, Map.entry(status, body));
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the main looper, where Volley delivers, until done holds or millis pass. */
    public static void settle(long millis, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
