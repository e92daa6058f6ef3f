/*
 * Exercises the store order screen opened from two home tiles. The tests cover assigning orders to
 * staff or to a delivery partner, packing an order with a short item, filtering, and stopping the
 * reload on close. open builds the screen from the tile's intent and keeps the controller, so the
 * last test can drive the lifecycle. The app's work is checked in the server's online_orders
 * array, read through order. list, row and tick reach the rows of the order list, and yes confirms
 * the latest alert. Every test starts with 3 orders listed.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.activities.reports.StoreOrderActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreOrderTest extends AppTestBase {

    /**
     * Kept by open, so theReloadStopsWhenTheScreenCloses can pause, stop and destroy the same
     * activity.
     */
    org.robolectric.android.controller.ActivityController<StoreOrderActivity> controller;

    StoreOrderActivity open(int tile, int orders) {
        MainActivity main = home();
        click(main, tile);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreOrderActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(StoreOrderActivity.class, intent).setup();
        StoreOrderActivity screen = controller.get();
        // The adapter is only set once orders arrive, so the test waits for it and for the
        // expected number of rows for the tile.
        waitUntil(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getItemCount() == orders);
        return screen;
    }

    static RecyclerView list(StoreOrderActivity screen) {
        return laidOut(screen, R.id.order_history_recycler_id);
    }

    static View row(StoreOrderActivity screen, int position) {
        // A row that is not bound gives null here, and the caller then fails with a
        // NullPointerException.
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    static void tick(StoreOrderActivity screen, int position) {
        row(screen, position).findViewById(R.id.checkbox_assign).performClick();
    }

    /**
     * Clicks the positive button of the most recent dialog, which must be an AlertDialog, then
     * idles the main looper so that work posted by the click runs before the test goes on.
     */
    static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    JSONObject order(int index) throws Exception {
        // Reads the server's copy of the order at index, so the assertions see what the app sent
        // rather than what it shows.
        return server.data().getJSONArray("online_orders").getJSONObject(index);
    }

    @Test
    public void assignOrdersToStaff() throws Exception {
        StoreOrderActivity screen = open(R.id.store_order_assign, 3);
        Spinner staff = screen.findViewById(R.id.spinnerPaymode);
        waitUntil(() -> staff.getAdapter() != null && staff.getCount() == 3);
        // Assign is refused first with no order ticked, then with two ticked but no staff member
        // chosen; the counter reads Assign :2 in between.
        click(screen, R.id.btn_assign);
        assertEquals("Select the Order", latestToast());
        tick(screen, 0);
        tick(screen, 1);
        assertEquals("Assign :2", ((TextView) screen.findViewById(R.id.tv_assign_count)).getText().toString());
        click(screen, R.id.btn_assign);
        assertEquals("Select SR", latestToast());
        // Ajay Shinde is refused with the previous-trip toast, and later checks show no order went
        // to him; Sunil Pawar is then accepted.
        DsrAndDumpTest.select(staff, "Ajay Shinde (2002 )");
        click(screen, R.id.btn_assign);
        yes();
        waitUntil(() -> "Collect the Previous Trip Cash".equals(latestToast()));
        DsrAndDumpTest.select(staff, "Sunil Pawar (2001 )");
        click(screen, R.id.btn_assign);
        yes();
        waitUntil(() -> "Order Assign to SR".equals(latestToast()));
        // The two assigned orders leave the list, 3 − 2 = 1, the tick count resets, and only
        // orders 0 and 1 carry AssignedTo 2001.
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 1);
        assertEquals("Assign :0", ((TextView) screen.findViewById(R.id.tv_assign_count)).getText().toString());
        assertEquals("2001", order(0).getString("AssignedTo"));
        assertEquals("2001", order(1).getString("AssignedTo"));
        assertTrue(order(2).isNull("AssignedTo"));
    }

    @Test
    public void handOrdersToTheDeliveryPartner() throws Exception {
        StoreOrderActivity screen = open(R.id.store_order_assign, 3);
        // the slot and area picker of this mode
        Spinner areas = screen.findViewById(R.id.spinnerMode);
        waitUntil(() -> areas.getAdapter() != null);
        // Karve Nagar matches one order, which the last check shows is server order 2.
        DsrAndDumpTest.select(areas, "Karve Nagar");
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 1);
        tick(screen, 0);
        click(screen, R.id.btn_assign_dunzo);
        yes();
        waitUntil(() -> "Order Assign to Partner".equals(latestToast()));
        // The list then holds 2 rows: the 3 orders less the one handed over.
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 2);
        assertEquals("partner", order(2).getString("AssignedTo"));
    }

    @Test
    public void packAnOrderWithAShortItem() throws Exception {
        StoreOrderActivity screen = open(R.id.store_order, 3);
        assertTrue(((TextView) row(screen, 0).findViewById(R.id.title_order_id)).getText().toString().contains("9101"));
        // btn_detail on the first row, order 9101, opens a dialog. Its item list is measured and
        // laid out by hand so that row 0 exists.
        row(screen, 0).findViewById(R.id.btn_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog items = ShadowDialog.getLatestDialog();
        RecyclerView lines = items.findViewById(R.id.dialogrcv_id);
        lines.measure(0, 0);
        lines.layout(0, 0, 320, 1000);
        View tomato = lines.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) tomato.findViewById(R.id.et_dump_qty)).setText("1.5");
        tomato.findViewById(R.id.btn_update).performClick();
        // Update keeps the typed 1.5 in the field.
        assertEquals("1.5", ((EditText) tomato.findViewById(R.id.et_dump_qty)).getText().toString());
        ((EditText) tomato.findViewById(R.id.et_dump_qty)).setText("2");
        tomato.findViewById(R.id.checkbox_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        items.findViewById(R.id.button_missing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        yes();
        waitUntil(() -> "Order Assign".equals(latestToast()));
        // The server order holds one short item, product 202, which is not the tomato line that
        // was edited and ticked, and PackedBy is 1001.
        JSONObject packedOrder = order(0);
        assertEquals(1, packedOrder.getJSONArray("ShortItems").length());
        assertEquals("202", packedOrder.getJSONArray("ShortItems").getJSONObject(0).getString("pro_id"));
        assertEquals("1001", packedOrder.getString("PackedBy"));
    }

    @Test
    public void filterBySlotAndSearch() {
        StoreOrderActivity screen = open(R.id.store_order, 3);
        Spinner slots = screen.findViewById(R.id.spinnerModeslot);
        waitUntil(() -> slots.getAdapter() != null);
        ((SearchView) screen.findViewById(R.id.searchview_menu_id)).setQuery("lake view", false);
        // The search narrows the 3 orders to one, order 9102.
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 1);
        assertTrue(((TextView) row(screen, 0).findViewById(R.id.title_order_id)).getText().toString().contains("9102"));
        // a slot picked after the search still finds all its orders
        DsrAndDumpTest.select(slots, "Beat A");
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 2);
        // The time slot narrows the list to 1 order. btn_All then restores all 3 without any wait,
        // so that reset happens on the click itself.
        DsrAndDumpTest.select(slots, "09:00 PM to 10:00 PM");
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 1);
        click(screen, R.id.btn_All);
        assertEquals(3, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void theReloadStopsWhenTheScreenCloses() {
        StoreOrderActivity screen = open(R.id.store_order, 3);
        // The latest dialog before closing is kept. If a reload still ran in the 600 simulated
        // seconds after destroy and showed a dialog, the two would differ.
        Dialog last = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(600));
        assertSame(last, ShadowDialog.getLatestDialog());
    }
}
