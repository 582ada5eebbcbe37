/*
 * Loads restock items page by page from the "fnGetHotShotRestockJobList" API, 150 records per
 * request, into a grid. A scroll listener asks for the next page near the end. A swipe, or message
 * 9 sent to the static handler, resets paging and reloads from page 1. Each request takes a number
 * from latestRequest, and answers from older requests are dropped. Search filters only the items
 * already loaded and turns off paging while the query is not empty.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.RestockAdapter;
import com.torbeza.gwmsmobileapp.apimodals.GetHotShotRestockJobList.request.GetHotShotRestockListRequest;
import com.torbeza.gwmsmobileapp.apimodals.GetHotShotRestockJobList.response.GetHostShotRestockListResponse;
import com.torbeza.gwmsmobileapp.apimodals.GetHotShotRestockJobList.response.HotshotlistItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityRestockBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.SearchOptionsListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RestockActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static so other screens can send message 9 to ask for a refresh; it is set in onCreate and
     * cleared in finish.
     */
    public static Handler handler;
    /**
     * A page loads once the last visible item is within 5 items of the end of the list.
     */
    private final int visibleThreshold = 5;
    ActivityRestockBinding binding;
    RestockAdapter restockAdapter;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    List<HotshotlistItem> hotshotlist = new ArrayList<>();
    int currentpage = 1;
    int recordperpage = 150;
    int totalNumberOfRecord = 0;
    /**
     * Guards against asking for the same page twice while a page load is running.
     */
    boolean isLoading = false;
    private GridLayoutManager gridLayoutManager;
    /**
     * Set by a refresh so the next successful answer replaces the list instead of adding to it.
     */
    private boolean needToClear = false;
    private int previousTotal = 0;
    /**
     * Counter of sent requests; a response whose number differs from this value is stale.
     */
    private int latestRequest = 0;

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            visibleItemCount = binding.rvRestock.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();

            // The loading flag clears here once the adapter holds more items than when the last
            // load began. onSuccess, and onFail of a next page, also clear it.
            if (isLoading) {
                if (totalItemCount > previousTotal) {
                    isLoading = false;
                    previousTotal = totalItemCount;
                }
            }

            // Example: 150 items, 10 visible, first visible 136, so 140 <= 141. If totalrecord is
            // 400, page 2 is requested.
            if (!isLoading && (totalItemCount - visibleItemCount)
                    <= (firstVisibleItem + visibleThreshold) && totalItemCount < totalNumberOfRecord) {
                isLoading = true;
                previousTotal = totalItemCount;
                // The page is raised before the call; onFail lowers it again.
                ++currentpage;

                fnGetToteList(true);
            }
        }

    };

    private void initHandler() {
        // Bound to the looper of the thread running onCreate, so refreshes run on that thread.
        handler = new Handler(Looper.myLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                //refresh the list when asked through the handler
                if (msg.what == 9) {
                    // Posting puts the refresh after the current message instead of running it
                    // inside handleMessage.
                    new Handler(Looper.myLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            refreshInitCall(true);
                        }
                    });
                }
                // Returning false also passes the message to the handler's own handleMessage.
                return false;
            }
        });
    }

    public void refreshInitCall(boolean showLoader) {
        needToClear = true;
        currentpage = 1;
        totalNumberOfRecord = 0;
        isLoading = false;
        // fnGetToteList raises the counter again when it sends, so the new request gets the newest
        // number.
        latestRequest++; // answers to requests already sent are now stale
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                fnGetToteList(showLoader);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Removes pending messages and clears the static reference so no refresh runs on a
        // finished screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restock);
        binding.setLifecycleOwner(this);
        setToolbar();
        initUI();
        initHandler();
    }

    public void setToolbar() {
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.restock))
                .setHasSearch(true)
                .setSearchOptionsListener(new SearchOptionsListener() {
                    @Override
                    public void onTextChange(String queryText) {
                        performSearch(queryText);
                    }

                    @Override
                    public void onSearch(String queryText) {
                        performSearch(queryText);
                    }
                }));
    }

    private void performSearch(String queryText) {
        // An empty query shows the full loaded list again and turns paging back on.
        if (queryText.equals("")) {
            restockAdapter.updateAdapter(hotshotlist);
            binding.rvRestock.addOnScrollListener(onScrollListener);
        } else {
            // Paging is off while filtering, so no page is added to the list under a filtered
            // view.
            binding.rvRestock.removeOnScrollListener(onScrollListener);
            List<HotshotlistItem> temp = new ArrayList<>();
            for (int k = 0; k < hotshotlist.size(); k++) {
                // Matching ignores case and finds the query anywhere in the name: "ab" matches
                // "XAB-1".
                if (hotshotlist.get(k).getProductNumber().toLowerCase().toLowerCase().contains(queryText.toLowerCase())) {
                    temp.add(hotshotlist.get(k));
                }
            }
            restockAdapter.updateAdapter(temp);
        }
    }

    private void initUI() {
        viewVisibility(0);
        restockAdapter = new RestockAdapter(this, hotshotlist);
        // The span count comes from the RecyclerView's tag, which must hold an integer string.
        gridLayoutManager = new GridLayoutManager(currentActivity, Integer.parseInt(binding.rvRestock.getTag().toString()));
        binding.rvRestock.setLayoutManager(gridLayoutManager);
        binding.rvRestock.setItemAnimator(new DefaultItemAnimator());
        binding.rvRestock.setAdapter(restockAdapter);
        binding.rvRestock.setHasFixedSize(true);
        binding.rvRestock.addOnScrollListener(onScrollListener);

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary);

        // Posted so the first load runs after layout; with no connection nothing loads until a
        // refresh.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                if (AppConstants.isInternetAvailable(RestockActivity.this)) {
                    binding.swipeContainer.setRefreshing(false);
                    fnGetToteList(true);
                }
            }
        });
    }

    public void viewVisibility(int count) {
        binding.rvRestock.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.rlNoDataFound.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    private void fnGetToteList(boolean showLoader) {
        try {
            GetHotShotRestockListRequest getHotShotRestockListRequest = new GetHotShotRestockListRequest();
            getHotShotRestockListRequest.setCurrentpage(currentpage);
            getHotShotRestockListRequest.setRecordperpage(recordperpage);
            getHotShotRestockListRequest.setShowallrecord(false);
            // Server-side search is left empty; the search box filters the loaded list on the
            // device.
            getHotShotRestockListRequest.setSearchtext("");
            getHotShotRestockListRequest.setSortColumn("fromtop_sequence");
            getHotShotRestockListRequest.setSortOrder("DESC");
            getHotShotRestockListRequest.setValidationNeed(false);

            if (showLoader) {
                showProgress();
            }
            // Taken when the request is sent; both callbacks compare it with latestRequest.
            final int requestNo = ++latestRequest;

            AppConstants.callApi(RestockActivity.this, "fnGetHotShotRestockJobList", getHotShotRestockListRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    if (requestNo != latestRequest) return;
                    hideProgress();
                    binding.swipeContainer.setRefreshing(false);
                    if (data != null) {
                        isLoading = false;
                        GetHostShotRestockListResponse getToteListResponceData = new Gson().fromJson(data.toString(), GetHostShotRestockListResponse.class);
                        // totalrecord arrives as a string and is parsed; it limits paging in
                        // onScrolled.
                        totalNumberOfRecord = Integer.parseInt(getToteListResponceData.getTotalrecord());

                        if (needToClear) {
                            needToClear = false;
                            hotshotlist.clear();
                        }

                        // When the server reports zero records, the list field takes the
                        // response's list instead of adding to the old one.
                        if (totalNumberOfRecord == 0) {
                            hotshotlist.clear();
                            hotshotlist = getToteListResponceData.getHotshotlist();
                        } else {
                            hotshotlist.addAll(getToteListResponceData.getHotshotlist());
                        }

                        restockAdapter.updateAdapter(hotshotlist);
                        viewVisibility(hotshotlist.size());
                    }
                }

                @Override
                public void onFail(String error) {
                    if (requestNo != latestRequest) return;
                    // On failure, the loaded list stays unchanged; a failed next page is asked for
                    // again on the next scroll.
                    hideProgress();
                    binding.swipeContainer.setRefreshing(false);
                    // Example: page 3 fails, so currentpage goes back to 2 and the next scroll
                    // asks for page 3 again. A failed first page stays at 1.
                    if (currentpage > 1) {
                        currentpage--;
                        isLoading = false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        binding.swipeContainer.setRefreshing(true);
        // No progress loader here, since the swipe spinner already shows the load.
        refreshInitCall(false);
    }

}
