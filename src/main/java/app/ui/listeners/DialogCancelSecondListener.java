/*
 * Cancels the dialog whose button was pressed, through one shared stateless instance, without
 * looking at which button it was.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DialogCancelSecondListener implements DialogInterface.OnClickListener {
    public static final DialogCancelSecondListener INSTANCE = new DialogCancelSecondListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
