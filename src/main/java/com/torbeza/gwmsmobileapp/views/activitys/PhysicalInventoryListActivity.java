/*
 * Shows the physical inventory list layout under a toolbar titled for it, with no further behavior
 * here.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.PhysicalInventoryListBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class PhysicalInventoryListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because only the toolbar setup uses it.
        PhysicalInventoryListBinding binding = DataBindingUtil.setContentView(this, R.layout.physical_inventory_list);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.fpi)));
    }
}
