/*
 * Exercises the receiving screens against the server's JSON state: receiving by PO, receiving by
 * product into a tote, store transfers, and pending receipts, including the lot, serial,
 * discrepancy and unknown barcode steps. Screens are reached in one of two ways: through the menu
 * tile whose label matches a string resource (tile), or by building the screen directly with
 * intent extras. Results pass between screens through returnResult, which sends each result intent
 * through a Parcel before delivering it. Assertions read back PO and store transfer lines with
 * line and received, as well as the views, sheets and Alerter alerts.
 */
package com.torbeza.gwmsmobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tapadoo.alerter.Alert;
import com.torbeza.gwmsmobileapp.views.activitys.MainActivity;
import com.torbeza.gwmsmobileapp.views.activitys.ReceiveSTByProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

public class ReceivingTest extends AppTestBase {

    /**
     * Lays out the main menu, then clicks every tile whose TextView, as found by find, matches the
     * title. The loop has no break, so two tiles with the same label would both be clicked. It
     * returns the screen that next gives for the main activity.
     */
    private <T extends Activity> T tile(int title) throws Exception {
        MainActivity main = start();
        RecyclerView menu = main.findViewById(R.id.rv_menu_list);
        layout(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView name = (TextView) find((ViewGroup) menu.getChildAt(i), TextView.class);
            if (name != null && name.getText().toString().equals(main.getString(title))) {
                click(menu.getChildAt(i).findViewById(R.id.cv_mainview));
            }
        }
        return next(main);
    }

    /**
     * Measures and lays out the view at exactly 1080 by 20000 pixels. That height leaves room for
     * every row of the short lists used here, so child index i matches adapter position i.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /**
     * The list is laid out from the top with no scrolling, so the child at position is the row for
     * that adapter position.
     */
    private View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        layout(rv);
        return rv.getChildAt(position);
    }

    /**
     * Finds the Alerter Alert in the window's decor view and clicks its button with the given
     * text. assertNotNull fails the test when no alert is showing.
     */
    private void alertButton(Activity activity, String text) {
        ViewGroup alert = (ViewGroup) find((ViewGroup) activity.getWindow().getDecorView(), Alert.class);
        assertNotNull(alert);
        click(findText(alert, text));
    }

    /**
     * Searches depth first for a Button whose text equals text, searching each child's subtree
     * before later siblings. It returns null when nothing matches.
     */
    private static View findText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equals(text)) {
                return child;
            }
            View found = child instanceof ViewGroup ? findText((ViewGroup) child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hands the result back to the screen that started it, parcelled as between two processes. */
    private void returnResult(Activity from, Activity to) {
        // The result intent is written to a Parcel, and the position is reset to 0 so it can be
        // read back from the start. The rebuilt intent, not the original object, is delivered with
        // the sender's result code against the last activity that to started for a result.
        Parcel parcel = Parcel.obtain();
        shadowOf(from).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadowOf(from).getResultCode(), Intent.CREATOR.createFromParcel(parcel));
        settle();
    }

    /**
     * Returns the content view of the dialog of the first DialogFragment among the activity's
     * fragments, or null when there is no DialogFragment.
     */
    private View sheet(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return ((DialogFragment) f).getDialog().findViewById(android.R.id.content);
            }
        }
        return null;
    }

    /**
     * Searches the named top-level array (pos or sts) for the records whose key equals num, and
     * returns the line with the given productid. It returns null when either is missing, and
     * received then throws on that null.
     */
    private JsonObject line(String list, String key, String num, String productid) {
        for (JsonElement o : server.state().getAsJsonArray(list)) {
            if (o.getAsJsonObject().get(key).getAsString().equals(num)) {
                for (JsonElement l : o.getAsJsonObject().getAsJsonArray("lines")) {
                    if (l.getAsJsonObject().get("productid").getAsString().equals(productid)) {
                        return l.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private int received(String po, String productid) {
        return line("pos", "ponum", po, productid).get("receivedqty").getAsInt();
    }

    /** From the menu: By PO, the PO row, the tote TOTE-01, and the scan screen. */
    private Activity openPO(int poRow) throws Exception {
        Activity poList = tile(R.string.by_po);
        click(row(poList, R.id.rv_po_list, poRow));
        Activity tote = next(poList);
        scan(tote.findViewById(R.id.cv_scan), "TOTE01");
        assertTrue(tote.isFinishing());
        returnResult(tote, poList);
        return next(poList);
    }

    /**
     * The lot screen's sheet must already be open, as it is when that screen is created. The qty
     * is typed there and saved with btn_save.
     */
    private void addLot(AppCompatActivity lotScreen, String qty) {
        View sheet = sheet(lotScreen);
        ((EditText) sheet.findViewById(R.id.ed_qty)).setText(qty);
        click(sheet.findViewById(R.id.btn_save));
    }

    @Test
    public void receiveTwoProductsAgainstPO() throws Exception {
        Activity scanScreen = openPO(2);
        assertEquals("PO-5004", ((TextView) scanScreen.findViewById(R.id.txt_po_num)).getText().toString());
        assertEquals("R-1001", ((TextView) scanScreen.findViewById(R.id.txt_recipt_number)).getText().toString());
        scan(scanScreen.findViewById(R.id.cv_product), "0700700700");
        scan(scanScreen.findViewById(R.id.cv_product), "0700700700");
        scan(scanScreen.findViewById(R.id.cv_product), "0200200206");
        click(row(scanScreen, R.id.rv_po_product_list, 0).findViewById(R.id.ed_required_qty));
        AlertDialog rq = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rq.findViewById(R.id.edt_quantity)).setText("5");
        click(rq.getButton(DialogInterface.BUTTON_POSITIVE));
        click(scanScreen.findViewById(R.id.btn_right));
        assertEquals(scanScreen.getString(R.string.po_received), alertText(scanScreen));
        assertEquals(5, received("PO-5004", "1007"));
        assertEquals(6, received("PO-5004", "1002"));
        assertEquals("R-1001", server.state().getAsJsonArray("receipts").get(0).getAsJsonObject().get("receiptnum").getAsString());
        assertEquals(1002, server.state().getAsJsonObject("counters").get("receiptnum").getAsInt());
    }

    @Test
    public void lotAndSerialProductsAskForNumbersAndRefuseDuplicates() throws Exception {
        // A lot product and a serial product are scanned. Finishing goes to the lot screen first.
        // Once the lot result returns, the serial screen opens and the scan screen finishes.
        Activity scanScreen = openPO(0);
        scan(scanScreen.findViewById(R.id.cv_product), "0300300300");
        scan(scanScreen.findViewById(R.id.cv_product), "0400400400");
        click(scanScreen.findViewById(R.id.btn_right));
        AppCompatActivity lots = next(scanScreen);
        addLot(lots, "1");
        click(lots.findViewById(R.id.btn_right));
        returnResult(lots, scanScreen);
        Activity serials = next(scanScreen);
        assertTrue(scanScreen.isFinishing());
        scan(serials.findViewById(R.id.cv_scan), "SN4004-001");
        // A serial that the server already holds is refused with this alert. Only SN4004-900 is
        // saved on the line for product 1004, and the lot saved on product 1003 is 50012.
        assertEquals("Scanned Serial Number Product is already exists.", alertText(serials));
        scan(serials.findViewById(R.id.cv_scan), "SN4004-900");
        click(serials.findViewById(R.id.btn_right));
        assertEquals(1, received("PO-5001", "1003"));
        assertEquals("50012", line("pos", "ponum", "PO-5001", "1003").getAsJsonArray("lots").get(0).getAsJsonObject().get("lot_number").getAsString());
        assertEquals("[\"SN4004-900\"]", line("pos", "ponum", "PO-5001", "1004").getAsJsonArray("serials").toString());
    }

    @Test
    public void caseSerialProductRefusesAStoredSerial() throws Exception {
        Activity scanScreen = openPO(1);
        scan(scanScreen.findViewById(R.id.cv_product), "0500500500");
        click(scanScreen.findViewById(R.id.btn_right));
        Activity serials = next(scanScreen);
        // The case serial CS5005-09 is scanned first. The later SN5005-001 scan raises the case
        // serial alert quoted below.
        scan(serials.findViewById(R.id.cv_scan), "CS5005-09");
        scan(serials.findViewById(R.id.cv_scan), "SN5005-001");
        assertEquals("Scanned Case Serial Number Product is already exists.", alertText(serials));
    }

    @Test
    public void scanScreenShowsThePOLines() throws Exception {
        Activity scanScreen = openPO(0);
        click(scanScreen.findViewById(R.id.iv_more));
        // performIdentifierAction runs the popup item whose id is 0, which opens the lines screen.
        // That screen shows three rows, and row 1 holds part HYD-3003 with 5 in its back order
        // field.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        settle();
        Activity lines = next(scanScreen);
        assertEquals(3, ((RecyclerView) lines.findViewById(R.id.rv_display_lines)).getAdapter().getItemCount());
        assertEquals("HYD-3003", ((TextView) row(lines, R.id.rv_display_lines, 1).findViewById(R.id.txt_pn)).getText().toString());
        assertEquals("5", ((TextView) row(lines, R.id.rv_display_lines, 1).findViewById(R.id.txt_bo_qty)).getText().toString());
    }

    @Test
    public void unknownBarcodeOffersToAddItAndEmptyScanChangesNothing() throws Exception {
        Activity scanScreen = openPO(0);
        // An empty scan leaves txt_scanned at 0. An unknown barcode raises barcode_not_found, and
        // answering no leaves txt_sent at 0.
        scan(scanScreen.findViewById(R.id.cv_product), "");
        assertEquals("0", ((TextView) scanScreen.findViewById(R.id.txt_scanned)).getText().toString());
        scan(scanScreen.findViewById(R.id.cv_product), "7777777");
        assertEquals(scanScreen.getString(R.string.barcode_not_found), alertText(scanScreen));
        alertButton(scanScreen, scanScreen.getString(R.string.no));
        assertEquals("0", ((TextView) scanScreen.findViewById(R.id.txt_sent)).getText().toString());
        scan(scanScreen.findViewById(R.id.cv_product), "7777777");
        // After the second scan of 7777777, three alerts in a row are answered yes. This creates
        // the product at index 7 of the products array with that unit barcode, and receives 1 of
        // it on PO-5001.
        for (int i = 0; i < 3; i++) alertButton(scanScreen, scanScreen.getString(R.string.yes));
        click(scanScreen.findViewById(R.id.btn_right));
        assertEquals(scanScreen.getString(R.string.po_received), alertText(scanScreen));
        JsonObject part = server.state().getAsJsonArray("products").get(7).getAsJsonObject();
        assertEquals("7777777", part.get("unitbarcode").getAsString());
        assertEquals(1, received("PO-5001", part.get("productid").getAsString()));
        scanScreen.finish();
        Activity tote = tile(R.string.by_product);
        scan(tote.findViewById(R.id.cv_scan), "TOTE01");
        Activity byProduct = next(tote);
        // In receive by product, yes on an unknown barcode opens the attach screen showing
        // 8888888. Scanning BRK-1001 there attaches the barcode. The next scan of 8888888 then
        // adds a second row, and product 0's unit barcode is still 0100100100.
        scan(byProduct.findViewById(R.id.cv_product), "8888888");
        alertButton(byProduct, byProduct.getString(R.string.yes));
        Activity attach = next(byProduct);
        assertEquals("8888888", ((TextView) attach.findViewById(R.id.txt_barcode)).getText().toString());
        scan(attach.findViewById(R.id.cv_product), "BRK-1001");
        assertEquals(attach.getString(R.string.barcode_attached), alertText(attach));
        scan(byProduct.findViewById(R.id.cv_product), "8888888");
        assertEquals(2, ((RecyclerView) byProduct.findViewById(R.id.rv_po_product_list)).getAdapter().getItemCount());
        assertEquals("0100100100", server.state().getAsJsonArray("products").get(0).getAsJsonObject().get("unitbarcode").getAsString());
    }

    @Test
    public void receiveByProductIntoToteOverTwoPOs() throws Exception {
        // Before any screen loads, a line for product 1004 with orderqty 1 and receivedqty 0 is
        // appended to the second PO in the server state.
        server.state().getAsJsonArray("pos").get(1).getAsJsonObject().getAsJsonArray("lines").add(JsonParser.parseString("{\"productid\":\"1004\",\"orderqty\":1,\"receivedqty\":0}"));
        Activity tote = tile(R.string.by_product);
        ListView totes = tote.findViewById(R.id.lv_totes);
        layout(totes);
        // The second tote is picked from the list instead of being scanned. The received quantity
        // for product 1001 ends up split over two POs, 10 on PO-5001 and 4 on PO-5002, and
        // together these match the tote's content qty of 14.
        totes.performItemClick(totes.getChildAt(1), 1, 1);
        settle();
        Activity screen = next(tote);
        scan(screen.findViewById(R.id.cv_product), "0100100112");
        scan(screen.findViewById(R.id.cv_product), "0400400400");
        scan(screen.findViewById(R.id.cv_product), "0400400400");
        click(screen.findViewById(R.id.btn_right));
        Activity serials = next(screen);
        scan(serials.findViewById(R.id.cv_scan), "SN4004-901");
        scan(serials.findViewById(R.id.cv_scan), "SN4004-902");
        click(serials.findViewById(R.id.btn_right));
        assertEquals(10, received("PO-5001", "1001"));
        assertEquals(4, received("PO-5002", "1001"));
        assertEquals(2, received("PO-5001", "1004"));
        assertEquals(14, server.state().getAsJsonArray("totes").get(1).getAsJsonObject().getAsJsonArray("contents").get(0).getAsJsonObject().get("qty").getAsInt());
    }

    @Test
    public void typedPONumberIsCheckedWhenTheProductHasNoOpenPO() throws Exception {
        Activity tote = tile(R.string.by_product);
        scan(tote.findViewById(R.id.cv_scan), "TOTE01");
        Activity screen = next(tote);
        scan(screen.findViewById(R.id.cv_product), "0600600600");
        // The product has no open PO, so no_purchase_order is raised, and yes opens a dialog for a
        // typed PO number. PO-9999 gives no_po_found and leaves the list empty. Repeating the scan
        // and typing PO-5003 adds one row.
        assertEquals(screen.getString(R.string.no_purchase_order), alertText(screen));
        alertButton(screen, screen.getString(R.string.yes));
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find((ViewGroup) input.getWindow().getDecorView(), EditText.class)).setText("PO-9999");
        click(input.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(screen.getString(R.string.no_po_found), alertText(screen));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_po_product_list)).getAdapter().getItemCount());
        scan(screen.findViewById(R.id.cv_product), "0600600600");
        alertButton(screen, screen.getString(R.string.yes));
        input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find((ViewGroup) input.getWindow().getDecorView(), EditText.class)).setText("PO-5003");
        click(input.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_po_product_list)).getAdapter().getItemCount());
    }

    @Test
    public void receiveStoreTransferByProductWithLots() throws Exception {
        start();
        // Builds the store transfer screen directly with tote id 31, tote name TOTE-01 and the for
        // extra ReceiveByST. Two scans and a lot of qty 2 give 2 received on ST-7002, stored with
        // lot 50012.
        AppCompatActivity screen = Robolectric.buildActivity(ReceiveSTByProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReceiveSTByProductActivity.class)
                .putExtra("toteId", "31").putExtra("toteName", "TOTE-01").putExtra("for", "ReceiveByST")).setup().get();
        settle();
        scan(screen.findViewById(R.id.cv_product), "0300300300");
        scan(screen.findViewById(R.id.cv_product), "0300300300");
        click(screen.findViewById(R.id.btn_right));
        AppCompatActivity lots = next(screen);
        addLot(lots, "2");
        click(lots.findViewById(R.id.btn_right));
        returnResult(lots, screen);
        assertEquals(2, line("sts", "stnum", "ST-7002", "1003").get("receivedqty").getAsInt());
        assertEquals("50012", line("sts", "stnum", "ST-7002", "1003").getAsJsonArray("lots").get(0).getAsJsonObject().get("lot_number").getAsString());
    }

    @Test
    public void receiveStoreTransferByProductWithSerials() throws Exception {
        start();
        AppCompatActivity screen = Robolectric.buildActivity(ReceiveSTByProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReceiveSTByProductActivity.class)
                .putExtra("toteId", "31").putExtra("toteName", "TOTE-01").putExtra("for", "ReceiveByST")).setup().get();
        settle();
        scan(screen.findViewById(R.id.cv_product), "0400400400");
        scan(screen.findViewById(R.id.cv_product), "0400400400");
        click(screen.findViewById(R.id.btn_right));
        Activity serials = next(screen);
        scan(serials.findViewById(R.id.cv_scan), "SN4004-901");
        scan(serials.findViewById(R.id.cv_scan), "SN4004-902");
        click(serials.findViewById(R.id.btn_right));
        // Two serial scans give 2 received on ST-7005. Both serials are stored on the first tote's
        // first content entry, and the server's serials array then holds 9 entries.
        assertEquals(2, line("sts", "stnum", "ST-7005", "1004").get("receivedqty").getAsInt());
        assertEquals("[\"SN4004-901\",\"SN4004-902\"]", server.state().getAsJsonArray("totes").get(0).getAsJsonObject().getAsJsonArray("contents").get(0).getAsJsonObject().getAsJsonArray("serials").toString());
        assertEquals(9, server.state().getAsJsonArray("serials").size());
    }

    private AppCompatActivity openPending(int position) throws Exception {
        Activity list = tile(R.string.pending_product);
        click(row(list, R.id.rv_pending_list, position));
        return next(list);
    }

    @Test
    public void finishPendingReceiptWithALotLine() throws Exception {
        // The pending tile is opened here without openPending, so the list screen stays reachable
        // for the final item count check.
        Activity list = tile(R.string.pending_product);
        click(row(list, R.id.rv_pending_list, 1));
        AppCompatActivity pending = next(list);
        click(pending.findViewById(R.id.btn_right));
        AppCompatActivity lots = next(pending);
        // btn_left on the lot screen finishes it without receiving anything, so product 1003 stays
        // at 0. On the second attempt a lot of 2 is saved and returned, after which product 1001
        // reads 3 and product 1003 reads 2.
        click(lots.findViewById(R.id.btn_left));
        assertTrue(lots.isFinishing());
        assertEquals(0, received("PO-5001", "1003"));
        click(pending.findViewById(R.id.btn_right));
        lots = next(pending);
        addLot(lots, "2");
        click(lots.findViewById(R.id.btn_right));
        returnResult(lots, pending);
        assertEquals(3, received("PO-5001", "1001"));
        assertEquals(2, received("PO-5001", "1003"));
        // Clicking the Alert's first child finishes the pending screen. Afterwards one pending
        // receipt remains, both on the server and in the list.
        click(((ViewGroup) find((ViewGroup) pending.getWindow().getDecorView(), Alert.class)).getChildAt(0));
        assertTrue(pending.isFinishing());
        assertEquals(1, server.state().getAsJsonArray("pendingreceipts").size());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_pending_list)).getAdapter().getItemCount());
    }

    @Test
    public void discrepancySheetCapsReceivedAboveOrdered() throws Exception {
        AppCompatActivity pending = openPending(0);
        ((EditText) row(pending, R.id.rv_po_product_list, 0).findViewById(R.id.ed_required_qty)).setText("6");
        click(pending.findViewById(R.id.btn_right));
        View sheet = sheet(pending);
        layout(sheet.findViewById(R.id.rv_discrepancy));
        click(((RecyclerView) sheet.findViewById(R.id.rv_discrepancy)).getChildAt(0).findViewById(R.id.chk));
        click(sheet.findViewById(R.id.btn_save));
        assertEquals(6, received("PO-5002", "1001"));
    }

    @Test
    public void pendingReceiptSheetsCloseWhenTheirScreenIsRecreated() throws Exception {
        AppCompatActivity pending = openPending(0);
        ((EditText) row(pending, R.id.rv_po_product_list, 0).findViewById(R.id.ed_required_qty)).setText("6");
        // The discrepancy sheet opened here must be gone after the pending screen is recreated.
        click(pending.findViewById(R.id.btn_right));
        assertNotNull(sheet(pending));
        assertNull(sheet(recreate(pending)));
        pending = openPending(1);
        click(pending.findViewById(R.id.btn_right));
        AppCompatActivity lots = next(pending);
        assertNotNull(sheet(lots));
        // The lot screen opens a sheet of its own when created: only that one is left.
        assertEquals(1, recreate(lots).getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void removedLineIsNotReceived() throws Exception {
        AppCompatActivity pending = openPending(1);
        // Row 1 is selected and then removed with btn_left, confirmed with yes. txt_sent drops to
        // 1, and finishing receives product 1001 but leaves product 1003 at 0.
        click(row(pending, R.id.rv_po_product_list, 1));
        click(pending.findViewById(R.id.btn_left));
        alertButton(pending, pending.getString(R.string.yes));
        assertEquals("1", ((TextView) pending.findViewById(R.id.txt_sent)).getText().toString());
        click(pending.findViewById(R.id.btn_right));
        assertEquals(3, received("PO-5001", "1001"));
        assertEquals(0, received("PO-5001", "1003"));
    }
}
