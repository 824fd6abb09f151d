package c.a.b;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Stand-in bridge: the short name the app's code uses for Volley's Response. Its two listener
 * types extend Volley's own, so a handler can be handed to a Volley request as it is.
 */
public final class p {
    /** Volley's Response.Listener: a response arrives at a(Object). */
    public interface b_2 extends Response.Listener<String> {
        void a(Object result);

        @Override
        default void onResponse(String response) {
            a(response);
        }
    }

    /** Volley's Response.ErrorListener: a failure arrives at a(t). */
    public interface a_2 extends Response.ErrorListener {
        void a(t error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new t(error));
        }
    }
}
