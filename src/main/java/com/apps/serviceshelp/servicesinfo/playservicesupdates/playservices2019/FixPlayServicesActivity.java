/*
 * Shows a screen of eight rows in four store and service pairs; every service row calls
 * openGmsSettings and every store row calls openVendingSettings, both reached through
 * BaseActivity. onCreate binds the layout, enables up navigation, attaches this activity as the
 * click handler for all eight rows and then shows or hides a banner ad depending on a remote
 * config flag.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.FixPlayServicesBinding;
import config.RemoteConfigValues;

public class FixPlayServicesActivity extends BaseActivity implements View.OnClickListener {

    FixPlayServicesBinding binding;


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void setupAds() {
        // Any non-zero hideAds hides the container with GONE, so it takes no layout space; zero
        // loads a banner into it.
        boolean adsHidden = RemoteConfigValues.hideAds != 0;
        if (!adsHidden) loadBannerAd(binding.commonAd.mContainer, 1);
        else binding.commonAd.mContainer.setVisibility(View.GONE);
    }

    private void setupListeners() {
        binding.llPlayStore1.setOnClickListener(this);
        binding.llPlayService1.setOnClickListener(this);
        binding.llPlayStore2.setOnClickListener(this);
        binding.llPlayService2.setOnClickListener(this);
        binding.llPlayStore3.setOnClickListener(this);
        binding.llPlayService3.setOnClickListener(this);
        binding.llPlayStore4.setOnClickListener(this);
        binding.llPlayService4.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default Back handling; onSupportNavigateUp routes the up button here
        // too.
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The four service ids fall through to one call and the four store ids to another; clicks
        // from any other view are ignored.
        switch (view.getId()) {
            case R.id.llPlayService1:
            case R.id.llPlayService2:
            case R.id.llPlayService3:
            case R.id.llPlayService4:
                openGmsSettings();
                break;
            case R.id.llPlayStore1:
            case R.id.llPlayStore2:
            case R.id.llPlayStore3:
            case R.id.llPlayStore4:
                openVendingSettings();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fix_play_services);
        binding.setActivity(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupListeners();
        setupAds();
    }

}
