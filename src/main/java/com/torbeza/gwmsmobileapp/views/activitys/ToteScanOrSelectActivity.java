package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityToteScanOrSelectBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class ToteScanOrSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityToteScanOrSelectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tote_scan_or_select);
        initToolBar(new ToolbarOptions(binding.toolBar, getIntent().getStringExtra("title")));
    }
}
