/*
 * Lists pending receipts from fnGetPendingReceiveList, passing its "pendinglist" array to the
 * adapter as raw JSON. onRefresh runs on create, on swipe and on message 9 through the static
 * handler. Choosing a row sends its pendingrmid to fnGetPendingReceiveProductsByPendingRMId. A
 * "100" reply is parsed into PenRecProByPenRMIdResponse and opens PendingProRecProListActivity
 * with the PO number and pending data from the reply and the tote values from the row. Any other
 * reply or a failure shows a generic error, and the screen stays.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PendingProductReceiveAdapter;
import com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.request.PenRecProByPenRMIdRequest;
import com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.response.PenRecProByPenRMIdResponse;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.PendingProductReceiveActivityBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receipts saved as pending. Choosing one loads its products and opens
 * PendingProRecProListActivity. Message 9 on handler reloads the list.
 */
public class PendingProductReceiveActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreate and cleared in onDestroy; message 9 on it reloads the list.
     */
    public static Handler handler;
    PendingProductReceiveActivityBinding binding;
    PendingProductReceiveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pending_product_receive_activity);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.pending_pro_receiver)));
        // Rows are JSON objects; the tapped one is looked up by position and opened.
        adapter = new PendingProductReceiveAdapter(this, position -> open(adapter.getItem(position)));
        binding.rvPendingList.setAdapter(adapter);
        binding.swipeContainer.setOnRefreshListener(this);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 9) {
                onRefresh();
            }
            return true;
        });
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
    }

    @Override
    public void onRefresh() {
        showProgress();
        // The list call takes no parameters, so a plain Object is passed as the request.
        AppConstants.callApi(this, "fnGetPendingReceiveList", new Object(), new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                binding.swipeContainer.setRefreshing(false);
                // Missing data or a missing "pendinglist" becomes an empty array, so the adapter
                // and the length check work the same way.
                JSONArray list = data == null || data.optJSONArray("pendinglist") == null ? new JSONArray() : data.optJSONArray("pendinglist");
                adapter.updateItems(list);
                // An empty list shows the no-data view instead of rows.
                binding.rlNoDataFound.setVisibility(list.length() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                binding.swipeContainer.setRefreshing(false);
                // On failure the rows already shown are kept and only the spinner stops.
                AppConstants.displayDefaultAlert(PendingProductReceiveActivity.this, getString(R.string.something_went_wrong));
            }
        });
    }

    private void open(JSONObject item) {
        PenRecProByPenRMIdRequest request = new PenRecProByPenRMIdRequest();
        // optString gives "" when the row lacks the key, so the request is still sent.
        request.setPendingrmid(item.optString("pendingrmid"));
        showProgress();
        AppConstants.callApi(this, "fnGetPendingReceiveProductsByPendingRMId", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                // Needs both a data object and status code "100"; anything else shows the generic
                // error.
                if (data != null && statusCode.equals("100")) {
                    PenRecProByPenRMIdResponse response = new Gson().fromJson(data.toString(), PenRecProByPenRMIdResponse.class);
                    Intent intent = new Intent(PendingProductReceiveActivity.this, PendingProRecProListActivity.class);
                    intent.putExtra("poNumber", response.getPopendingdata().getPonumber());
                    // Tote name and id come from the tapped row, not from the reply.
                    intent.putExtra("toteName", item.optString("totename"));
                    intent.putExtra("toteId", item.optString("toteid"));
                    intent.putExtra("for", "PendingProductReceive");
                    // The mode marker and pendingrmid tell the next screen which pending receipt
                    // it continues.
                    intent.putExtra("pendingrmid", item.optString("pendingrmid"));
                    intent.putExtra("popendingdata", response.getPopendingdata());
                    startActivity(intent);
                } else {
                    AppConstants.displayDefaultAlert(PendingProductReceiveActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(PendingProductReceiveActivity.this, getString(R.string.something_went_wrong));
            }
        });
    }
}
