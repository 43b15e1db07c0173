/*
 * Gives every screen its shared setup and actions: onCreate fills the protected fields, so a
 * subclass must call super.onCreate before using them. initRemoteConfig copies fetched values into
 * the static RemoteConfigValues, starts an interstitial load when enabled and then calls back, and
 * the loaded ad lands in App.interstitialAd. The progress HUD has to be created before
 * dismissProgressLater runs. Pages open through ACTION_VIEW intents, the store ones built from
 * store_page_url plus a package name, and app settings open through the app details screen.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.data.AppData;
import app.data.AppSettings;
import callbacks.RemoteConfigCallback;
import config.RemoteConfigValues;

/**
 * The base of every screen: the app's store and settings, Firestore, the progress HUD, the
 * network check, Remote Config, ads and the pages the screens open.
 */
public class BaseActivity extends AppCompatActivity {
    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final String VENDING_PACKAGE = "com.android.vending";

    protected Context context;
    protected AppData appData;
    protected AppSettings appSettings;
    protected FirebaseFirestore firestore;
    protected ProgressDialog progressHud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appData = App.getAppManager();
        appSettings = new AppSettings(this);
        firestore = FirebaseFirestore.getInstance();
    }

    protected void createProgressHud() {
        progressHud = ProgressDialog.show(this, null, getString(R.string.loading));
    }

    protected void dismissProgressLater() {
        // The method reference reads progressHud right away, so calling this before
        // createProgressHud throws a NullPointerException; the dialog itself closes 500 ms later
        // on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(progressHud::dismiss, 500);
    }

    protected boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        return info != null && info.isConnected();
    }

    protected void initRemoteConfig(RemoteConfigCallback callback) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The listener runs when the fetch completes, whether or not it succeeded, and is tied to
        // this activity so it is removed once the activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            RemoteConfigValues.adTimestamp = remoteConfig.getLong("adTimestamp");
            RemoteConfigValues.hideAds = remoteConfig.getLong("hideAds");
            RemoteConfigValues.interstitialEnabled = remoteConfig.getBoolean("interstitialEnabled");
            RemoteConfigValues.forceRefresh = remoteConfig.getBoolean("forceRefresh");
            // The load only starts here, so the callback may run before App.interstitialAd is set.
            if (RemoteConfigValues.interstitialEnabled) {
                loadInterstitial();
            }
            callback.onRemoteConfigFetched();
        });
    }

    private void loadInterstitial() {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Only success is handled, so a load that fails leaves the earlier value
                        // in place.
                        App.interstitialAd = interstitialAd;
                    }
                });
    }

    protected void loadBannerAd(LinearLayout container, int adType) {
        AdView adView = new AdView(this);
        // The container is shown before the request completes, and each call adds one more AdView
        // to it.
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }

    protected void openCustomTab(String url) {
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url));
    }

    protected void applyForwardTransition() {
        // Takes effect only when called right after startActivity or finish.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    protected void openGmsInStore() {
        // The store URL is store_page_url with the package name appended.
        openPage(getString(R.string.store_page_url) + GMS_PACKAGE);
    }

    protected void rateApp() {
        openPage(getString(R.string.store_page_url) + getPackageName());
    }

    protected void openDeveloperPage() {
        openPage(getString(R.string.developer_page_url));
    }

    protected void openPrivacyPolicy() {
        openPage(getString(R.string.privacy_policy_url));
    }

    protected void openGmsSettings() {
        openAppSettings(GMS_PACKAGE);
    }

    protected void openVendingSettings() {
        openAppSettings(VENDING_PACKAGE);
    }

    private void openPage(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void openAppSettings(String packageName) {
        // fromParts yields package: followed by the name, the form the details screen expects.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)));
    }
}
