/*
 * Builds a four-entry menu from TITLES, each with the "ic_picking" icon, and starts the activity
 * at the same index in SCREENS when an entry is tapped.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.MenuAdapter;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickingSoStReturnBinding;
import com.torbeza.gwmsmobileapp.modals.MenuModal;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The picking sub-menu: pick by sales order, by COD order, by store transfer, and PPV.
 */
public class PickingSoStReturnActivity extends BaseActivity {
    /**
     * TITLES and SCREENS are parallel: the title at index i opens SCREENS[i], so an entry must be
     * added at the same position in both arrays.
     */
    private static final int[] TITLES = {R.string.module_pick_by_so, R.string.pick_by_cod, R.string.pick_by_st, R.string.ppv};
    private static final Class<?>[] SCREENS = {SOListActivity.class, PickByCodActivity.class, PickBySTListActivity.class, PPVActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPickingSoStReturnBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_picking_so_st_return);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.picking)));
        List<MenuModal> menu = new ArrayList<>();
        for (int title : TITLES) {
            menu.add(new MenuModal(getString(title), "ic_picking"));
        }
        // The tapped position indexes SCREENS directly, so the menu order must match the array
        // order.
        binding.rvMenuList.setAdapter(new MenuAdapter(this, menu, (position, title) -> startActivity(new Intent(this, SCREENS[position]))));
    }
}
