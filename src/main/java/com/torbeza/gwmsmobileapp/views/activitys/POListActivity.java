package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPoListBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class POListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPoListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_po_list);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.receive_by_po)));
    }
}
