/*
 * Tests the video list against a local server on video_url's port: a well-formed answer fills the
 * list with number and title rows that open their links, a malformed answer leaves no adapter and
 * no toast, and no server brings a toast. The progress bar must be gone in every case.
 */
package com.shamim.chorakobita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.forUrl(R.string.video_url);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Opens the screen and waits until its progress bar has gone. */
    private VideoListActivity open() throws Exception {
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        ProgressBar progressBar = activity.findViewById(R.id.progress_bar);
        // settle returns silently on timeout, so the assertion after it is what fails when the bar
        // stays.
        LocalServer.settle(5000, () -> progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, progressBar.getVisibility());
        return activity;
    }

    @Test
    public void listShowsEachVideoAndATapOpensIt() throws Exception {
        // Entries sit under the BanglaChora key, each with title, number and videoLinks.
        server.answer("/videos.json", 200, "{\"BanglaChora\":[{\"title\":\"ছড়া\",\"number\":\"1\",\"videoLinks\":\"https://example.org/v1\"},"
                + "{\"title\":\"b\",\"number\":\"2\",\"videoLinks\":\"https://example.org/v2\"}]}");
        VideoListActivity activity = open();
        ListAdapter adapter = activity.videoList.getAdapter();
        assertEquals(2, adapter.getCount());
        // A null convertView makes the adapter inflate a fresh row.
        View first = adapter.getView(0, null, activity.videoList);
        assertEquals("1", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("ছড়া", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
        adapter.getView(1, null, activity.videoList).performClick();
        assertEquals("https://example.org/v2", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void malformedAnswerOrNoServerStopsTheSpinner() throws Exception {
        // The entry lacks number and videoLinks, which must end loading with no adapter and no
        // toast.
        server.answer("/videos.json", 200, "{\"BanglaChora\":[{\"title\":\"a\"}]}");
        assertNull(open().videoList.getAdapter());
        assertNull(ShadowToast.getLatestToast());
        server.close();
        open();
        // The malformed case showed no toast, so the latest one comes from the failed request;
        // only its first character is checked.
        assertEquals(0x09a8, ShadowToast.getTextOfLatestToast().charAt(0));
    }
}
