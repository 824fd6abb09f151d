/*
 * Starts whichever activity the manifest marks as launcher, with the sample files served on
 * update_url's port, then prints the screen's class and title, each visible text in its view tree,
 * and any dialog's title, message and buttons.
 */
package com.shamim.chorakobita;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The README's start, left out of the test run: starts the manifest's MAIN/LAUNCHER activity with
 * stubs/'s sample JSON served where the app reads it, and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class comes from the launch intent, not a fixed name, so the run follows the
        // manifest.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try (LocalServer server = LocalServer.forUrl(R.string.update_url)) {
            for (String name : new String[] {"update.json", "videos.json"}) {
                // Paths are relative to the working directory, which must contain stubs; both
                // files are answered by the one server.
                server.answer("/" + name, 200, Files.readString(Path.of("stubs", name)));
            }
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            // Waits up to 5 seconds for a dialog from the update answer; if none comes, only the
            // screen is printed.
            LocalServer.settle(5000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
            print(activity.findViewById(android.R.id.content));
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null) {
                System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage());
                for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                    print(dialog.getButton(which));
                }
            }
        }
    }

    private static void print(View view) {
        // Walks groups depth-first; only TextViews that are themselves VISIBLE print, and a null
        // from getButton matches neither case, so it prints nothing.
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else if (view instanceof TextView text && view.getVisibility() == View.VISIBLE) {
            System.out.println("  [" + text.getText() + "]");
        }
    }
}
