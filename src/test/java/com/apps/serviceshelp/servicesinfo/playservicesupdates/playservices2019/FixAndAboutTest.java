/*
 * Drives the fix and about screens under Robolectric by clicking their rows and checking the
 * intent each click starts. It also checks that the banner container follows
 * RemoteConfigValues.hideAds and that up navigation finishes both screens.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.RemoteConfigValues;

@RunWith(RobolectricTestRunner.class)
public class FixAndAboutTest {

    /**
     * Each call takes the next started intent off the queue, so every row's click is checked on
     * its own.
     */
    private static void assertOpens(Activity activity, View row, String action, String data) {
        row.performClick();
        Intent intent = Host.started(activity);
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    @Test
    public void fixRowsOpenTheAppSettingsOfPlayServicesAndTheStore() throws Exception {
        // With no files, Host.data still resets the Remote Config statics, so hideAds is 0 and the
        // banner is loaded.
        Host.data();
        FixPlayServicesActivity activity = Robolectric.buildActivity(FixPlayServicesActivity.class).setup().get();
        String details = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        for (View row : new View[] {activity.binding.llPlayService1, activity.binding.llPlayService2,
                activity.binding.llPlayService3, activity.binding.llPlayService4}) {
            // The data string is the package-scheme URI that openAppSettings builds with
            // Uri.fromParts.
            assertOpens(activity, row, details, "package:com.google.android.gms");
        }
        for (View row : new View[] {activity.binding.llPlayStore1, activity.binding.llPlayStore2,
                activity.binding.llPlayStore3, activity.binding.llPlayStore4}) {
            assertOpens(activity, row, details, "package:com.android.vending");
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensPolicyRatingAndMoreApps() throws Exception {
        Host.data();
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("v - 1.17", activity.binding.tvVersion.getText().toString());
        assertOpens(activity, activity.binding.tvPrivacy, Intent.ACTION_VIEW, activity.getString(R.string.privacy_policy_url));
        // rateApp appends the package name to store_page_url, so this expectation pins that string
        // to the market details prefix.
        assertOpens(activity, activity.binding.tvRate, Intent.ACTION_VIEW, "market://details?id=" + activity.getPackageName());
        assertOpens(activity, activity.binding.tvMore, Intent.ACTION_VIEW, activity.getString(R.string.developer_page_url));
    }

    @Test
    public void bannerFollowsHideAdsAndUpReturns() throws Exception {
        Host.data();
        FixPlayServicesActivity fix = Robolectric.buildActivity(FixPlayServicesActivity.class).setup().get();
        // loadBannerAd adds its AdView as the container's first child.
        assertTrue(((ViewGroup) fix.binding.commonAd.mContainer).getChildAt(0) instanceof AdView);
        // Up navigation must finish the activity.
        fix.onSupportNavigateUp();
        assertTrue(fix.isFinishing());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(((ViewGroup) about.binding.commonAd.mContainer).getChildAt(0) instanceof AdView);

        // A static field, so it holds for every screen built afterwards until Host.data resets it.
        RemoteConfigValues.hideAds = 1;
        fix = Robolectric.buildActivity(FixPlayServicesActivity.class).setup().get();
        // Any nonzero hideAds hides the container instead of loading a banner.
        assertEquals(View.GONE, fix.binding.commonAd.mContainer.getVisibility());
        about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(View.GONE, about.binding.commonAd.mContainer.getVisibility());
        about.onSupportNavigateUp();
        assertTrue(about.isFinishing());
    }
}
