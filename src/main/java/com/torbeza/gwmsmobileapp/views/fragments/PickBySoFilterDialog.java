/*
 * Builds a date spinner from R.array.filter_dates and a source spinner with All first, and presets
 * both from the values it was given. On Apply it turns the date position into yyyy-MM-dd start and
 * end dates, calls the listener registered with onClick, and closes.
 */
package com.torbeza.gwmsmobileapp.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.SoSource;
import com.torbeza.gwmsmobileapp.databinding.DialogPickBySoFilterBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Filter for order lists: a date range (all, today, last 7 or 30 days, ending today) and a source.
 * The chosen range position is handed back so the dialog opens preset next time.
 */
public class PickBySoFilterDialog extends DialogFragment {
    /**
     * Days back from today for each date spinner position. Position 0 is never used because it
     * means no dates. The filter_dates array must list its entries in the same order.
     */
    private static final int[] DAYS = {-1, 0, 6, 29};
    public interface OnFilterListener {
        void onFilter(String startDate, String endDate, String soSource, String pos);
    }

    private final List<SoSource> sources;
    private final String soSource;
    private final String datePos;
    private OnFilterListener listener;

    /** For the framework only, which rebuilds a shown dialog after recreation; onCreate closes it. */
    public PickBySoFilterDialog() {
        this(null, null, null, null, null);
    }

    /**
     * startDate and endDate are not kept; the range is recomputed from the date position on Apply.
     */
    public PickBySoFilterDialog(List<SoSource> sources, String startDate, String endDate, String soSource, String datePos) {
        this.sources = sources;
        this.soSource = soSource;
        this.datePos = datePos;
    }

    public void onClick(OnFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the framework rebuilt after recreation has none of the constructor's arguments: close it.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogPickBySoFilterBinding binding = DialogPickBySoFilterBinding.inflate(inflater, container, false);
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.all));
        for (SoSource source : sources) {
            names.add(source.getSourceofcreation());
        }
        binding.spDate.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.filter_dates)));
        // datePos is the position string the listener received earlier, so it parses back to an
        // index into DAYS.
        binding.spDate.setSelection(datePos == null ? 0 : Integer.parseInt(datePos));
        binding.spSource.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        // An unknown or null source gives -1 from indexOf, which is raised to 0 for All.
        binding.spSource.setSelection(Math.max(names.indexOf(soSource), 0));
        binding.btnApply.setOnClickListener(v -> {
            int pos = binding.spDate.getSelectedItemPosition(), source = binding.spSource.getSelectedItemPosition();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar from = Calendar.getInstance();
            // Example: position 2 (six days back) on the 10th gives the 4th to the 10th, seven
            // days counting today.
            from.add(Calendar.DAY_OF_YEAR, -DAYS[pos]);
            // Position 0 and source 0 send null, meaning no filter.
            listener.onFilter(pos == 0 ? null : format.format(from.getTime()), pos == 0 ? null : format.format(Calendar.getInstance().getTime()),
                    source == 0 ? null : names.get(source), String.valueOf(pos));
            dismiss();
        });
        return binding.getRoot();
    }
}
