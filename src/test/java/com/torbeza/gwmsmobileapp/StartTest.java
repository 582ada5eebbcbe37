/*
 * Robolectric tests that sign in against the test server held in server, then walk through the
 * login screen, the location step and the job menu, checking which activity starts next, which
 * alert text appears and what AppPref stores. The helpers login, submitLogin, start, click, next
 * and alertText are inherited from AppTestBase. AppPref is shared state, so the role, user id and
 * location written by one step are read back by the assertions that follow it.
 */
package com.torbeza.gwmsmobileapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.views.activitys.LoginActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MainActivity;
import com.torbeza.gwmsmobileapp.views.activitys.WMSAuditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class StartTest extends AppTestBase {

    @Test
    public void loginOpensMainScreenAndRememberMeRefillsFieldsAfterLogout() throws Exception {
        // The server answers this user with role Admin and user id 115, which end up in AppPref;
        // the third argument is true here, and the remember-me box is expected to be ticked again
        // after logout.
        MainActivity main = login("admin", "admin123", true);
        assertEquals("Admin", AppPref.getInstance().getStringValue("role"));
        assertEquals("115", AppPref.getInstance().getStringValue("userid"));
        View logout = main.findViewById(R.id.drawer_logout);
        assertEquals("Logout", ((TextView) find((ViewGroup) logout, TextView.class)).getText().toString());
        // The logout row must be at least 48 dp tall; density turns dp into pixels, so at a
        // density of 2.0 the row needs 96 px or more.
        assertTrue(logout.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
        click(logout);
        LoginActivity login = next(main);
        // These fields are read from a fresh LoginActivity, so their values can only come from
        // what remember-me kept.
        assertEquals(server.url(), ((EditText) login.findViewById(R.id.ed_url)).getText().toString());
        assertEquals("admin", ((EditText) login.findViewById(R.id.ed_username)).getText().toString());
        assertEquals("admin123", ((EditText) login.findViewById(R.id.ed_password)).getText().toString());
        assertTrue(((CheckBox) login.findViewById(R.id.ckb_is_remember)).isChecked());
    }

    @Test
    public void wrongPasswordShowsInvalidCredential() {
        LoginActivity login = submitLogin(server.url(), "admin", "wrong", false);
        assertEquals("Invalid Credential", alertText(login));
        // A rejected login starts no activity, so the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsItsAlertAndSendsNothing() {
        // Each call blanks one field in turn, submits a new LoginActivity and expects the alert
        // for that field.
        assertRefused("", "admin", "admin123", R.string.please_enter_url);
        assertRefused(server.url(), "", "admin123", R.string.please_enter_username);
        assertRefused(server.url(), "admin", "", R.string.please_enter_password);
        // None of the three refusals opened a dialog; their messages came only through alertText.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * The message is a string resource id, resolved on the login screen and compared with the
     * alert text; the helper also asserts that no activity was started.
     */
    private void assertRefused(String url, String user, String password, int message) {
        LoginActivity login = submitLogin(url, user, password, false);
        assertEquals(login.getString(message), alertText(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void locationChosenFromServerListOpensJobMenu() throws Exception {
        MainActivity main = login("admin", "admin123", false);
        // Pressing next before any location is chosen must raise the please-scan-location alert.
        click(main.findViewById(R.id.fab_next));
        assertEquals(main.getString(R.string.please_scan_location), alertText(main));
        // After Site 4 Shelbyville is chosen, its id "2" and its name are stored in AppPref.
        assertEquals(2, chooseLocation(main, "Site 4 Shelbyville"));
        assertEquals("2", AppPref.getInstance().getStringValue("locationid"));
        assertEquals("Site 4 Shelbyville", AppPref.getInstance().getStringValue("location"));
        assertNotNull(main.findViewById(R.id.rv_menu_list));
        // A location step left while its list loads drops the failed answer.
        try (ServerSocket silent = new ServerSocket(0)) {
            // Port 0 lets the system pick a free port. The socket accepts the list request but
            // never answers it, so the request can only fail.
            AppPref.getInstance().setStringValue(main, "url", "http://127.0.0.1:" + silent.getLocalPort() + "/ws");
            ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
            // Idling the main looper runs the work the new activity posted during setup, before
            // the test waits for its request.
            shadowOf(getMainLooper()).idle();
            // The 5 second limit makes accept throw instead of hanging the test if no request ever
            // arrives.
            silent.setSoTimeout(5000);
            Socket request = silent.accept();
            // The activity is torn down before the request is closed, so the failure reaches a
            // step the user has already left.
            left.pause().stop().destroy();
            request.close();
        }
        settle();
    }

    @Test
    public void singleLocationIsTakenAtOnce() throws Exception {
        MainActivity main = login("picker", "pick123", false);
        assertTrue(AppPref.getInstance().getStringValue("scannerlist").contains("SQ_ADJUST_ROLE"));
        // This user is offered only one location, so next stores it (id 1) with no choice shown.
        click(main.findViewById(R.id.fab_next));
        assertEquals("1", AppPref.getInstance().getStringValue("locationid"));
        assertEquals("Site 9 Springfield", AppPref.getInstance().getStringValue("location"));
        assertNotNull(main.findViewById(R.id.rv_menu_list));
    }

    @Test
    public void jobMenuShowsFiltersAndOpensEachTile() throws Exception {
        MainActivity main = start();
        RecyclerView menu = main.findViewById(R.id.rv_menu_list);
        // An exact 1080 × 20000 px measure and layout makes the RecyclerView create a child for
        // every tile; without a layout it has no children to click.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 20000);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            click(menu.getChildAt(i).findViewById(R.id.cv_mainview));
            // The short class name keeps the package part, so ".views.activitys.RestockActivity"
            // is cut down to "RestockActivity".
            opened.add(shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replace(".views.activitys.", ""));
        }
        // The order follows the adapter; ToteScanOrSelectActivity appears twice because two tiles
        // open it.
        assertEquals("[PickingSoStReturnActivity, POListActivity, ToteScanOrSelectActivity, PendingProductReceiveActivity, ToteScanOrSelectActivity, "
                + "RestockActivity, WMSAuditActivity, MoveLocationFromActivity, MultiMoveScanLocationsActivity, PhysicalInventoryListActivity, "
                + "PIStockCheckSearchActivity, LoadLocationBarcodeActivity, LoadInventoryActivity]", opened.toString());
        // The search box belongs to the fragment inside fl_container, not to the activity layout.
        EditText search = main.getSupportFragmentManager().findFragmentById(R.id.fl_container).requireView().findViewById(R.id.ed_search);
        search.setText("MOVE");
        // Setting the text filters the adapter at once, with no key press: "MOVE" leaves 2 tiles.
        assertEquals(2, menu.getAdapter().getItemCount());
        search.setText("audit");
        // The lowercase "audit" still matches a tile. The layout is redone so that child 0 is the
        // view of the one remaining tile before it is clicked.
        menu.layout(0, 0, 1080, 20000);
        click(menu.getChildAt(0).findViewById(R.id.cv_mainview));
        WMSAuditActivity audit = next(main);
        assertEquals(main.getString(R.string.wms_audit), ((TextView) audit.findViewById(R.id.txt_title)).getText().toString());
        click(audit.findViewById(R.id.iv_back));
        assertTrue(audit.isFinishing());
    }
}
