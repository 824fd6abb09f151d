/*
 * Opens the Play Store details page for a given package when a dialog button is pressed, leaving
 * the current activity running.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.shamim.chorakobita.MainActivity;

public final class PlayStorePackageListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String packageName;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // ACTION_VIEW with an https store URI lets the system choose which installed app opens it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    public PlayStorePackageListener(MainActivity mainActivity, String packageName) {
        this.activity = mainActivity;
        this.packageName = packageName;
    }
}
