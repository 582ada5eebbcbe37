/*
 * Opens the WMS audit screen with its layout and toolbar title, and has no other behaviour.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityWmsAuditBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class WMSAuditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWmsAuditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wms_audit);
        // Only the title is set on the toolbar options.
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.wms_audit)));
    }
}
