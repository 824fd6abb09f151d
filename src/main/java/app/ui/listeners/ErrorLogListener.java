/*
 * Receives Volley request errors through one shared instance and discards them, so a failed
 * request produces no visible reaction.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogListener implements Response.ErrorListener {
    public static final ErrorLogListener INSTANCE = new ErrorLogListener();

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
    }
}
