/*
 * Resets a play button's icon to the play image when a MediaPlayer reaches the end of its media,
 * so the control shows that playback can start again.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.shamim.chorakobita.R;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ImageView image;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        image.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
    }

    public AudioCompletionListener(ImageView imageView) {
        this.image = imageView;
    }
}
