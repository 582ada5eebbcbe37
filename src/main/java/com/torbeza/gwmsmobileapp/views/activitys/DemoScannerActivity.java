// Stands in for the camera barcode scanner (a device): the code is typed in place of the camera and returned in extra "data".
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityDemoScannerBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class DemoScannerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDemoScannerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_demo_scanner);
        initToolBar(new ToolbarOptions(binding.toolBar, getIntent().getStringExtra("title")));
        binding.cvScan.addBarcodeListener((view, barcode) -> {
            if (!TextUtils.isEmpty(barcode)) {
                setResult(RESULT_OK, new Intent().putExtra("data", barcode));
                finish();
            }
        });
        binding.cvScan.requestFocus();
    }
}
