/*
 * Application class that installs multidex support at attach time and, on create, stores itself
 * and its context in static fields, builds and initializes the shared AppData and obtains the
 * Firebase Analytics instance for the rest of the app to read statically.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.AppData;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class App extends MultiDexApplication {

    private static AppData appManager;
    private static Context appContext;
    private static  App instance;
    public static FirebaseAnalytics analytics;
    public static InterstitialAd interstitialAd;
    public static AppData getAppManager() {
        // Builds an AppData from the stored instance only when onCreate has not already made one.
        if (appManager == null) {
            appManager = new AppData(instance);
        }
        return appManager;
    }
    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the extra dex files are loaded before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
            appManager= new AppData(getApplicationContext());
            appManager.initialize();
        analytics = FirebaseAnalytics.getInstance(this);

        }


    @Override
    public void onTerminate() {
        super.onTerminate();
        instance = null;
    }
}
