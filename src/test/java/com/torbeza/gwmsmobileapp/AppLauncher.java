/*
 * Launches the app's launcher activity under Robolectric, fills the login screen from system
 * properties, and renders the resulting screen into a PNG. The server setup and teardown inherited
 * from AppTestBase are emptied. The app therefore talks to whatever server -Dserver.url names, and
 * the preference clearing, camera grant and bus cleanup are skipped.
 */
package com.torbeza.gwmsmobileapp;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host: the manifest's launcher activity under Robolectric, pointed at a running
 * stand-in server by -Dserver.url; with -Duser and -Dpassword it logs in. Saves the screen it then shows
 * as a PNG (-Dscreen, default target/screen.png). Not part of the test suite: run it with -Dtest=AppLauncher.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    @Override
    public void startServer() {
    }

    /**
     * Kept empty because no server is started here: the inherited version would call stop on a
     * null server field.
     */
    @Override
    public void stopServer() {
    }

    @Test
    public void launch() throws Exception {
        // The launcher category together with setPackage limits resolution to this app's own
        // manifest entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        // Naming the resolved component makes the intent match the one a home screen sends for
        // this exact activity.
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity shown = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        settle();
        type(shown, R.id.ed_url, System.getProperty("server.url", "http://127.0.0.1:8080/ws"));
        if (System.getProperty("user") != null) {
            type(shown, R.id.ed_username, System.getProperty("user"));
            type(shown, R.id.ed_password, System.getProperty("password", ""));
            click(shown.findViewById(R.id.btn_submit));
            // next returns null when submit started nothing, for example after a refused login;
            // the login screen is then the one captured.
            Activity next = next(shown);
            shown = next == null ? shown : next;
        }
        View root = shown.getWindow().getDecorView();
        // The exact 480 by 800 specs match the bitmap created below, so the drawn view covers it
        // edge to edge.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // If the parent directory of the path is missing, FileOutputStream throws before anything
        // is written.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Shown: " + shown.getClass().getSimpleName() + ", saved " + System.getProperty("screen", "target/screen.png"));
    }
}
