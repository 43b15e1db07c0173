/*
 * Robolectric tests of MainActivity that seed app data through Host, launch the screen and then
 * check what it shows and does. The checks cover bound text, the intent each button starts, the
 * banner's dependence on remote config and network, the token log, caching of a pushed news body,
 * the review and in-app update flows, and the database shortcuts. Private callbacks are reached by
 * reflection so that their failure paths can be driven directly. findText is shared by the tests
 * that look for a view by its visible text.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.db.AndroidDatabaseManager;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.data.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String REMOTE_CONFIG = "remote_config.json";

    /**
     * Play Services is installed before the activity is built, because setup runs create, start
     * and resume at once. The idle afterwards lets work posted during startup run before the test
     * looks at the screen.
     */
    private ActivityController<MainActivity> launch(Intent intent) {
        Host.installPlayServices();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Host.idle(500);
        return controller;
    }

    /**
     * Gives only the activity; tests that need recreate, pause or resume use the controller form
     * instead.
     */
    private MainActivity launch() {
        return launch(null).get();
    }

    @Test
    public void showsPlayServicesVersionAndDates() throws Exception {
        Host.data();
        MainActivity activity = launch();
        // These strings must match the data that Host.data() seeds, as formatted by the screen.
        assertEquals("24.49.33", activity.binding.version.getText().toString());
        assertEquals("September 13, 2020", activity.binding.install.getText().toString());
        assertEquals("November 14, 2023", activity.binding.date.getText().toString());
    }

    @Test
    public void buttonsOpenTheirScreensAndPages() throws Exception {
        Host.data();
        MainActivity activity = launch();
        // Each row pairs a clickable view with its expected target: a class name for in-app
        // screens, a URL for web pages and store links. Three different views lead to the same
        // store page.
        Object[][] targets = {
                {activity.binding.fix, FixPlayServicesActivity.class.getName()},
                {activity.binding.tvNews, LatestNewsActivity.class.getName()},
                {activity.binding.tvAbout, AboutUsActivity.class.getName()},
                {activity.binding.overview, "https://developers.google.com/android/guides/overview"},
                {activity.binding.note, "https://developers.google.com/android/guides/releases"},
                {activity.binding.ivPlay, "market://details?id=com.google.android.gms"},
                {activity.binding.open, "market://details?id=com.google.android.gms"},
                {activity.binding.playTxt, "market://details?id=com.google.android.gms"},
        };
        for (Object[] target : targets) {
            ((View) target[0]).performClick();
            Intent intent = Host.started(activity);
            // Explicit intents are compared by component class name and the rest by data string,
            // so both kinds of target go through one assertion.
            assertEquals(target[1], intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString());
        }
    }

    @Test
    public void bannerFollowsNetworkAndAdTimestamp() throws Exception {
        // With adTimestamp 0 the banner is visible and holds an AdView. With 1700000000 it is
        // hidden.
        Host.data(REMOTE_CONFIG, "{\"adTimestamp\": 0}");
        View container = launch().binding.includedAd.mContainer;
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(((ViewGroup) container).getChildAt(0) instanceof AdView);

        Host.data(REMOTE_CONFIG, "{\"adTimestamp\": 1700000000}");
        assertEquals(View.GONE, launch().binding.includedAd.mContainer.getVisibility());

        Host.data(REMOTE_CONFIG, "{\"adTimestamp\": 0}");
        // Offline, even a timestamp of 0 hides the banner and adds no AdView child.
        Host.offline();
        container = launch().binding.includedAd.mContainer;
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, ((ViewGroup) container).getChildCount());
    }

    @Test
    public void logsTheInstallationTokenWhenOnline() throws Exception {
        Host.data();
        launch();
        // One online launch writes exactly one entry under this tag.
        assertEquals(1, ShadowLog.getLogsForTag("----Token >> ").size());

        // Invoked with a null receiver, so logToken must be static. A failed token task must not
        // add a second log entry, so the count stays at 1.
        Method logToken = MainActivity.class.getDeclaredMethod("logToken", com.google.android.gms.tasks.Task.class);
        logToken.setAccessible(true);
        logToken.invoke(null, com.google.android.gms.tasks.Tasks.forException(new IOException("offline")));
        assertEquals(1, ShadowLog.getLogsForTag("----Token >> ").size());
    }

    @Test
    public void leavingBeforeTheStartupRunsStopsIt() throws Exception {
        Host.data();
        // The activity is destroyed before any idling, so startup work scheduled during create has
        // to be cancelled. The empty log after the 2000 idle shows it never ran.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Host.idle(2000);
        assertTrue(ShadowLog.getLogsForTag("----Token >> ").isEmpty());
    }

    @Test
    public void pushedBodyIsCachedAsNewsAndTheScreenRestarts() throws Exception {
        Host.data();
        Intent intent = new Intent().putExtra("body", "{\"title\": \"Pushed\", \"msg\": \"Text\", \"webUrl\": \"https://example.com/a\", \"number\": \"7\"}");
        ActivityController<MainActivity> controller = launch(intent);
        MainActivity activity = controller.get();
        // After caching the pushed item, the screen starts MainActivity again.
        assertEquals(MainActivity.class.getName(), Host.started(activity).getComponent().getClassName());
        assertEquals(1, activity.appData.getCachedNews().size());
        assertEquals("Pushed", activity.appData.getCachedNews().get(0).getTitle());
        // The time stored is today's date in the dd-MMM-yyy pattern; 5 March 2020 formats as
        // 05-Mar-2020.
        assertEquals(new SimpleDateFormat("dd-MMM-yyy").format(new Date()), activity.appData.getCachedNews().get(0).getTime());

        // Turning the device recreates the screen with the same intent: the item is not taken again.
        controller.recreate();
        Host.idle(500);
        // No restart and no second cached item after recreate, even though the intent still
        // carries the body.
        assertNull(Host.started(controller.get()));
        assertEquals(1, activity.appData.getCachedNews().size());

        // A body that is not JSON is neither cached nor followed by a restart.
        activity = launch(new Intent().putExtra("body", "not json")).get();
        assertNull(Host.started(activity));
        assertEquals(1, activity.appData.getCachedNews().size());
    }

    @Test
    public void reviewThanksAndIsMarkedShownUnlessTheRequestFails() throws Exception {
        Host.data();
        MainActivity activity = launch();
        // onReviewRequested takes the review manager and the request task, so both the failed and
        // the successful request can be handed in.
        Method onReviewRequested = MainActivity.class.getDeclaredMethod("onReviewRequested", ReviewManager.class, Task.class);
        onReviewRequested.setAccessible(true);
        AppSettings settings = new AppSettings(activity);
        assertTrue(settings.shouldShowReview());

        // A failed request must leave the review still due.
        onReviewRequested.invoke(activity, new FakeReviewManager(activity), Tasks.b(new IllegalStateException("no store")));
        Host.idle(100);
        assertTrue(settings.shouldShowReview());

        FakeReviewManager manager = new FakeReviewManager(activity);
        // A successful fake flow must show the thank-you toast and mark the review as shown.
        onReviewRequested.invoke(activity, manager, manager.requestReviewFlow());
        Host.idle(100);
        assertEquals(activity.getString(R.string.thank_you_review), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.shouldShowReview());
    }

    @Test
    public void flexibleUpdateIsInstalledFromTheSnackbarAndACancelStopsPrompts() throws Exception {
        Host.data();
        ActivityController<MainActivity> controller = launch(null);
        MainActivity activity = controller.get();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        // The activity is removed as a listener from the real manager first, so that only the fake
        // reports install states to it.
        activity.appUpdateManager.unregisterListener(activity);
        activity.appUpdateManager = updates;
        updates.registerListener(activity);
        updates.setUpdateAvailable(2);
        Host.idle(1000);
        // Polls for up to 100 × 20 ms = 2 s, because the update prompt may appear only after the
        // idle has finished.
        for (int i = 0; i < 100 && !updates.isConfirmationDialogVisible(); i++) {
            Thread.sleep(20);
        }
        assertTrue(updates.isConfirmationDialogVisible());

        // Accept, start and finish the download, in that order, to bring the fake to its
        // downloaded state. Clicking the install-now text on the snackbar must then start the
        // install.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        Host.idle(500);
        findText(activity.getWindow().getDecorView(), activity.getString(R.string.install_now)).performClick();
        assertTrue(updates.isInstallSplashScreenVisible());

        FakeAppUpdateManager later = new FakeAppUpdateManager(activity);
        later.setUpdateAvailable(3);
        activity.appUpdateManager = later;
        // A cancelled result for updateRequestCode must stop further prompts. Even with update 3
        // available, the resume that follows shows no confirmation dialog.
        activity.onActivityResult(activity.updateRequestCode, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        Host.idle(1500);
        Thread.sleep(200);
        assertFalse(later.isConfirmationDialogVisible());
    }

    @Test
    public void boundTextsOpenTheDatabaseManagerAndClearTheNews() throws Exception {
        Host.data();
        MainActivity activity = launch();
        activity.appData.saveNews("March 5, 2020", "Cached", "Text", "https://example.com", null, "1");

        ((ViewGroup) activity.binding.llDBMain).getChildAt(0).performClick();
        Intent intent = Host.started(activity);
        assertEquals(AndroidDatabaseManager.class.getName(), intent.getComponent().getClassName());
        AndroidDatabaseManager manager = Robolectric.buildActivity(AndroidDatabaseManager.class, intent).setup().get();
        assertTrue(findText(manager.getWindow().getDecorView(), "news") != null);
        assertTrue(findText(manager.getWindow().getDecorView(), "March 5, 2020 | Cached | Text | https://example.com | null | 1") != null);

        ((ViewGroup) activity.binding.llDBMain).getChildAt(1).performClick();
        assertTrue(activity.appData.getCachedNews().isEmpty());
    }

    /**
     * Searches depth first, children in order, and returns the first TextView whose text equals
     * the given string, or null if none matches. contentEquals also compares styled CharSequences;
     * the text argument must not be null.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
