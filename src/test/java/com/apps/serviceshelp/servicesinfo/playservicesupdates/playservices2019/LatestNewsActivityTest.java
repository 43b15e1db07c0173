/*
 * Runs LatestNewsActivity under Robolectric against news documents written through Host.data, then
 * reads the titles of the attached cards. The tests cover order, the no-news label, late fetches,
 * sorting under another locale, pull-to-refresh without duplicates, custom-tab opening, the
 * interstitial count and the banner. Each test starts with Host.data, which also resets statics
 * that earlier tests changed.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import config.RemoteConfigValues;

@RunWith(RobolectricTestRunner.class)
public class LatestNewsActivityTest {
    private static final String NEWS = "news_main.json";

    /**
     * Each document has time, title, discription, url and number but no imageUrl; the description
     * and url come from the title, so the New document's description is About New.
     */
    private static String doc(String time, String title) {
        return "{\"time\": \"" + time + "\", \"title\": \"" + title + "\", \"discription\": \"About " + title
                + "\", \"url\": \"https://example.com/" + title + "\", \"number\": \"1\"}";
    }

    /**
     * Listed out of order: by their dates the newest-first order is New, Middle, Old, which the
     * sorting tests expect.
     */
    private static final String THREE = "[" + doc("March 5, 2020", "Old") + "," + doc("July 1, 2022", "New") + ","
            + doc("May 9, 2021", "Middle") + "]";

    private static LatestNewsActivity open() {
        LatestNewsActivity activity = Robolectric.buildActivity(LatestNewsActivity.class).setup().get();
        // Advances the main looper five seconds so work posted within that window runs before the
        // checks.
        Host.idle(5000);
        return activity;
    }

    private static void pullToRefresh(LatestNewsActivity activity) throws Exception {
        // The listener that SwipeRefreshLayout calls once a pull has been released.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.binding.swipeRefresh)).onRefresh();
        Host.idle(6000);
    }

    /**
     * Only attached children are read; child 2 of each card is its title, child 1 its time and
     * child 3 its description.
     */
    private static String shown(LatestNewsActivity activity) {
        RecyclerView recycler = activity.binding.recyclerLayout.mRecycler;
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ViewGroup card = (ViewGroup) recycler.getChildAt(i);
            titles.append(((TextView) card.getChildAt(2)).getText()).append(' ');
        }
        return titles.toString().trim();
    }

    @Test
    public void showsFirestoreNewsNewestFirstAsCards() throws Exception {
        Host.data(NEWS, THREE);
        LatestNewsActivity activity = open();
        assertEquals("New Middle Old", shown(activity));
        ViewGroup card = (ViewGroup) activity.binding.recyclerLayout.mRecycler.getChildAt(0);
        assertEquals("July 1, 2022", ((TextView) card.getChildAt(1)).getText().toString());
        assertEquals("About New", ((TextView) card.getChildAt(3)).getText().toString());
        assertEquals(View.GONE, activity.binding.tvNoNews.getVisibility());
    }

    @Test
    public void showsNoNewsWhenThereIsNoneOrTheFetchFails() throws Exception {
        Host.data();
        // With no news file the list is empty and the label shows; a file that is not JSON must
        // end the same way.
        assertEquals(View.VISIBLE, open().binding.tvNoNews.getVisibility());
        Host.data(NEWS, "not json");
        assertEquals(View.VISIBLE, open().binding.tvNoNews.getVisibility());
    }

    @Test
    public void fetchThatEndsAfterTheCacheWasShownIsShownToo() throws Exception {
        Path dir = Host.data();
        LatestNewsActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.tvNoNews.getVisibility());

        Files.writeString(dir.resolve(NEWS), THREE);
        // The file is written after the screen first showed nothing, and the result of calling
        // fetchNews again must replace that empty state.
        activity.fetchNews();
        Host.idle(1000);
        assertEquals("New Middle Old", shown(activity));
        assertEquals(View.GONE, activity.binding.tvNoNews.getVisibility());
    }

    @Test
    public void sortsByDateInAnyLocaleWithUnreadableTimesFirst() throws Exception {
        Locale locale = Locale.getDefault();
        // Under a German default locale the English month names must still be read.
        Locale.setDefault(Locale.GERMANY);
        try {
            Host.data(NEWS, "[" + doc("March 5, 2020", "Old") + "," + doc("16-Dec-2026", "Pushed") + ","
                    + doc("May 9, 2021", "Middle") + "]");
            // Pushed, whose time uses a different format, is expected ahead of both English-dated
            // documents.
            assertEquals("Pushed Middle Old", shown(open()));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void pullToRefreshLoadsAgainAndShowsEachOnce() throws Exception {
        Path dir = Host.data(NEWS, "[" + doc("March 5, 2020", "Old") + "]");
        // Set after Host.data, which resets it to false.
        RemoteConfigValues.forceRefresh = true;
        LatestNewsActivity activity = open();
        assertEquals("Old", shown(activity));

        // Old stays in the file, so after the refresh it must appear once, not twice.
        Files.writeString(dir.resolve(NEWS), "[" + doc("March 5, 2020", "Old") + "," + doc("July 1, 2022", "New") + "]");
        pullToRefresh(activity);
        assertFalse(activity.binding.swipeRefresh.isRefreshing());
        assertEquals("New Old", shown(activity));
    }

    @Test
    public void tappingACardOpensItsUrlInACustomTab() throws Exception {
        Host.data(NEWS, THREE);
        LatestNewsActivity activity = open();
        activity.binding.recyclerLayout.mRecycler.getChildAt(0).performClick();
        Intent intent = Host.started(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/New", intent.getDataString());
        // The session extra marks the intent as a custom tab launch of the first card, New.
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void interstitialShowsOncePerScreenBannerFollowsAdTimestampAndUpReturns() throws Exception {
        Host.data(NEWS, THREE, "remote_config.json", "{\"interstitialEnabled\": true, \"adTimestamp\": 0}");
        // MainActivity is started first, with remote_config.json enabling interstitials, before
        // the news screen opens.
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(1000);
        LatestNewsActivity activity = open();
        assertTrue(((ViewGroup) activity.binding.commonAd.mContainer).getChildAt(0) instanceof AdView);
        pullToRefresh(activity);
        // Counts Ads log lines starting with Interstitial: one after opening and a refresh means
        // the refresh showed no second one.
        long shows = ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("Interstitial")).count();
        assertEquals(1, shows);

        RemoteConfigValues.adTimestamp = 5;
        activity = open();
        assertEquals(View.GONE, activity.binding.commonAd.mContainer.getVisibility());
        // The home item is the up button; selecting it must finish the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
