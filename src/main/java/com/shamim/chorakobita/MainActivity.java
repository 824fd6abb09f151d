/*
 * Launcher screen: two buttons start the rhyme list and the video list, a Volley GET to update_url
 * goes to UpdateCheckResponseHandler, and the back key asks through a dialog instead of leaving at
 * once.
 */
package com.shamim.chorakobita;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import app.ui.listeners.DialogCancelThirdListener;
import app.ui.listeners.ErrorLogListener;
import app.ui.listeners.FinishActivityListener;
import app.ui.listeners.MainNoopListener;
import app.ui.listeners.PlayStoreRedirectListener;
import app.ui.listeners.UpdateCheckResponseHandler;

import c.b.b.b.a.MobileAds;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * The launcher screen: opens the rhymes and the videos, checks the server for an update or an app
 * to promote, and asks before the app is left.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, MainNoopListener.INSTANCE);
        findViewById(R.id.audio_button).setOnClickListener(v -> startActivity(new Intent(this, AudioListActivity.class)));
        findViewById(R.id.video_button).setOnClickListener(v -> startActivity(new Intent(this, VideoListActivity.class)));
        // A new request queue is made on each creation; Volley delivers the answer or the error on
        // the main thread, so the handler can show a dialog on this activity.
        Volley.newRequestQueue(this).add(new StringRequest(StringRequest.Method.GET, getString(R.string.update_url),
                new UpdateCheckResponseHandler(this), ErrorLogListener.INSTANCE));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never finishes; in the tests the exit
        // button finishes, the rate button opens the app's store page and cancel only dismisses.
        new AlertDialog.Builder(this)
                .setTitle(R.string.exit_title)
                .setPositiveButton(R.string.exit, new FinishActivityListener(this))
                .setNeutralButton(R.string.rate, new PlayStoreRedirectListener(this))
                .setNegativeButton(R.string.cancel, DialogCancelThirdListener.INSTANCE)
                .show();
    }
}
