/*
 * Covers returning goods from a synced bill. Each test sells 2 kg tomato and 3 kg potato on one
 * bill, syncs it, records 1.35 earned points for it on the test server and opens the return
 * screen. The tests then load the bill by its number and return part of it, all of it, or try the
 * screen's input checks. They verify server stock, return and void records, and the points voided.
 * Server stock starts at 50 tomato and 80 potato, so the sale leaves 48 and 77.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.activities.reports.OrderReturnActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReturnTest extends AppTestBase {
    /**
     * Server bill number of the sold bill. It is set by returns and used to load the bill.
     */
    String billNo;

    /** A synced bill of 2 kg tomato and 3 kg potato, and the return screen opened from its tile. */
    OrderReturnActivity returns() throws Exception {
        MainActivity main = home();
        waitUntil(() -> count("ProductMaster") == 4);
        sell(1, "9876500001", "Tomato", "2", "Potato", "3");
        // Syncing gives the bill the server number that the return screen searches by.
        syncBills();
        JSONObject order = server.data().getJSONArray("orders").getJSONObject(0);
        billNo = order.getString("bill_number");
        // the bill earned 1.35 points for its customer
        server.data().getJSONObject("loyalty").getJSONArray("earns").put(new JSONObject()
                .put("InvoiceNo", order.getString("SaleID")).put("MobileNo", "9876500001").put("Points", 1.35));
        // The return tile must be visible on the home screen before it is pressed.
        assertTrue(visible(main, R.id.store_return));
        click(main, R.id.store_return);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderReturnActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(OrderReturnActivity.class, open).setup().get();
    }

    static RecyclerView lines(OrderReturnActivity screen) {
        return laidOut(screen, R.id.order_list);
    }

    /**
     * Types the bill number, finds the bill, and waits for its two product lines.
     */
    void load(OrderReturnActivity screen, String bill) {
        type(screen, R.id.extmno, bill);
        click(screen, R.id.btn_find);
        waitUntil(() -> lines(screen).getAdapter() != null && lines(screen).getAdapter().getItemCount() == 2);
    }

    double stock(int product) throws Exception {
        return server.data().getJSONArray("products").getJSONObject(product).getDouble("stock");
    }

    @Test
    public void returnPartOfABill() throws Exception {
        OrderReturnActivity screen = returns();
        load(screen, billNo);
        View tomato = lines(screen).findViewHolderForAdapterPosition(0).itemView;
        ((EditText) tomato.findViewById(R.id.ext_returnqnty)).setText("1");
        ((EditText) tomato.findViewById(R.id.ext_reason)).setText("Damaged");
        click(screen, R.id.btn_save);
        // Waits for both the local confirmation and the void record on the server, since the save
        // produces both.
        waitUntil(() -> ShadowToast.showedToast("Record Updated") && server.data().optJSONArray("voids").length() == 1);
        assertEquals(49.0, stock(0), 0);
        assertEquals(77.0, stock(1), 0);
        JSONObject returned = server.data().getJSONArray("returns").getJSONObject(0);
        assertEquals("101", returned.getString("ProductID"));
        assertEquals("Damaged", returned.getString("Remark"));
        JSONObject voided = server.data().getJSONArray("voids").getJSONObject(0);
        assertEquals(billNo, voided.getString("InvoiceNo"));
        // The voided amount is the value returned: 1 kg at 30.0.
        assertEquals("30.0", voided.getString("InvoiceAmt"));
        // The bill earned 1.35 points on 135.0, and 30.0 returned voids the same share, 0.3. The
        // 119.7 left is 0.3 below 120.
        waitUntil(() -> ShadowToast.showedToast("Points Voided : 0.3 and Available Points : 119.7"));
    }

    @Test
    public void returnAWholeBill() throws Exception {
        OrderReturnActivity screen = returns();
        load(screen, billNo);
        ((CheckBox) screen.findViewById(R.id.check_all)).performClick();
        // Checking all lines returns every line in full. Both stocks go back to 50 and 80, and two
        // return records are written.
        click(screen, R.id.btn_save);
        waitUntil(() -> ShadowToast.showedToast("Record Updated") && server.data().optJSONArray("voids").length() == 1);
        assertEquals(50.0, stock(0), 0);
        assertEquals(80.0, stock(1), 0);
        assertEquals(2, server.data().getJSONArray("returns").length());
        assertEquals("Full return", server.data().getJSONArray("returns").getJSONObject(1).getString("Remark"));
        // A bill that has been fully returned can no longer be found.
        type(screen, R.id.extmno, billNo);
        click(screen, R.id.btn_find);
        waitUntil(() -> "Record Not found".equals(latestToast()));
    }

    @Test
    public void theChecksOfTheReturnScreen() throws Exception {
        OrderReturnActivity screen = returns();
        // Saving with no bill loaded is refused before any lookup.
        click(screen, R.id.btn_save);
        assertEquals("Select Return Product", latestToast());
        click(screen, R.id.btn_find);
        assertEquals("Enter Bill Number", ((EditText) screen.findViewById(R.id.extmno)).getError().toString());
        type(screen, R.id.extmno, "99999999");
        click(screen, R.id.btn_find);
        waitUntil(() -> "Record Not found".equals(latestToast()));
        load(screen, billNo);
        EditText qty = lines(screen).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ext_returnqnty);
        TextView returnTotal = screen.findViewById(R.id.txt_return_total);
        qty.setText("1");
        // 1 kg of tomato at 30.0 gives a return total of 30.0.
        assertEquals("30.0", returnTotal.getText().toString());
        // a cleared quantity returns nothing
        qty.setText("");
        // The total reads .0, with no digit before the point.
        assertEquals(".0", returnTotal.getText().toString());
        qty.setText("1");
        // 3 is more than the 2 kg sold, so it is refused with a toast and the field is cleared.
        qty.setText("3");
        assertEquals("Please enter valid Quantity", latestToast());
        assertEquals("", qty.getText().toString());
        // the refused quantity returns nothing, so the save finds no item to return
        click(screen, R.id.btn_save);
        // Waits until the save has shown a new toast before reading it.
        waitUntil(() -> !"Please enter valid Quantity".equals(latestToast()));
        assertEquals("No Item Found", latestToast());
        assertEquals(0, server.data().getJSONArray("returns").length());
        // Tomato stock stays at 48, the level the sale left, because nothing was returned.
        assertEquals(48.0, stock(0), 0);
    }
}
