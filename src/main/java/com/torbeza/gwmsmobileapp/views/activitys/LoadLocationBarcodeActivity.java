/*
 * Only inflates the load-location-barcode layout and sets the toolbar title; no listeners or
 * server calls are wired here.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.LoadLocationBarcodeActivityBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class LoadLocationBarcodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadLocationBarcodeActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.load_location_barcode_activity);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.load_location_barcode)));
    }
}
