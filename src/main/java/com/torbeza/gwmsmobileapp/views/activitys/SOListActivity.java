/*
 * Fetches the user's zones first, then loads sales orders page by page from fnGetPOSTSOByLocation
 * into list. Paging appends to list; pull-to-refresh and filters reset it; the search box filters
 * it locally. Row taps and the bottom button open scanScreen() with the chosen order ids, and
 * print taps and the toolbar menu call fnPrintPt. A main-thread Handler, published through the
 * static handler field, lets other screens ask for a reload. A subclass can override type() and
 * scanScreen() to change the order type, the title and the scan screen.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PpvListAdapter;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.request.GetSOListRequest;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response.GetSOListResponse;
import com.torbeza.gwmsmobileapp.apimodals.getZones.request.GetZonesRequest;
import com.torbeza.gwmsmobileapp.apimodals.getZones.response.GetZonesResponse;
import com.torbeza.gwmsmobileapp.apimodals.getZones.response.ZonelistItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.PpvsolistItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.SoSource;
import com.torbeza.gwmsmobileapp.apimodals.print.request.Params;
import com.torbeza.gwmsmobileapp.apimodals.print.request.Preference;
import com.torbeza.gwmsmobileapp.apimodals.print.request.PrintRequest;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivitySoListBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.SearchOptionsListener;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;
import com.torbeza.gwmsmobileapp.views.fragments.PickBySoFilterDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The location's open sales orders, 150 a page, for the user's zones. Ticked orders are picked
 * together; pick tickets print one at a time or for the ticked orders. Message 9 reloads.
 */
public class SOListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static so other screens can post to the live list. It is written only through setHandler and
     * cleared in onDestroy.
     */
    public static Handler handler;
    private Handler ownHandler;
    ActivitySoListBinding binding;
    PpvListAdapter adapter;
    List<PpvsolistItem> list = new ArrayList<>();
    List<SoSource> soSourceList = new ArrayList<>();
    List<String> zoneIds = new ArrayList<>();
    int currentpage = 1;
    int totalNumberOfRecord = 0;
    boolean isLoading = false;
    /**
     * Counter that gives each list request a number; only the response to the highest number is
     * applied.
     */
    private int latestRequest = 0;
    /**
     * Filter values from the filter dialog, all null when unfiltered. datePos is the dialog's date
     * spinner position as text.
     */
    String startDate, endDate, soSource, datePos;

    protected String type() {
        return "SO";
    }

    protected Class<?> scanScreen() {
        return PickBySOProScanActivity.class;
    }

    protected void setHandler(Handler h) {
        handler = h;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_so_list);
        // Built on the main looper so message 9 reloads on the UI thread. Returning false leaves
        // the message unconsumed.
        setHandler(ownHandler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 9) refreshInitCall(true);
            return false;
        }));
        manageToolbar();
        adapter = new PpvListAdapter(this, (position, data) -> pick(Collections.singletonList((PpvsolistItem) data)),
                (position, data) -> print(((PpvsolistItem) data).getSalesorderid()));
        binding.rvSoList.setAdapter(adapter);
        binding.rvSoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page only when all of these hold: the view is at the bottom, the
                // user is scrolling down, no request is pending, and fewer rows are loaded than
                // the server total. Example with 320 records at 150 a page: pages 1, 2 and 3 bring
                // the count to 150, 300 and 320, and then the check stops.
                if (!recyclerView.canScrollVertically(1) && dy > 0 && !isLoading && list.size() < totalNumberOfRecord) {
                    currentpage++;
                    fnGetPOSTSOByLocation(true);
                }
            }
        });
        binding.swipeContainer.setOnRefreshListener(this);
        binding.bottomButtonsLayout.rlLeft.setVisibility(View.GONE);
        binding.bottomButtonsLayout.btnRight.setText(getString(R.string.pick_part));
        binding.bottomButtonsLayout.btnRight.setOnClickListener(v -> pick(adapter.getSelectedItems()));
        // The first list load waits for the zone request, so the zone ids are in it.
        fnGetZones();
    }

    private void manageToolbar() {
        // Any type other than "SO" gets the COD title.
        ToolbarOptions options = new ToolbarOptions(binding.toolBar, getString(type().equals("SO") ? R.string.module_pick_by_so : R.string.pick_by_cod));
        options.setMoreItemOptions(Collections.singletonList(getString(R.string.print_multiple_pick_ticket)));
        options.setBooleanOptions(true, true, false, true);
        options.setHasHamburger(true);
        options.setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                if (clickOptionText.equals("hamburger")) {
                    PickBySoFilterDialog dialog = new PickBySoFilterDialog(soSourceList, startDate, endDate, soSource, datePos);
                    // Applying stores the four filter values and reloads from page 1.
                    dialog.onClick((startDate, endDate, soSource, pos) -> {
                        SOListActivity.this.startDate = startDate;
                        SOListActivity.this.endDate = endDate;
                        SOListActivity.this.soSource = soSource;
                        datePos = pos;
                        refreshInitCall(true);
                    });
                    dialog.show(getSupportFragmentManager(), "PickBySoFilterDialog");
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {
                // Joins with a comma and no space here, while pick joins with a comma and a space.
                String ids = ids(adapter.getSelectedItems(), ",");
                if (ids != null) print(ids);
            }
        });
        options.setSearchOptionsListener(new SearchOptionsListener() {
            @Override
            public void onTextChange(String queryText) {
                List<PpvsolistItem> shown = new ArrayList<>();
                for (PpvsolistItem item : list) {
                    // Filters only the rows of pages already loaded, ignoring case.
                    if (item.getSalesorderNo().toLowerCase().contains(queryText.toLowerCase())) shown.add(item);
                }
                adapter.updateItems(shown, currentpage);
            }

            @Override
            public void onSearch(String queryText) {
            }
        });
        initToolBar(options);
    }

    private void pick(List<PpvsolistItem> orders) {
        String ids = ids(orders, ", ");
        // Both the order ids and the zone ids are sent as single strings joined with a comma and a
        // space.
        if (ids != null) startActivity(new Intent(this, scanScreen()).putExtra("solist", ids)
                .putExtra("zoneIds", TextUtils.join(", ", zoneIds)));
    }

    /** The orders' ids joined, or null after an alert when there are none. */
    private String ids(List<PpvsolistItem> orders, String separator) {
        List<String> ids = new ArrayList<>();
        for (PpvsolistItem item : orders) ids.add(item.getSalesorderid());
        if (ids.isEmpty()) AppConstants.displayDefaultAlert(this, getString(R.string.at_least_one));
        // Null tells callers to do nothing further, because the alert has already been shown.
        return ids.isEmpty() ? null : TextUtils.join(separator, ids);
    }

    private void print(String recId) {
        PrintRequest printRequest = new PrintRequest();
        printRequest.setRecord(recId);
        printRequest.setFormat("HTML");
        Preference preference = new Preference();
        preference.setPrint("pickticket");
        printRequest.setPreferences(preference);
        Params params = new Params();
        params.setFromPage("salesorder");
        params.setReprint(false);
        params.setSkipemailPT("yes");
        params.setRecId(recId);
        printRequest.setParams(params);
        showProgress();
        AppConstants.callApi(this, "fnPrintPt", printRequest, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                // Only status code 100 counts as printed; any other code shows the printer alert.
                if (statusCode.equals("100")) {
                    AppDialog.getInstance(SOListActivity.this).setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                            .setMessage(getString(R.string.print_received)).showCloseButton().show();
                } else {
                    AppConstants.displayDefaultAlert(SOListActivity.this, getString(R.string.printer_not_connected));
                }
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(SOListActivity.this, getString(R.string.printer_not_connected));
            }
        });
    }

    private void fnGetZones() {
        AppConstants.callApi(this, "fnGetzones", new GetZonesRequest(), new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                if (data != null && data.has("zonelist")) {
                    for (ZonelistItem zone : new Gson().fromJson(data.toString(), GetZonesResponse.class).getZonelist()) {
                        zoneIds.add(zone.getWmsid());
                    }
                }
                // Runs after success and failure alike. On failure, or when there is no zonelist,
                // the request goes out with an empty zone id string.
                refreshInitCall(true);
            }

            @Override
            public void onFail(String error) {
                refreshInitCall(true);
            }
        });
    }

    private void fnGetPOSTSOByLocation(boolean showLoader) {
        GetSOListRequest request = new GetSOListRequest();
        request.setType(type());
        request.setCurrentpage(currentpage);
        request.setRecordperpage(150);
        request.setZoneid(TextUtils.join(", ", zoneIds));
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setSoSource(soSource);
        isLoading = true;
        // Example: a refresh while page 3 is loading makes page 3's requestNo stale, so its late
        // response is dropped and is not mixed into the new page 1.
        final int requestNo = ++latestRequest;
        if (showLoader) showProgress();
        AppConstants.callApi(this, "fnGetPOSTSOByLocation", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                // A stale response leaves the progress indicator and isLoading to the newer
                // request.
                if (requestNo != latestRequest) return;
                hideProgress();
                binding.swipeContainer.setRefreshing(false);
                isLoading = false;
                GetSOListResponse obj = new Gson().fromJson(data.toString(), GetSOListResponse.class);
                // currentpage is read when the response arrives. Page 1 replaces the rows and sets
                // the total that paging compares against.
                if (currentpage == 1) {
                    list.clear();
                    totalNumberOfRecord = obj.getTotalrecord();
                }
                if (obj.getSodata() != null) list.addAll(obj.getSodata());
                // Sources are taken once, from the first response that has them.
                if (soSourceList.isEmpty() && obj.getSoSource() != null) soSourceList.addAll(obj.getSoSource());
                adapter.updateItems(list, currentpage);
                binding.rlNoDataFound.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String error) {
                if (requestNo != latestRequest) return;
                hideProgress();
                binding.swipeContainer.setRefreshing(false);
                isLoading = false;
                // Undoes the scroll listener's increment so the next scroll asks for the same page
                // again.
                if (currentpage > 1) currentpage--;
            }
        });
    }

    public void refreshInitCall(boolean showLoader) {
        // Resetting to page 1 makes the response clear list before adding rows.
        currentpage = 1;
        fnGetPOSTSOByLocation(showLoader);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending reload messages so none run after the screen is gone.
        ownHandler.removeCallbacksAndMessages(null);
        // Clears the static field only if it still holds this instance's handler, so a newer
        // instance's registration survives.
        if (handler == ownHandler || PickByCodActivity.handler == ownHandler) setHandler(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh clears all filters, so the filter dialog opens at its defaults next
        // time. The swipe spinner stands in for the loader.
        startDate = endDate = soSource = datePos = null;
        refreshInitCall(false);
    }
}
