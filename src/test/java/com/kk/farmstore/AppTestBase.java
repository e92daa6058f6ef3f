package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.kk.farmstore.activities.LoginActivity;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.stubs.StoreServer;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stand-in server and gives each test a fresh device at the store. */
public abstract class AppTestBase {
    protected StoreServer server;
    protected Application app;

    @Before
    public void startDevice() throws Exception {
        server = StoreServer.start(0);
        server.reset();
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        // the app keeps its preferences in statics, which outlive one test's application
        com.kk.farmstore.common.SharedPref.init(app);
        com.kk.farmstore.common.SharedPref.clearAll();
        com.kk.farmstore.common.SharedPref1.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        setLocation(18.5075, 73.8078);
    }

    /** The device's position, as the location manager reports it. */
    protected void setLocation(double latitude, double longitude) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Runs the main looper (its clock too) until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on the launcher screen as a user does, and returns the intent it starts. */
    protected Intent login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.mobile_editText_id, user);
        type(login, R.id.password_editText_id, password);
        click(login, R.id.login_button_id);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        waitUntil(() -> new com.kk.farmstore.room.repository.PrabhatRepository(app).getSRUserCount() == 1);
        return next;
    }

    /** The home screen as a login leaves it, with the menu loaded. */
    protected MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("ravi501", "farm@501")).setup().get();
        waitUntil(() -> main.findViewById(R.id.textView3) != null
                && ((android.widget.TextView) main.findViewById(R.id.textView3)).getText().length() > 0
                && count("HotKeys") > 0);
        return main;
    }

    /** A cash sale at a counter of products and quantities, saved as the sale screen saves it. */
    protected void sell(int counter, String mobile, String... productsAndQuantities) {
        Intent open = new Intent(app, com.kk.farmstore.activities.sale.FarmStoreActivity.class).putExtra("counter", counter).putExtra("scan", 0);
        com.kk.farmstore.activities.sale.FarmStoreActivity sale = Robolectric.buildActivity(com.kk.farmstore.activities.sale.FarmStoreActivity.class, open).setup().get();
        int before = count("DeliveryModel");
        for (int i = 0; i < productsAndQuantities.length; i += 2) {
            SaleTest.pick(sale, productsAndQuantities[i], productsAndQuantities[i + 1]);
        }
        type(sale, R.id.et_mobile, mobile);
        type(sale, R.id.et_name, "Asha");
        click(sale, R.id.btn_save);
        waitUntil(() -> count("DeliveryModel") == before + 1);
    }

    /** Taps the sync icon of every unsynced bill on the sale records screen. */
    protected void syncBills() {
        com.kk.farmstore.activities.reports.OrderActivity records = Robolectric.buildActivity(
                com.kk.farmstore.activities.reports.OrderActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        int bills = count("DeliveryModel");
        waitUntil(() -> RecordsTest.list(records).getAdapter() != null && RecordsTest.list(records).getAdapter().getItemCount() == bills);
        for (int i = 0; i < bills; i++) {
            RecordsTest.row(records, i).findViewById(R.id.ImgStatus).performClick();
            int left = bills - i - 1;
            waitUntil(() -> AppDatabase.getAppDatabase(app).deliveryModelDao().fetchPendingOrder().size() == left);
        }
        records.finish();
    }

    /** A list laid out tall enough to hold all its rows, so each row is bound. */
    protected static androidx.recyclerview.widget.RecyclerView laidOut(Activity activity, int id) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 320, 3000);
        return list;
    }

    /** Taps a date field and picks a day in the date picker it opens. */
    protected static void pickDate(Activity activity, int id, java.time.LocalDate day) {
        activity.findViewById(id).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Rows in a table of the app's database. */
    protected int count(String table) {
        try (android.database.Cursor c = AppDatabase.getAppDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The text of a view in the newest shown dialog that has it. */
    protected static String dialogText(int id) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).findViewById(id);
            if (view instanceof android.widget.TextView) {
                return ((android.widget.TextView) view).getText().toString();
            }
        }
        return null;
    }

    protected static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
