/*
 * Walks, one product at a time, through the serial-numbered products of a MoveProRequest or
 * MultiMoveProductRequest and collects exactly each product's move quantity of serial numbers. The
 * constructor gathers those products into productsHasSN and loads proId and SQ for position 0. For
 * each product shown, needSNAPI fetches its serials from fnGetListOfMoveProductSNs and swaps in a
 * new adapter. The right button reads Next until the last product, then Save. Next stores the
 * selection and advances; Save copies all selections onto the request's products by product id,
 * posts the request as JSON with what 7 to the matching activity's handler, and closes.
 */
package com.torbeza.gwmsmobileapp.views.bottomsheet;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.SerialNumberItemAdapter;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce.ProLocaFrmBarcode;
import com.torbeza.gwmsmobileapp.apimodals.move_product.request.MoveProRequest;
import com.torbeza.gwmsmobileapp.apimodals.move_product.request.MoveProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.multiMoveProduct.request.MultiMoveProductRequest;
import com.torbeza.gwmsmobileapp.apimodals.multiMoveProduct.request.ProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.serial_number.request.ListOfMoveProSNRequest;
import com.torbeza.gwmsmobileapp.apimodals.serial_number.response.ListOfMoveProSNResponse;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.databinding.SerialNumberSelectionMultiProBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.views.activitys.MoveToLocationActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MultiMoveToLocationActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SerialNumberSelectionMultiPro extends BottomSheetDialogFragment {

    private static final String TAG = "SerialNumberSelection";
    /**
     * Kept as a field because setBottomButtonName relabels the right button at every step.
     */
    BottomButtonsLayoutBinding bottomBinding;
    private Activity context;
    private SerialNumberItemAdapter adapter;
    private String proId, SQ;
    private SerialNumberSelectionMultiProBinding binding;
    private ProLocaFrmBarcode fromLocation;
    /**
     * Each constructor sets one of these two and leaves the other null; save tests moveProRequest
     * first to pick the request to update and the handler to notify.
     */
    private MoveProRequest moveProRequest;
    private MultiMoveProductRequest multiMoveProductRequest;
    /**
     * Index into productsHasSN of the product on screen; only the Next branch advances it.
     */
    private int position = 0;
    /**
     * For a MoveProRequest these are new ProductsItem copies; for a multi-move request they are
     * the request's own items.
     */
    List<ProductsItem> productsHasSN = new ArrayList<>();
    /**
     * Starts empty, so the adapter the constructors build shows nothing until the API responds.
     */
    List<String> snList = new ArrayList<>();

    /** For the framework only, which rebuilds a shown sheet after recreation; onCreate closes it. */
    public SerialNumberSelectionMultiPro() {
    }

    public SerialNumberSelectionMultiPro(Activity context, MoveProRequest moveProRequest,
                                         ProLocaFrmBarcode fromLocation) {
        this.context = context;
        this.moveProRequest = moveProRequest;
        this.fromLocation = fromLocation;
        // Order matters: setProductAndSQ reads productsHasSN, so the list must be filled first.
        getAllSNProducts(moveProRequest);
        setProductAndSQ();
        int sq = 0;
        // A non-numeric SQ passes 0 to the adapter instead of failing construction.
        try {
            sq = Integer.parseInt(SQ);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new SerialNumberItemAdapter(context, snList, sq);
    }


    public SerialNumberSelectionMultiPro(Activity context, MultiMoveProductRequest multiMoveProductRequest,
                                         ProLocaFrmBarcode fromLocation) {
        this.context = context;
        this.multiMoveProductRequest = multiMoveProductRequest;
        this.fromLocation = fromLocation;
        getAllSNProducts(multiMoveProductRequest);
        setProductAndSQ();
        int sq = 0;
        try {
            sq = Integer.parseInt(SQ);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new SerialNumberItemAdapter(context, snList, sq);
    }

    /**
     * Keeps the request's own ProductsItem objects, so serials set on them are already in the
     * request; save still copies them by id.
     */
    public void getAllSNProducts(MultiMoveProductRequest multiMoveProductRequest) {
        productsHasSN = new ArrayList<>();
        for (int i = 0; i < multiMoveProductRequest.getProducts().size(); i++) {
            if (multiMoveProductRequest.getProducts().get(i).isHasSerialNumbers()) {
                productsHasSN.add(multiMoveProductRequest.getProducts().get(i));
            }
        }
    }

    public void getAllSNProducts(MoveProRequest moveProRequest) {
        productsHasSN = new ArrayList<>();
        for (MoveProductsItem moveProduct : moveProRequest.getMoveProducts()) {
            if (moveProduct.isHasSerialNumbers()) {
                // Wraps each MoveProductsItem in a new ProductsItem, so selections stored on it
                // must be copied back to the MoveProductsItem at save time.
                productsHasSN.add(new ProductsItem(moveProduct));
            }
        }
    }

    /**
     * proId and SQ feed the header, the count check on each click and the count given to each new
     * adapter.
     */
    public void setProductAndSQ() {
        proId = productsHasSN.get(position).getProductnumber();
        SQ = productsHasSN.get(position).getMoveqty();
    }

    public void setBottomButtonName() {
        // Example: with three products, positions 0 and 1 show Next and 2 shows Save; the click
        // handler branches on this label.
        if (productsHasSN.size() > 0) {
            if (position == productsHasSN.size() - 1) {
                bottomBinding.btnRight.setText(getString(R.string.save));
            } else {
                bottomBinding.btnRight.setText(getString(R.string.next));
            }
        } else {
            bottomBinding.btnRight.setText(getString(R.string.save));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the framework rebuilt after recreation has none of the constructor's arguments: close it.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = SerialNumberSelectionMultiProBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the adapter built in the constructor until needSNAPI replaces it.
        binding.lst.setAdapter(adapter);
        setHeaderValue();
        bottomButtonInit();
        setBottomButtonName();
        needSNAPI();
    }

    public void setHeaderValue() {
        binding.tvPNValue.setText(proId);
        binding.tvSQValue.setText(SQ);
    }

    /**
     * Requests the serials for the current product at its from-location, sending the
     * from-location's type too, and shows the progress overlay until a callback hides it.
     */
    private void needSNAPI() {
        try {
            ListOfMoveProSNRequest request = new ListOfMoveProSNRequest();
            request.setProductId(productsHasSN.get(position).getProductid());
            request.setProductNumber(productsHasSN.get(position).getProductnumber());
            request.setWmsid(productsHasSN.get(position).getFromlocationid());
            request.setLocationType(fromLocation.getLocationType());
            showProgress();
            AppConstants.callApi(context, "fnGetListOfMoveProductSNs", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    // Null data leaves the current list and adapter in place.
                    if (data != null) {
                        int sq = 0;
                        try {
                            sq = Integer.parseInt(SQ);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The response replaces snList, and the new adapter drops any selection
                        // made in the old one; its count is re-parsed from SQ for the current
                        // product.
                        ListOfMoveProSNResponse response = new Gson().fromJson(data.toString(), ListOfMoveProSNResponse.class);
                        snList = response.getSerialnumber();
                        adapter = new SerialNumberItemAdapter(context, snList, sq);
                        binding.lst.setAdapter(adapter);
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    // Failure only hides the overlay and shows the error; the list stays as it
                    // was.
                    AppConstants.displayDefaultAlert(context,error);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showProgress() {
        binding.clProgress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        binding.clProgress.setVisibility(View.GONE);
    }

    public void bottomButtonInit() {
        bottomBinding = binding.buttons;
        bottomBinding.btnLeft.setText(getString(R.string.cancel));
        bottomBinding.btnRight.setText(getString(R.string.save));
        bottomBinding.btnLeft.setOnClickListener(v -> dismiss());
        bottomBinding.btnRight.setOnClickListener(v -> {
            // Both Save and Next require an exact count: with SQ "2", only exactly two selected
            // serials proceed, and other counts show a Toast.
            int amt = Integer.parseInt(SQ);
            if (adapter.getSelectedData().size() < amt) {
                Toast.makeText(context, getString(R.string.sn_less_selected), Toast.LENGTH_SHORT).show();
            } else if (adapter.getSelectedData().size() > amt) {
                Toast.makeText(context, getString(R.string.sn_more_selected), Toast.LENGTH_SHORT).show();
            } else {
                // Compares the label with the save string case-insensitively to tell the last step
                // from a Next step.
                if (bottomBinding.btnRight.getText().toString().equalsIgnoreCase(getString(R.string.save))) {
                    // The last product's selection is stored here, since the Next branch never ran
                    // for it.
                    productsHasSN.get(position).setSerialnumbers(adapter.getSelectedData());
                    if (moveProRequest != null) {
                        // Copies serials by product id, ignoring case, from each serial-numbered
                        // product onto the matching move products; products without serials keep
                        // what they had.
                        for (MoveProductsItem moveProduct : moveProRequest.getMoveProducts()) {
                            for (ProductsItem productsItem : productsHasSN) {
                                if (moveProduct.getProductid().equalsIgnoreCase(productsItem.getProductid())) {
                                    moveProduct.setSerialnumbers(productsItem.getSerialnumbers());
                                }
                            }
                        }
                    } else if (multiMoveProductRequest != null) {
                        // The multi-move branch matches product ids exactly, without ignoring
                        // case.
                        for (int i = 0; i < multiMoveProductRequest.getProducts().size(); i++) {
                            for (int j = 0; j < productsHasSN.size(); j++) {
                                if (multiMoveProductRequest.getProducts().get(i).getProductid().equals(productsHasSN.get(j).getProductid()))
                                    multiMoveProductRequest.getProducts().get(i).setSerialnumbers(productsHasSN.get(j).getSerialnumbers());
                            }
                        }

                    }
                    Message m = new Message();
                    // what 7 identifies this result to the receiving handler; the payload is the
                    // whole updated request as JSON.
                    m.what = 7;
                    if (moveProRequest != null) {
                        m.obj = new Gson().toJson(moveProRequest);
                        if (MoveToLocationActivity.handler != null) {
                            MoveToLocationActivity.handler.sendMessage(m);
                        }
                    } else if (multiMoveProductRequest != null) {
                        m.obj = new Gson().toJson(multiMoveProductRequest);
                        if (MultiMoveToLocationActivity.handler != null) {
                            MultiMoveToLocationActivity.handler.sendMessage(m);
                        }
                    }
                    dismiss();
                } else {
                    // Keep this product's selection and move on to the next one
                    productsHasSN.get(position).setSerialnumbers(adapter.getSelectedData());
                    // After advancing, the header, button label and serial list reload for the
                    // next product; needSNAPI must come after setProductAndSQ because both read
                    // position.
                    position++;
                    setProductAndSQ();
                    setHeaderValue();
                    setBottomButtonName();
                    needSNAPI();
                }
            }
        });
    }
}
