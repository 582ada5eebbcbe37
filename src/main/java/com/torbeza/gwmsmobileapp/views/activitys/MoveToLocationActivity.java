/*
 * Shows the move request passed as JSON in the "data" extra, lists each product's number and
 * quantity, and on Move either opens the serial-number sheet or sends the request at once. The
 * static handler links back from that sheet: message 7 carries an updated request as JSON, which
 * replaces the one held and is sent. send is shared with MultiMoveToLocationActivity. On status
 * "100" it shows a saved alert, and closing the alert reports RESULT_OK to the caller and
 * finishes. finish drops the static handler so it stops holding this activity.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce.ProLocaFrmBarcode;
import com.torbeza.gwmsmobileapp.apimodals.move_product.request.MoveProRequest;
import com.torbeza.gwmsmobileapp.apimodals.move_product.request.MoveProductsItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityMoveToLocationBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.views.bottomsheet.SerialNumberSelectionMultiPro;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Move, step 3: shows the products going to the to-location; Move first asks for the serials of
 * serial-tracked products (SerialNumberSelectionMultiPro, message 7), then sends fnMoveProducts.
 */
public class MoveToLocationActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in finish. While it is set, message 7 on it triggers a send of
     * the request it carries.
     */
    public static Handler handler;
    private ActivityMoveToLocationBinding binding;
    private MoveProRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_move_to_location);
        // Starts as the request from the previous screen and is replaced when message 7 brings the
        // serial-filled version.
        request = new Gson().fromJson(getIntent().getStringExtra("data"), MoveProRequest.class);
        // from is used only by the serial sheet and to only for its label. The "toLocation" extra
        // must be present, because its name is read straight away.
        ProLocaFrmBarcode from = getIntent().getParcelableExtra("fromLocation"), to = getIntent().getParcelableExtra("toLocation");
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.move)));
        binding.txtToLoc.setText(to.getLocationname());
        StringBuilder lines = new StringBuilder();
        // Set by OR-ing every item's flag, so it is true if any item is serial-tracked; flags
        // false, true, false give true.
        boolean serials = false;
        for (MoveProductsItem p : request.getMoveProducts()) {
            // One line per item as product number, two spaces and move quantity, e.g. "P100  3".
            lines.append(p.getProductnumber()).append("  ").append(p.getMoveqty()).append('\n');
            serials |= p.isHasSerialNumbers();
        }
        binding.txtProducts.setText(lines);
        // Built on the main looper, so the callback runs on the UI thread. Only what == 7 acts;
        // other messages are consumed and ignored.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 7) {
                request = new Gson().fromJson((String) msg.obj, MoveProRequest.class);
                send(this, "fnMoveProducts", request);
            }
            return true;
        });
        // serials is reassigned in the loop and so cannot be captured by the lambda; this
        // effectively final copy can.
        boolean askSerials = serials;
        binding.bottomButtonsLayout.btnLeft.setText(R.string.cancel);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(v -> finish());
        binding.bottomButtonsLayout.btnRight.setText(R.string.move);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(v -> {
            // Serial-tracked moves go through the sheet with the request and the from-location;
            // others are sent directly.
            if (askSerials) new SerialNumberSelectionMultiPro(this, request, from).show(getSupportFragmentManager(), "sn");
            else send(this, "fnMoveProducts", request);
        });
    }

    /**
     * Static and package-visible so the multi-move screen can reuse it with its own function name
     * and request type.
     */
    static void send(Activity activity, String fnName, Object request) {
        AppConstants.callApi(activity, fnName, request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String name, String message, String status, JSONObject data) {
                // Success is the third callback argument equal to "100"; any other value falls to
                // the else branch.
                if ("100".equals(status)) {
                    AppConstants.displayDefaultAlert(activity, activity.getString(R.string.data_successfully_saved), new AppDialogListener() {
                        @Override
                        public void onClose() {
                            // The result is set before finish so the caller receives RESULT_OK.
                            activity.setResult(RESULT_OK);
                            activity.finish();
                        }

                        // Only closing the alert acts; the yes and no callbacks do nothing here.
                        @Override
                        public void onYes() {
                        }

                        @Override
                        public void onNo() {
                        }
                    });
                } else {
                    // For a non-"100" status, the "message" field of data is shown and the screen
                    // stays open.
                    AppConstants.displayDefaultAlert(activity, data.optString("message"));
                }
            }

            @Override
            public void onFail(String error) {
                // A failed call shows the error text and leaves the screen open, so Move can be
                // pressed again.
                AppConstants.displayDefaultAlert(activity, error);
            }
        });
    }

    @Override
    public void finish() {
        // The handler is cleared after the activity finishes, so a later message 7 cannot resend
        // from a closed screen through this reference.
        super.finish();
        handler = null;
    }
}
