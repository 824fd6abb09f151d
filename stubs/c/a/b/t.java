package c.a.b;

import com.android.volley.VolleyError;

/** Stand-in bridge: the short name the app's code uses for Volley's VolleyError. */
public class t extends VolleyError {
    public t(Throwable cause) {
        super(cause);
    }
}
