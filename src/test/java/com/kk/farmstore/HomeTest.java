/*
 * Checks the home screen that a real login against the test server leaves behind. It covers the
 * header texts, the counter list, and the menu tables downloaded in the background. It also covers
 * reloading stock from the server and the logout guard on unsynced bills. Finally it checks the
 * return to login when the saved login day is not today.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.activities.LoginActivity;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.room_model.DeliveryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheStoreItsCountersAndLoadsTheMenu() {
        MainActivity main = home();
        assertEquals("Ravi Kale [ravi501]", text(main, R.id.user_name));
        assertEquals("Store : Farm Store Kothrud", text(main, R.id.txt_store));
        assertTrue(text(main, R.id.textView3).startsWith("Last Menu Loaded : "));
        RecyclerView counters = main.findViewById(R.id.counter_recycler_view_id);
        // The logged-in user's store has three counter rows.
        assertEquals(3, counters.getAdapter().getItemCount());
        // each row is written on its own thread, so the tables fill in any order
        waitUntil(() -> count("ProductMaster") == 4 && count("PromoCodeModel") == 3
                && count("MarkDownModel") == 1 && count("HotKeys") == 2);
        assertTrue(visible(main, R.id.store_return));
    }

    @Test
    public void loadTheMenuBringsTheServersStock() throws Exception {
        MainActivity main = home();
        waitUntil(() -> count("ProductMaster") == 4);
        // The server's data is changed in place, and the next menu load reads the new stock and
        // rate.
        server.data().getJSONArray("products").getJSONObject(0).put("stock", 7.5).put("rate", 28.0);
        click(main, R.id.btn_load);
        waitUntil(() -> {
            ProductMaster tomato = AppDatabase.getAppDatabase(app).productMasterDao().getProductInfo("101");
            // The count check shows that a reload replaces the four product rows instead of adding
            // to them.
            return tomato != null && tomato.getIndentQuantity() == 7.5 && count("ProductMaster") == 4;
        });
        assertEquals(28.0, AppDatabase.getAppDatabase(app).productMasterDao().getProductInfo("101").getRate(), 0);
    }

    @Test
    public void logoutWaitsForThePendingBills() {
        MainActivity main = home();
        DeliveryModel bill = new DeliveryModel();
        // A bill with synch "0" is unsynced. It makes logout show the pending-record dialog and
        // start no activity.
        bill.setSynch("0");
        bill.setOrderInfo("{}");
        long id = AppDatabase.getAppDatabase(app).deliveryModelDao().insertOrder(bill);
        click(main, R.id.btn_logout);
        assertEquals("Synch the pending Record", dialogText(R.id.txt_title));
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // Giving the bill a number marks it synced. The second logout then opens login, clears
        // plant_code and finishes home.
        AppDatabase.getAppDatabase(app).deliveryModelDao().updateStatus((int) id, "B1");
        click(main, R.id.btn_logout);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SharedPref.read("plant_code", ""));
        assertTrue(main.isFinishing());
    }

    @Test
    public void yesterdaysSessionGoesBackToLogin() {
        Intent home = login("ravi501", "farm@501");
        // 86400000 ms is one day. The stamp login wrote for today is overwritten with yesterday,
        // in the same yyyy-MM-dd form.
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        app.getSharedPreferences("MyPrefs2", android.content.Context.MODE_PRIVATE).edit().putString("verdownload_date1", yesterday).commit();
        // Home built with a stale stamp sends the user straight back to login, before any session
        // data is shown.
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPref.read("plant_code", ""));
        assertTrue(main.isFinishing());
        // nothing of the old session is shown
        assertEquals("", text(main, R.id.user_name));
        // the login screen of a new day starts from empty tables
        org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(0, count("SRUserDetailsModel"));
    }
}
