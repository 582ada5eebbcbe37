/*
 * Reads the from-location barcode, resolves it with LoadInventoryActivity.findLocation and, when
 * found, opens MoveProductScanActivity with the location in the "fromLocation" extra. The field is
 * cleared before each lookup, and progress stays up until the lookup answers. An unknown bin or a
 * failed lookup has already been alerted by findLocation, so then nothing opens.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.MoveLocationFromBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

/**
 * Move, step 1: scan the location to move products from.
 */
public class MoveLocationFromActivity extends BaseActivity {
    private MoveLocationFromBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.move_location_from);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.move)));
        binding.cvScan.addBarcodeListener((view, barcode) -> {
            if (!TextUtils.isEmpty(barcode)) {
                binding.cvScan.setText("");
                showProgress();
                LoadInventoryActivity.findLocation(this, barcode, location -> {
                    hideProgress();
                    if (location != null) startActivity(new Intent(this, MoveProductScanActivity.class).putExtra("fromLocation", location));
                });
            }
        });
    }
}
