/*
 * Shows a paged, searchable list of store transfers (request type "ST") from fnGetPOSTSOByLocation
 * and lets the user select rows, print pick tickets and open PickBySTProductListActivity for the
 * chosen transfers. initUI asks fnGetzones for zone ids and, once the layout is posted, requests
 * page 1. Scrolling to the end asks for the next page, and each response is appended to the shared
 * list. The filter dialog, swipe refresh and message 9 on the static handler all reload from page
 * 1 through refreshInitCall. A request counter makes only the newest list request update the
 * screen.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PickStListAdapter;
import com.torbeza.gwmsmobileapp.apimodals.EventModel;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.request.GetSOListRequest;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response.GetStListResponse;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response.StDataItem;
import com.torbeza.gwmsmobileapp.apimodals.getZones.request.GetZonesRequest;
import com.torbeza.gwmsmobileapp.apimodals.getZones.response.GetZonesResponse;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.SoSource;
import com.torbeza.gwmsmobileapp.apimodals.print.request.Params;
import com.torbeza.gwmsmobileapp.apimodals.print.request.Preference;
import com.torbeza.gwmsmobileapp.apimodals.print.request.PrintRequest;
import com.torbeza.gwmsmobileapp.apimodals.unlockProduct.request.UnlockProductRequest;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.base.BetterActivityResult;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickStListBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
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
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class PickBySTListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "PickSTListActivity";
    private PickStListAdapter adapter;
    private ActivityPickStListBinding binding;
    /**
     * Points at the current instance's handler from onCreate until onDestroy, so other code can
     * send message 9 to make this screen reload its list.
     */
    public static Handler handler;
    /**
     * Kept separately so onDestroy can tell whether the static handler still belongs to this
     * instance before clearing it.
     */
    private Handler ownHandler;
    private StDataItem currentItem;
    private GridLayoutManager gridLayoutManager;
    @Override
    public void EventCall(EventModel eventModel) {
        super.EventCall(eventModel);
    }
    /**
     * Filled by fnGetZones with each zone's wmsid and sent as a comma-separated string; for
     * example, ids [3, 7] become "3, 7", with the brackets of the list's string form cut off.
     */
    private List<String> zoneIds = new ArrayList<>();
    protected final BetterActivityResult<Intent, ActivityResult>
            activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Paging state. currentpage is 1-based, and totalNumberOfRecord stays 0 until the first page
     * arrives, which is how onSuccess tells a first page from a later one.
     */
    int currentpage = 1;
    int recordperpage = 150;
    int totalNumberOfRecord = 0;
    /**
     * Set before each list request and cleared when a response with data arrives or the request
     * fails. While it is set, scrolling cannot start another page.
     */
    boolean isLoading = false;
    /**
     * Incremented for every list request; each callback keeps its own number and returns early if
     * a newer request has started since, so a late reply from before a refresh cannot overwrite or
     * extend the reloaded list.
     */
    private int latestRequest = 0;
    private List<StDataItem> selectedItems = new ArrayList<>();
    /**
     * All pages loaded so far. A search only passes a filtered copy to the adapter and leaves this
     * list whole.
     */
    List<StDataItem> list = new ArrayList<>();
    /**
     * Filled once, from the first response with data, and handed to the filter dialog as its
     * source choices.
     */
    List<SoSource> soSourceList = new ArrayList<>();
    boolean isAllSelected = false;
    /**
     * Filter values sent with each list request; null means no filter. The filter dialog sets them
     * and swipe refresh clears them. datePos is never sent and only lets the dialog reopen with
     * the same date choice.
     */
    String startDate=null;
    String endDate=null;
    String soSource=null;
    String datePos=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_st_list);
        binding.setLifecycleOwner(this);
        manageToolbar();
        bottomButtonInit(true, true);
        initUI();
        // Message 9 is not handled inline: the reload is posted to the same looper, so it runs
        // after the current message has finished.
        handler = ownHandler = new Handler(Looper.myLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Message 9 asks for a full reload of the list
                if (msg.what == 9) {
                    new Handler(Looper.myLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            refreshInitCall(true);
                        }
                    });

                }
                return false;
            }
        });
    }

    private void initUI() {
        fnGetZones();
        // The row callback prints one pick ticket, using the row's storetransferid for both the
        // record and the recId.
        adapter = new PickStListAdapter(this, (position, data) -> {
            StDataItem currentPrintItem = (StDataItem) data;
            PrintRequest printRequest = new PrintRequest();
            printRequest.setRecord(currentPrintItem.getStoretransferid());
            printRequest.setFormat("HTML");

            Preference preference = new Preference();
            preference.setPrint("pickticket");
            printRequest.setPreferences(preference);

            Params params = new Params();
            params.setFromPage("storetransfer");
            params.setReprint(false);
            params.setSkipemailPT("yes");
            params.setRecId(currentPrintItem.getStoretransferid());
            printRequest.setParams(params);

            Log.e("data", "-" + currentPrintItem);
            apiCallForPrint(printRequest);
        });
        binding.rvReceivedBySt.setItemAnimator(new DefaultItemAnimator());
        binding.rvReceivedBySt.setAdapter(adapter);
        binding.rvReceivedBySt.setHasFixedSize(true);
        binding.rvReceivedBySt.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is fetched only when the list cannot scroll further down, the move
                // was downward, no list request is pending and fewer rows are shown than the
                // server total. For example, with a total of 320 and 150 rows, page 2 is fetched;
                // at 300 rows, page 3; at 320 it stops.
                int totalItemCount = binding.rvReceivedBySt.getLayoutManager().getItemCount();
                if (!recyclerView.canScrollVertically(1) && dy > 0
                        && !isLoading && totalItemCount < totalNumberOfRecord) {
                    currentpage++;
                    fnGetPOSTSOByLocation(true);
                }
            }
        });
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary);
        // Posted so the first load runs after the layout is ready; without a connection no request
        // is made here.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                if (AppConstants.isInternetAvailable(PickBySTListActivity.this)) {
                    binding.swipeContainer.setRefreshing(false);
                    fnGetPOSTSOByLocation(true);
                }
            }
        });

    }

    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        BottomButtonsLayoutBinding binding = this.binding.bottomButtonsLayout;
        binding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        binding.btnLeft.setText(getString(R.string.select_all));
        binding.btnLeft.setBackgroundResource(R.drawable.button_back_positive);
        binding.btnLeft.setOnClickListener(view -> {
            // The flag is flipped and its new value applied to every loaded row, so the first tap
            // selects all and the next clears all. The adapter is then given the full list, even
            // if a search was active.
            getAllSelectedByFlag(isAllSelected ^= true);
            adapter.updateItems(list);
        });

        binding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        binding.btnRight.setText(getString(R.string.pick_part));
        // Gathers the stid of each selected row from the full list, not the filtered view; if
        // nothing is selected, the tap does nothing.
        binding.btnRight.setOnClickListener(view -> {
            List<String> stIds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    stIds.add(list.get(i).getStid());
                }
            }
            if (!stIds.isEmpty()) {
                Intent intent= new Intent(this, PickBySTProductListActivity.class);
                // Both ids and zones are passed as a list's string form with the brackets removed,
                // so [11, 12] becomes "11, 12", separated by a comma and a space.
                intent.putExtra("stlist",String.valueOf(stIds).substring(1, String.valueOf(stIds).length() - 1));
                intent.putExtra("zoneIds",String.valueOf(zoneIds).substring(1, String.valueOf(zoneIds).length() - 1));
                startActivity(intent);
            }
        });
    }


    public void getAllSelectedByFlag(boolean flag) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(flag);
        }
    }

    /**
     * Shows the no-data panel instead of the list when count is 0, and the list otherwise.
     */
    public void viewVisibility(int count) {
        binding.rvReceivedBySt.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.rlNoDataFound.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A status code of "100" counts as a printed ticket; any other code, or a failed call, shows
     * the printer-not-connected alert.
     */
    private void apiCallForPrint(PrintRequest printRequest) {
        try {
            showProgress();
            AppConstants.callApi(PickBySTListActivity.this, "fnPrintPt", printRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (statusCode.equals("100")) {
                        displaySuccessDialog();
                    } else {
                        AppConstants.displayDefaultAlert(PickBySTListActivity.this, getString(R.string.printer_not_connected));
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickBySTListActivity.this, getString(R.string.printer_not_connected));
                }
            });
        } catch (Exception e) {
        }

    }

    public void displaySuccessDialog() {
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


    private void unlockProducts() {
        try {
            UnlockProductRequest unlockProductRequest = new UnlockProductRequest();
            unlockProductRequest.setOrderidlist(currentItem.getStid());
            showProgress();
            AppConstants.callApi(PickBySTListActivity.this, "fnUnlockProducts", unlockProductRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                }
            });
        } catch (Exception e) {
            hideProgress();
        }
    }

    /**
     * The toolbar has one extra menu item, so position 0 is multi-print. The hamburger opens the
     * filter dialog, and each change of search text filters the list right away.
     */
    private void manageToolbar() {
        List<String> moreOptions = new ArrayList<>();
        moreOptions.add(getString(R.string.print_multiple_pick_ticket));
        ToolbarOptions options = new ToolbarOptions(binding.toolBar, getString(R.string.pick_by_st));
        options.setMoreItemOptions(moreOptions);
        options.setBooleanOptions(true, true, false, true);
        options.setHasHamburger(true);
        options.setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                if (clickOptionText.equals("hamburger")) {
                    openFilterDialog();
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {
                if (position == 0) {
                    // The selection is read from the adapter at the moment the menu item is
                    // tapped.
                    selectedItems = adapter.getSelectedItems();
                    if (selectedItems.isEmpty())
                    {
                        AppConstants.displayDefaultAlert(PickBySTListActivity.this, getString(R.string.at_least_one));
                    } else {
                        PrintRequest printRequest = new PrintRequest();

                        printRequest.setFormat("HTML");

                        Preference preference = new Preference();
                        preference.setPrint("pickticket");
                        printRequest.setPreferences(preference);

                        Params params = new Params();
                        params.setFromPage("storetransfer");
                        params.setReprint(false);
                        params.setSkipemailPT("yes");

                        // The selected stids are joined with a bare comma, so ids 11 and 12 become
                        // "11,12" and go into both recId and record.
                        StringBuilder sb = new StringBuilder();
                        sb.append("");
                        for (int j = 0; j < selectedItems.size(); j++) {
                            sb.append(selectedItems.get(j).getStid());

                            if (j != selectedItems.size() - 1) {
                                sb.append(",");
                            }
                        }
                        params.setRecId(sb.toString());
                        printRequest.setRecord(sb.toString());

                        printRequest.setParams(params);

                        apiCallForPrint(printRequest);
                        Log.e("SelectedItems", "-" + selectedItems.size() + "-" + String.valueOf(selectedItems));
                    }
                }
            }
        });
        options.setSearchOptionsListener(new SearchOptionsListener() {
            @Override
            public void onTextChange(String queryText) {
                filterAdapterData(queryText);
            }

            @Override
            public void onSearch(String queryText) {

            }
        });
        initToolBar(options);
    }

    private void openFilterDialog() {
        // The current filters and known sources are passed in so the dialog opens showing the
        // choices already in force.
        PickBySoFilterDialog pickBySoFilterDialog = new PickBySoFilterDialog(soSourceList,startDate,endDate,soSource,datePos);
        pickBySoFilterDialog.onClick((startDate, endDate, soSource, pos) -> {
            this.startDate=startDate;
            this.endDate=endDate;
            this.soSource=soSource;
            this.datePos=pos;
            // After new filters are applied, paging restarts from page 1 so the old pages are
            // replaced, not extended.
            refreshInitCall(true);
        });
        pickBySoFilterDialog.show(getSupportFragmentManager(), "PickBySoFilterDialog");
    }
    /**
     * Matches the search text as a case-insensitive substring of the ST number, over loaded pages
     * only; for example, "st-1" matches "ST-10" and "ST-112". Empty text restores the full list.
     */
    private void filterAdapterData(String text) {
        if (TextUtils.isEmpty(text)) {
            adapter.updateItems(list);
            manageNoData();
            return;
        }
        String s = text.toLowerCase();
        if (adapter == null || list == null) return;
        List<StDataItem> newList = new ArrayList<>();
        for (StDataItem fpiListItem : list) {
            if (fpiListItem.getStnumber().toLowerCase().contains(s.toLowerCase())) {
                newList.add(fpiListItem);
            }
        }
        adapter.updateItems(newList);
        manageNoData();
    }
    /**
     * Appends the wmsid of each returned zone to zoneIds. A failure or thrown exception leaves
     * zoneIds as it was. It is only called from initUI, once per screen.
     */
    public void fnGetZones() {
        try {
            GetZonesRequest getZonesRequest = new GetZonesRequest();
            AppConstants.callApi(PickBySTListActivity.this, "fnGetzones", getZonesRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    if (data != null) {
                        GetZonesResponse SearchPPLLocationData = new Gson().fromJson(data.toString(), GetZonesResponse.class);
                        for (int i = 0; i < SearchPPLLocationData.getZonelist().size(); i++) {
                            zoneIds.add(SearchPPLLocationData.getZonelist().get(i).getWmsid());
                        }
                    }
                }
                @Override
                public void onFail(String error) {
                }
            });
        } catch (Exception e) {
        }
    }
    private void fnGetPOSTSOByLocation(boolean showLoader) {
        try {
            // An empty zoneIds turns into an empty string, since "[]" minus its brackets is "".
            String zonefilterids = String.valueOf(zoneIds).substring(1, String.valueOf(zoneIds).length() - 1);
            GetSOListRequest request = new GetSOListRequest();
            request.setType("ST");
            request.setCurrentpage(currentpage);
            request.setRecordperpage(recordperpage);
            request.setAutoRefreshMinute(0);
            request.setZoneid(zonefilterids);
            request.setIsSoFromStagingArea(false);
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            request.setSoSource(soSource);

            // Set before the call so that scrolling during the request cannot ask for the same
            // page again.
            isLoading = true;
            // The number this request keeps for the stale-reply check in both callbacks.
            final int requestNo = ++latestRequest;
            if (showLoader) {
                showProgress();
            }
            AppConstants.callApi(PickBySTListActivity.this, "fnGetPOSTSOByLocation", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    if (requestNo != latestRequest) return;
                    hideProgress();
                    binding.swipeContainer.setRefreshing(false);
                    if (data != null) {
                        GetStListResponse obj = new Gson().fromJson(data.toString(), GetStListResponse.class);
                        // Reverses the page just received.
                        Collections.reverse(obj.getStdata());
                        // A zero total marks the first page after a reset: the response's list
                        // replaces the old one and the total is stored. Later pages are appended;
                        // for example, page 2 adds rows 151 to 300.
                        if (totalNumberOfRecord == 0) {
                            totalNumberOfRecord = obj.getTotalrecord();
                            list = obj.getStdata();
                        } else {
                            list.addAll(obj.getStdata());
                        }
                        adapter.updateItems(list);
                        viewVisibility(list.size());
                        isLoading = false;
                        // Sources are taken only once, so later pages and reloads leave the filter
                        // choices unchanged.
                        if (soSourceList.isEmpty()) {
                            soSourceList.addAll(obj.getSoSource());
                        }
                    }
                }

                @Override
                public void onFail(String error) {
                    if (requestNo != latestRequest) return;
                    hideProgress();
                    binding.swipeContainer.setRefreshing(false);
                    // Undoes the increment made by the scroll listener, so the next scroll asks
                    // for the same page again; for example, a failed page 3 sets currentpage back
                    // to 2.
                    if (currentpage > 1) {
                        currentpage--;
                    }
                    isLoading = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Bases visibility on the adapter's current count, which is the filtered count during a
     * search, and leaves the list's own visibility unchanged.
     */
    private void manageNoData() {
        binding.rlNoDataFound.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
    /**
     * Resets paging so the next response replaces the list. Clearing isLoading lets a reload start
     * while a page request is pending; the request counter then drops the older reply.
     */
    public void refreshInitCall(boolean showLoader) {
        currentpage = 1;
        totalNumberOfRecord = 0;
        isLoading = false;
        fnGetPOSTSOByLocation(showLoader);
    }
    @Override
    public void onRefresh() {
        binding.swipeContainer.setRefreshing(true);
        startDate=null;
        endDate=null;
        soSource=null;
        datePos=null;
        refreshInitCall(false);
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages, and clears the static reference only if it still points at this
        // instance, so a newer instance keeps its own handler.
        if (ownHandler != null) {
            ownHandler.removeCallbacksAndMessages(null);
            if (handler == ownHandler) handler = null;
        }
        super.onDestroy();
    }

}
