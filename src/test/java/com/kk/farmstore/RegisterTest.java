/*
 * Exercises the customer register screen: finding or registering a customer by mobile, selling a
 * loyalty pass paid in cash, and earning loyalty points after a sale. Screens open either from the
 * home tile or from the intent a saved sale starts, always after the camera permission is granted.
 * OTPs are read back from the test server's loyalty data. Scanned passes go straight to the
 * screen's result handler, and a confirm dialog is accepted for each.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.activities.sale.FarmStoreActivity;
import com.kk.farmstore.activities.sale.RegisterActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTestBase {

    RegisterActivity open(Intent intent) {
        // Camera permission is granted before setup, since the screen hosts the QR scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    RegisterActivity fromHome() {
        MainActivity main = home();
        click(main, R.id.store_register);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    static String text(RegisterActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The scanner decodes a pass QR, and the cashier takes it. */
    static void scanPass(RegisterActivity screen, String qr) {
        // Hands the screen a decoded QR result the way the scanner would, with no raw bytes or
        // result points.
        screen.handleResult(new Result(qr, null, null, BarcodeFormat.QR_CODE));
        // Idles so the confirm dialog is up, presses its positive button, then idles again so the
        // scanned id reaches the screen.
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String otp(String mobile) throws Exception {
        // Returns an empty string when the server has no OTP for that mobile, because optString is
        // used.
        return server.data().getJSONObject("loyalty").getJSONObject("otps").optString(mobile);
    }

    @Test
    public void findACustomer() {
        RegisterActivity screen = fromHome();
        type(screen, R.id.et_mno, "9876500003");
        // A known mobile fills in the stored name once the server lookup is done.
        waitUntil(() -> ShadowToast.showedToast("Customer Found"));
        assertEquals("Vikram Rao", text(screen, R.id.et_cust_name));

        type(screen, R.id.et_mno, "9876511111");
        // An unknown mobile turns the find button into Register, and Register refuses an empty
        // name.
        waitUntil(() -> "Register".equals(text(screen, R.id.find_btn)));
        click(screen, R.id.find_btn);
        assertEquals("Enter Name", ((EditText) screen.findViewById(R.id.et_cust_name)).getError().toString());
        type(screen, R.id.et_cust_name, "Kiran More");
        click(screen, R.id.find_btn);
        // Registration adds a third customer on the server, and the same screen then finds that
        // customer.
        waitUntil(() -> server.data().optJSONArray("customers").length() == 3);
        waitUntil(() -> ShadowToast.showedToast("Customer Found") && "Kiran More".equals(text(screen, R.id.et_cust_name)));
    }

    @Test
    public void sellALoyaltyPass() throws Exception {
        RegisterActivity screen = fromHome();
        type(screen, R.id.et_mno, "9876500003");
        // not enrolled: the OTP goes out by itself
        waitUntil(() -> !text(screen, R.id.txt_otp_info).isEmpty());
        assertEquals("Please Collect Loyalty Subscription Amount of Rs: 99", text(screen, R.id.txt_otp_info));
        String otp = otp("9876500003");
        type(screen, R.id.ext_otp, otp);
        // With a valid OTP but no payment mode, payment is asked for first.
        click(screen, R.id.dialog_subscribe_loyalty_point);
        assertEquals("Select Payment Mode", latestToast());
        ((RadioButton) screen.findViewById(R.id.radio_cash)).setChecked(true);
        click(screen, R.id.dialog_subscribe_loyalty_point);
        // With cash chosen, the missing pass is reported next.
        assertEquals("Scan Kutumb Pass", latestToast());
        type(screen, R.id.ext_otp, "000000");
        click(screen, R.id.dialog_subscribe_loyalty_point);
        // A wrong OTP is flagged on the field even though no pass is scanned yet, so the OTP is
        // checked before the pass.
        assertEquals("Wrong OTP", ((EditText) screen.findViewById(R.id.ext_otp)).getError().toString());

        scanPass(screen, "https://pass.example/kutumb?id=KP7788");
        // The id value of the scanned pass link becomes the pass code shown on screen.
        assertEquals("KP7788", text(screen, R.id.txt_kutumb));
        type(screen, R.id.ext_otp, otp);
        click(screen, R.id.dialog_subscribe_loyalty_point);
        waitUntil(() -> ShadowToast.showedToast("Record Inserted"));
        // The new member is the second loyalty customer. The pass is stored against customer 1002
        // at 99.0, and cash payment gives amount type 1.
        JSONObject member = server.data().getJSONObject("loyalty").getJSONArray("customers").getJSONObject(1);
        assertEquals("9876500003", member.getString("MobileNo"));
        JSONObject pass = server.data().getJSONArray("subscriptions").getJSONObject(0);
        assertEquals("KP7788", pass.getString("QRCode"));
        assertEquals("1002", pass.getString("CustomerID"));
        assertEquals("99.0", pass.getString("PassAmount"));
        assertEquals("1", pass.getString("AmountType"));
    }

    @Test
    public void aSaleEarnsLoyaltyPoints() throws Exception {
        home();
        waitUntil(() -> count("ProductMaster") == 4);
        // A sale on counter 1. Saving it with a mobile hands over to the register screen with that
        // number already filled in.
        FarmStoreActivity sale = Robolectric.buildActivity(FarmStoreActivity.class, new Intent().putExtra("counter", 1)).setup().get();
        SaleTest.pick(sale, "Alphonso", "2");
        type(sale, R.id.et_mobile, "9876500001");
        type(sale, R.id.et_name, "Asha");
        click(sale, R.id.btn_save);
        RegisterActivity screen = open(shadowOf(sale).getNextStartedActivity());
        assertEquals("9876500001", text(screen, R.id.et_mno));
        click(screen, R.id.find_btn);
        waitUntil(() -> ShadowToast.showedToast("Customer Found") && ShadowToast.showedToast("Success"));
        // Resends the OTP after both lookup toasts; the fresh code is then read from the server.
        click(screen, R.id.dialog_resubmit_otp);
        waitUntil(() -> ShadowToast.showedToast("OTP Send to register number"));
        type(screen, R.id.ext_otp, otp("9876500001"));
        ((RadioButton) screen.findViewById(R.id.radio_qr)).setChecked(true);
        scanPass(screen, "https://pass.example/kutumb?id=KP7789");
        click(screen, R.id.dialog_subscribe_loyalty_point);
        waitUntil(() -> ShadowToast.showedToast("Hurray Points Earned ...,,:- 2.24"));
        // The customer's points rise by the 2.24 earned, to 122.24, so they started at 120.
        assertEquals(122.24, server.data().getJSONObject("loyalty").getJSONArray("customers").getJSONObject(0).getDouble("AvailablePoints"), 0.001);
        waitUntil(() -> ShadowToast.showedToast("Record Inserted"));
    }
}
