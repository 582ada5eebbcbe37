/*
 * Fetches the tote list once from fnGetToteList into totes. Both the scan listener and the list
 * view read totes, so a list position and a scan match point into the same array. Every choice
 * goes through select, which either returns the tote to the caller or opens
 * ReceivePOByProductActivity, and then closes this screen.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityToteScanOrSelectBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Scan a tote's barcode or choose it from the list. With forResult the tote goes back as toteName
 * and toteId; otherwise the screen named by the "for" extra opens with it.
 */
public class ToteScanOrSelectActivity extends BaseActivity {
    ActivityToteScanOrSelectBinding binding;
    /**
     * Empty until the tote list arrives, so a scan before then ends in the not-found alert.
     */
    JSONArray totes = new JSONArray();
    boolean forResult;
    String processFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tote_scan_or_select);
        forResult = getIntent().getBooleanExtra("forResult", false);
        processFor = getIntent().getStringExtra("for");
        String title = getIntent().getStringExtra("title");
        initToolBar(new ToolbarOptions(binding.toolBar, title == null ? getString(R.string.select_tote) : title));
        binding.cvScan.addBarcodeListener((view, barcode) -> {
            // Clearing the field reports an empty barcode, and that includes the setText below, so
            // empty input is ignored.
            if (TextUtils.isEmpty(barcode)) {
                return;
            }
            binding.cvScan.setText("");
            for (int i = 0; i < totes.length(); i++) {
                JSONObject tote = totes.optJSONObject(i);
                // Matches the barcode or the name, ignoring case; the first matching tote in list
                // order wins.
                if (barcode.equalsIgnoreCase(tote.optString("totebarcode")) || barcode.equalsIgnoreCase(tote.optString("totename"))) {
                    select(tote);
                    return;
                }
            }
            AppConstants.displayDefaultAlert(this, getString(R.string.tote_not_found));
        });
        // Positions line up with totes because the list names are built from totes in the same
        // order.
        binding.lvTotes.setOnItemClickListener((parent, view, position, id) -> select(totes.optJSONObject(position)));
        showProgress();
        AppConstants.callApi(this, "fnGetToteList", new Object(), new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                // A missing body or a missing totelist leaves an empty array, so the list shows no
                // rows.
                totes = data == null ? null : data.optJSONArray("totelist");
                if (totes == null) {
                    totes = new JSONArray();
                }
                List<String> names = new ArrayList<>();
                for (int i = 0; i < totes.length(); i++) {
                    names.add(totes.optJSONObject(i).optString("totename"));
                }
                binding.lvTotes.setAdapter(new ArrayAdapter<>(ToteScanOrSelectActivity.this, android.R.layout.simple_list_item_1, names));
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(ToteScanOrSelectActivity.this, getString(R.string.something_went_wrong));
            }
        });
    }

    private void select(JSONObject tote) {
        // Without forResult, only "ReceiveByProduct" has a next screen. With any other value, a
        // choice does nothing and the screen stays open.
        if (!forResult && !"ReceiveByProduct".equals(processFor)) {
            return;
        }
        // Both paths put the same toteName and toteId extras; only the target differs.
        Intent intent = (forResult ? new Intent() : new Intent(this, ReceivePOByProductActivity.class).putExtra("for", processFor))
                .putExtra("toteName", tote.optString("totename")).putExtra("toteId", tote.optString("toteid"));
        if (forResult) {
            setResult(RESULT_OK, intent);
        } else {
            startActivity(intent);
        }
        finish();
    }
}
