/*
 * Keeps the from-location's products in one list shared with MoveProductAdapter. Each item's move
 * quantity (mq) is the state every path edits: select-all sets it to the full quantity or zero, a
 * product scan adds its pack quantity, and the adapter reports typed values through onMqTyped.
 * Every change ends in updateScannedAndSent, either through the data observer after a notify call
 * or through the callback. Next turns the items with mq above zero into move items for the scanned
 * to-location and sends them as JSON to MoveToLocationActivity. This screen finishes when that
 * activity returns RESULT_OK.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.MoveProductAdapter;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.request.BarcodeQty;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce.ProLocaFrmBarcode;
import com.torbeza.gwmsmobileapp.apimodals.getProductsByLocationId.request.GetProductsByLocationIdRequest;
import com.torbeza.gwmsmobileapp.apimodals.getProductsByLocationId.response.GetProductsByLocationIdResponse;
import com.torbeza.gwmsmobileapp.apimodals.getProductsByLocationId.response.ProductdetailItem;
import com.torbeza.gwmsmobileapp.apimodals.move_product.request.MoveProRequest;
import com.torbeza.gwmsmobileapp.apimodals.move_product.request.MoveProductsItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityMoveProductScanBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Move, step 2: the from-location's products; select all or some with quantities (tap a row or
 * scan products), scan the to-location, then Next opens MoveToLocationActivity.
 */
public class MoveProductScanActivity extends BaseActivity {
    private ActivityMoveProductScanBinding binding;
    private ProLocaFrmBarcode fromLocation, toLocation;
    private final List<ProductdetailItem> products = new ArrayList<>();
    private MoveProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_move_product_scan);
        // This extra must be present, because loadProducts reads its location id at once.
        fromLocation = getIntent().getParcelableExtra("fromLocation");
        binding.setFromLocation(fromLocation);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.move)));
        adapter = new MoveProductAdapter(products);
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProductList.setAdapter(adapter);
        // Quantities typed in the adapter reach the totals through this callback, while changes
        // made here go through the observer below.
        adapter.onMqTyped = this::updateScannedAndSent;
        // notifyDataSetChanged calls onChanged and item range updates call onItemRangeChanged, so
        // both paths refresh the totals.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateScannedAndSent();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateScannedAndSent();
            }
        });
        binding.cbSelectAll.setOnCheckedChangeListener((b, checked) -> {
            // Checking sets each mq to its pplqty, so pplqty 12 gives mq 12. Unchecking sets every
            // mq to 0, which also drops quantities already scanned or typed.
            for (ProductdetailItem p : products) p.setMq(checked ? p.getPplqtyAsInt() : 0);
            adapter.notifyDataSetChanged();
        });
        binding.cvProduct.addBarcodeListener((view, barcode) -> {
            if (!TextUtils.isEmpty(barcode)) {
                // The field is cleared before the request, so the next product can be scanned
                // right away.
                view.setText("");
                scanProduct(this, barcode, products, adapter);
            }
        });
        // scanToLocation ignores empty barcodes and unknown bins, so toLocation changes only for a
        // found location, and a later scan replaces it.
        binding.cvToLocation.addBarcodeListener((view, barcode) -> scanToLocation(this, view, barcode, location -> {
            toLocation = location;
            binding.txtToLoc.setText(location.getLocationname());
        }));
        binding.bottomButtonsLayout.btnLeft.setText(R.string.cancel);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(v -> finish());
        binding.bottomButtonsLayout.btnRight.setText(R.string.next);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(v -> next());
        showProgress();
        // On failure loadProducts still calls back with an empty list, so progress is hidden and
        // the list stays empty.
        loadProducts(this, fromLocation, list -> {
            hideProgress();
            products.addAll(list);
            adapter.notifyDataSetChanged();
        });
    }

    /** Scanned is the sum of the move quantities, Sent the number of products with one. */
    private void updateScannedAndSent() {
        // For mq values 3, 0 and 5, scanned is 8 and sent is 2.
        int scanned = 0, sent = 0;
        for (ProductdetailItem p : products) {
            scanned += p.getMq();
            if (p.getMq() > 0) sent++;
        }
        binding.txtScanned.setText(String.valueOf(scanned));
        binding.txtSent.setText(String.valueOf(sent));
    }

    static void loadProducts(Activity activity, ProLocaFrmBarcode location, Consumer<List<ProductdetailItem>> loaded) {
        GetProductsByLocationIdRequest request = new GetProductsByLocationIdRequest();
        request.setLocationid(location.getLocationid());
        AppConstants.callApi(activity, "fnGetProductsByLocationId", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String fnName, String message, String status, JSONObject data) {
                // A null productdetail becomes an empty list, so callers can always addAll.
                GetProductsByLocationIdResponse response = new Gson().fromJson(data.toString(), GetProductsByLocationIdResponse.class);
                loaded.accept(response.getProductdetail() == null ? new ArrayList<>() : response.getProductdetail());
            }

            @Override
            public void onFail(String error) {
                loaded.accept(new ArrayList<>());
                AppConstants.displayDefaultAlert(activity, error);
            }
        });
    }

    /**
     * A scanned product barcode adds its pack quantity to that product's move quantity.
     */
    static void scanProduct(Activity activity, String barcode, List<ProductdetailItem> products, MoveProductAdapter adapter) {
        BarcodeQty request = new BarcodeQty();
        request.setBarcode(barcode);
        AppConstants.callApi(activity, "fnGetBarcodeQty", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String fnName, String message, String status, JSONObject data) {
                for (ProductdetailItem p : products)
                    if ("100".equals(status) && data.optString("productid").equals("" + p.getProductid())) {
                        // For example, pplqty 10, mq 8 and quantity 6 give min(10, 14) = 10. A
                        // response without quantity counts as 1.
                        p.setMq(Math.min(p.getPplqtyAsInt(), p.getMq() + data.optInt("quantity", 1)));
                        adapter.notifyDataSetChanged();
                        // Returning after the first match updates only one product and skips the
                        // alert.
                        return;
                    }
                AppConstants.displayDefaultAlert(activity, activity.getString(R.string.product_not_in_location, barcode));
            }

            @Override
            public void onFail(String error) {
                AppConstants.displayDefaultAlert(activity, error);
            }
        });
    }

    static void scanToLocation(Activity activity, AppBarcodeReader view, String barcode, Consumer<ProLocaFrmBarcode> found) {
        // An empty barcode does nothing, and the field keeps its text.
        if (!TextUtils.isEmpty(barcode)) {
            view.setText("");
            LoadInventoryActivity.findLocation(activity, barcode, location -> {
                // Null is never passed on, so callers of found always get a location.
                if (location != null) found.accept(location);
            });
        }
    }

    /**
     * The quantity on hand goes as qty and the chosen amount as moveqty, as text; the ids and
     * barcodes come from the two locations.
     */
    static MoveProductsItem moveItem(ProductdetailItem p, ProLocaFrmBarcode from, ProLocaFrmBarcode to) {
        MoveProductsItem item = new MoveProductsItem();
        item.setProductid("" + p.getProductid());
        item.setProductnumber(p.getProductnum());
        item.setQty(p.getPplqty());
        item.setMoveqty("" + p.getMq());
        item.setFromlocationid(from.getLocationid());
        item.setFrombarcode(from.getLocationbarcode());
        item.setTolocationid(to.getLocationid());
        item.setTobarcode(to.getLocationbarcode());
        // Any value other than "yes", in any letter case, means no serial numbers.
        item.setHasSerialNumbers(p.getHasSerialNumber().equalsIgnoreCase("yes"));
        return item;
    }

    private void next() {
        List<MoveProductsItem> items = new ArrayList<>();
        // The toLocation check in the loop keeps moveItem from reading a null to-location; the
        // check below then reports it.
        for (ProductdetailItem p : products) if (p.getMq() > 0 && toLocation != null) items.add(moveItem(p, fromLocation, toLocation));
        // A missing to-location is reported before an empty selection.
        if (toLocation == null || items.isEmpty()) {
            AppConstants.displayDefaultAlert(this, getString(toLocation == null ? R.string.scan_to_location : R.string.select_product));
            return;
        }
        MoveProRequest request = new MoveProRequest();
        request.setMoveProducts(items);
        // The request travels as a JSON string, and request code 1 is the one onActivityResult
        // checks.
        startActivityForResult(new Intent(this, MoveToLocationActivity.class).putExtra("data", new Gson().toJson(request))
                .putExtra("fromLocation", fromLocation).putExtra("toLocation", toLocation), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out, keeps this screen and its quantities, so the user
        // can change them.
        if (requestCode == 1 && resultCode == RESULT_OK) finish();
    }
}
