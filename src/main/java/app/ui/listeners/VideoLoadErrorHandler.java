/*
 * Handles a failed video list request by hiding the progress bar and showing a long toast on the
 * video list activity, so the screen stops looking busy and the user sees a message.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.shamim.chorakobita.VideoListActivity;

public final class VideoLoadErrorHandler implements Response.ErrorListener {
    public final VideoListActivity activity;
    public final ProgressBar progressBar;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // GONE rather than INVISIBLE, so the bar takes no layout space.
        progressBar.setVisibility(View.GONE);
        // LENGTH_LONG keeps the toast up for the longer of the two standard durations; the
        // activity serves as the Context it needs.
        Toast.makeText(activity, "\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a7\u09c0\u09b0 \u0997\u09a4\u09bf \u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3 \u0985\u09a5\u09ac\u09be \u0995\u09cb\u09a8 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u0982\u09af\u09cb\u0997 \u09a8\u09c7\u0987", Toast.LENGTH_LONG).show();
    }

    public VideoLoadErrorHandler(VideoListActivity videoListActivity, ProgressBar progressBar) {
        this.activity = videoListActivity;
        this.progressBar = progressBar;
    }
}
