package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.MoveLocationFromBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

public class MoveLocationFromActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoveLocationFromBinding binding = DataBindingUtil.setContentView(this, R.layout.move_location_from);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.move)));
    }
}
