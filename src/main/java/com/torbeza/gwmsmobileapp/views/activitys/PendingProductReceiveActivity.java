package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.PendingProductReceiveActivityBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class PendingProductReceiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingProductReceiveActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.pending_product_receive_activity);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.pending_product)));
    }
}
