/*
 * Shows a paged, searchable grid of sales orders and lets the user open, print or refresh them.
 * onCreate builds the toolbar and list, then fnGetZones loads the zone ids, and getPPVList
 * requests the first page filtered by those zones. The scroll listener asks for later pages, while
 * swipe refresh and the filter dialog reset paging and reload from page 1. The latestRequest
 * counter is shared by getPPVList, onRefresh and their callbacks, so answers to outdated list
 * requests are dropped. Tapping an order calls callCSAPI, then callProductDetailAPI, then opens
 * PpvProductListActivity, and unlockProducts runs when that screen returns result code 111.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PpvListAdapter;
import com.torbeza.gwmsmobileapp.apimodals.EventModel;
import com.torbeza.gwmsmobileapp.apimodals.csforscanner.responce.Data;
import com.torbeza.gwmsmobileapp.apimodals.getZones.request.GetZonesRequest;
import com.torbeza.gwmsmobileapp.apimodals.getZones.response.GetZonesResponse;
import com.torbeza.gwmsmobileapp.apimodals.ppv.request.PPVRequest;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.PPVResponse;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.PpvsolistItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.SoSource;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.request.PpvDetailRequest;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvDetailResponse;
import com.torbeza.gwmsmobileapp.apimodals.print.request.Params;
import com.torbeza.gwmsmobileapp.apimodals.print.request.Preference;
import com.torbeza.gwmsmobileapp.apimodals.print.request.PrintRequest;
import com.torbeza.gwmsmobileapp.apimodals.unlockProduct.request.UnlockProductRequest;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.base.BetterActivityResult;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.SearchOptionsListener;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;
import com.torbeza.gwmsmobileapp.views.fragments.PickBySoFilterDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PPVActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "PickerActivity";
    /**
     * Created as a field, so it exists before onCreate runs; callProductDetailAPI uses it to open
     * the product list and receive its result code.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * The order whose row was tapped last. It is set only after callCSAPI succeeds, and both
     * callProductDetailAPI and unlockProducts read its salesorderid.
     */
    PpvsolistItem currentItem;
    /**
     * Written by the scroll listener on every scroll event and read back within that same event.
     */
    int firstVisibleItem;
    int totalItemCount;
    int visibleItemCount;
    // The minimum amount of items to have below your current scroll position before loading more.
    private final int visibleThreshold = 5;
    private ActivityPpvBinding binding;
    private GridLayoutManager gridLayoutManager;
    private PpvListAdapter adapter;
    /**
     * Every loaded page in arrival order. Search filters from this list, and when the server
     * reports totalrecord 0 it is replaced by the response's list.
     */
    List<PpvsolistItem> ppvList = new ArrayList<>();
    /**
     * True from the moment a next-page request is sent until that page arrives, the item count
     * grows, or the request is rolled back; while true, no further page is requested.
     */
    boolean isLoading = false;
    /**
     * Total record count reported by the last successful page. While it is 0, before any page or
     * after a refresh, the scroll listener requests nothing.
     */
    int totalNumberOfRecord = 0;
    /**
     * Filled by fnGetZones, then sent comma-joined in list and detail requests; with ids "Z1" and
     * "Z2" the value is "Z1,Z2".
     */
    List<String> zoneIds = new ArrayList<>();
    private PPVResponse ppvResponse;
    /**
     * 1-based page number sent to the list API. The scroll listener raises it before a request and
     * rollBackPage lowers it when that request fails.
     */
    private Integer currentPage = 1;
    /**
     * Set by onRefresh so the next successful page replaces the old rows instead of being appended
     * to them.
     */
    private boolean needToClear = false;
    /**
     * Item count at the time the last page was requested; once the count grows past it, the
     * pending load counts as finished.
     */
    private int previousTotal = 0;
    /**
     * Sequence number of the newest list request. Each getPPVList call captures its own value, and
     * callbacks holding any other value are ignored.
     */
    private int latestRequest = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_ppv);
        binding.setLifecycleOwner(this);
        // Both steps read views through binding, so setContentView must run first.
        manageToolbar();
        initUI();
    }

    private void initUI() {
        // The first callback handles a row tap. The progress indicator stays up through callCSAPI
        // and into callProductDetailAPI, which hides it when its own answer arrives; it is hidden
        // here only if parsing fails or callCSAPI fails.
        adapter = new PpvListAdapter(this, (position, data) -> {
            showProgress();
            AppConstants.callCSAPI(this, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject jsonData) {
                    try {
                        Data response = new Gson().fromJson(String.valueOf(jsonData), Data.class);
                        currentItem = (PpvsolistItem) data;
                        callProductDetailAPI(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                }
            });
        }, (position, data) -> {
            // The second callback prints one order's pick ticket. The same salesorderid is sent as
            // both the record and recId.
            PpvsolistItem currentPrintItem = (PpvsolistItem) data;
            PrintRequest printRequest = new PrintRequest();
            printRequest.setRecord(currentPrintItem.getSalesorderid());
            printRequest.setFormat("HTML");
            Preference preference = new Preference();
            preference.setPrint("pickticket");
            printRequest.setPreferences(preference);
            Params params = new Params();
            params.setFromPage("ppvlistpage");
            params.setReprint(false);
            params.setSkipemailPT("yes");
            params.setRecId(currentPrintItem.getSalesorderid());
            printRequest.setParams(params);
            Log.e("data", "-" + currentPrintItem);
            apiCallForPrint(printRequest);
        });
        // The span count comes from the RecyclerView's tag in the layout, so that tag must hold an
        // integer string or parseInt throws here.
        gridLayoutManager = new GridLayoutManager(currentActivity, Integer.parseInt(binding.lst.getTag().toString()));
        binding.lst.setLayoutManager(gridLayoutManager);
        binding.lst.setAdapter(adapter);
        // onScrollListener is a field initializer, so it is already built when onCreate calls
        // this.
        binding.lst.addOnScrollListener(onScrollListener);
        // Starts the load chain; the first page is requested only after the zones arrive.
        fnGetZones();
        binding.swRefresh.setOnRefreshListener(this);
        binding.swRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    /**
     * Asks for the product lines of currentItem under the same zone filter. On status "100" it
     * opens the product list with the detail JSON, the order, the callCSAPI result and the zone
     * ids.
     */
    private void callProductDetailAPI(Data response) {
        PpvDetailRequest request = new PpvDetailRequest();
        request.setStatus("100");
        request.setIssortbydefaultppl("no");
        request.setWithoutppl("yes");
        request.setSolist(currentItem.getSalesorderid());
        request.setZonefilterids(TextUtils.join(",", zoneIds));
        showProgress();
        AppConstants.callApi(this, "fnPPVSOProductList", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                // Parsing and the launch run on the UI thread. The progress dialog is hidden
                // whether or not the status was "100".
                runOnUiThread(() -> {
                    try {
                        if (data != null) {
                            if (statusCode.equals("100")) {
                                PpvDetailResponse ppvDetailResponse = new Gson().fromJson(data.toString(), PpvDetailResponse.class);
                                Intent intent = new Intent(PPVActivity.this, PpvProductListActivity.class).putExtra("detail", new Gson().toJson(ppvDetailResponse)).putExtra("data", currentItem).putExtra("scanner", response).putExtra("zoneids", TextUtils.join(",", zoneIds));
                                activityLauncher.launch(intent, result -> {
                                    // Only result code 111 triggers the unlock; any other result
                                    // leaves the order's products as they are.
                                    if (result.getResultCode() == 111) {
                                        unlockProducts();
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Placed after the try/catch so the progress indicator is hidden even when
                    // parsing or launching throws.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                        }
                    });
                });
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(mActivity, error);
            }
        });
    }

    /**
     * Shared by single and multiple printing. Status "100" shows the success dialog, while any
     * other status or a failed call shows the printer-not-connected alert.
     */
    private void apiCallForPrint(PrintRequest printRequest) {
        try {
            showProgress();
            AppConstants.callApi(this, "fnPrintPt", printRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();

                    if (statusCode.equals("100")) {
                        displaySuccessDialog();
                    } else {
                        AppConstants.displayDefaultAlert(PPVActivity.this, getString(R.string.printer_not_connected));
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PPVActivity.this, getString(R.string.printer_not_connected));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void displaySuccessDialog() {
        // All three listener methods are empty, so no button in this dialog triggers any further
        // work here.
        AppDialog.getInstance(this)
                .setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                .setMessage(getString(R.string.print_received))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onYes() {
                    }

                    @Override
                    public void onNo() {
                    }
                }).show();
    }

    /**
     * Api call to unlock the products of the current order
     */
    final void unlockProducts() {
        try {
            UnlockProductRequest unlockProductRequest = new UnlockProductRequest();
            // currentItem is the order whose product list just returned 111, because it was set by
            // the tap that opened that screen.
            unlockProductRequest.setOrderidlist(currentItem.getSalesorderid());
            unlockProductRequest.setType("so");
            showProgress();
            AppConstants.callApi(this, "fnUnlockProducts", unlockProductRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                }
            });
        } catch (Exception ex) {
            hideProgress();
        }
    }

    private void manageToolbar() {
        List<String> moreOptions = new ArrayList<>();
        moreOptions.add("Print Multiple PT");
        ToolbarOptions options = new ToolbarOptions(binding.toolbar, getString(R.string.ppv));
        options.setMoreItemOptions(moreOptions);
        options.setBooleanOptions(true, true, false, true);
        options.setHasHamburger(true);
        options.setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                // "hamburger" is the only click text acted on here, and it opens the filter
                // dialog.
                if (clickOptionText.equals("hamburger")) {
                    openFilterDialog();
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {
                // Position 0 is "Print Multiple PT", the only more-option. The selected order ids
                // are joined with commas and no trailing comma, so ids 11, 12 and 13 become
                // "11,12,13"; with nothing selected an empty string is sent.
                if (position == 0) {
                    selectedItems = adapter.getSelectedItems();
                    PrintRequest printRequest = new PrintRequest();
                    printRequest.setFormat("HTML");
                    Preference preference = new Preference();
                    preference.setPrint("pickticket");
                    printRequest.setPreferences(preference);
                    Params params = new Params();
                    params.setFromPage("ppvlistpage");
                    params.setReprint(false);
                    params.setSkipemailPT("yes");
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    for (int i = 0; i < selectedItems.size(); i++) {
                        sb.append(selectedItems.get(i).getSalesorderid());
                        if (i != selectedItems.size() - 1) {
                            sb.append(",");
                        }
                    }
                    params.setRecId(sb.toString());
                    printRequest.setRecord(sb.toString());
                    printRequest.setParams(params);
                    apiCallForPrint(printRequest);
                    Log.e("SelectedItems", "-" + selectedItems.size() + "-" + selectedItems);
                }
            }
        });

        options.setSearchOptionsListener(new SearchOptionsListener() {
            @Override
            public void onSearch(String queryText) {
            }

            @Override
            public void onTextChange(String queryText) {
                // Filtering runs on every text change; onSearch above does nothing.
                filterAdapterData(queryText);
            }
        });

        initToolBar(options);
    }

    private void openFilterDialog() {
        // The dialog receives the current filter values and source list. soSourceList stays empty
        // until a page response carries sources.
        PickBySoFilterDialog pickBySoFilterDialog = new PickBySoFilterDialog(soSourceList, startDate, endDate, soSource, datePos);
        pickBySoFilterDialog.onClick((startDate, endDate, soSource, pos) -> {
            // onRefresh clears the filter and posts the reload, so the chosen filter is set afterwards
            onRefresh();
            this.startDate = startDate;
            this.endDate = endDate;
            this.soSource = soSource;
            this.datePos = pos;
        });
        pickBySoFilterDialog.show(getSupportFragmentManager(), "PickBySoFilterDialog");
    }

    /**
     * Empty text restores the full list and re-adds the scroll listener. Any other text detaches
     * the listener, so no page is appended while a filtered view is shown. Matching is a
     * case-insensitive substring test on the order number or the id; for example, "so12" matches
     * the number "SO123".
     */
    private void filterAdapterData(String text) {
        if (TextUtils.isEmpty(text)) {
            adapter.updateItems(ppvList, 0);
            manageNoData();
            binding.lst.addOnScrollListener(onScrollListener);
            return;
        }
        binding.lst.removeOnScrollListener(onScrollListener);
        final String s = text.toLowerCase();

        if (adapter != null && this.ppvList != null) {
            List<PpvsolistItem> newList = new ArrayList<>();
            for (PpvsolistItem fpiListItem : this.ppvList) {
                if (fpiListItem.getSalesorderNo().toLowerCase().contains(s) || fpiListItem.getSalesorderid().toLowerCase().contains(s)) {
                    newList.add(fpiListItem);
                }
            }

            adapter.updateItems(newList, 0);
            manageNoData();
        }
    }

    public void fnGetZones() {
        try {
            // Each zone's wmsid is appended to zoneIds and the first page is then requested. If
            // the call fails, only the progress indicator is hidden, so no list request is made.
            GetZonesRequest getZonesRequest = new GetZonesRequest();
            showProgress();
            AppConstants.callApi(this, "fnGetzones", getZonesRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        GetZonesResponse searchPPLLocationData = new Gson().fromJson(data.toString(), GetZonesResponse.class);
                        for (int i = 0; i < searchPPLLocationData.getZonelist().size(); i++) {
                            zoneIds.add(searchPPLLocationData.getZonelist().get(i).getWmsid());
                        }
                        getPPVList(true);
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                }
            });
        } catch (Exception ignore) {
        }
    }

    private void getPPVList(boolean showProgress) {
        PPVRequest request = new PPVRequest();
        request.setZoneid(TextUtils.join(",", zoneIds));
        request.setCurrentpage(currentPage);
        // Pages hold 150 records. The date and source values are null when no filter is set.
        request.setRecordperpage(150);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setSoSource(soSource);
        if (showProgress) {
            showProgress();
        }
        // For example, if request 3 is in flight and onRefresh raises the counter to 4 before
        // sending request 5, the answer to request 3 no longer matches and is ignored.
        final int requestNo = ++latestRequest;
        AppConstants.callApi(this, "fnPPVSOList", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                // A stale answer returns before touching the progress indicator or spinner, since
                // the newer request will clear them.
                if (requestNo != latestRequest) return;
                hideProgress();
                binding.swRefresh.setRefreshing(false);

                if (data != null) {
                    if (statusCode.equals("100")) {
                        isLoading = false;
                        // The old rows are cleared only once new data arrives, so they stay
                        // visible while a refresh is running.
                        if (needToClear) {
                            needToClear = false;
                            ppvList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        ppvResponse = new Gson().fromJson(data.toString(), PPVResponse.class);
                        totalNumberOfRecord = ppvResponse.getTotalrecord();
                        if (ppvResponse.getPpvsolist() != null) {
                            // With totalrecord 0 the list becomes the response's own list;
                            // otherwise the new page is appended after the rows already loaded.
                            if (totalNumberOfRecord == 0) {
                                ppvList.clear();
                                ppvList = ppvResponse.getPpvsolist();
                            } else ppvList.addAll(ppvResponse.getPpvsolist());
                            adapter.updateItems(ppvList, currentPage);
                        }
                        // The source list is filled once, from the first response that carries
                        // one, and keeps those entries across refreshes.
                        if (soSourceList.isEmpty() && ppvResponse.getSoSource() != null) {
                            soSourceList.addAll(ppvResponse.getSoSource());
                        }
                    }
                }
                // Any unsuccessful page moves currentPage back. For example, if loading page 3
                // fails the page returns to 2 and isLoading clears, so the next scroll asks for
                // page 3 again; on page 1 nothing changes.
                if (data == null || !statusCode.equals("100")) {
                    rollBackPage();
                }
                manageNoData();
            }

            @Override
            public void onFail(String error) {
                if (requestNo != latestRequest) return;
                hideProgress();
                binding.swRefresh.setRefreshing(false);
                rollBackPage();
                AppConstants.displayDefaultAlert(PPVActivity.this, error);
                manageNoData();
            }
        });
    }

    private void manageNoData() {
        // This reads the adapter rather than ppvList, so a search with no matches also shows the
        // no-data label.
        binding.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private void rollBackPage() {
        if (currentPage > 1) {
            currentPage--;
            isLoading = false;
        }
    }

    List<SoSource> soSourceList = new ArrayList<>();
    String startDate = null, endDate = null, soSource = null, datePos = null;
    private List<PpvsolistItem> selectedItems = new ArrayList<>();

    @Override
    public void onRefresh() {
        // Resets paging and every filter value, and raises latestRequest so answers to requests
        // already sent are dropped. The swipe spinner replaces the progress dialog for this
        // reload.
        needToClear = true;
        binding.swRefresh.setRefreshing(true);
        currentPage = 1;
        totalNumberOfRecord = 0;
        isLoading = false;
        latestRequest++; // answers to requests already sent are now stale
        startDate = null;
        endDate = null;
        soSource = null;
        datePos = null;
        // The reload is posted to the current looper rather than called directly, so it runs after
        // the caller returns; openFilterDialog relies on this to set the new filter first.
        new Handler(Looper.myLooper()).post(() -> getPPVList(false));
    }

    @Override
    public void EventCall(EventModel eventModel) {
        // Only this exact event text empties the list and refreshes it; every event, matching or
        // not, is still passed to the superclass.
        if (eventModel.getObj().get(0).toString().equals("finish scan activity and refresh ppv list")){

            ppvList.clear();
            adapter.updateItems(ppvList, currentPage);
            adapter.notifyDataSetChanged();
            onRefresh();
        }
        super.EventCall(eventModel);
    }

    // Define the scroll listener
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // Loads the next page once the user nears the end of the loaded rows. isLoading is set
        // before each request. It is cleared here when the item count grows past its count at that
        // request, when a page arrives with status "100", or when a next-page request fails.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // visibleItemCount counts the child views currently attached to the RecyclerView; the
            // local totalItemCount below is the adapter count reported by the layout manager.
            visibleItemCount = binding.lst.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();

            if (isLoading) {
                if (totalItemCount > previousTotal) {
                    isLoading = false;
                    previousTotal = totalItemCount;
                }
            }
            // For example, with 150 rows loaded, 10 visible and the first visible at 135, 150 − 10
            // = 140 is at most 135 + 5, so the next page loads if the server total is above 150.
            if (!isLoading && ((totalItemCount - visibleItemCount)
                    <= (firstVisibleItem + visibleThreshold)) && totalItemCount < totalNumberOfRecord) {
                isLoading = true;
                previousTotal = totalItemCount;
                // The page number is raised before the request; getPPVList lowers it again through
                // rollBackPage if the request fails.
                currentPage++;
                getPPVList(true);
            }
        }
    };


}
