/*
 * Shows the stock-check search layout under a toolbar titled for stock check, with no further
 * behavior here.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.PiStockCheckSearchBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class PIStockCheckSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because nothing outside onCreate uses it.
        PiStockCheckSearchBinding binding = DataBindingUtil.setContentView(this, R.layout.pi_stock_check_search);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.stock_check)));
    }
}
