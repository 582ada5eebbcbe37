/*
 * Parses the multi-move request from "data", lists each product number with its move quantity, and
 * on Move opens the serial sheet when a "fromLocation" was passed, otherwise sends
 * fnMultiMoveProducts through MoveToLocationActivity.send. The previous screen passes that
 * location only when a selected row is serial-tracked, so its presence is the serial test here.
 * Message 7 on the static handler replaces the request with the JSON it carries and sends it.
 * finish clears the handler.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce.ProLocaFrmBarcode;
import com.torbeza.gwmsmobileapp.apimodals.multiMoveProduct.request.MultiMoveProductRequest;
import com.torbeza.gwmsmobileapp.apimodals.multiMoveProduct.request.ProductsItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveToLocationBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.views.bottomsheet.SerialNumberSelectionMultiPro;
import com.google.gson.Gson;

/**
 * Multi-move, step 3: like MoveToLocationActivity, sending fnMultiMoveProducts.
 */
public class MultiMoveToLocationActivity extends BaseActivity {
    /**
     * Separate from MoveToLocationActivity.handler; message 7 here sends the multi-move function.
     */
    public static Handler handler;
    private ActivityMultiMoveToLocationBinding binding;
    private MultiMoveProductRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_move_to_location);
        request = new Gson().fromJson(getIntent().getStringExtra("data"), MultiMoveProductRequest.class);
        // from is null when no selected row had serial numbers; to supplies only the label and
        // must be present.
        ProLocaFrmBarcode from = getIntent().getParcelableExtra("fromLocation"), to = getIntent().getParcelableExtra("toLocation");
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.multi_move)));
        binding.txtToLoc.setText(to.getLocationname());
        StringBuilder lines = new StringBuilder();
        for (ProductsItem p : request.getProducts())
            lines.append(p.getProductnumber()).append("  ").append(p.getMoveqty()).append('\n');
        binding.txtProducts.setText(lines);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 7) {
                request = new Gson().fromJson((String) msg.obj, MultiMoveProductRequest.class);
                // send reports RESULT_OK on status "100", which MultiMoveProductScanActivity
                // passes on by finishing.
                MoveToLocationActivity.send(this, "fnMultiMoveProducts", request);
            }
            return true;
        });
        binding.bottomButtonsLayout.btnLeft.setText(R.string.cancel);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(v -> finish());
        binding.bottomButtonsLayout.btnRight.setText(R.string.move);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(v -> {
            // Unlike MoveToLocationActivity, which checks every item's serial flag, this uses
            // whether a from-location was passed.
            if (from != null) new SerialNumberSelectionMultiPro(this, request, from).show(getSupportFragmentManager(), "sn");
            else MoveToLocationActivity.send(this, "fnMultiMoveProducts", request);
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Cleared after finishing, so this reference no longer reaches the closed screen.
        handler = null;
    }
}
