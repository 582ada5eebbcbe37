package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickingSoStReturnBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class PickingSoStReturnActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPickingSoStReturnBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_picking_so_st_return);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.picking)));
    }
}
