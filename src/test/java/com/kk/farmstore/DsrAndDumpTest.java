/*
 * Drives the daily sales report and the store dump screens through their UI against the test
 * server. The report test makes a cash bill and a UPI bill, syncs both, returns part of one, and
 * then reads the per-user and per-store rows back. The dump test walks the group filter, the
 * search, the quantity check and the remark choice before submitting. It then checks the stock and
 * dump list the server holds. Rows are only read after laidOut has bound them.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.activities.reports.DSRActivity;
import com.kk.farmstore.activities.reports.OrderReturnActivity;
import com.kk.farmstore.activities.reports.StoreDumpActivity;
import com.kk.farmstore.activities.sale.FarmStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DsrAndDumpTest extends AppTestBase {

    /**
     * Reads a text view from one row of a list. findViewHolderForAdapterPosition gives null for a
     * row that is not bound, so callers pass a list already run through laidOut.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void dailySalesReportSumsTheDay() throws Exception {
        MainActivity main = home();
        // Waits for all four products, so the sale screens can find Tomato and Potato.
        waitUntil(() -> count("ProductMaster") == 4);
        sell(1, "9876500001", "Tomato", "2");
        // The second bill is built here instead of with sell, so it can be paid by UPI at counter
        // 2: 3 Potato for 75, beside the cash 60 of the 2 Tomato bill.
        FarmStoreActivity upi = Robolectric.buildActivity(FarmStoreActivity.class, new Intent().putExtra("counter", 2)).setup().get();
        SaleTest.pick(upi, "Potato", "3");
        type(upi, R.id.et_upi, "75");
        click(upi, R.id.btn_save);
        waitUntil(() -> count("DeliveryModel") == 2);
        // Both bills must reach the server before the return, because the return screen looks a
        // bill up by the number held in the server's orders list.
        syncBills();
        // return 1 kg of the potato bill, the first synced
        OrderReturnActivity returns = Robolectric.buildActivity(OrderReturnActivity.class).setup().get();
        type(returns, R.id.extmno, server.data().getJSONArray("orders").getJSONObject(0).getString("bill_number"));
        click(returns, R.id.btn_find);
        // The bill's single line must be bound before its return quantity can be typed into it.
        waitUntil(() -> laidOut(returns, R.id.order_list).getAdapter() != null && laidOut(returns, R.id.order_list).getAdapter().getItemCount() == 1);
        ((EditText) laidOut(returns, R.id.order_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ext_returnqnty)).setText("1");
        click(returns, R.id.btn_save);
        waitUntil(() -> ShadowToast.showedToast("Record Updated"));

        // Robolectric records a started activity but does not launch it, so the report screen is
        // built from the captured intent.
        click(main, R.id.store_dsr);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DSRActivity.class.getName(), open.getComponent().getClassName());
        DSRActivity dsr = Robolectric.buildActivity(DSRActivity.class, open).setup().get();
        waitUntil(() -> laidOut(dsr, R.id.order_list).getAdapter() != null && laidOut(dsr, R.id.order_list_store).getAdapter() != null);
        RecyclerView users = laidOut(dsr, R.id.order_list);
        // One user made both bills, so there is one row. Amount 135 = cash 60 + UPI 75. The 1 kg
        // returned from the 3 kg bill for 75 counts 75 / 3 = 25.
        assertEquals(1, users.getAdapter().getItemCount());
        assertEquals(" Ravi Kale [ravi501 ]", text(users, 0, R.id.txtusername));
        assertEquals(" Total Amount: 135.00", text(users, 0, R.id.txttotalamount));
        assertEquals(" Total Cash: 60.00", text(users, 0, R.id.txttotalcash));
        assertEquals(" Total UPI: 75.00", text(users, 0, R.id.txttotalupi));
        assertEquals(" Total Return: 25.00", text(users, 0, R.id.txttotalreturn));
        RecyclerView store = laidOut(dsr, R.id.order_list_store);
        // The store row shows 2 orders averaging 135 / 2 = 67.50.
        assertEquals(" Order Count: 2 ( AVG 67.50 )", text(store, 0, R.id.txtusername));
        assertEquals(" Farm Store Kothrud", text(store, 0, R.id.txtstorename));

        // A day with no sales gives a toast, and the field keeps the picked day in yyyy-MM-dd
        // form.
        pickDate(dsr, R.id.frome, java.time.LocalDate.of(2026, 1, 5));
        waitUntil(() -> "No Info Found".equals(latestToast()));
        assertEquals("2026-01-05", ((TextView) dsr.findViewById(R.id.frome)).getText().toString());
    }

    @Test
    public void storeDumpListsFiltersAndKeepsADump() throws Exception {
        MainActivity main = home();
        click(main, R.id.store_dump);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDumpActivity.class.getName(), open.getComponent().getClassName());
        StoreDumpActivity dump = Robolectric.buildActivity(StoreDumpActivity.class, open).setup().get();
        Spinner groups = dump.findViewById(R.id.spinnerProductGroup);
        // The group spinner is filled asynchronously, so its adapter must exist before an entry is
        // chosen.
        waitUntil(() -> groups.getAdapter() != null);
        select(groups, "All");
        RecyclerView products = laidOut(dump, R.id.recyclerView);
        assertEquals(4, products.getAdapter().getItemCount());
        ((EditText) products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ext_inventory)).setText("3");
        select(groups, "Dairy");
        // The Dairy filter leaves a single product.
        assertEquals(1, laidOut(dump, R.id.recyclerView).getAdapter().getItemCount());
        // the row that held the tomato entry shows the ghee's own, empty quantity
        assertEquals("", ((EditText) laidOut(dump, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ext_inventory)).getText().toString());
        select(groups, "All");
        ((SearchView) dump.findViewById(R.id.searchview_menu_id)).setQuery("ghee", false);
        // Waits for the search to narrow the list to the one ghee row.
        waitUntil(() -> laidOut(dump, R.id.recyclerView).getAdapter().getItemCount() == 1);

        View ghee = laidOut(dump, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        Spinner remarks = ghee.findViewById(R.id.spinnerdump);
        // The remark spinner holds four entries with Rotten last. Position 2 is chosen later and
        // reads Expired.
        assertEquals(4, remarks.getCount());
        assertEquals("Rotten", remarks.getItemAtPosition(3));
        EditText qty = ghee.findViewById(R.id.ext_inventory);
        qty.setText("1.5");
        // A decimal point is refused as it is typed. The toast shows and the field keeps 15, the
        // input with the dot dropped.
        assertEquals("Decimal not allowed", latestToast());
        assertEquals("15", qty.getText().toString());
        qty.setText("2");
        ghee.findViewById(R.id.btnsubmit).performClick();
        // Submitting without a remark is refused with a toast, and nothing reaches the server.
        assertEquals("Select Dump Remark", latestToast());
        remarks.setSelection(2);
        // Lays the list out again so the row's spinner reports its new selection, which fills the
        // reason field.
        laidOut(dump, R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Expired", ((TextView) ghee.findViewById(R.id.ext_reason)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ghee.findViewById(R.id.btnsubmit).performClick();
        waitUntil(() -> "Record Updated".equals(latestToast()));
        // After 2 is dumped, the server's stock for the fourth product reads 10, and the new dump
        // entry keeps the chosen remark.
        assertEquals(10.0, server.data().getJSONArray("products").getJSONObject(3).getDouble("stock"), 0);
        assertEquals("Expired", server.data().getJSONArray("dumps").getJSONObject(0).getString("Remark"));

        // a group picked while the search is on still finds all its products
        select(groups, "Vegetables");
        // Vegetables lists both its products even though the ghee query is still in the search
        // view.
        assertEquals(2, laidOut(dump, R.id.recyclerView).getAdapter().getItemCount());
    }

    /**
     * Selects every entry equal to item, so with duplicates the last one wins, and with none the
     * selection stays as it was. A spinner reports its selection to its listener during layout, so
     * the measure, layout and idle make the screen react as it would to a user's pick.
     */
    static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
        spinner.measure(0, 0);
        spinner.layout(0, 0, 320, 100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
