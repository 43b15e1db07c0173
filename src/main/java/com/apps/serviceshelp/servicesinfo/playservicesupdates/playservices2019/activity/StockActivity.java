/*
 * Shows the activity_stock layout through data binding and passes this activity to it as its
 * activity variable, keeping no state beyond what BaseActivity sets up.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.BaseActivity;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R;

import app.binding.StockBinding;

public class StockActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StockBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_stock);
        binding.setActivity(this);
    }
}
