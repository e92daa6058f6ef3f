/*
 * Checks the report screen opened from two home tiles. One is the product sale summary for a day.
 * The other is the per-invoice sale details with search, a details dialog, product selection and
 * invoice cancelling. Every read goes through rows, which waits until the laid-out list holds the
 * expected count. Cells are read with the DSR test's text helper.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.activities.reports.Report_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SaleReportTest extends AppTestBase {

    Report_Activity report(int tile) {
        MainActivity main = home();
        click(main, tile);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Report_Activity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(Report_Activity.class, open).setup().get();
    }

    /**
     * Polls until the adapter is set and holds the expected number of items, then lays the list
     * out again for the caller.
     */
    static RecyclerView rows(Report_Activity report, int expected) {
        waitUntil(() -> {
            RecyclerView list = laidOut(report, R.id.reports_list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == expected;
        });
        return laidOut(report, R.id.reports_list);
    }

    static String text(RecyclerView list, int position, int id) {
        return DsrAndDumpTest.text(list, position, id);
    }

    @Test
    public void productSaleSummaryOfADay() {
        Report_Activity report = report(R.id.store_report_summary);
        RecyclerView list = rows(report, 2);
        assertEquals("Tomato", text(list, 0, R.id.txtProductName));
        // 3.5 kg at 30 makes the 105 total on the next line.
        assertEquals("Qty - (3.5)", text(list, 0, R.id.txtQuantity));
        assertEquals("Total amt - ₹105", text(list, 0, R.id.txtAmount));
        assertEquals("Cow Ghee 200ml", text(list, 1, R.id.txtProductName));

        // Moving the start date three days back leaves a single potato row totalling 100.
        pickDate(report, R.id.frome, java.time.LocalDate.now().minusDays(3));
        waitUntil(() -> laidOut(report, R.id.reports_list).getAdapter().getItemCount() == 1
                && "Potato".equals(text(laidOut(report, R.id.reports_list), 0, R.id.txtProductName)));
        assertEquals("Total amt - ₹100", text(laidOut(report, R.id.reports_list), 0, R.id.txtAmount));

        // A day with no sales brings up the no-data dialog instead of a list.
        pickDate(report, R.id.frome, java.time.LocalDate.of(2026, 1, 2));
        waitUntil(() -> "No data available".equals(dialogText(R.id.txt_title)));
    }

    @Test
    public void productSaleDetailsFilterViewAndSelect() {
        Report_Activity report = report(R.id.store_report);
        RecyclerView list = rows(report, 2);
        assertEquals("Meera Kulkarni", text(list, 0, R.id.txtCustomerName));
        assertEquals("Total Amt - ₹180.5", text(list, 0, R.id.txtAmount));
        // The search box filters by customer name. A match on none shows a toast, a partial match
        // keeps one row, and clearing the box restores both.
        type(report, R.id.ext_search_input, "zzz");
        assertEquals("No Data Available", latestToast());
        type(report, R.id.ext_search_input, "nikh");
        list = rows(report, 1);
        assertEquals("Nikhil Shah", text(list, 0, R.id.txtCustomerName));
        type(report, R.id.ext_search_input, "");
        list = rows(report, 2);

        // Opens the details of the first invoice, whose dialog repeats the row's total and
        // customer.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnMore).performClick();
        waitUntil(() -> dialogText(R.id.txt_total) != null && dialogText(R.id.txt_total).startsWith("₹"));
        assertEquals("₹180.5", dialogText(R.id.txt_total));
        assertEquals("Meera Kulkarni", dialogText(R.id.txt_CustomerName));
        Dialog details = ShadowDialog.getLatestDialog();
        // Delete with nothing checked is refused with a toast.
        details.findViewById(R.id.btn_delete).performClick();
        assertEquals("Kindly select to product to remove", latestToast());
        RecyclerView products = details.findViewById(R.id.reports_details_list);
        products.measure(0, 0);
        products.layout(0, 0, 320, 1000);
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals("Tomato", text(products, 0, R.id.txtProductName));
        // Both products are checked, and delete then reports their ids, 101 and 202, joined by a
        // bar.
        for (int i = 0; i < 2; i++) {
            ((CheckBox) products.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkBox)).setChecked(true);
        }
        details.findViewById(R.id.btn_delete).performClick();
        assertEquals("101|202", latestToast());
    }

    @Test
    public void cancelAnInvoice() throws Exception {
        Report_Activity report = report(R.id.store_report);
        RecyclerView list = rows(report, 2);
        // Cancelling row 1 asks for confirmation first. After the OK, the list keeps one invoice
        // and the server's society sales hold two records.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnCancel).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "order removed successfully".equals(dialogText(R.id.txt_title)));
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, laidOut(report, R.id.reports_list).getAdapter().getItemCount());
        assertEquals(2, server.data().getJSONArray("society_sales").length());

        // The search menu item reloads the list, which still shows only the remaining invoice.
        report.onOptionsItemSelected(new RoboMenuItem(R.id.search_id));
        list = rows(report, 1);
        assertEquals("Meera Kulkarni", text(list, 0, R.id.txtCustomerName));
    }
}
