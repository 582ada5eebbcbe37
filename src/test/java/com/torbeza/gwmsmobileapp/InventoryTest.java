/*
 * Drives the inventory screens end to end against WarehouseServer and checks the JSON state the
 * server holds afterwards. Every test enters through open, which logs in, picks the site, filters
 * the job menu by a tile title and builds the screen that tile starts. From there, scan and click
 * move through the screens. Screens started for result receive their intent, and return their
 * result, through a Parcel as on a device. content reads a bin's product entry from the server
 * state so the final assertions can compare whole JSON objects.
 */
package com.torbeza.gwmsmobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torbeza.gwmsmobileapp.views.activitys.AddLNUpdatePPLActivity;
import com.torbeza.gwmsmobileapp.views.activitys.CSNUpdatePPLActivity;
import com.torbeza.gwmsmobileapp.views.activitys.LoadInventoryActivity;
import com.torbeza.gwmsmobileapp.views.activitys.LoadInventoryAddItemActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MoveLocationFromActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MoveProductScanActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MoveToLocationActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MultiMoveProductScanActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MultiMoveScanLocationsActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MultiMoveToLocationActivity;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;
import com.torbeza.gwmsmobileapp.views.activitys.MainActivity;
import com.torbeza.gwmsmobileapp.views.activitys.RestockActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InventoryTest extends AppTestBase {

    /**
     * start leaves the main screen on the job menu; typing the tile title into the menu fragment's
     * search field narrows the list, so the wanted tile becomes row 0.
     */
    private <T extends Activity> T open(String tile) throws Exception {
        MainActivity main = start();
        ((EditText) main.getSupportFragmentManager().findFragmentById(R.id.fl_container).requireView().findViewById(R.id.ed_search)).setText(tile);
        // The decor view is a View, so this resolves to this class's 4000-pixel laidOut overload
        // rather than the base one taking an Activity; layout is needed so row 0 has a view to
        // click.
        click(laidOut(main.getWindow().getDecorView(), R.id.rv_menu_list).getChildAt(0).findViewById(R.id.cv_mainview));
        return next(main);
    }

    @Test
    public void restockListSearchesAndRefreshes() throws Exception {
        RestockActivity restock = open("Restock");
        RecyclerView list = restock.findViewById(R.id.rv_restock);
        // Two hotshot jobs in the initial state; the search text "flt" narrows them to one row,
        // and clearing it shows both again.
        assertEquals(2, list.getAdapter().getItemCount());
        EditText search = restock.findViewById(R.id.ed_search);
        search.setText("flt");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("");
        // The copy is deep so that changing jobid does not also change the first hotshot; the list
        // only reaches 3 if onRefresh fetches the state again.
        JsonObject job = server.state().getAsJsonArray("hotshots").get(0).getAsJsonObject().deepCopy();
        job.addProperty("jobid", "603");
        server.state().getAsJsonArray("hotshots").add(job);
        restock.onRefresh();
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private JsonObject content(String locid, String productid) {
        // Walks bins by locid, then their contents by productid, and returns the first match as
        // the server's live object; a missing bin or product gives null.
        for (JsonElement b : server.state().getAsJsonArray("bins"))
            if (b.getAsJsonObject().get("locid").getAsString().equals(locid))
                for (JsonElement c : b.getAsJsonObject().getAsJsonArray("contents"))
                    if (c.getAsJsonObject().get("productid").getAsString().equals(productid)) return c.getAsJsonObject();
        return null;
    }

    /** The intent as another activity gets it on a device: through a Parcel. */
    private static Intent parcelled(Intent intent) {
        // Writing and re-reading the intent rebuilds its extras, so any extra that does not
        // survive parcelling shows up here as it would between activities on a device.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /** Like next(), for a screen started for result: it gets its extras through a Parcel. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T nextForResult(Activity from) throws Exception {
        // Only the intent is parcelled; the request code Robolectric recorded for the start stays
        // with the parent's shadow.
        Intent intent = parcelled(shadowOf(from).getNextStartedActivityForResult().intent);
        T activity = (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle();
        return activity;
    }

    /** Hands the result `child` finished with to `parent`, parcelled as on a device. */
    private void returnResult(Activity parent, Activity child, Intent request) {
        // The child must have called finish; a result taken from a screen still open would not be
        // one the app actually returned.
        assertTrue(child.isFinishing());
        // The code sent is always RESULT_OK, whatever the child set; only the result intent comes
        // from the child, and it is parcelled like the request.
        shadowOf(parent).receiveResult(request, Activity.RESULT_OK, parcelled(shadowOf(child).getResultIntent()));
        settle();
    }

    @Test
    public void loadLotAndSerialProductsIntoBin() throws Exception {
        LoadInventoryActivity load = open("Load Inventory");
        // The content checks below read locid 103 for the bin scanned here as LOC-RCV01.
        scan(load.findViewById(R.id.cv_scan), "LOC-RCV01");
        LoadInventoryAddItemActivity add = next(load);
        // Two units each of two products: 0300300300 is the lot-tracked one, whose lot screen
        // comes first, and 0400400400 the serial-tracked one, whose serial screen comes after.
        for (String code : new String[]{"0300300300", "0300300300", "0400400400", "0400400400"}) scan(add.findViewById(R.id.br_barcode), code);
        click(add.findViewById(R.id.btn_save));
        AddLNUpdatePPLActivity lots = nextForResult(add);
        // The lot quantity is typed into the bottom sheet shown under the tag "ModalBottomSheet";
        // saving the sheet and then btn_right finishes the lot screen.
        View sheet = lots.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").requireView();
        ((EditText) sheet.findViewById(R.id.ed_qty)).setText("2");
        click(sheet.findViewById(R.id.btn_save));
        click(lots.findViewById(R.id.btn_right));
        returnResult(add, lots, lots.getIntent());
        CSNUpdatePPLActivity serials = nextForResult(add);
        scan(serials.findViewById(R.id.cv_scan), "SN4004-101");
        scan(serials.findViewById(R.id.cv_scan), "SN4004-102");
        click(serials.findViewById(R.id.btn_right));
        returnResult(add, serials, serials.getIntent());
        assertEquals(add.getString(R.string.data_successfully_saved), alertText(add));
        // JsonObject.toString is compact and keeps insertion order, so this exact string also pins
        // the order in which the server writes the fields.
        assertEquals("{\"productid\":\"1003\",\"qty\":2,\"lots\":[{\"lot_number\":\"50012\",\"qty\":2}],\"serials\":[]}", content("103", "1003").toString());
        assertEquals("[\"SN4004-101\",\"SN4004-102\"]", content("103", "1004").get("serials").toString());
    }

    @Test
    public void unknownLocationAndStoredSerialAreRefused() throws Exception {
        LoadInventoryActivity load = open("Load Inventory");
        scan(load.findViewById(R.id.cv_scan), "LOC-NONE");
        // The refusal message is the location_not_found resource formatted with the scanned code,
        // and no next screen may be started.
        assertEquals(load.getString(R.string.location_not_found, "LOC-NONE"), alertText(load));
        assertNull(shadowOf(load).getNextStartedActivity());
        scan(load.findViewById(R.id.cv_scan), "LOC-RCV01");
        LoadInventoryAddItemActivity add = next(load);
        // Neither scanned product goes through a lot screen here, so saving opens the serial
        // screen directly.
        scan(add.findViewById(R.id.br_barcode), "0400400400");
        scan(add.findViewById(R.id.br_barcode), "0500500500");
        click(add.findViewById(R.id.btn_save));
        CSNUpdatePPLActivity serials = nextForResult(add);
        scan(serials.findViewById(R.id.cv_scan), "SN4004-001");
        assertEquals("Scanned Serial Number Product is already exists.", alertText(serials));
        // The refused serial leaves the scanned count at "0".
        assertEquals("0", ((TextView) serials.findViewById(R.id.txt_scanned_qty)).getText().toString());
        scan(serials.findViewById(R.id.cv_scan), "SN4004-101");
        // btn_right moves this same screen on to the second product; the case serial and the
        // serial scanned after it both belong to that product.
        click(serials.findViewById(R.id.btn_right));
        scan(serials.findViewById(R.id.cv_scan), "CS5005-09");
        scan(serials.findViewById(R.id.cv_scan), "SN5005-001");
        assertEquals("Scanned Case Serial Number Product is already exists.", alertText(serials));
    }

    /**
     * Takes any View, so it also serves bottom sheets. RecyclerView only creates views for rows
     * that fit the laid-out height, so rows below 4000 pixels would be null from getChildAt.
     */
    private static RecyclerView laidOut(View view, int id) {
        RecyclerView list = view.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Unlike the inherited closeAlert, which closes the alert banner, this dismisses the AppDialog
     * currently shown.
     */
    private void closeAlert() {
        AppDialog.getCurrentInstance().dismiss();
        settle();
    }

    @Test
    public void moveTwoProductsWithChosenSerials() throws Exception {
        MoveLocationFromActivity from = open("Move");
        scan(from.findViewById(R.id.cv_scan), "LOC-A0102");
        MoveProductScanActivity products = next(from);
        // Two scans of the serial product, 0400400400, plus the 5 typed on row 0 give the "7" that
        // txt_scanned shows.
        scan(products.findViewById(R.id.cv_product), "0400400400");
        scan(products.findViewById(R.id.cv_product), "0400400400");
        RecyclerView rows = laidOut(products.getWindow().getDecorView(), R.id.rv_product_list);
        ((EditText) rows.getChildAt(0).findViewById(R.id.ed_mq)).setText("5");
        assertEquals("7", ((TextView) products.findViewById(R.id.txt_scanned)).getText().toString());
        assertEquals("2", ((TextView) products.findViewById(R.id.txt_sent)).getText().toString());
        scan(products.findViewById(R.id.cv_to_location), "LOC-RCV01");
        click(products.findViewById(R.id.btn_right));
        MoveToLocationActivity to = nextForResult(products);
        click(to.findViewById(R.id.btn_right));
        // A rotation closes the serial sheet; the user opens it again.
        to = recreate(to);
        assertNull(to.getSupportFragmentManager().findFragmentByTag("sn"));
        click(to.findViewById(R.id.btn_right));
        View sheet = to.getSupportFragmentManager().findFragmentByTag("sn").requireView();
        RecyclerView serials = laidOut(sheet, R.id.lst);
        // Rows 0 and 1 choose SN4004-001 and SN4004-002, the two serials that move to locid 103;
        // SN4004-003 stays in locid 101.
        click(serials.getChildAt(0).findViewById(R.id.cl_main));
        click(serials.getChildAt(1).findViewById(R.id.cl_main));
        click(sheet.findViewById(R.id.btn_right));
        assertEquals(to.getString(R.string.data_successfully_saved), alertText(to));
        closeAlert();
        // The screen is expected to be finishing only once the dialog has been dismissed.
        assertTrue(to.isFinishing());
        // The 5 typed units come out of lot 50010, leaving 2 of it plus lot 50011's 5 at locid
        // 101, which gives qty 7.
        assertEquals("{\"productid\":\"1003\",\"qty\":7,\"lots\":[{\"lot_number\":\"50010\",\"qty\":2},{\"lot_number\":\"50011\",\"qty\":5}],\"serials\":[]}", content("101", "1003").toString());
        assertEquals("{\"productid\":\"1004\",\"qty\":1,\"lots\":[],\"serials\":[\"SN4004-003\"]}", content("101", "1004").toString());
        assertEquals("{\"productid\":\"1003\",\"qty\":5,\"lots\":[{\"lot_number\":\"50010\",\"qty\":5}],\"serials\":[]}", content("103", "1003").toString());
        assertEquals("{\"productid\":\"1004\",\"qty\":2,\"lots\":[],\"serials\":[\"SN4004-001\",\"SN4004-002\"]}", content("103", "1004").toString());
    }

    @Test
    public void multiMoveFromTwoBinsToOne() throws Exception {
        MultiMoveScanLocationsActivity locations = open("Multi Move");
        // From the other tests' bin checks, LOC-A0101 is locid 100, LOC-B0201 is 102 and LOC-A0102
        // is 101.
        scan(locations.findViewById(R.id.cv_scan), "LOC-A0101");
        scan(locations.findViewById(R.id.cv_scan), "LOC-B0201");
        scan(locations.findViewById(R.id.cv_scan), "LOC-A0102");
        click(locations.findViewById(R.id.btn_right));
        MultiMoveProductScanActivity products = nextForResult(locations);
        RecyclerView rows = laidOut(products.getWindow().getDecorView(), R.id.rv_product_list);
        // Six rows across the three bins; quantities go on rows 0, 2, 3 and 5, and the other two
        // rows are left at their defaults.
        assertEquals(6, rows.getAdapter().getItemCount());
        ((EditText) rows.getChildAt(0).findViewById(R.id.ed_mq)).setText("10");
        ((EditText) rows.getChildAt(2).findViewById(R.id.ed_mq)).setText("30");
        ((EditText) rows.getChildAt(3).findViewById(R.id.ed_mq)).setText("1");
        ((EditText) rows.getChildAt(5).findViewById(R.id.ed_mq)).setText("1");
        scan(products.findViewById(R.id.cv_to_location), "LOC-RCV01");
        click(products.findViewById(R.id.btn_right));
        MultiMoveToLocationActivity to = nextForResult(products);
        click(to.findViewById(R.id.btn_right));
        View sheet = to.getSupportFragmentManager().findFragmentByTag("sn").requireView();
        // One pass for each of the two serial products. The sheet's list is laid out again on each
        // pass so row 0 is bound to the product the sheet currently shows.
        for (int product = 0; product < 2; product++) {
            click(laidOut(sheet, R.id.lst).getChildAt(0).findViewById(R.id.cl_main));
            click(sheet.findViewById(R.id.btn_right));
        }
        assertEquals(to.getString(R.string.data_successfully_saved), alertText(to));
        assertEquals("[\"SN5005-001\"]", content("103", "1005").get("serials").toString());
        assertEquals("[\"SN4004-001\"]", content("103", "1004").get("serials").toString());
        // Row 0 took 10 of product 1001 from locid 100 and row 2 took 30 from locid 102; the two
        // moves add up to the 40 found at locid 103.
        assertEquals(30, content("100", "1001").get("qty").getAsInt());
        assertEquals(70, content("102", "1001").get("qty").getAsInt());
        assertEquals(40, content("103", "1001").get("qty").getAsInt());
    }

    @Test
    public void unknownMoveLocationIsRefused() throws Exception {
        MoveLocationFromActivity from = open("Move");
        scan(from.findViewById(R.id.cv_scan), "LOC-Z9999");
        assertEquals(from.getString(R.string.location_not_found, "LOC-Z9999"), alertText(from));
        // A refused from-location must not start the product screen.
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
