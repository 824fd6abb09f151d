/*
 * Fills the video list activity from a JSON reply: it hides the progress bar, re-decodes the text
 * as UTF-8, turns each entry of the "BanglaChora" array into a VideoItem, appends it to the
 * activity's list and attaches a new adapter over that list.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;

import com.shamim.chorakobita.VideoListActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.listeners.adapters.VideoListAdapter;

public final class VideoListResponseHandler implements Response.Listener<String> {
    public final VideoListActivity activity;
    public final ProgressBar progressBar;

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        // Hidden before parsing, so the bar also goes away when the JSON cannot be read.
        progressBar.setVisibility(View.GONE);
        // Re-decode the response text as UTF-8.
        if (response != null) {
            response = new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }
        try {
            JSONArray videos = new JSONObject(response).getJSONArray("BanglaChora");
            for (int index = 0; index < videos.length(); index++) {
                JSONObject video = videos.getJSONObject(index);
                VideoItem videoItem = new VideoItem(video.getString("title"), video.getString("number"), video.getString("videoLinks"));
                // Items are appended to the activity's existing list, so a second response adds to
                // the entries already there.
                activity.videoItems.add(videoItem);
            }
            // Reached only after every entry parsed; a missing field in any entry skips this, and
            // no new adapter is set.
            activity.videoList.setAdapter(new VideoListAdapter(activity, activity.videoItems));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public VideoListResponseHandler(VideoListActivity videoListActivity, ProgressBar progressBar) {
        this.activity = videoListActivity;
        this.progressBar = progressBar;
    }
}
