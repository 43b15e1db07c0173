/*
 * Robolectric tests for the installed-apps list, the stock screen's data-bound layout, and the
 * overscroll bounce of the installed-apps scroll view. openInstalledApps installs fake packages,
 * builds the screen and drains the main looper. The tests then read the list rows, check the
 * content binding, or drive touch sequences through the scroll view and check how far its list is
 * moved.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.StockLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Packages are installed before the activity is built, so they are present when the screen
     * loads its list. Each one is labelled "App i".
     */
    private static InstallAppsActivity openInstalledApps(int count) {
        for (int i = 0; i < count; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = "com.example.app" + i;
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = app.packageName;
            app.applicationInfo.nonLocalizedLabel = "App " + i;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        InstallAppsActivity activity = Robolectric.buildActivity(InstallAppsActivity.class, new Intent()).setup().get();
        // Runs work posted during setup, such as loading the list, before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void installedAppsAreListedWithIconAndName() {
        RecyclerView recycler = openInstalledApps(1).binding.recyclerLayout.mRecycler;
        boolean listed = false;
        // Only laid-out rows are children. Each must have an icon, and at least one must read "App
        // 0".
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) recycler.getChildAt(i);
            assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
            listed |= "App 0".contentEquals(((TextView) row.getChildAt(1)).getText());
        }
        assertTrue(listed);
    }

    @Test
    public void stockScreenOpensItsBoundLayout() {
        StockActivity activity = Robolectric.buildActivity(StockActivity.class).setup().get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The content view must come from data binding, not a plain inflated layout.
        assertTrue(DataBindingUtil.getBinding(content) instanceof StockLayoutBinding);
    }

    @Test
    public void dragAtTheTopShiftsTheListByAQuarterAndReleaseReturnsIt() {
        // A list taller than the screen, so that the scroll view takes the drag.
        ViewGroup scrollView = (ViewGroup) ((ViewGroup) openInstalledApps(12).binding.getRoot()).getChildAt(0);
        View list = scrollView.getChildAt(0);
        // The pointer goes down and then moves three times, always at x = 50.
        int[] moves = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        // The scroll view takes the drag past the touch slop; the bounce counts from the move after.
        int[] ys = {100, 130, 160, 240};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < moves.length; i++) {
            scrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, moves[i], 50, ys[i], 0));
        }
        // Only the move from 160 to 240 counts, giving an 80-pixel drag; a quarter of that moves
        // the list's top to 20.
        assertEquals(20, list.getTop());

        scrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 240, 0));
        assertEquals(0, list.getTop());
        // On release the top is reset to 0 and a TranslateAnimation carries the list back.
        assertTrue(list.getAnimation() instanceof TranslateAnimation);

        // A drag that ends away from the edges leaves nothing to bounce back, and the next drag at
        // the top counts again from its own first move.
        scrollView.scrollTo(0, 20);
        // Starting at a scroll of 20 and dragging upward keeps the view away from its top edge.
        int[] away = {300, 270, 266, 262};
        for (int i = 0; i < moves.length; i++) {
            scrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, moves[i], 50, away[i], 0));
        }
        scrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 262, 0));
        assertEquals(0, list.getTop());
        scrollView.scrollTo(0, 0);
        for (int i = 0; i < moves.length; i++) {
            scrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, moves[i], 50, ys[i], 0));
        }
        // Getting 20 again shows the earlier drags left no offset behind.
        assertEquals(20, list.getTop());
    }
}
