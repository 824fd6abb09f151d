/*
 * Fetches the video list with a Volley GET to video_url while a progress bar shows. The tests
 * expect the bar hidden after any outcome, an adapter only for a well-formed answer, and a toast
 * only when the server cannot be reached.
 */
package com.shamim.chorakobita;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.ui.listeners.VideoItem;
import app.ui.listeners.VideoListResponseHandler;
import app.ui.listeners.VideoLoadErrorHandler;
import app.ui.listeners.VideoNoopListener;

import c.b.b.b.a.MobileAds;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/** Loads the video list from the server and shows it; a tap on a row opens the video. */
public class VideoListActivity extends Activity {
    public final ArrayList<VideoItem> videoItems = new ArrayList<>();
    public ListView videoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        MobileAds.initialize(this, VideoNoopListener.INSTANCE);
        videoList = findViewById(R.id.video_list);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // videoList is assigned before the request is queued, so it is already set when either
        // handler gets this activity.
        Volley.newRequestQueue(this).add(new StringRequest(StringRequest.Method.GET, getString(R.string.video_url),
                new VideoListResponseHandler(this, progressBar), new VideoLoadErrorHandler(this, progressBar)));
    }
}
