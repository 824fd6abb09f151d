/*
 * Checks two outcome requests against a local HTTP server: f_2 must POST its JSON to
 * outcomes/measure and h to outcomes/measure_sources. A 2xx answer must reach onSuccess with the
 * body, and an error status or a refused connection must reach onFailure.
 */
package c.c.k5.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.c.b4;
import c.c.l3;

import com.shamim.chorakobita.LocalServer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PushRequestTest {
    private LocalServer server;
    /**
     * Callbacks come on the client's own thread, so answers go through a blocking queue; each poll
     * waits up to 10 seconds and gives null on timeout, failing the check.
     */
    private final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    private final l3 handler = new l3() {
        @Override
        public void onSuccess(String response) {
            answers.add("ok " + response);
        }

        @Override
        public void onFailure(int statusCode, String response, Throwable throwable) {
            answers.add("failed " + statusCode + " " + response);
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through port() for push.api.url.
        server = new LocalServer(0);
        System.setProperty("push.api.url", "http://127.0.0.1:" + server.port() + "/api/");
    }

    @After
    public void stopServer() {
        server.close();
        System.clearProperty("push.api.url");
    }

    @Test
    public void bothRequestsPostTheirBodyToTheirPath() throws Exception {
        server.answer("/api/outcomes/measure", 200, "m").answer("/api/outcomes/measure_sources", 200, "s");
        new f_2(new b4()).a(new JSONObject().put("id", 1), handler);
        assertEquals("ok m", answers.poll(10, TimeUnit.SECONDS));
        // Sent only after the first answer was taken, so the two replies cannot swap places in the
        // queue.
        new h(new b4()).a(new JSONObject().put("id", 2), handler);
        assertEquals("ok s", answers.poll(10, TimeUnit.SECONDS));
        assertEquals("{\"id\":1}", server.received.get("/api/outcomes/measure"));
        assertEquals("{\"id\":2}", server.received.get("/api/outcomes/measure_sources"));
    }

    @Test
    public void errorStatusOrNoServerIsReportedAsFailure() throws Exception {
        server.answer("/api/outcomes/measure", 400, "bad");
        new f_2(new b4()).a(new JSONObject(), handler);
        assertEquals("failed 400 bad", answers.poll(10, TimeUnit.SECONDS));
        server.close();
        new h(new b4()).a(new JSONObject(), handler);
        // With the server closed the connection fails, which the client reports as status 0 with a
        // throwable.
        assertTrue(answers.poll(10, TimeUnit.SECONDS).startsWith("failed 0"));
    }
}
