/*
 * Takes the PpvDetailResponse passed as "fullObj", lists only its product lines whose QS is below
 * their total quantity, and checks each typed QS against the line and its selected location before
 * writing it. Edits go into the line and location objects themselves. The result intent carries
 * the response that was read at start.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PpvShortageAdapter;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvDetailResponse;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvsoproductlistItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvShortageBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the lines of "fullObj" verified short and lets each be back ordered or cancelled. Complete
 * returns the response with those choices; Back returns nothing.
 */
public class PpvShortageActivity extends BaseActivity {
    /**
     * Kept as a field so changeQs can refresh the edited row.
     */
    private PpvShortageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPpvShortageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ppv_shortage);
        PpvDetailResponse response = getIntent().getParcelableExtra("fullObj");
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.shortage_alert)).setHasSearch(false));
        List<PpvsoproductlistItem> shortLines = new ArrayList<>();
        for (PpvsoproductlistItem item : response.getPpvsoproductlist()) {
            // The test is strictly below, so a line whose QS already equals its total is not
            // listed. The list is built once, so a line raised to its full quantity later stays
            // shown.
            if (item.getQs() < item.getTotalQtyAsInt()) shortLines.add(item);
        }
        // The adapter reports an Object array: index 0 is the row position, 2 the line and 3 the
        // typed quantity. Index 1 is not read here.
        adapter = new PpvShortageAdapter(this, obj -> changeQs((int) obj[0], (PpvsoproductlistItem) obj[2], (int) obj[3]));
        binding.rvShortage.setAdapter(adapter);
        adapter.updateItems(shortLines, 0);
        binding.bottomButtonsLayout.btnLeft.setText(R.string.back);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(v -> finish());
        binding.bottomButtonsLayout.btnRight.setText(R.string.complete_process);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("fullObj", response));
            finish();
        });
    }

    /**
     * A typed QS replaces the line's picks with that quantity at its selected location.
     */
    private void changeQs(int position, PpvsoproductlistItem item, int qty) {
        PpllocationItem selected = null;
        for (PpllocationItem location : item.getPpllocation()) {
            // Only the first location flagged selected is used, even if several are flagged.
            if (selected == null && location.isHasSelected()) selected = location;
        }
        // Example with a total of 10 and a selected location holding 4: 12 gives the too-many
        // alert, 6 gives the not-enough alert, and 3 is accepted.
        if (qty > item.getTotalQtyAsInt()) {
            AppConstants.displayDefaultAlert(this, getString(R.string.more_qty_scanned));
        } else if (selected == null || qty > selected.getQty()) {
            AppConstants.displayDefaultAlert(this, getString(R.string.not_enough_qty));
        } else {
            // Every location is zeroed first, so the whole quantity sits at one location and
            // earlier picks elsewhere don't add to it.
            for (PpllocationItem location : item.getPpllocation()) location.setQs(0);
            selected.setQs(qty);
            item.setQs(qty);
            adapter.notifyItemChanged(position);
        }
    }
}
