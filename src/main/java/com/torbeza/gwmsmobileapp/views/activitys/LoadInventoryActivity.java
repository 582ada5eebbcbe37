package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryActivityBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class LoadInventoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadInventoryActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.load_inventory_activity);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.load_inventory)));
    }
}
