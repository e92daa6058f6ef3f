/*
 * Drives the sale screen of counter 2 under Robolectric, from the home screen's counter list
 * through billing, saving, printing and the loyalty hand-off. counter2 opens the screen and waits
 * for the menu rows, pick adds one line to the bill, and total reads the bill total. Saved bills
 * are read back from the DeliveryModel table and their orderInfo JSON, stock from the product
 * table, and printed text from the NetworkPrinter on port 9100. Every test starts from counter2,
 * so the tables hold 4 products and 3 promo codes before anything is billed.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.activities.sale.FarmStoreActivity;
import com.kk.farmstore.activities.sale.RegisterActivity;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.room_model.DeliveryModel;
import com.kk.farmstore.stubs.NetworkPrinter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaleTest extends AppTestBase {

    /** Counter 2 opened from the home screen, with the menu loaded. */
    FarmStoreActivity counter2() {
        MainActivity main = home();
        // The counter list is only clicked once the tables hold 4 products and 3 promo codes, so
        // the sale screen opens with all of them.
        waitUntil(() -> count("ProductMaster") == 4 && count("PromoCodeModel") == 3);
        RecyclerView counters = main.findViewById(R.id.counter_recycler_view_id);
        // A RecyclerView outside a real window binds no rows until it is measured and laid out;
        // without these two calls findViewHolderForAdapterPosition(1) gives null.
        counters.measure(0, 0);
        counters.layout(0, 0, 320, 1000);
        counters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_counter_id).performClick();
        // Adapter position 1 is the second row. The click only starts an activity, so the intent
        // is taken from the shadow and the screen is built from it by hand.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FarmStoreActivity.class.getName(), open.getComponent().getClassName());
        FarmStoreActivity sale = Robolectric.buildActivity(FarmStoreActivity.class, open).setup().get();
        // the hot keys and the product list show once the menu's rows have arrived
        waitUntil(() -> ((LinearLayout) sale.findViewById(R.id.hotkey_layout)).getChildCount() == 2
                && ((Spinner) sale.findViewById(R.id.spinner_product)).getCount() > 1);
        return sale;
    }

    /**
     * Position 0 is skipped, and the loop does not stop at a match, so when several items start
     * with name the last one is selected; a name matching none leaves the selection unchanged.
     */
    static void pick(FarmStoreActivity sale, String name, String qty) {
        Spinner products = sale.findViewById(R.id.spinner_product);
        // as a cashier waits for the loaded menu to show in the product list
        waitUntil(() -> products.getCount() > 1);
        for (int i = 1; i < products.getCount(); i++) {
            if (products.getItemAtPosition(i).toString().startsWith(name)) {
                products.setSelection(i);
            }
        }
        type(sale, R.id.et_qty, qty);
        click(sale, R.id.btn_add);
    }

    static String total(FarmStoreActivity sale) {
        // The text has the form "Total : 269.00", and the assertions compare the whole string.
        return ((TextView) sale.findViewById(R.id.txt_total)).getText().toString();
    }

    @Test
    public void sellAtCounterTwo() throws Exception {
        NetworkPrinter printer = NetworkPrinter.start(9100);
        printer.clear();
        // The printer is started on port 9100 and the preferences point the app at it;
        // printer_type "1" is what SettingsTest sees stored for a network printer.
        SharedPref1.write("printer_type", "1");
        SharedPref1.write("printer_ip", "127.0.0.1");
        FarmStoreActivity sale = counter2();
        // hot key 2 is the mango pulp
        ((Button) ((LinearLayout) sale.findViewById(R.id.hotkey_layout)).getChildAt(1)).performClick();
        // The hot key picks the product, but the quantity and Add are still needed, giving 2.0 x
        // 112.00 = 224.00.
        type(sale, R.id.et_qty, "2");
        click(sale, R.id.btn_add);
        // A quantity of 1.5 of tomato adds 45.00 to reach 269.00, so its rate is 30.00, the same
        // rate aBillWithAMobileGoesOnToLoyalty sees for 1 unit.
        pick(sale, "Tomato", "1.5");
        LinearLayout lines = sale.findViewById(R.id.bill_layout);
        assertEquals(2, lines.getChildCount());
        assertTrue(((TextView) lines.getChildAt(0)).getText().toString().contains("Alphonso Mango Pulp 500g  2.0 x 112.00 = 224.00"));
        assertEquals("Total : 269.00", total(sale));
        // The cash paid, 269, becomes TotalCash in the order, and the change is 300 − 269 = 31.00.
        type(sale, R.id.et_cash, "269");
        type(sale, R.id.et_cash_taken, "300");
        click(sale, R.id.btn_save);
        assertEquals("Change : 31.00", ((TextView) sale.findViewById(R.id.txt_change)).getText().toString());

        // The test waits for the saved row before reading the pending orders.
        waitUntil(() -> count("DeliveryModel") == 1);
        List<DeliveryModel> pending = AppDatabase.getAppDatabase(app).deliveryModelDao().fetchPendingOrder();
        assertEquals(1, pending.size());
        assertEquals("2", pending.get(0).getOrder_id());
        JSONObject order = new JSONObject(pending.get(0).getOrderInfo());
        assertEquals("2", order.getString("Counter"));
        assertEquals("269.00", order.getString("TotalAmount"));
        assertEquals("269.00", order.getString("TotalCash"));
        JSONArray details = order.getJSONArray("FarmOrderDetail");
        // The detail rows keep the bill order: row 0 is the mango, product 201, and row 1, the
        // tomato, is a paid line with free_item 0.
        assertEquals("201", details.getJSONObject(0).getString("ProductID"));
        assertEquals(0, details.getJSONObject(1).getInt("free_item"));
        // Product 101, the tomato, reaches an indent quantity of 48.5 after the 1.5 sold, and
        // product 201 stands at 22.0 after 2 mangoes. The first is waited for, because the update
        // lands after the save.
        waitUntil(() -> AppDatabase.getAppDatabase(app).productMasterDao().getProductInfo("101").getIndentQuantity() == 48.5);
        assertEquals(22.0, AppDatabase.getAppDatabase(app).productMasterDao().getProductInfo("201").getIndentQuantity(), 0);
        // Printing is waited for on the Return Policy text, and then the item names and the net
        // amount are checked in the same output.
        waitUntil(() -> printer.printed().contains("Return Policy"));
        assertTrue(printer.printed().contains("Alphonso Mango"));
        assertTrue(printer.printed().contains("Tomato"));
        assertTrue(printer.printed().contains("Net Amount:269.00"));
        // After the save the bill is reset, so the total reads zero again.
        assertEquals("Total : 0.00", total(sale));
    }

    @Test
    public void promoCodesAreCheckedAgainstTheLoadedRows() throws Exception {
        FarmStoreActivity sale = counter2();
        // 2 x 112.00 gives the 224.00 that each refused code must leave unchanged.
        pick(sale, "Alphonso", "2");
        // Neither the unknown code nor OLD10 changes the total. Only the last toast is checked,
        // and it belongs to OLD10, which is refused as not active.
        for (String refused : new String[]{"NOSUCH", "OLD10"}) {
            type(sale, R.id.et_coupon, refused);
            click(sale, R.id.btn_apply);
            assertEquals("Total : 224.00", total(sale));
        }
        assertEquals("Promo Code Not Active", latestToast());
        // The code is typed in lower case and still applies: 224.00 − 20.00 = 204.00.
        type(sale, R.id.et_coupon, "save20");
        click(sale, R.id.btn_apply);
        assertEquals("Total : 204.00", total(sale));
        // Applying FREEGHEE drops the 20.00 discount, so the total is back to 224.00, and a free
        // Cow Ghee 200ml line of quantity 1 is shown instead.
        type(sale, R.id.et_coupon, "FREEGHEE");
        click(sale, R.id.btn_apply);
        assertEquals("Total : 224.00", total(sale));
        assertEquals("Free : Cow Ghee 200ml Qty 1.0", ((TextView) sale.findViewById(R.id.txt_offer)).getText().toString());
        click(sale, R.id.btn_save);
        waitUntil(() -> count("DeliveryModel") == 1);
        // The saved order carries offer_type 1, and the free product is its second detail row,
        // flagged free_item 1, with product code 202.
        JSONObject order = new JSONObject(AppDatabase.getAppDatabase(app).deliveryModelDao().fetchPendingOrder().get(0).getOrderInfo());
        assertEquals(1, order.getInt("offer_type"));
        JSONObject free = order.getJSONArray("FarmOrderDetail").getJSONObject(1);
        assertEquals(1, free.getInt("free_item"));
        assertEquals(202, free.getJSONObject("productMaster").getInt("product_Code"));
    }

    @Test
    public void anEmptyBillIsNotSaved() {
        FarmStoreActivity sale = counter2();
        // Saving with no lines only shows the Add Item toast, and no DeliveryModel row is written.
        click(sale, R.id.btn_save);
        assertEquals("Add Item", latestToast());
        assertEquals(0, count("DeliveryModel"));
    }

    @Test
    public void reloadTheMenuFromTheSaleScreen() throws Exception {
        FarmStoreActivity sale = counter2();
        // a product row that lacks a field keeps the last download whole
        int productRows = count("ProductMaster");
        int hotKeys = count("HotKeys");
        server.data().getJSONArray("products").getJSONObject(1).remove("rate");
        // The menu item is handed straight to onOptionsItemSelected rather than clicked in a shown
        // menu.
        sale.onOptionsItemSelected(new RoboMenuItem(R.id.search_id));
        waitUntil(() -> latestToast() != null && latestToast().startsWith("Something Went Wrong"));
        assertEquals(productRows, count("ProductMaster"));
        assertEquals(hotKeys, count("HotKeys"));

        // With the rate put back at 27.0 the next reload succeeds. The spinner is then searched
        // from position 0 for a label beginning "Potato  Rs 27.0", with two spaces.
        server.data().getJSONArray("products").getJSONObject(1).put("rate", 27.0);
        sale.onOptionsItemSelected(new RoboMenuItem(R.id.search_id));
        waitUntil(() -> {
            Spinner products = sale.findViewById(R.id.spinner_product);
            for (int i = 0; i < products.getCount(); i++) {
                if (products.getItemAtPosition(i).toString().startsWith("Potato  Rs 27.0")) {
                    return true;
                }
            }
            return false;
        });
        pick(sale, "Potato", "2");
        // 2 x 27.0 = 54.00 shows that the reloaded rate is the one billed.
        assertEquals("Total : 54.00", total(sale));
    }

    @Test
    public void aBillWithAMobileGoesOnToLoyalty() throws Exception {
        FarmStoreActivity sale = counter2();
        pick(sale, "Tomato", "1");
        // With a mobile number and a name entered, the save starts RegisterActivity with flag 2
        // and the order as a JSON model.
        type(sale, R.id.et_mobile, "9876500001");
        type(sale, R.id.et_name, "Asha");
        click(sale, R.id.btn_save);
        Intent next = shadowOf(sale).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("flag", 0));
        JSONObject model = new JSONObject(next.getStringExtra("model"));
        assertEquals("9876500001", model.getString("mno"));
        // InvoiceAmt is the bill total: 1 x 30.00 for the tomato.
        assertEquals("30.00", model.getJSONObject("earnLoyalty").getString("InvoiceAmt"));
    }
}
