/*
 * Gathers the products of the locations passed as "locations" by loading one location at a time
 * through MoveProductScanActivity.loadProducts, appending rows to products. productLocations is
 * kept parallel to products, so index i gives row i's source location. The user sets a move
 * quantity (mq) per row, can select all, and scans one to-location. next builds a
 * MultiMoveProductRequest from the rows with mq > 0 and passes it as JSON to
 * MultiMoveToLocationActivity, along with the location of the first serial-tracked row. A
 * RESULT_OK from there finishes this screen with RESULT_OK too.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.MoveProductAdapter;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce.ProLocaFrmBarcode;
import com.torbeza.gwmsmobileapp.apimodals.getProductsByLocationId.response.ProductdetailItem;
import com.torbeza.gwmsmobileapp.apimodals.multiMoveProduct.request.MultiMoveProductRequest;
import com.torbeza.gwmsmobileapp.apimodals.multiMoveProduct.request.ProductsItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveProductScanBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-move, step 2: the products of every scanned location; select quantities, scan the
 * to-location, then Next opens MultiMoveToLocationActivity.
 */
public class MultiMoveProductScanActivity extends BaseActivity {
    private ActivityMultiMoveProductScanBinding binding;
    private ProLocaFrmBarcode toLocation;
    /**
     * Rows shown by the adapter; only appended to, in location load order.
     */
    private final List<ProductdetailItem> products = new ArrayList<>();
    /**
     * Parallel to products: same size and order, with one entry added for every product row.
     */
    private final List<ProLocaFrmBarcode> productLocations = new ArrayList<>();
    private MoveProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_move_product_scan);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.multi_move)));
        adapter = new MoveProductAdapter(products);
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProductList.setAdapter(adapter);
        // Select all sets each row's mq to its full pplqty, or to 0 when unchecked; a row with 5
        // gets 5, then 0.
        binding.cbSelectAll.setOnCheckedChangeListener((b, checked) -> {
            for (ProductdetailItem p : products) p.setMq(checked ? p.getPplqtyAsInt() : 0);
            adapter.notifyDataSetChanged();
        });
        // Each successful to-location scan replaces the previous one and its label.
        binding.cvToLocation.addBarcodeListener((view, barcode) -> MoveProductScanActivity.scanToLocation(this, view, barcode, location -> {
            toLocation = location;
            binding.txtToLoc.setText(location.getLocationname());
        }));
        binding.bottomButtonsLayout.btnLeft.setText(R.string.cancel);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(v -> finish());
        binding.bottomButtonsLayout.btnRight.setText(R.string.next);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(v -> next());
        // Starts the load chain at the first location.
        load(getIntent().getParcelableArrayListExtra("locations"), 0);
    }

    /** Loads the locations' products one after another, so the rows keep the scan order. */
    private void load(List<ProLocaFrmBarcode> locations, int index) {
        // The next location is requested only inside the callback, so loads run one at a time and
        // stop once index reaches the list size.
        if (index < locations.size()) MoveProductScanActivity.loadProducts(this, locations.get(index), list -> {
            // Adds the source location once per product: location A with 3 products then B with 2
            // gives A, A, A, B, B.
            for (ProductdetailItem p : list) productLocations.add(locations.get(index));
            products.addAll(list);
            adapter.notifyDataSetChanged();
            load(locations, index + 1);
        });
    }

    private void next() {
        MultiMoveProductRequest request = new MultiMoveProductRequest();
        request.setProducts(new ArrayList<>());
        ProLocaFrmBarcode serialFrom = null;
        // With no to-location the loop builds nothing, and the check below reports the missing
        // scan.
        for (int i = 0; i < products.size() && toLocation != null; i++)
            if (products.get(i).getMq() > 0) {
                // moveItem builds the move entry from the row, its own source location and the
                // shared target.
                ProductsItem item = new ProductsItem(MoveProductScanActivity.moveItem(products.get(i), productLocations.get(i), toLocation));
                request.getProducts().add(item);
                // Keeps only the first serial-tracked row's location. For rows from A (no
                // serials), B (serials) and C (serials), serialFrom is B. It stays null when no
                // selected row is serial-tracked.
                if (item.isHasSerialNumbers() && serialFrom == null) serialFrom = productLocations.get(i);
            }
        // The to-location is checked first, so with both missing the alert asks for the
        // to-location scan.
        if (toLocation == null || request.getProducts().isEmpty()) {
            AppConstants.displayDefaultAlert(this, getString(toLocation == null ? R.string.scan_to_location : R.string.select_product));
            return;
        }
        // serialFrom goes as "fromLocation"; the next screen opens the serial sheet only when it
        // is non-null.
        startActivityForResult(new Intent(this, MultiMoveToLocationActivity.class).putExtra("data", new Gson().toJson(request))
                .putExtra("fromLocation", serialFrom).putExtra("toLocation", toLocation), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed move passes RESULT_OK back and closes, so the location-scan screen can
        // reset.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
