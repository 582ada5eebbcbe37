/*
 * Runs the picking flows (sales orders, COD orders and store transfers) against WarehouseServer
 * and checks the bin stock, picked quantities, shortage notices and print requests left in its
 * state. open logs in, opens the picking menu from job-menu row 0 and builds the list screen for
 * one tile. Tests then select rows, scan products or bins, and submit. Lot screens and bin screens
 * return their results through handBack. binQty and line read the server's JSON to compare the
 * quantities after each flow.
 */
package com.torbeza.gwmsmobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbeza.gwmsmobileapp.views.activitys.MainActivity;
import com.torbeza.gwmsmobileapp.views.activitys.PickingSoStReturnActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.LocalDate;
import java.util.function.Predicate;

public class PickingTest extends AppTestBase {
    @Before
    public void beep() {
        // Gives every data source 100 ms of media with no preparation delay, so sounds the app
        // plays can be prepared and played under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Opens the picking menu from the job menu and its tile number i. */
    private <T extends Activity> T open(int i) throws Exception {
        MainActivity main = start();
        // Row 0 of the job menu opens the picking menu. In these tests tile 0 shows the sales
        // order list, 2 the store transfer list, and 1 the list pickCodOrder uses.
        click(row(main, R.id.rv_menu_list, 0).findViewById(R.id.cv_mainview));
        PickingSoStReturnActivity picking = next(main);
        click(row(picking, R.id.rv_menu_list, i).findViewById(R.id.cv_mainview));
        return next(picking);
    }

    private View row(Activity activity, int list, int i) {
        // Uses the base laidOut, 20000 pixels tall, so row i has a view before getChildAt.
        return laidOut(activity, list).getChildAt(i);
    }

    /** Types qty into the open quantity dialog and presses OK. */
    private void enterQty(String qty) {
        // The quantity dialog is taken to be the dialog most recently shown; the cast fails if
        // some other dialog type was shown last.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_quantity)).setText(qty);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks one unit of lot lotRow at the open lot screen and saves. */
    private void lot(Activity parent, int lotRow) throws Exception {
        // The lot screen must have been started by the scan just before; next returns null if none
        // was, and the click below would then throw.
        Activity lots = next(parent);
        click(row(lots, R.id.rv_lot_number, lotRow).findViewById(R.id.txt_qs));
        enterQty("1");
        click(lots.findViewById(R.id.btn_right));
        // handBack passes the lot screen's own result code and intent back, unlike a forced
        // RESULT_OK.
        handBack(lots, parent);
    }

    private int binQty(String locid, String productid, String lot) {
        // findFirst().get() throws when no bin has the locid; a missing product, or a lot absent
        // from the product, gives -1.
        for (var c : server.state().getAsJsonArray("bins").asList().stream().map(b -> b.getAsJsonObject())
                .filter(b -> b.get("locid").getAsString().equals(locid)).findFirst().get().getAsJsonArray("contents")) {
            JsonObject o = c.getAsJsonObject();
            if (!o.get("productid").getAsString().equals(productid)) continue;
            // With lot null, the product's total quantity is returned, summed over all its lots.
            if (lot == null) return o.get("qty").getAsInt();
            for (var l : o.getAsJsonArray("lots"))
                if (l.getAsJsonObject().get("lot_number").getAsString().equals(lot)) return l.getAsJsonObject().get("qty").getAsInt();
        }
        return -1;
    }

    private JsonObject line(String list, String idKey, String id, int i) {
        // The i-th line of the first record in the named list whose idKey field equals id; the
        // record must exist.
        return server.state().getAsJsonArray(list).asList().stream().map(o -> o.getAsJsonObject())
                .filter(o -> o.get(idKey).getAsString().equals(id)).findFirst().get().getAsJsonArray("lines").get(i).getAsJsonObject();
    }

    @Test
    public void pickTwoStoreTransfers() throws Exception {
        Activity list = open(2);
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_received_by_st)).getAdapter().getItemCount());
        click(row(list, R.id.rv_received_by_st, 0).findViewById(R.id.cv_main));
        click(row(list, R.id.rv_received_by_st, 1).findViewById(R.id.cv_main));
        click(list.findViewById(R.id.btn_right));
        Activity products = next(list);
        assertEquals(3, ((RecyclerView) products.findViewById(R.id.rv_scanned_product_list)).getAdapter().getItemCount());
        // Ticking cb_bo makes the next product scan open a bin screen; it is unticked again after
        // the bins are handed back.
        click(products.findViewById(R.id.cb_bo));
        scan(products.findViewById(R.id.cv_scan), "0200200200");
        Activity bins = next(products);
        // Three scans of LOC-A0101 take 3 of product 1002 from locid 100, which leaves the 27
        // asserted below.
        for (int i = 0; i < 3; i++) scan(bins.findViewById(R.id.cv_scan), "LOC-A0101");
        click(bins.findViewById(R.id.btn_left));
        handBack(bins, products);
        click(products.findViewById(R.id.cb_bo));
        // Four scans of 0100100100 take 4 of product 1001 from locid 100: 40 - 4 = 36.
        for (int i = 0; i < 4; i++) scan(products.findViewById(R.id.cv_scan), "0100100100");
        scan(products.findViewById(R.id.cv_scan), "0300300300");
        // One unit from lot row 0 and one from row 1 take lots 50010 and 50011 down by one each,
        // so product 1003 at locid 101 drops by 2, to 10.
        lot(products, 0);
        scan(products.findViewById(R.id.cv_scan), "0300300300");
        lot(products, 1);
        assertEquals("3", ((TextView) products.findViewById(R.id.txt_sent)).getText().toString());
        click(products.findViewById(R.id.btn_right));
        closeAlert(products);
        assertEquals(36, binQty("100", "1001", null));
        assertEquals(27, binQty("100", "1002", null));
        assertEquals(10, binQty("101", "1003", null));
        assertEquals(6, binQty("101", "1003", "50010"));
        assertEquals(4, binQty("101", "1003", "50011"));
        assertEquals(4, line("sts", "stid", "7003", 0).get("pickedqty").getAsInt());
        assertEquals(2, line("sts", "stid", "7003", 1).get("pickedqty").getAsInt());
        assertEquals(3, line("sts", "stid", "7004", 0).get("pickedqty").getAsInt());
        assertTrue(products.isFinishing());
        // Both transfers are fully picked, so the refreshed list is empty.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_received_by_st)).getAdapter().getItemCount());
    }

    @Test
    public void pickTwoSalesOrders() throws Exception {
        Activity list = open(0);
        // The order count is read first because the test only knows that two orders should leave
        // the list.
        int orders = ((RecyclerView) list.findViewById(R.id.rv_so_list)).getAdapter().getItemCount();
        click(row(list, R.id.rv_so_list, 0).findViewById(R.id.cb_check));
        click(row(list, R.id.rv_so_list, 1).findViewById(R.id.cb_check));
        click(list.findViewById(R.id.btn_right));
        Activity products = next(list);
        assertEquals(4, ((RecyclerView) products.findViewById(R.id.rv_scanned_product_list)).getAdapter().getItemCount());
        // Four scans take product 1002 at locid 100 from 30 to 26; the serial product 0400400400
        // goes from 3 to 2 at locid 101.
        for (int i = 0; i < 4; i++) scan(products.findViewById(R.id.cv_scan), "0200200200");
        scan(products.findViewById(R.id.cv_scan), "0400400400");
        scan(products.findViewById(R.id.cv_scan), "0300300300");
        lot(products, 1);
        click(products.findViewById(R.id.cb_bo));
        scan(products.findViewById(R.id.cv_scan), "0100100100");
        Activity bins = next(products);
        // Two scans of LOC-B0201 take 2 of product 1001 from locid 102: 100 - 2 = 98.
        scan(bins.findViewById(R.id.cv_scan), "LOC-B0201");
        scan(bins.findViewById(R.id.cv_scan), "LOC-B0201");
        click(bins.findViewById(R.id.btn_left));
        handBack(bins, products);
        click(products.findViewById(R.id.btn_right));
        closeAlert(products);
        assertEquals(98, binQty("102", "1001", null));
        assertEquals(26, binQty("100", "1002", null));
        assertEquals(2, binQty("101", "1004", null));
        assertEquals(11, binQty("101", "1003", null));
        assertEquals(4, binQty("101", "1003", "50011"));
        assertEquals(2, line("sos", "soid", "9001", 0).get("pickedqty").getAsInt());
        assertEquals(1, line("sos", "soid", "9001", 1).get("pickedqty").getAsInt());
        assertEquals(4, line("sos", "soid", "9002", 0).get("pickedqty").getAsInt());
        assertTrue(products.isFinishing());
        assertEquals(orders - 2, ((RecyclerView) list.findViewById(R.id.rv_so_list)).getAdapter().getItemCount());
    }

    private int shortages() {
        // Reads 0 when the state has no "shortages" array yet.
        return server.state().has("shortages") ? server.state().getAsJsonArray("shortages").size() : 0;
    }

    @Test
    public void shortPickSendsShortageNotice() throws Exception {
        Activity list = open(0);
        click(row(list, R.id.rv_so_list, 0).findViewById(R.id.cb_check));
        click(list.findViewById(R.id.btn_right));
        Activity products = next(list);
        // One unit is scanned where the order wants more, so submitting opens the shortage screen
        // instead of finishing.
        scan(products.findViewById(R.id.cv_scan), "0100100100");
        click(products.findViewById(R.id.btn_right));
        Activity shortage = next(products);
        assertEquals(2, ((RecyclerView) shortage.findViewById(R.id.rv_received_by_po)).getAdapter().getItemCount());
        String url = server.url();
        // The stored "url" is repointed to port 1, where nothing is expected to listen, so the
        // shortage submit fails and the products screen shows SomethingWentWrong.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", 0).edit().putString("url", "http://127.0.0.1:1/ws").commit();
        click(shortage.findViewById(R.id.btn_right));
        assertEquals(products.getString(R.string.SomethingWentWrong), alertText(products));
        closeAlert(products);
        // Restores the server address; the retry must open a fresh shortage screen, because the
        // failed attempt already left the first one.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", 0).edit().putString("url", url).commit();
        click(products.findViewById(R.id.btn_right));
        shortage = next(products);
        click(shortage.findViewById(R.id.btn_right));
        closeAlert(products);
        JsonObject notice = server.state().getAsJsonArray("shortages").get(0).getAsJsonObject();
        // The first notice names the order and product numbers, the 1 unit picked and the 1 short.
        assertEquals("SO-9001 BRK-1001 1 1", notice.get("ordernum").getAsString() + " " + notice.get("productnum").getAsString() + " "
                + notice.get("pickqty").getAsString() + " " + notice.get("shortage").getAsString());
        // Two notices, one for each row of the shortage screen.
        assertEquals(2, shortages());
        assertEquals(39, binQty("100", "1001", null));
        assertEquals(1, line("sos", "soid", "9001", 0).get("pickedqty").getAsInt());
        assertTrue(products.isFinishing());
    }

    @Test
    public void stShortageScreenUpdatesOrNotifies() throws Exception {
        Activity list = open(2);
        click(row(list, R.id.rv_received_by_st, 0).findViewById(R.id.cv_main));
        click(list.findViewById(R.id.btn_right));
        Activity products = next(list);
        scan(products.findViewById(R.id.cv_scan), "0200200200");
        click(products.findViewById(R.id.btn_right));
        // On the store transfer shortage screen btn_left closes the line without sending a notice,
        // as the 0 shortages and the "closed" flag show.
        click(next(products).findViewById(R.id.btn_left));
        closeAlert(products);
        assertEquals(0, shortages());
        assertEquals(29, binQty("100", "1002", null));
        assertTrue(line("sts", "stid", "7004", 0).has("closed"));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_received_by_st)).getAdapter().getItemCount());
        click(row(list, R.id.rv_received_by_st, 0).findViewById(R.id.cv_main));
        click(list.findViewById(R.id.btn_right));
        products = next(list);
        scan(products.findViewById(R.id.cv_scan), "0100100100");
        click(products.findViewById(R.id.btn_right));
        // btn_right on the same screen sends notices instead: two arrive, and the transfer stays
        // in the list.
        click(next(products).findViewById(R.id.btn_right));
        closeAlert(products);
        assertEquals(2, shortages());
        assertEquals(39, binQty("100", "1001", null));
        assertEquals(1, line("sts", "stid", "7003", 0).get("pickedqty").getAsInt());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_received_by_st)).getAdapter().getItemCount());
    }

    @Test
    public void pickCodOrder() throws Exception {
        Activity list = open(1);
        click(row(list, R.id.rv_so_list, 0).findViewById(R.id.cb_check));
        click(list.findViewById(R.id.btn_right));
        Activity products = next(list);
        // This barcode is scanned before the pick; the assertions check only the one unit of
        // product 1001 taken from LOC-A0101.
        scan(products.findViewById(R.id.cv_scan), "0999999999");
        click(products.findViewById(R.id.cb_bo));
        scan(products.findViewById(R.id.cv_scan), "0100100100");
        Activity bins = next(products);
        scan(bins.findViewById(R.id.cv_scan), "LOC-A0101");
        click(bins.findViewById(R.id.btn_left));
        handBack(bins, products);
        click(products.findViewById(R.id.btn_right));
        closeAlert(products);
        assertEquals(39, binQty("100", "1001", null));
        assertEquals(1, line("sos", "soid", "9003", 0).get("pickedqty").getAsInt());
        assertTrue(products.isFinishing());
    }

    /** Sets the filter dialog to date range datePos (0 all, 1 today, 2 last 7 days, 3 last 30 days) and source, and applies it. */
    private void filter(AppCompatActivity list, int datePos, String source) {
        click(list.findViewById(R.id.iv_hamburger));
        // iv_hamburger opens the filter dialog fragment tagged "PickBySoFilterDialog"; its view is
        // used directly instead of going through the window.
        View dialog = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("PickBySoFilterDialog")).requireView();
        ((Spinner) dialog.findViewById(R.id.sp_date)).setSelection(datePos);
        Spinner sources = dialog.findViewById(R.id.sp_source);
        // A null source equals no entry, so the source spinner keeps its current selection.
        for (int i = 0; i < sources.getCount(); i++) if (sources.getItemAtPosition(i).equals(source)) sources.setSelection(i);
        click(dialog.findViewById(R.id.btn_apply));
    }

    private long count(String list, String dateKey, String from, Predicate<JsonObject> keep) {
        return server.state().getAsJsonArray(list).asList().stream().map(o -> o.getAsJsonObject())
                .filter(o -> o.get(dateKey).getAsString().compareTo(from) >= 0 && o.get(dateKey).getAsString().compareTo(LocalDate.now().toString()) <= 0)
                .filter(keep).count();
    }

    private JsonObject lastPrint() {
        JsonArray prints = server.state().getAsJsonArray("prints");
        // The newest print request is the last array entry; an empty array makes the index -1, and
        // get throws.
        return prints.get(prints.size() - 1).getAsJsonObject();
    }

    @Test
    public void filterSalesOrdersAndPrintPickTicket() throws Exception {
        AppCompatActivity list = open(0);
        filter(list, 3, "Web");
        // Range 3 is compared with now minus 29 days, which gives 30 calendar days including
        // today; COD orders are excluded and only the Web source is kept.
        assertEquals(count("sos", "sodate", LocalDate.now().minusDays(29).toString(),
                        o -> o.get("cod").getAsString().equals("no") && o.get("sourceofcreation").getAsString().equals("Web")),
                ((RecyclerView) list.findViewById(R.id.rv_so_list)).getAdapter().getItemCount());
        click(row(list, R.id.rv_so_list, 0).findViewById(R.id.btn_print_pick));
        // Row 0 after filtering is order 9002, and a pick ticket print sends its id with the print
        // preference "pickticket".
        assertEquals("9002 pickticket", lastPrint().get("record").getAsString() + " " + lastPrint().getAsJsonObject("preferences").get("print").getAsString());
    }

    @Test
    public void filterStoreTransfersAndPrintPickTickets() throws Exception {
        AppCompatActivity list = open(2);
        click(row(list, R.id.rv_received_by_st, 0).findViewById(R.id.btn_print_pick));
        assertEquals("7004", lastPrint().get("record").getAsString());
        click(row(list, R.id.rv_received_by_st, 0).findViewById(R.id.cv_main));
        click(row(list, R.id.rv_received_by_st, 1).findViewById(R.id.cv_main));
        click(list.findViewById(R.id.iv_more));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with item 0, because the menu items have no
        // views to click under Robolectric.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        settle();
        // The two selected rows are printed together, their ids joined in list order.
        assertEquals("7004,7003", lastPrint().get("record").getAsString());
        filter(list, 1, null);
        // With range 1 the count starts at today, and the null source leaves the source filter
        // unchanged; transfers are counted from location 1 only.
        assertEquals(count("sts", "stdate", LocalDate.now().toString(), o -> o.get("fromlocationid").getAsString().equals("1")),
                ((RecyclerView) list.findViewById(R.id.rv_received_by_st)).getAdapter().getItemCount());
    }

    @Test
    public void loweredTypedQuantityIsPickedFromTheBin() throws Exception {
        Activity list = open(0);
        click(row(list, R.id.rv_so_list, 1).findViewById(R.id.cb_check));
        click(list.findViewById(R.id.btn_right));
        Activity products = next(list);
        click(row(products, R.id.rv_scanned_product_list, 0).findViewById(R.id.ed_qs));
        // The quantity is typed twice, first 4 and then 3; the second value replaces the first, so
        // only 3 is picked: 30 - 3 = 27.
        enterQty("4");
        click(row(products, R.id.rv_scanned_product_list, 0).findViewById(R.id.ed_qs));
        enterQty("3");
        click(products.findViewById(R.id.btn_right));
        // btn_left on the shortage screen closes the short line without a notice, so only the 3
        // typed units are taken from the bin.
        click(next(products).findViewById(R.id.btn_left));
        closeAlert(products);
        assertEquals(27, binQty("100", "1002", null));
        assertEquals(3, line("sos", "soid", "9002", 0).get("pickedqty").getAsInt());
    }
}
