/*
 * Tests the launcher against a local server on update_url's port: which dialog each update answer
 * brings (a flexible update, a forced one, an app promotion or none), what each dialog button
 * opens or finishes, the back-key dialog, the two screen buttons, and that a bad answer or no
 * server leaves the screen usable.
 */
package com.shamim.chorakobita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store's details-page prefix; OWN_PAGE is this app's page, opened by the update and rate
     * buttons.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private static final String OWN_PAGE = STORE + "com.shamim.chorakobita";
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.forUrl(R.string.update_url);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Starts the screen as the launcher does, the update server answering with these values. */
    private MainActivity launch(String versionCode, String flexible, String showDialogue) throws Exception {
        // Per the tests, version_code "52" brings an update dialog and "51" none,
        // update_type_flexible picks a dismissible or a forced update, and show_dialogue lets the
        // x.y promotion show.
        return launch("{\"BanglaChoraKobita\":[{\"version_code\":\"" + versionCode + "\",\"update_type_flexible\":\"" + flexible
                + "\"}],\"Promote_Apps\":[{\"show_dialogue\":\"" + showDialogue
                + "\",\"package_name\":\"x.y\",\"title\":\"নতুন অ্যাপ\",\"massage\":\"m\"}]}");
    }

    private MainActivity launch(String answer) throws Exception {
        // Cleared so the wait below needs this launch's own request, not one from an earlier
        // launch.
        server.received.clear();
        server.answer("/update.json", 200, answer);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 5 seconds for the request to arrive, then up to 500 ms for a dialog, which
        // in some tests never comes.
        LocalServer.settle(5000, () -> server.received.containsKey("/update.json"));
        LocalServer.settle(500, () -> dialog() != null);
        return activity;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(int which) {
        dialog().getButton(which).performClick();
        // Idles the main looper so work the click leaves queued, such as the dismissal, runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String opened(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void flexibleUpdateOffersUpdateAndLater() throws Exception {
        MainActivity activity = launch("52", "true", "true");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The flexible update cannot be cancelled; the negative button only dismisses, and the
        // positive one, still clickable on the dismissed dialog, opens the own page without
        // finishing.
        assertFalse(shadowOf(dialog()).isCancelable());
        assertTrue(shadowOf(dialog()).getTitle().toString().startsWith("\u09a8\u09a4\u09c1\u09a8 \u09ad\u09be\u09b0\u09cd\u09b8\u09a8"));
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(OWN_PAGE, opened(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forcedUpdateHasOneButtonThatLeaves() throws Exception {
        MainActivity activity = launch("52", "false", "false");
        // A forced update hides the negative button, and the positive one both opens the page and
        // finishes.
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(OWN_PAGE, opened(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promotionShowsOnlyWhileThePackageIsMissing() throws Exception {
        // Version 51 with show_dialogue true gives no update, so the promotion dialog shows with
        // the answer's title and massage.
        MainActivity activity = launch("51", "true", "true");
        // The server's UTF-8 survives Volley's Latin-1 decoding.
        assertEquals("নতুন অ্যাপ", shadowOf(dialog()).getTitle().toString());
        assertEquals("m", shadowOf(dialog()).getMessage().toString());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE + "x.y", opened(activity));
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "x.y";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        // With x.y installed this launch adds no dialog, so the count stays at the first launch's
        // one.
        launch("51", "true", "true");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        MainActivity activity = launch("51", "true", "false");
        // 51 with show_dialogue false shows nothing at start, so the next dialog is the back-key
        // one.
        assertNull(dialog());
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_title), shadowOf(dialog()).getTitle().toString());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        click(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(OWN_PAGE, opened(activity));
        assertFalse(activity.isFinishing());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonsOpenTheRhymesAndTheVideos() throws Exception {
        MainActivity activity = launch("51", "true", "false");
        activity.findViewById(R.id.audio_button).performClick();
        assertEquals(AudioListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.video_button).performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badAnswerOrNoServerShowsNoDialog() throws Exception {
        // An answer without the BanglaChoraKobita array must not finish the screen.
        assertFalse(launch("{\"Promote_Apps\":[]}").isFinishing());
        server.close();
        // With the server closed the request never arrives, so launch waits the full 5 seconds.
        MainActivity activity = launch("{}");
        // Null means neither launch showed any dialog.
        assertNull(dialog());
        activity.findViewById(R.id.video_button).performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
