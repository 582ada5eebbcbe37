/*
 * Shows the sales-order products from the "list" extra that are still short. The user's choice
 * goes back as a message on the static handler of the scan screen that sent them, and then this
 * screen closes.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.ShortageListAdapter;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityShortageListBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

import java.util.ArrayList;
import java.util.List;

public class ShortageActivity extends BaseActivity {
    ActivityShortageListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shortage_list);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.shortage_alert)).setHasSearch(false));
        List<SOProduct> shortageList = new ArrayList<>();
        for (SOProduct item : (List<SOProduct>) getIntent().getSerializableExtra("list")) {
            // Short means the pending quantity is above QS: pending 5 with QS 3 is listed, but QS
            // 5 is not.
            if (item.getPendingqty() - item.getQs() > 0) {
                shortageList.add(item);
            }
        }
        binding.rvReceivedByPo.setAdapter(new ShortageListAdapter(this, shortageList));
        binding.rlNoDataFound.setVisibility(shortageList.isEmpty() ? View.VISIBLE : View.GONE);
        // The "cod" extra decides which scan screen's handler gets the answer. The handler is read
        // once, when this screen opens.
        Handler handler = getIntent().getBooleanExtra("cod", false) ? PickByCodScanActivity.handler : PickBySOProScanActivity.handler;
        binding.bottomButtonsLayout.btnLeft.setText(getString(R.string.notify_update));
        binding.bottomButtonsLayout.btnLeft.setBackgroundResource(R.drawable.button_back_positive);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(view -> {
            // Each button sends one message, 11 here and 12 on the right button, and then closes
            // the screen.
            handler.sendEmptyMessage(11);
            finish();
        });
        binding.bottomButtonsLayout.btnRight.setText(getString(R.string.notify_only));
        binding.bottomButtonsLayout.btnRight.setOnClickListener(view -> {
            handler.sendEmptyMessage(12);
            finish();
        });
    }
}
