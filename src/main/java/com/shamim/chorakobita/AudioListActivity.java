/*
 * Shows R.array.rhymes in a plain list and starts AudioActivity with the tapped row's position as
 * EXTRA_RHYME.
 */
package com.shamim.chorakobita;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.ui.listeners.AudioListNoopListener;

import c.b.b.b.a.MobileAds;

/** Lists the rhymes; a tap on one opens the player for it. */
public class AudioListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_list);
        MobileAds.initialize(this, AudioListNoopListener.INSTANCE);
        ListView list = findViewById(R.id.rhyme_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.rhymes)));
        // The position indexes R.array.rhymes, which AudioActivity also uses to pick from SOUNDS,
        // so the two must keep the same order.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, AudioActivity.class).putExtra(AudioActivity.EXTRA_RHYME, position)));
    }
}
