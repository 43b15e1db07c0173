/*
 * Builds one AppsModel per installed application from the package manager's label and icon, then
 * shows them in a vertical list through AppsAdapter with the apps_row layout and no click
 * listener. The banner ad is loaded when RemoteConfigValues.hideAds is 0, and its container is
 * hidden otherwise.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.BaseActivity;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.AppsModel;

import java.util.ArrayList;

import adapter.AppsAdapter;
import app.binding.InstallAppsBinding;
import config.RemoteConfigValues;

/**
 * Lists the installed apps, each with its icon and name.
 */
public class InstallAppsActivity extends BaseActivity {
    InstallAppsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_apps);
        binding.setActivity(this);
        showInstalledApps();
        if (RemoteConfigValues.hideAds == 0) {
            // Any nonzero hideAds, not just 1, hides the banner.
            loadBannerAd(binding.commonAd.mContainer, 1);
        } else {
            binding.commonAd.mContainer.setVisibility(View.GONE);
        }
    }

    private void showInstalledApps() {
        PackageManager manager = getPackageManager();
        ArrayList<AppsModel> apps = new ArrayList<>();
        // Flags 0 asks for no extra metadata; every label and icon is loaded here, on the main
        // thread, before the list is shown.
        for (ApplicationInfo info : manager.getInstalledApplications(0)) {
            apps.add(new AppsModel(manager.getApplicationLabel(info).toString(), manager.getApplicationIcon(info)));
        }
        // The BounceScrollView scrolls the list, so its drags go to the scroll view, not the list.
        binding.recyclerLayout.mRecycler.setNestedScrollingEnabled(false);
        binding.recyclerLayout.mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The null is what each row gets bound as its listener variable.
        binding.recyclerLayout.mRecycler.setAdapter(new AppsAdapter<>(R.layout.apps_row, apps, null));
    }
}
