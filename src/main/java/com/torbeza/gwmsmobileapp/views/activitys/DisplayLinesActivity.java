/*
 * Loads the lines of the PO in the "poNum" extra from fnDisplayLines and lists them, showing a
 * no-data panel when none come back. The adapter shares the lines list, so rows appear once the
 * response is added and notifyDataSetChanged runs. When the "forResult" extra is true, tapping a
 * row returns that line as the "data" extra with RESULT_OK and closes the screen. Otherwise taps
 * do nothing.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.DisplayLinesAdapter;
import com.torbeza.gwmsmobileapp.apimodals.displayLines.response.ProductDisplayItem;
import com.torbeza.gwmsmobileapp.apimodals.displayLines.request.DisplayLinesRequest;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityDisplayLinesBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ordered, received and back-ordered quantities of every line of one PO. With forResult a
 * tapped line is handed back as "data".
 */
public class DisplayLinesActivity extends BaseActivity {
    ActivityDisplayLinesBinding binding;
    List<ProductDisplayItem> lines = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_lines);
        String poNum = getIntent().getStringExtra("poNum");
        // Defaults to false, so a plain start shows a read-only list.
        boolean forResult = getIntent().getBooleanExtra("forResult", false);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.display_lines)));
        binding.txtPoNum.setText(poNum);
        // The adapter gets the same list instance that onSuccess fills, so the list must only be
        // added to, never replaced.
        binding.rvDisplayLines.setAdapter(new DisplayLinesAdapter(this, lines, position -> {
            if (forResult) {
                setResult(RESULT_OK, new Intent().putExtra("data", lines.get(position)));
                finish();
            }
        }));
        DisplayLinesRequest request = new DisplayLinesRequest();
        request.setPonum(poNum);
        showProgress();
        AppConstants.callApi(this, "fnDisplayLines", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                // A missing data object or productlines array leaves the list empty, which then
                // shows the no-data panel instead of failing.
                if (data != null && data.optJSONArray("productlines") != null) {
                    // Gson needs the TypeToken to build a List of ProductDisplayItem rather than a
                    // list of generic maps.
                    lines.addAll(new Gson().fromJson(data.optJSONArray("productlines").toString(), new TypeToken<List<ProductDisplayItem>>() {
                    }.getType()));
                }
                binding.rvDisplayLines.getAdapter().notifyDataSetChanged();
                binding.rlNoDataFound.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                // On failure only the alert appears; the no-data panel keeps its layout
                // visibility, since only onSuccess sets it.
                AppConstants.displayDefaultAlert(DisplayLinesActivity.this, getString(R.string.something_went_wrong));
            }
        });
    }
}
