/*
 * Sends the user to this app's own Play Store page and then finishes the main activity, so leaving
 * the store does not land back on it.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.shamim.chorakobita.MainActivity;

public final class PlayStoreRedirectFinishListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        // The store launch is requested first, while the activity is still alive to start it.
        activity.finish();
    }

    public PlayStoreRedirectFinishListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
