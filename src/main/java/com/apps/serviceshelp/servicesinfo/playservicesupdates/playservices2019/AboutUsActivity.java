/*
 * Shows the about screen: binds its layout, sends the privacy, rate and more rows to one click
 * handler, sets a fixed version label and shows or hides a banner ad by a remote config flag.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.AboutUsBinding;
import config.RemoteConfigValues;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    AboutUsBinding binding;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    private void setupListeners() {
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvRate.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
        setVersionText();
    }

    private void setupAds() {
        // Any non-zero hideAds value hides the ad container; zero loads a banner into it.
        boolean adsHidden = RemoteConfigValues.hideAds != 0;
        if (!adsHidden) loadBannerAd(binding.commonAd.mContainer, 1);
        else binding.commonAd.mContainer.setVisibility(View.GONE);
    }



    private void setVersionText() {
        binding.tvVersion.setText("v - 1.17");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPrivacy:
                openPrivacyPolicy();
                break;
            case R.id.tvRate:
                rateApp();
                break;
            case R.id.tvMore:
                openDeveloperPage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupListeners and setupAds, which both read views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        binding.setActivity(this);
        // Up navigation in the action bar lands in onSupportNavigateUp, which acts like Back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupListeners();
        setupAds();
    }

}
