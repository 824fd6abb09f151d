/*
 * Parses the JSON reply of an update check and shows at most one dialog on the main activity: an
 * update prompt when the listed version code is above 51, otherwise a promotion for another app
 * when that app is not installed and the reply asks for it. The text is first re-decoded as UTF-8;
 * the first entry of "BanglaChoraKobita" supplies the version and update mode, and the first entry
 * of "Promote_Apps" supplies the promotion. A JSONException stops processing and is only printed.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.text.Html;

import com.android.volley.Response;

import com.shamim.chorakobita.MainActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateCheckResponseHandler implements Response.Listener<String> {
    public final MainActivity activity;

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        // Re-decode the response text as UTF-8.
        if (response != null) {
            // Each char is turned back into one Latin-1 byte and the bytes are read as UTF-8; for
            // example the chars 0xC3 and 0xA9 rebuild the two bytes of "é". Chars above 0xFF would
            // become '?' here.
            response = new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }
        try {
            JSONObject root = new JSONObject(response);
            JSONObject appInfo = root.getJSONArray("BanglaChoraKobita").getJSONObject(0);
            // version_code arrives as text and is parsed to an int; for "52" the check below
            // passes, for "51" it does not.
            int versionCode = Integer.parseInt(appInfo.getString("version_code"));
            // The server lists a version code above 51: offer the update.
            if (versionCode > 51) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Not cancellable, so a back press or an outside touch cannot close it and one of
                // the buttons must be used.
                builder.setCancelable(false);
                builder.setTitle(Html.fromHtml("<b>\u09a8\u09a4\u09c1\u09a8 \u09ad\u09be\u09b0\u09cd\u09b8\u09a8 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7!</b>"));
                builder.setMessage("\u09b8\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf \u09a8\u09a4\u09c1\u09a8 \u09a4\u09a5\u09cd\u09af \u0993 \u09ab\u09bf\u099a\u09be\u09b0 \u09a6\u09bf\u09df\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u09b8\u099f\u09bf\u09b0 \u0986\u09aa\u09a1\u09c7\u099f \u09aa\u09cd\u09b2\u09c7-\u09b8\u09cd\u099f\u09cb\u09b0\u09c7 \u09aa\u09cd\u09b0\u0995\u09be\u09b6 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7, \u09a4\u09be\u0987 \u098f\u0996\u09a8\u09bf \u09aa\u09cd\u09b2\u09c7-\u09b8\u09cd\u099f\u09cb\u09b0 \u09a5\u09c7\u0995\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u09b8\u099f\u09bf \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09c7 \u09a8\u09bf\u09a8 \u098f\u09ac\u0982 \u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 \u09a8\u09a4\u09c1\u09a8 \u09a1\u09bf\u099c\u09be\u0987\u09a8 \u0993 \u09a4\u09a5\u09cd\u09af");
                // Only the exact text "true" gives the optional form with a dismiss button; any
                // other value leaves a single button that opens the store and finishes the
                // activity.
                if (appInfo.getString("update_type_flexible").equals("true")) {
                    builder.setPositiveButton(Html.fromHtml("<b>\u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09ac\u09cb</b>"), new PlayStoreUpdateListener(activity));
                    builder.setNegativeButton(Html.fromHtml("<b>\u09aa\u09b0\u09c7 \u0995\u09b0\u09ac\u09cb</b>"), DialogCancelListener.INSTANCE);
                } else {
                    builder.setPositiveButton(Html.fromHtml("<b>\u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09ac\u09cb</b>"), new PlayStoreRedirectFinishListener(activity));
                }
                builder.create().show();
            }
            // This runs after any update dialog is shown, so a missing Promote_Apps entry only
            // skips the promotion.
            JSONObject promotedApp = root.getJSONArray("Promote_Apps").getJSONObject(0);
            String showDialogue = promotedApp.getString("show_dialogue");
            String packageName = promotedApp.getString("package_name");
            PackageManager packageManager = activity.getPackageManager();
            // The promoted app counts as installed when its package is found.
            boolean installed = false;
            try {
                packageManager.getPackageInfo(packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Reusing versionCode keeps the two dialogs apart: the promotion appears only when no
            // update prompt was shown.
            if (versionCode <= 51 && !installed && showDialogue.equals("true")) {
                AlertDialog.Builder promoteBuilder = new AlertDialog.Builder(activity);
                promoteBuilder.setCancelable(false);
                promoteBuilder.setTitle(Html.fromHtml(promotedApp.getString("title")));
                promoteBuilder.setMessage(promotedApp.getString("massage"));
                promoteBuilder.setPositiveButton(Html.fromHtml("<b>\u0987\u09a8\u09cd\u09b8\u099f\u09b2 \u0995\u09b0\u09ac\u09cb</b>"), new PlayStorePackageListener(activity, packageName));
                promoteBuilder.setNegativeButton(Html.fromHtml("<b>\u09aa\u09b0\u09c7 \u0995\u09b0\u09ac\u09cb</b>"), DialogCancelSecondListener.INSTANCE);
                promoteBuilder.create().show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public UpdateCheckResponseHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
