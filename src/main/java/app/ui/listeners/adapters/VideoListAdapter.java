/*
 * Binds each VideoItem to a two-line platform row, number on the first line and title on the
 * second, and makes a tap on the row open the item's link with an ACTION_VIEW intent.
 */
package app.ui.listeners.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.ui.listeners.VideoItem;

import java.util.List;

/** Shows each video's number and title in a row; a tap on the row opens its link. */
public final class VideoListAdapter extends ArrayAdapter<VideoItem> {
    public VideoListAdapter(Activity activity, List<VideoItem> items) {
        // text1 is passed so the base class fills it with the item's toString; getView then
        // overwrites it with the number.
        super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        VideoItem item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.number);
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.title);
        // Set again on every call, because a recycled row still holds the listener of the item it
        // showed before; the context is the Activity given to the constructor, so startActivity
        // needs no new-task flag.
        row.setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.videoLinks))));
        return row;
    }
}
