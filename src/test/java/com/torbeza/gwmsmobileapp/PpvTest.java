/*
 * Drives the PPV picking screens end to end under Robolectric and checks both the views and the
 * JSON state held by the server. Each test reaches a screen in one of two ways: through login and
 * the menu tiles (openPpv), or by building the screen directly from an intent that carries one
 * order's product lines (withLines). Tests that build a screen directly call start() first.
 * orderRow and orders read the order list's adapter items. The so helper finds a sales order in
 * the server state by its soid, so a test can assert what a flow saved.
 */
package com.torbeza.gwmsmobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torbeza.gwmsmobileapp.adapters.PpvListAdapter;
import com.torbeza.gwmsmobileapp.adapters.PpvScanLocationAdapter;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.PpvsolistItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvDetailResponse;
import com.torbeza.gwmsmobileapp.databinding.ItemPpvShortageListBinding;
import com.torbeza.gwmsmobileapp.views.activitys.DemoScannerActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MainActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PPVActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PPVPickingActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PPVProLocListActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PickingSoStReturnActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PpvProductListActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PpvScanActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PpvShortageActivity;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

public class PpvTest extends AppTestBase {

    /** The picker has one site location, so its client settings are loaded at login. */
    private PPVActivity openPpv() throws Exception {
        MainActivity main = login("picker", "pick123", false);
        click(main.findViewById(R.id.fab_next));
        // Menu row 0 opens the picking menu, and that menu's row 3 opens the PPV list, so
        // reordering either menu breaks every test that uses openPpv.
        click(laidOut(main, R.id.rv_menu_list).getChildAt(0).findViewById(R.id.cv_mainview));
        PickingSoStReturnActivity picking = next(main);
        click(laidOut(picking, R.id.rv_menu_list).getChildAt(3).findViewById(R.id.cv_mainview));
        return next(picking);
    }

    /**
     * The list is laid out first, because findViewHolderForAdapterPosition only finds holders for
     * rows that have been laid out. The helper walks adapter.currentItems, which the filter and
     * search tests show holds only the visible orders, and returns the matching row's item view.
     * It returns null when no order matches, so a caller that clicks the result fails on a missing
     * order.
     */
    private View orderRow(PPVActivity ppv, String soNumber) {
        RecyclerView list = laidOut(ppv, R.id.lst);
        PpvListAdapter adapter = (PpvListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.currentItems.size(); i++) {
            if (adapter.currentItems.get(i).getSalesorderNo().equals(soNumber)) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        return null;
    }

    /**
     * Joins the current items' sales order numbers with single spaces and trims the trailing one,
     * giving e.g. "SO-9002 SO-9101 SO-9103" after filtering. It reads adapter data only, so unlike
     * orderRow it needs no layout.
     */
    private String orders(PPVActivity ppv) {
        StringBuilder sb = new StringBuilder();
        for (PpvsolistItem item : ((PpvListAdapter) ((RecyclerView) ppv.findViewById(R.id.lst)).getAdapter()).currentItems) sb.append(item.getSalesorderNo()).append(' ');
        return sb.toString().trim();
    }

    /** The order's lines as the stand-in sends them, the extra that the scan and picking screens read. */
    private Intent withLines(Class<?> screen, String soid) throws Exception {
        JSONObject request = new JSONObject().put("fnPPVSOProductList", new JSONObject().put("data", new JSONObject().put("solist", soid)));
        // The response's data field is itself a JSON string, so it is parsed a second time with
        // Gson into PpvDetailResponse. That object goes into the ppvAllProducts extra, with
        // position 0.
        String data = new JSONObject(SoapApi.callSoapApi(server.url(), request)).getJSONObject("fnPPVSOProductList").getJSONObject("response").getString("data");
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ppvAllProducts", new Gson().fromJson(data, PpvDetailResponse.class)).putExtra("position", 0);
    }

    /**
     * The barcode icon opens the camera scanner screen, the code is scanned there, and the
     * scanner's result is handed back to the calling screen. A scan made this way reaches the
     * activity by the same path as a camera scan.
     */
    private void cameraScan(Activity activity, String code) throws Exception {
        click(activity.findViewById(R.id.iv_barcode));
        DemoScannerActivity scanner = next(activity);
        scan(scanner.findViewById(R.id.cv_scan), code);
        handBack(scanner, activity);
    }

    /**
     * Returns the first entry of the server's sos array whose soid equals the argument.
     * Optional.get throws NoSuchElementException when there is no such entry, which fails the
     * test.
     */
    private JsonObject so(String soid) {
        return server.state().getAsJsonArray("sos").asList().stream().map(e -> e.getAsJsonObject())
                .filter(o -> o.get("soid").getAsString().equals(soid)).findFirst().get();
    }

    @Test
    public void verifySalesOrderFromTheList() throws Exception {
        PPVActivity ppv = openPpv();
        assertTrue(orders(ppv).contains("SO-9101"));
        click(orderRow(ppv, "SO-9101"));
        PpvProductListActivity products = next(ppv);
        click(products.findViewById(R.id.btn_right));
        PPVProLocListActivity locations = next(products);
        AppBarcodeReader reader = locations.findViewById(R.id.cv_scan);
        scan(reader, "LOC-A0101");
        scan(reader, "0100100112");
        scan(reader, "0100100100");
        scan(reader, "0100100100");
        scan(reader, "LOC-A0101");
        scan(reader, "0200200206");
        click(locations.findViewById(R.id.btn_right));
        closeAlert(locations);
        JsonObject so = so("9101");
        assertEquals("finalized", so.get("ppvstatus").getAsString());
        assertEquals("[{\"locid\":\"100\",\"qty\":14}]", so.getAsJsonArray("lines").get(0).getAsJsonObject().get("ppvlocations").toString());
        assertEquals(3, so.getAsJsonArray("lines").get(1).getAsJsonObject().get("pickedqty").getAsInt());
        // Completing the order finishes the product list and drops SO-9101 from the PPV list
        // behind it.
        assertTrue(products.isFinishing());
        assertFalse(orders(ppv).contains("SO-9101"));
    }

    @Test
    public void shortLinesAreBackOrderedOrCancelled() throws Exception {
        PPVActivity ppv = openPpv();
        click(orderRow(ppv, "SO-9102"));
        PpvProductListActivity products = next(ppv);
        click(products.findViewById(R.id.btn_right));
        PPVProLocListActivity locations = next(products);
        AppBarcodeReader reader = locations.findViewById(R.id.cv_scan);
        scan(reader, "LOC-A0101");
        scan(reader, "0100100100");
        // Only one product scan is made for each line before btn_left backs out to the product
        // list. Both lines are therefore left short, so the shortage screen lists two rows.
        click(locations.findViewById(R.id.btn_right));
        scan(reader, "LOC-A0101");
        scan(reader, "0200200200");
        click(locations.findViewById(R.id.btn_left));
        handBack(locations, products);
        click(products.findViewById(R.id.btn_complete_process));
        PpvShortageActivity shortage = next(products);
        RecyclerView rows = laidOut(shortage, R.id.rv_shortage);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 is ticked for back order and row 1 for cancel. The server then stores backorderqty
        // 2 on the first line and cancelqty 1 on the second, and the second line's one picked unit
        // stays recorded at location 100.
        click(DataBindingUtil.<ItemPpvShortageListBinding>getBinding(rows.getChildAt(0)).cbBo);
        click(DataBindingUtil.<ItemPpvShortageListBinding>getBinding(rows.getChildAt(1)).cbCnl);
        click(shortage.findViewById(R.id.btn_right));
        handBack(shortage, products);
        closeAlert(products);
        JsonObject so = so("9102");
        assertEquals("finalized", so.get("ppvstatus").getAsString());
        JsonObject first = so.getAsJsonArray("lines").get(0).getAsJsonObject(), second = so.getAsJsonArray("lines").get(1).getAsJsonObject();
        assertEquals(2, first.get("backorderqty").getAsInt());
        assertEquals(1, second.get("cancelqty").getAsInt());
        assertEquals("[{\"locid\":\"100\",\"qty\":1}]", second.get("ppvlocations").toString());
        assertTrue(products.isFinishing());
        assertFalse(orders(ppv).contains("SO-9102"));
    }

    @Test
    public void locationFirstPickingFinalizesOrder() throws Exception {
        start();
        // Builds PPVPickingActivity directly with the lines of SO 9103, skipping the login and the
        // list screens.
        PPVPickingActivity picking = Robolectric.buildActivity(PPVPickingActivity.class, withLines(PPVPickingActivity.class, "9103")).setup().get();
        AppBarcodeReader reader = picking.findViewById(R.id.cv_scan);
        scan(reader, "LOC-B0201");
        scan(reader, "0100100100");
        scan(reader, "0100100100");
        // This scan of 0200200200 after LOC-B0201 is refused with an alert that quotes the
        // barcode. After LOC-A0101 is scanned, the same barcode is accepted. Each line's
        // ppvlocations then holds just the one location it was picked at: locid 102 with qty 2,
        // and locid 100 with qty 1.
        scan(reader, "0200200200");
        assertEquals("\"0200200200\" - No location found with that barcode!", alertText(picking));
        scan(reader, "LOC-A0101");
        scan(reader, "0200200200");
        click(picking.findViewById(R.id.btn_right));
        closeAlert(picking);
        JsonObject so = so("9103");
        assertEquals("[{\"locid\":\"102\",\"qty\":2}]", so.getAsJsonArray("lines").get(0).getAsJsonObject().get("ppvlocations").toString());
        assertEquals("[{\"locid\":\"100\",\"qty\":1}]", so.getAsJsonArray("lines").get(1).getAsJsonObject().get("ppvlocations").toString());
        assertEquals(111, shadowOf(picking).getResultCode());
        assertTrue(picking.isFinishing());
    }

    @Test
    public void scanScreenCountsScansPerLocation() throws Exception {
        start();
        PpvScanActivity scan = Robolectric.buildActivity(PpvScanActivity.class, withLines(PpvScanActivity.class, "9101")).setup().get();
        settle();
        // LOC-A0101 is scanned three times and LOC-B0201 once. Afterwards the adapter's first item
        // has QS 2, the second has 1, and txt_sq shows 3, so the per-item values and the on-screen
        // total are checked separately.
        cameraScan(scan, "LOC-A0101");
        cameraScan(scan, "LOC-A0101");
        cameraScan(scan, "LOC-A0101");
        cameraScan(scan, "LOC-B0201");
        PpvScanLocationAdapter adapter = (PpvScanLocationAdapter) ((RecyclerView) scan.findViewById(R.id.rv_ppv_location)).getAdapter();
        assertEquals(2, adapter.ppllocationItems.get(0).getQs());
        assertEquals(1, adapter.ppllocationItems.get(1).getQs());
        assertEquals("3", ((TextView) scan.findViewById(R.id.txt_sq)).getText().toString());
    }

    @Test
    public void searchFilterAndPrintTickedPickTickets() throws Exception {
        PPVActivity ppv = openPpv();
        // With no filter, all six orders show in the asserted order. The filter dialog is looked
        // up by its fragment tag PickBySoFilterDialog, and picking spinner entry 3 then applying
        // narrows the list to three orders.
        assertEquals("SO-9001 SO-9002 SO-9003 SO-9101 SO-9102 SO-9103", orders(ppv));
        click(ppv.findViewById(R.id.iv_hamburger));
        View filter = ((DialogFragment) ppv.getSupportFragmentManager().findFragmentByTag("PickBySoFilterDialog")).requireView();
        ((Spinner) filter.findViewById(R.id.sp_source)).setSelection(3);
        click(filter.findViewById(R.id.btn_apply));
        assertEquals("SO-9002 SO-9101 SO-9103", orders(ppv));
        click(orderRow(ppv, "SO-9002").findViewById(R.id.cb_check));
        click(orderRow(ppv, "SO-9101").findViewById(R.id.cb_check));
        ((EditText) ppv.findViewById(R.id.ed_search)).setText("91");
        assertEquals("SO-9101 SO-9103", orders(ppv));
        click(orderRow(ppv, "SO-9101").findViewById(R.id.cb_check));
        click(orderRow(ppv, "SO-9103").findViewById(R.id.cb_check));
        assertEquals(View.VISIBLE, ppv.findViewById(R.id.iv_more).getVisibility());
        click(ppv.findViewById(R.id.iv_more));
        ShadowPopupMenu menu = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // The first item of the latest popup menu is triggered by calling its click listener
        // directly.
        menu.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0));
        settle();
        JsonObject print = server.state().getAsJsonArray("prints").get(0).getAsJsonObject();
        assertEquals("9101,9103", print.get("record").getAsString());
        assertEquals(ppv.getString(R.string.print_received), alertText(ppv));
        click(ppv.findViewById(R.id.iv_hamburger));
        // The filter is opened again and the activity is then recreated. The new instance must
        // hold no PickBySoFilterDialog fragment, so the dialog is not restored.
        assertNull(recreate(ppv).getSupportFragmentManager().findFragmentByTag("PickBySoFilterDialog"));
    }

    /** Taps the QS of product row i and enters qty in the dialog. */
    private void enterQs(PpvProductListActivity products, int i, String qty) {
        // The QS view gets a raw ACTION_DOWN and ACTION_UP pair at point (1,1), both stamped with
        // the same uptime. The qty is then typed into the latest dialog and confirmed with the
        // positive button.
        View qs = laidOut(products, R.id.rv_ppv_product_list).getChildAt(i).findViewById(R.id.txt_qs);
        long now = SystemClock.uptimeMillis();
        qs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        qs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_quantity)).setText(qty);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void tappedQsOfProductLineIsEdited() throws Exception {
        PPVActivity ppv = openPpv();
        click(orderRow(ppv, "SO-9103"));
        PpvProductListActivity products = next(ppv);
        // Entering 2 sets the QS. The entry 99999999999, which exceeds the int range, leaves it at
        // 2. Entering 3 is refused with the more_qty_scanned alert.
        enterQs(products, 0, "2");
        enterQs(products, 0, "99999999999");
        assertEquals("2", ((TextView) laidOut(products, R.id.rv_ppv_product_list).getChildAt(0).findViewById(R.id.txt_qs)).getText().toString());
        assertEquals(View.VISIBLE, products.findViewById(R.id.btn_complete_process).getVisibility());
        enterQs(products, 0, "3");
        assertEquals(products.getString(R.string.more_qty_scanned), alertText(products));
        closeAlert(products);
        enterQs(products, 1, "1");
        click(products.findViewById(R.id.btn_complete_process));
        closeAlert(products);
        assertEquals("[{\"locid\":\"100\",\"qty\":2}]", so("9103").getAsJsonArray("lines").get(0).getAsJsonObject().get("ppvlocations").toString());
    }
}
