/*
 * Finishes the stored main activity when a dialog button is pressed; neither the dialog nor the
 * button index is used.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.shamim.chorakobita.MainActivity;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

    public FinishActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
