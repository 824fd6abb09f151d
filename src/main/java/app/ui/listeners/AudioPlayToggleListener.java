/*
 * Toggles playback of the activity's MediaPlayer from a button click and swaps the button's icon
 * to match the new state.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.shamim.chorakobita.AudioActivity;
import com.shamim.chorakobita.R;

public final class AudioPlayToggleListener implements View.OnClickListener {
    public final AudioActivity activity;
    public final ImageView playButton;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The player is read from the activity on each click rather than stored here, so the
        // player the activity holds at click time is the one used.
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // Only a playing player is paused; a paused or not yet started one falls through to
        // start().
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
            return;
        }
        mediaPlayer.start();
        playButton.setImageResource(R.drawable.ic_baseline_pause_circle_outline_24);
    }

    public AudioPlayToggleListener(AudioActivity audioActivity, ImageView imageView) {
        this.activity = audioActivity;
        this.playButton = imageView;
    }
}
