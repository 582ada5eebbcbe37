package com.torbeza.gwmsmobileapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tapadoo.alerter.Alert;
import com.torbeza.gwmsmobileapp.views.activitys.LoginActivity;
import com.torbeza.gwmsmobileapp.views.activitys.MainActivity;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import stubs.server.WarehouseServer;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected WarehouseServer server;

    @Before
    public void startServer() throws Exception {
        server = WarehouseServer.start(0, Paths.get("stubs/server/warehouse.json"));
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", 0).edit().clear().commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // The screens a test leaves open stay subscribed to the static bus; the next test must not reach them.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Runs the main looper (1 s of delayed posts per round) until no app worker thread is busy. */
    protected void settle() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            quiet = busy() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private boolean busy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().matches("pool-\\d+-thread-\\d+|Thread-\\d+") && t.getState() != Thread.State.WAITING && t.getState() != Thread.State.TIMED_WAITING) {
                return true;
            }
        }
        return false;
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A hardware scan: the code lands in the reader, then Enter/Done. */
    protected void scan(AppBarcodeReader reader, String code) {
        reader.setText(code);
        reader.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    /** Builds (created, started, resumed) the activity that the given one started last, or null. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        T activity = (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle();
        return activity;
    }

    /** Recreates the activity as a rotation does (its state saved, a new one built from it); returns the new one. */
    protected <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.recreate();
        settle();
        return controller.get();
    }

    /** The message of the alert banner showing in the activity, or null. */
    protected String alertText(Activity activity) {
        View alert = find((ViewGroup) activity.getWindow().getDecorView(), Alert.class);
        return alert == null ? null : ((TextView) find((ViewGroup) alert, TextView.class)).getText().toString();
    }

    protected static View find(ViewGroup group, Class<? extends View> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = type.isInstance(child) ? child : child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Closes the alert banner showing in the activity. */
    protected void closeAlert(Activity activity) {
        ((Alert) find((ViewGroup) activity.getWindow().getDecorView(), Alert.class)).onTouch(null, false);
        settle();
    }

    /** The list laid out on a tall screen, so that every row has a view. */
    protected static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Hands the finished screen's result back to the screen that started it. */
    protected void handBack(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    /** Types the three login fields, ticks remember-me if asked, and presses the submit button. */
    protected LoginActivity submitLogin(String url, String user, String password, boolean remember) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        type(login, R.id.ed_url, url);
        type(login, R.id.ed_username, user);
        type(login, R.id.ed_password, password);
        if (remember) {
            click(login.findViewById(R.id.v_check));
        }
        click(login.findViewById(R.id.btn_submit));
        return login;
    }

    /** Logs in against the stand-in; returns the main screen (on the location step) or null. */
    protected MainActivity login(String user, String password, boolean remember) throws Exception {
        return next(submitLogin(server.url(), user, password, remember));
    }

    /** Taps the location field and picks the named entry of the dropdown; returns the entry count. */
    protected int chooseLocation(MainActivity main, String name) {
        click(main.findViewById(R.id.ed_location));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = (ListView) (content instanceof ListView ? content : find((ViewGroup) content, ListView.class));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row).getText().toString().equals(name)) {
                click(row);
            }
        }
        return list.getAdapter().getCount();
    }

    /** Logs in as admin and chooses "Site 9 Springfield": returns the main screen on the job menu. */
    protected MainActivity start() throws Exception {
        MainActivity main = login("admin", "admin123", false);
        chooseLocation(main, "Site 9 Springfield");
        return main;
    }
}
