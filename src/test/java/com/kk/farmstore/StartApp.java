/*
 * Runs as a single Robolectric test. It builds whatever activity the launcher intent names, then,
 * if asked, a logged-in MainActivity, and hands each one to show. show idles the main looper,
 * prints the visible text tree through print, and renders the decor view into a PNG. Native
 * graphics mode is what lets the drawing produce real pixels.
 */
package com.kk.farmstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kk.farmstore.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (see README): opens the app from its launcher entry under Robolectric with the
 * stand-ins running, prints what the screen shows and writes a PNG of it under target/screenshots.
 * With -Dstart.user and -Dstart.password it then logs in and shows the home screen the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName on the launcher component starts whatever activity the manifest marks as
        // launcher, and the launch intent is passed through.
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(launcher, "launcher.png");
        String user = System.getProperty("start.user");
        // Without start.user only the launcher screen is shown. start.password may be null and is
        // passed on as it is.
        if (user != null) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, login(user, System.getProperty("start.password"))).setup().get();
            // The home screen is captured once hot keys are stored, and one more simulated second
            // lets delayed posts run first.
            waitUntil(() -> count("HotKeys") > 0);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            show(main, "home.png");
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(root);
        // The bitmap takes the decor view's laid-out size. createBitmap throws if either size is
        // 0, so the activity must already be set up and laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", name);
        // mkdirs creates target/screenshots on first use, and a file of the same name is
        // overwritten.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden layouts
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over the hint. An empty field shows its hint in brackets, and a view with
            // neither prints nothing. Buttons and edit fields are TextViews as well, so they are
            // printed too.
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
