/*
 * Resets shared test state before each scenario. data() writes the given files into a new
 * temporary folder, puts its path in the firebase.stub.dir system property, and returns the Remote
 * Config statics and App.interstitialAd to their defaults. The other helpers install a Play
 * services package, take the network away, advance the main looper clock and pop started intents.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import config.RemoteConfigValues;

/** What the tests set up on the host: the stand-ins' data, the network, the clock. */
final class Host {
    private Host() {
    }

    /** Points the stand-ins at a new folder holding the given files (name, content, ...). */
    static Path data(String... files) throws IOException {
        Path dir = Files.createTempDirectory("stub-data");
        // Arguments pair up, so data("a.json", "[]") writes one file a.json holding []; an odd
        // count makes files[i + 1] throw.
        for (int i = 0; i < files.length; i += 2) {
            Files.writeString(dir.resolve(files[i]), files[i + 1]);
        }
        System.setProperty("firebase.stub.dir", dir.toString());
        RemoteConfigValues.forceRefresh = false;
        RemoteConfigValues.interstitialEnabled = false;
        RemoteConfigValues.adTimestamp = 0;
        RemoteConfigValues.hideAds = 0;
        App.interstitialAd = null;
        return dir;
    }

    /** Installs Play services on the host device, as a phone has it. */
    static void installPlayServices() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionName = "24.49.33";
        gms.firstInstallTime = 1_600_000_000_000L;
        gms.lastUpdateTime = 1_700_000_000_000L;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes BaseActivity.isOnline return false.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static void idle(long millis) {
        // Runs every task posted to the main looper that falls due within the time, such as the
        // 500 ms progress dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent started(Activity activity) {
        // Removes and returns the next intent started from the activity, or null when there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }
}
