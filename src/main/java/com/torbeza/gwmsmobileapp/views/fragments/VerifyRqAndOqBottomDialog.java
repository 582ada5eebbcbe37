/*
 * Builds its rows in the constructor from the given array and keeps each row's starting scanqty at
 * the same index in originalScanQtys. The rows are the array's own JSONObjects, so ticking a box
 * writes scanqty straight into products. Cancel writes the saved values back, and Save passes the
 * whole array, not only the rows, to onSaveClick.
 */
package com.torbeza.gwmsmobileapp.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.interfaces.ChangeRQToOQEvents;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON form of VerifyDiscBottomDialog: ordered lines (isappend "false") whose scanqty is above
 * orderqty; a ticked line gets scanqty = orderqty, an unticked one its tempscanqty.
 */
public class VerifyRqAndOqBottomDialog extends BottomSheetDialogFragment {
    private final JSONArray products;
    private final ChangeRQToOQEvents events;
    private final List<JSONObject> rows = new ArrayList<>();
    /**
     * Holds raw values from opt, so a restore puts back the exact stored value and its type.
     */
    private final List<Object> originalScanQtys = new ArrayList<>();

    /** For the framework only, which rebuilds a shown sheet after recreation; onCreate closes it. */
    public VerifyRqAndOqBottomDialog() {
        this.products = null;
        this.events = null;
    }

    public VerifyRqAndOqBottomDialog(JSONArray products, ChangeRQToOQEvents events) {
        this.products = products;
        this.events = events;
        for (int i = 0; i < products.length(); i++) {
            JSONObject p = products.optJSONObject(i);
            // The test is strictly above, so a line at or below its order quantity is not listed.
            // isappend must be the string "false".
            if (p.optString("isappend").equals("false") && p.optInt("scanqty") > p.optInt("orderqty")) {
                rows.add(p);
                originalScanQtys.add(p.opt("scanqty"));
            }
        }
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
        ((RecyclerView) view.findViewById(R.id.rv_discrepancy)).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_verify_discrepancy_rq_to_oq, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                JSONObject p = rows.get(position);
                View v = holder.itemView;
                ((TextView) v.findViewById(R.id.txt_pn)).setText(p.optString("productnum"));
                ((TextView) v.findViewById(R.id.txt_oq)).setText(p.optString("orderqty"));
                ((TextView) v.findViewById(R.id.txt_rq)).setText(p.optString("scanqty"));
                CheckBox chk = v.findViewById(R.id.chk);
                // Cleared before setChecked so a recycled view does not fire the listener of the
                // row it showed before.
                chk.setOnCheckedChangeListener(null);
                // Rows start above orderqty, so each box starts unticked until scanqty is set to
                // orderqty.
                chk.setChecked(p.optInt("scanqty") == p.optInt("orderqty"));
                chk.setOnCheckedChangeListener((b, checked) -> {
                    try {
                        // Example with orderqty 10, scanqty 12 and tempscanqty 12: ticking writes
                        // 10 and unticking writes 12. A missing tempscanqty gives 0.
                        p.put("scanqty", checked ? p.optInt("orderqty") : p.optInt("tempscanqty"));
                    } catch (Exception ignored) {
                    }
                    // Rebinding refreshes the RQ text from the new scanqty.
                    notifyItemChanged(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            // Restores the values before onCancel, so the caller sees each row's scanqty as it was
            // when the sheet was built.
            for (int i = 0; i < rows.size(); i++) {
                try {
                    rows.get(i).put("scanqty", originalScanQtys.get(i));
                } catch (Exception ignored) {
                }
            }
            dismiss();
            events.onCancel();
        });
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            // The sheet is dismissed first; then the caller gets products with the ticked changes
            // already in place.
            dismiss();
            events.onSaveClick(products);
        });
        return view;
    }
}
