/*
 * Plays one rhyme chosen by an intent extra, which indexes both the title array and SOUNDS. A
 * MediaPlayer is built for that sound, a tap on the image toggles play and pause, and the
 * completion listener resets the control when the sound ends.
 */
package com.shamim.chorakobita;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.AudioCompletionListener;
import app.ui.listeners.AudioNoopListener;
import app.ui.listeners.AudioPlayToggleListener;

import c.b.b.b.a.MobileAds;

/** Plays one rhyme; the control toggles play and pause. */
public class AudioActivity extends Activity {
    public static final String EXTRA_RHYME = "rhyme";
    /** Each rhyme's sound, in the order of R.array.rhymes. */
    static final int[] SOUNDS = {R.raw.rhyme_1, R.raw.rhyme_2};
    public MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        MobileAds.initialize(this, AudioNoopListener.INSTANCE);
        // Defaults to 0, the first rhyme, when started without the extra; the value must be a
        // valid index into both R.array.rhymes and SOUNDS.
        int rhyme = getIntent().getIntExtra(EXTRA_RHYME, 0);
        ((TextView) findViewById(R.id.rhyme_title)).setText(getResources().getStringArray(R.array.rhymes)[rhyme]);
        ImageView playButton = findViewById(R.id.play_button);
        mediaPlayer = MediaPlayer.create(this, SOUNDS[rhyme]);
        playButton.setOnClickListener(new AudioPlayToggleListener(this, playButton));
        mediaPlayer.setOnCompletionListener(new AudioCompletionListener(playButton));
    }

    @Override
    protected void onDestroy() {
        // Frees the player's native resources before the activity goes; mediaPlayer must not be
        // used after this.
        mediaPlayer.release();
        super.onDestroy();
    }
}
