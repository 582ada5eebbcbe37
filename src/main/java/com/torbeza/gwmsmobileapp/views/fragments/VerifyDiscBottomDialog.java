package com.torbeza.gwmsmobileapp.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.VerifyDiscrepancyOQAdjustAdapter;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.ProductsItem;

import java.util.List;

/**
 * Lists the ordered lines received above their order quantity; a ticked line is capped at it.
 * Save hands the products back, Cancel sends nothing.
 */
public class VerifyDiscBottomDialog extends BottomSheetDialogFragment {
    private final List<ProductsItem> products;
    private final ChangeRQToOQEvents events;

    public interface ChangeRQToOQEvents {
        void onCancel();

        void onSaveClick(List<ProductsItem> products);
    }

    /** For the framework only, which rebuilds a shown sheet after recreation; onCreate closes it. */
    public VerifyDiscBottomDialog() {
        this(null, null);
    }

    public VerifyDiscBottomDialog(List<ProductsItem> products, ChangeRQToOQEvents events) {
        this.products = products;
        this.events = events;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the framework rebuilt after recreation has none of the constructor's arguments: close it.
        if (savedInstanceState != null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.verify_discrepancy_bottom_sheet, container, false);
        VerifyDiscrepancyOQAdjustAdapter adapter = new VerifyDiscrepancyOQAdjustAdapter(getContext(), products);
        ((RecyclerView) view.findViewById(R.id.rv_discrepancy)).setAdapter(adapter);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            events.onCancel();
        });
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            dismiss();
            events.onSaveClick(adapter.getList());
        });
        return view;
    }
}
