/*
 * Lists open purchase orders from fnGetPOSTSOByLocation (type "PO") 20 at a time. It loads the
 * next page when the list is scrolled to its end and resets to page 1 on swipe-refresh or message
 * 9. Pages accumulate in list, and filter derives the shown rows from list and the stored search
 * text, so search covers every page loaded so far. Each request gets a number from latestRequest,
 * and replies to older requests are dropped. Tapping a row stores it and opens
 * ToteScanOrSelectActivity for a result; the returned tote then opens ReceiveByPOProScanActivity
 * for that PO.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.POListAdapter;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.request.GetSOListRequest;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response.GetPoListResponse;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response.PoDataItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPoListBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.SearchOptionsListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Open purchase orders of the location, a page at a time. Choosing one asks for the tote and opens
 * ReceiveByPOProScanActivity. Message 9 on handler reloads from page 1.
 */
public class POListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreate and cleared in onDestroy; message 9 on it reloads from page 1.
     */
    public static Handler handler;
    ActivityPoListBinding binding;
    POListAdapter adapter;
    List<PoDataItem> list = new ArrayList<>();
    PoDataItem selected;
    /**
     * currentpage is 1-based. totalNumberOfRecord comes from the server and gates paging; it is 0
     * until the first reply, so no extra page is asked for before then.
     */
    int currentpage = 1, recordperpage = 20, totalNumberOfRecord = 0;
    /**
     * True while a request is in flight, so scrolling cannot start a second page load at the same
     * time.
     */
    boolean isLoading = false;
    /**
     * Incremented for each request; only the reply whose number matches the newest is applied.
     */
    private int latestRequest = 0;
    /**
     * Stored lowercase so each new page can be filtered with the same text.
     */
    String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_po_list);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.receive_by_po))
                .setHasSearch(true)
                .setSearchOptionsListener(new SearchOptionsListener() {
                    @Override
                    public void onTextChange(String queryText) {
                        filter(queryText);
                    }

                    @Override
                    public void onSearch(String queryText) {
                        filter(queryText);
                    }
                }));
        // The tapped row is remembered because the tote result arrives later in onActivityResult
        // under code 2021.
        adapter = new POListAdapter(this, position -> {
            selected = adapter.getItem(position);
            Intent intent = new Intent(this, ToteScanOrSelectActivity.class);
            intent.putExtra("forResult", true);
            intent.putExtra("title", getString(R.string.receive_by_po));
            startActivityForResult(intent, 2021);
        });
        binding.rvPoList.setAdapter(adapter);
        binding.rvPoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads more only when the list cannot scroll further down, the scroll moved down,
                // nothing is loading and fewer rows are held than the server total. With 40 of 45
                // loaded, page 3 is asked for and brings the last 5.
                if (!recyclerView.canScrollVertically(1) && dy > 0 && !isLoading && list.size() < totalNumberOfRecord) {
                    // The page is advanced before the call; onFail steps it back.
                    currentpage++;
                    fnGetPOSTSOByLocation();
                }
            }
        });
        binding.swipeContainer.setOnRefreshListener(this);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 9) {
                onRefresh();
            }
            return true;
        });
        fnGetPOSTSOByLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
    }

    @Override
    public void onRefresh() {
        // Resetting the total blocks paging until the page-1 reply arrives; the old rows stay
        // until that reply clears them.
        currentpage = 1;
        totalNumberOfRecord = 0;
        fnGetPOSTSOByLocation();
    }

    private void fnGetPOSTSOByLocation() {
        GetSOListRequest request = new GetSOListRequest();
        request.setType("PO");
        request.setCurrentpage(currentpage);
        request.setRecordperpage(recordperpage);
        isLoading = true;
        // Increment then capture, so this callback can tell whether a newer request has started
        // since.
        final int requestNo = ++latestRequest;
        showProgress();
        AppConstants.callApi(this, "fnGetPOSTSOByLocation", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                // A stale reply is ignored entirely, leaving progress and loading state to the
                // newer request's reply.
                if (requestNo != latestRequest) return;
                hideProgress();
                isLoading = false;
                binding.swipeContainer.setRefreshing(false);
                if (data != null) {
                    GetPoListResponse obj = new Gson().fromJson(data.toString(), GetPoListResponse.class);
                    // Page 1 replaces the rows; later pages append to them.
                    if (currentpage == 1) {
                        list.clear();
                    }
                    totalNumberOfRecord = obj.getTotalrecord();
                    if (obj.getPodata() != null) {
                        list.addAll(obj.getPodata());
                    }
                    // Reapplies the current search so new rows appear only if they match.
                    filter(searchText);
                }
            }

            @Override
            public void onFail(String error) {
                if (requestNo != latestRequest) return;
                hideProgress();
                isLoading = false;
                // Stepping back lets the next scroll retry the same page; page 1 stays at 1.
                if (currentpage > 1) {
                    currentpage--;
                }
                binding.swipeContainer.setRefreshing(false);
                AppConstants.displayDefaultAlert(POListActivity.this, getString(R.string.something_went_wrong));
            }
        });
    }

    private void filter(String text) {
        // Null text counts as empty, which shows every row.
        searchText = text == null ? "" : text.toLowerCase();
        List<PoDataItem> shown = new ArrayList<>();
        for (PoDataItem item : list) {
            // Case-insensitive substring match on PO number or vendor name; "12" matches PO
            // "PO-1234".
            if (TextUtils.isEmpty(searchText) || item.getPonum().toLowerCase().contains(searchText)
                    || item.getVendorname().toLowerCase().contains(searchText)) {
                shown.add(item);
            }
        }
        adapter.updateItems(shown);
        // The no-data view also shows when rows exist but the search hides them all.
        binding.rlNoDataFound.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only with the right request code, RESULT_OK, returned data and a remembered
        // row.
        if (requestCode == 2021 && resultCode == RESULT_OK && data != null && selected != null) {
            Intent intent = new Intent(this, ReceiveByPOProScanActivity.class);
            intent.putExtra("poNumber", selected.getPonum());
            intent.putExtra("vendorName", selected.getVendorname());
            intent.putExtra("toteName", data.getStringExtra("toteName"));
            intent.putExtra("toteId", data.getStringExtra("toteId"));
            // Marks the mode for the scan screen, alongside the PO, vendor and tote values.
            intent.putExtra("for", "ReceiveByPO");
            startActivity(intent);
        }
    }
}
