/*
 * Lists the serial numbers in a ListOfMoveProSNResponse for one product through a
 * SerialNumberItemAdapter, with the product number and the required quantity SQ in the header.
 * Save passes only when the number of selected serials equals SQ parsed as an integer; fewer or
 * more shows an alert and keeps the sheet open. On a match the selection and product id are
 * wrapped in SelectedData, serialized to JSON with Gson and posted with what 1 to
 * ScannedToQuantityActivity's static handler, if one exists, before the sheet closes.
 */
package com.torbeza.gwmsmobileapp.views.bottomsheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.SerialNumberItemAdapter;
import com.torbeza.gwmsmobileapp.apimodals.serial_number.SelectedData;
import com.torbeza.gwmsmobileapp.apimodals.serial_number.response.ListOfMoveProSNResponse;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.databinding.SerialNumberSelectionBinding;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.views.activitys.ScannedToQuantityActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

public class SerialNumberSelection extends BottomSheetDialogFragment {

    private static final String TAG = "SerialNumberSelection";
    /**
     * Activity handed to the adapter; it comes from the constructor, not from getActivity().
     */
    private Activity context;
    private ListOfMoveProSNResponse response;
    private SerialNumberItemAdapter adapter;
    /**
     * SQ holds the required count as text; it is shown as-is and parsed on each save.
     */
    private String proId, SQ;
    private SerialNumberSelectionBinding binding;

    /** For the framework only, which rebuilds a shown sheet after recreation; onCreate closes it. */
    public SerialNumberSelection() {
    }

    public SerialNumberSelection(Activity context, ListOfMoveProSNResponse dataList,
                                 String productId, String SQ) {
        this.context = context;
        this.response = dataList;
        this.proId = productId;
        this.SQ = SQ;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the framework rebuilt after recreation has none of the constructor's arguments: close it.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = SerialNumberSelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // response is null when the framework rebuilt the sheet through the no-argument
        // constructor, so the adapter is never built on it.
        if (response == null) {
            dismiss();
            return;
        }
        adapter = new SerialNumberItemAdapter(context, response.getSerialnumber());
        binding.lst.setAdapter(adapter);
        binding.tvPNValue.setText(proId);
        binding.tvSQValue.setText(SQ);
        bottomButtonInit();
        setExpanded();
    }

    /**
     * Opens the sheet fully when it appears instead of at its peek height; the listener can be set
     * here because onViewCreated runs before DialogFragment shows its dialog in onStart.
     */
    private void setExpanded() {
        try {
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    try {
                        // design_bottom_sheet is the Material library's id for the sheet container
                        // inside a BottomSheetDialog.
                        FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bottomButtonInit() {
        BottomButtonsLayoutBinding bottomBinding = binding.buttons;
        bottomBinding.btnLeft.setText(getString(R.string.cancel));
        bottomBinding.btnRight.setText(getString(R.string.save));
        bottomBinding.btnLeft.setOnClickListener(v ->  dismiss());
        bottomBinding.btnRight.setOnClickListener(v -> {
            // Example: with SQ "3", two selected shows sn_less_selected, four shows
            // sn_more_selected, and only exactly three proceeds.
            int amt = Integer.parseInt(SQ);
            if (adapter.getSelectedData().size() < amt) {
                AppConstants.displayDefaultAlert(getActivity(), getString(R.string.sn_less_selected));
            } else if (adapter.getSelectedData().size() > amt) {
                AppConstants.displayDefaultAlert(getActivity(),
                        getString(R.string.sn_more_selected));
            }
            else {
                SelectedData data = new SelectedData(adapter.getSelectedData(), proId);
                Message m = new Message();
                // what 1 lets the receiving handler tell this result from its other messages; the
                // payload is a JSON string, not the object.
                m.what = 1;
                m.obj = new Gson().toJson(data);
                // With no handler the selection goes nowhere, but the sheet still closes.
                if (ScannedToQuantityActivity.handler != null) {
                    ScannedToQuantityActivity.handler.sendMessage(m);
                }
                dismiss();
            }
        });
    }
}
