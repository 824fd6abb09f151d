/*
 * Tests the rhyme screens under Robolectric: the list starts the player with the tapped position,
 * the player loads the matching title and sound, and the image control plays, pauses and returns
 * to the play icon when a sound ends.
 */
package com.shamim.chorakobita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    @Before
    public void describeSounds() {
        // Every source is known to the shadow player as 500 ms long with no preparation delay, so
        // a sound ends within the one-second idle below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void listOpensThePlayerForTheChosenRhyme() {
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        ListView rhymes = list.findViewById(R.id.rhyme_list);
        // Position 1 is the second rhyme, so the player must show that title and load
        // R.raw.rhyme_2.
        rhymes.performItemClick(null, 1, 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), intent.getComponent().getClassName());

        AudioActivity player = Robolectric.buildActivity(AudioActivity.class, intent).setup().get();
        assertEquals(rhymes.getItemAtPosition(1), ((TextView) player.findViewById(R.id.rhyme_title)).getText().toString());
        assertEquals(R.raw.rhyme_2, shadowOf(player.mediaPlayer).getSourceResId());
    }

    @Test
    public void controlPlaysPausesAndResetsWhenTheSoundEnds() {
        // Built without an intent, so the extra defaults and the first rhyme loads.
        AudioActivity player = Robolectric.buildActivity(AudioActivity.class).setup().get();
        ImageView control = player.findViewById(R.id.play_button);
        control.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_baseline_pause_circle_outline_24, shadowOf(control.getDrawable()).getCreatedFromResId());
        control.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_baseline_play_circle_outline_24, shadowOf(control.getDrawable()).getCreatedFromResId());
        control.performClick();
        // The third click plays again; idling the main looper one second passes the 500 ms length,
        // so the completion listener runs and restores the play icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_baseline_play_circle_outline_24, shadowOf(control.getDrawable()).getCreatedFromResId());
    }
}
