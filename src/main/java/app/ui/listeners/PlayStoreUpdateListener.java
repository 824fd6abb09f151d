/*
 * Launches a view intent for this app's Play Store listing when a dialog button is clicked,
 * without finishing the activity or closing the dialog itself.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.shamim.chorakobita.MainActivity;

public final class PlayStoreUpdateListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The store page is chosen by the activity's own package name, appended as the id query
        // value.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    public PlayStoreUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
