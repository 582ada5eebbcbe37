/*
 * Small static helpers: the current calendar year, a quantity as display text, and the list of
 * first-level job menu entries.
 */
package com.torbeza.gwmsmobileapp.utils;

import android.content.Context;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.modals.MenuModal;

import java.util.ArrayList;
import java.util.Calendar;

public class Utils {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getDisplayQty(int qty) {
        return String.valueOf(qty);
    }

    public static ArrayList<MenuModal> getAllJobsMenuLevel1(Context context) {
        // The order of this array is the order of the menu entries.
        int[] titles = {R.string.picking, R.string.by_po, R.string.by_product, R.string.pending_product, R.string.putaway_by_tote,
                R.string.restock, R.string.wms_audit, R.string.move, R.string.multi_move, R.string.fpi, R.string.stock_check,
                R.string.load_location_barcode, R.string.load_inventory};
        ArrayList<MenuModal> menuModals = new ArrayList<>();
        for (int title : titles) {
            // Each icon name is "ic_" plus the string resource's entry name, so R.string.picking
            // gives the icon name "ic_picking".
            menuModals.add(new MenuModal(context.getString(title), "ic_" + context.getResources().getResourceEntryName(title)));
        }
        return menuModals;
    }
}
