package c.b.b.c;

import c.c.l3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Stand-in for the push SDK's REST client: POSTs JSON off the calling thread to the push service's
 * API, or to the base URL in the system property push.api.url, which runs and tests point here.
 */
public final class a_2 {
    private a_2() {
    }

    public static void O(String path, JSONObject json, l3 handler) {
        new Thread(() -> {
            try {
                String base = System.getProperty("push.api.url", "https://onesignal.com/api/v1/");
                HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                if (status / 100 == 2) {
                    handler.onSuccess(read(connection.getInputStream()));
                } else {
                    handler.onFailure(status, read(connection.getErrorStream()), null);
                }
            } catch (IOException e) {
                handler.onFailure(0, null, e);
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream == null ? "" : new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
