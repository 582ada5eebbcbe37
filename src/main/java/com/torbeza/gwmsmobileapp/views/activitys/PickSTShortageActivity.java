/*
 * Lists the products from the serialized "list" extra that are still short, so the user can pick
 * one of two notify choices. Either choice sends a message code to PickBySTProductListActivity's
 * static handler and closes the screen.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PickSTShortageListAdapter;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.STProduct;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityShortageListBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

import java.util.ArrayList;
import java.util.List;

public class PickSTShortageActivity extends BaseActivity{


    PickSTShortageListAdapter adapter;
    ActivityShortageListBinding binding;
    List<STProduct> list = new ArrayList<>();
    List<STProduct> shortageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PickSTShortageActivity.this, R.layout.activity_shortage_list);
        // The "list" extra has to be present, because a null list makes loadShortageList throw.
        list = (List<STProduct>) getIntent().getSerializableExtra("list");
        loadShortageList();
        setToolbar();
        bottomButtonInit(true, true);
        initUI();
    }

    private void loadShortageList() {
        shortageList.clear();
        for (int i = 0; i < list.size(); i++) {
            // pickpendingqty is parsed from a String and qs is subtracted, and only a positive
            // shortage is kept. Pending "10" with qs 7 leaves 3 and is listed, while qs 10 is left
            // out. Non-numeric text throws.
            int shortCnt = Integer.parseInt(list.get(i).getPickpendingqty()) - list.get(i).getQs();
            if (shortCnt > 0) {
                shortageList.add(list.get(i));
            }
        }
    }

    private void initUI() {
        // An empty shortage list shows the no-data view instead of the RecyclerView.
        viewVisibility(shortageList.size());
        adapter = new PickSTShortageListAdapter(PickSTShortageActivity.this, shortageList);
        binding.rvReceivedByPo.setItemAnimator(new DefaultItemAnimator());
        binding.rvReceivedByPo.setAdapter(adapter);
        binding.rvReceivedByPo.setHasFixedSize(true);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void setToolbar() {
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.shortage_alert))
                .setHasSearch(false));
    }

    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        BottomButtonsLayoutBinding bottomButtonsLayoutBinding = binding.bottomButtonsLayout;
        bottomButtonsLayoutBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomButtonsLayoutBinding.btnLeft.setText(getString(R.string.notify_update));
        bottomButtonsLayoutBinding.btnLeft.setBackgroundResource(R.drawable.button_back_positive);
        // Sends code 11 for the left choice, and 12 comes from the right one. When the handler is
        // null no message is sent and the screen simply closes.
        bottomButtonsLayoutBinding.btnLeft.setOnClickListener(view -> {
            if (PickBySTProductListActivity.handler != null)
                PickBySTProductListActivity.handler.sendEmptyMessage(11);
            finish();
        });
        bottomButtonsLayoutBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        bottomButtonsLayoutBinding.btnRight.setText(getString(R.string.notify_only));
        bottomButtonsLayoutBinding.btnRight.setOnClickListener(view -> {
            if (PickBySTProductListActivity.handler != null)
                PickBySTProductListActivity.handler.sendEmptyMessage(12);
            finish();
        });
    }


    public void viewVisibility(int size) {
        binding.rvReceivedByPo.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        binding.rlNoDataFound.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }

}
