package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveLocationsScanBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class MultiMoveScanLocationsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMultiMoveLocationsScanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_move_locations_scan);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.multi_move)));
    }
}
