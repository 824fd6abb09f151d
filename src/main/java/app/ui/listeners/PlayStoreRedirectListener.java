/*
 * Opens the Play Store page for the running app's own package when a dialog button is pressed; the
 * activity and the dialog stay as they are.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.shamim.chorakobita.MainActivity;

public final class PlayStoreRedirectListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The id comes from the activity's own package name, so no package needs passing in.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    public PlayStoreRedirectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
