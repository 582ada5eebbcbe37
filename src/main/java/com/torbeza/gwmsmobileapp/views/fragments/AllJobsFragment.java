/*
 * Shows the job menu as a searchable list and opens the screen for whichever job the user taps.
 * onCreateView loads the entries from Utils.getAllJobsMenuLevel1, and initUI wires a search field
 * that filters them into the MenuAdapter. The adapter calls back into onPositionClick with the
 * tapped entry's text. That text is matched against string resources to choose which activity to
 * start.
 */
package com.torbeza.gwmsmobileapp.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.MenuAdapter;
import com.torbeza.gwmsmobileapp.base.BaseFragment;
import com.torbeza.gwmsmobileapp.databinding.FragmentHomeBinding;
import com.torbeza.gwmsmobileapp.interfaces.MenuEvents;
import com.torbeza.gwmsmobileapp.modals.MenuModal;
import com.torbeza.gwmsmobileapp.utils.Utils;
import com.torbeza.gwmsmobileapp.views.activitys.LoadInventoryActivity;
import com.torbeza.gwmsmobileapp.views.activitys.LoadLocationBarcodeActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MoveLocationFromActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MultiMoveScanLocationsActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PIStockCheckSearchActivity;
import com.torbeza.gwmsmobileapp.views.activitys.POListActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PendingProductReceiveActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PhysicalInventoryListActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PickingSoStReturnActivity;
import com.torbeza.gwmsmobileapp.views.activitys.RestockActivity;
import com.torbeza.gwmsmobileapp.views.activitys.ToteScanOrSelectActivity;
import com.torbeza.gwmsmobileapp.views.activitys.WMSAuditActivity;

import java.util.ArrayList;

public class AllJobsFragment extends BaseFragment implements MenuEvents {

    /**
     * Bundle keys for the two strings passed through newInstance. The framework keeps arguments
     * across fragment re-creation, so onCreate reads the values back from there rather than
     * relying on fields.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    FragmentHomeBinding binding;
    MenuAdapter menuAdapter;
    ArrayList<MenuModal> menuModals;

    public AllJobsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings as arguments; either may be null, and onCreate copies them as they are.
     */
    public static AllJobsFragment newInstance(String param1, String param2) {
        AllJobsFragment fragment = new AllJobsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Reloaded each time the view is created. This full list is never narrowed and is the
        // source that every search filters from.
        menuModals = Utils.getAllJobsMenuLevel1(getActivity());
        initUI();
        return binding.getRoot();
    }

    public void initUI() {

        // Forces the cvMainview card visible, whatever the layout's default.
        binding.cvMainview.setVisibility(View.VISIBLE);

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty search restores the full list. Otherwise a title is kept when it
                // contains the typed text, ignoring case; for example, typing "MOVE" becomes
                // "move" and keeps a title such as "Multi Move".
                if (binding.edSearch.getText().toString().equals("")) {
                    menuAdapter.updateList(menuModals);
                } else {
                    // A new list is built on each change, so deleting characters widens the result
                    // again from the full menuModals.
                    ArrayList<MenuModal> tmp = new ArrayList<MenuModal>();
                    for (int i = 0; i < menuModals.size(); i++) {
                        if (menuModals.get(i).getTitle().toLowerCase().contains(binding.edSearch.getText().toString().toLowerCase())) {
                            tmp.add(menuModals.get(i));
                        }
                    }
                    menuAdapter.updateList(tmp);
                }
            }
        });

        // The adapter starts with the full list and gets this fragment as its MenuEvents callback
        // for taps.
        menuAdapter = new MenuAdapter(getActivity(), menuModals, this);
        binding.rvMenuList.setItemAnimator(new DefaultItemAnimator());
        binding.rvMenuList.setAdapter(menuAdapter);
        // Tells the RecyclerView that its size does not depend on adapter contents, so list
        // updates from the search skip a full layout request.
        binding.rvMenuList.setHasFixedSize(true);
    }

    @Override
    public void onPositionClick(int position, String clickedOptionText) {
        // The tapped text is compared with localized string resources, so menu titles must equal
        // these strings exactly. Text that matches none of the branches starts nothing.
        if (clickedOptionText.equals(getString(R.string.picking))) {
            startActivity(new Intent(getActivity(), PickingSoStReturnActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.by_po))) {
            startActivity(new Intent(getActivity(), POListActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.by_product))) {
            // Receive By Product and Putaway By Tote share ToteScanOrSelectActivity. The "for"
            // extra picks the flow and "title" sets its heading, and both launches pass forResult
            // as false. Only this branch also sends poNumber and vendorName, both empty.
            Intent intent = new Intent(getActivity(), ToteScanOrSelectActivity.class);
            intent.putExtra("for", "ReceiveByProduct");
            intent.putExtra("title", "Receive By Product");
            intent.putExtra("forResult", false);
            intent.putExtra("poNumber", "");
            intent.putExtra("vendorName", "");
            startActivity(intent);
        } else if (clickedOptionText.equals(getString(R.string.pending_product))) {
            startActivity(new Intent(getActivity(), PendingProductReceiveActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.putaway_by_tote))) {
            Intent intent = new Intent(getActivity(), ToteScanOrSelectActivity.class);
            intent.putExtra("forResult", false);
            intent.putExtra("for", "PutawayByTote");
            intent.putExtra("title", "PutAway By Tote");
            startActivity(intent);
        } else if (clickedOptionText.equals(getString(R.string.restock))) {
            startActivity(new Intent(getActivity(), RestockActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.wms_audit))) {
            startActivity(new Intent(getActivity(), WMSAuditActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.move))) {
            startActivity(new Intent(getActivity(), MoveLocationFromActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.multi_move))) {
            startActivity(new Intent(getActivity(), MultiMoveScanLocationsActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.fpi))) {
            startActivity(new Intent(getActivity(), PhysicalInventoryListActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.stock_check))) {
            startActivity(new Intent(getActivity(), PIStockCheckSearchActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.load_location_barcode))) {
            startActivity(new Intent(getActivity(), LoadLocationBarcodeActivity.class));
        } else if (clickedOptionText.equals(getString(R.string.load_inventory))) {
            startActivity(new Intent(getActivity(), LoadInventoryActivity.class));
        }
    }
}
