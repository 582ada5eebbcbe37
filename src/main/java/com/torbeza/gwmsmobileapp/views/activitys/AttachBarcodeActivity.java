/*
 * Shows the barcode from the "barcode" extra and waits for a product number from the reader view.
 * Each non-empty entry clears the field and sends the barcode and product number to
 * fnAttachBarcode, with progress shown until the call answers. Status code "100" opens a success
 * dialog whose close button ends the activity. Code "102" shows the barcode_already_attached
 * message, and any other code shows receiving_product_not_found. A failed call shows a generic
 * error.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.attachBarcode.request.AttachBarcodeRequest;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityAttachBarcodeBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;

import org.json.JSONObject;

/**
 * Attaches a barcode the server does not know to the product whose number is scanned or typed.
 */
public class AttachBarcodeActivity extends BaseActivity {
    ActivityAttachBarcodeBinding binding;
    String barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attach_barcode);
        // getStringExtra returns null when the starter left this extra out, and the value is then
        // shown and sent as null.
        barcode = getIntent().getStringExtra("barcode");
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.attach_barcode)));
        binding.txtBarcode.setText(barcode);
        binding.cvProduct.addBarcodeListener((view, productNumber) -> {
            if (!TextUtils.isEmpty(productNumber)) {
                // The field is cleared before the request, so a finished number is not left in it.
                binding.cvProduct.setText("");
                attach(productNumber);
            }
        });
        binding.cvProduct.requestFocus();
    }

    private void attach(String productNumber) {
        AttachBarcodeRequest request = new AttachBarcodeRequest();
        request.setBarcode(barcode);
        request.setProductnumber(productNumber);
        showProgress();
        AppConstants.callApi(this, "fnAttachBarcode", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                if (statusCode.equals("100")) {
                    AppDialog.getInstance(AttachBarcodeActivity.this)
                            .setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                            .setMessage(getString(R.string.barcode_attached))
                            .showCloseButton()
                            .setAppDialogListener(new AppDialogListener() {
                                @Override
                                public void onClose() {
                                    // Only closing the success dialog ends the screen. After an
                                    // error alert the user stays here and can enter another
                                    // product number.
                                    finish();
                                }

                                @Override
                                public void onYes() {
                                }

                                @Override
                                public void onNo() {
                                }
                            }).show();
                } else {
                    // For example, statusCode "102" picks barcode_already_attached, while "101" or
                    // any other value that is not "100" picks receiving_product_not_found.
                    AppConstants.displayDefaultAlert(AttachBarcodeActivity.this, getString(statusCode.equals("102") ? R.string.barcode_already_attached : R.string.receiving_product_not_found));
                }
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(AttachBarcodeActivity.this, getString(R.string.something_went_wrong));
            }
        });
    }
}
