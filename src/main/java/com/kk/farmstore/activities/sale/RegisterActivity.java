/*
 * Runs the store's loyalty-card registration screen, which has an embedded ZXing barcode scanner.
 * A customer is looked up by mobile number (getCustomerInfo), then checked against the loyalty
 * service (customerSearchLoyalty); a response code of "06" there triggers sendOTP. The clerk then
 * types the OTP, picks a payment mode and scans the pass so that registerCustomer and then
 * updateCustomerInfo can post the registration and the pass subscription. The steps share state
 * through fields such as customer_id, customer_name, customer_mno, otp_value, pass_amount,
 * paymentType, flag and customerRegister. Every request shows a loading dialog, and both callbacks
 * of every request close it through the closeDialog handler.
 */
package com.kk.farmstore.activities.sale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.LoadMenu;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.model.CustomerRegister;
import com.kk.farmstore.model.CustomerSearch;
import com.kk.farmstore.model.FarmStorePassSubscription;
import com.kk.farmstore.model.OrderHistory;
import com.kk.farmstore.model.loyalty.CustomerInsertUpdate;
import com.kk.farmstore.model.loyalty.CustomerLoyaltyPoints;
import com.kk.farmstore.model.loyalty.CustomerSearchResponce;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.kk.farmstore.scanning.CameraSelectorDialogFragment;
import com.kk.farmstore.scanning.FormatSelectorDialogFragment;
import com.kk.farmstore.scanning.MessageDialogFragment;
import com.kk.farmstore.util.PreferenceUtil;
import com.kk.farmstore.util.Util;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets scan results through handleResult and callbacks from the scan-result, format-selector and
 * camera-selector dialog fragments. The scanner view is stopped in onPause and restarted in
 * onResume only once camera permission is known.
 */
public class RegisterActivity extends AppCompatActivity implements MessageDialogFragment.MessageDialogListener, ZXingScannerView.ResultHandler, FormatSelectorDialogFragment.FormatSelectorDialogListener, CameraSelectorDialogFragment.CameraSelectorDialogListener {
    private static String TAG = RegisterActivity.class.getSimpleName();
    Context context;
    Activity activity;
    AppDatabase appDatabase;
    PrabhatRepository prabhatRepository;
    /**
     * Rechecked just before each lookup, so a connection lost after onCreate is still caught.
     */
    boolean checkinternet;
    /**
     * Read once from SharedPref in onCreate and sent with the lookup and loyalty requests, and
     * with the subscription as its creator.
     */
    String sr_user_id, plant_code, plant_name;
    ViewGroup contentFrame;
    EditText ext_mno, ext_cust_name, ext_otp;
    Button find_btn, dialog_resubmit_otp, dialog_subscribe_loyalty_point;
    ImageView loyalty_img;
    LinearLayout register_layout;
    TextView txt_kutumb, txt_otp_info;
    Dialog registerCustomerdialog3;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 101;
    private static final String FLASH_STATE = "FLASH_STATE";
    private static final String AUTO_FOCUS_STATE = "AUTO_FOCUS_STATE";
    private static final String SELECTED_FORMATS = "SELECTED_FORMATS";
    private static final String CAMERA_ID = "CAMERA_ID";
    /**
     * A value of -1 is kept until the camera selector reports a choice; it is saved and restored
     * across recreation with the other scanner settings.
     */
    private int mCameraId = -1;
    private boolean mFlash;
    private boolean mAutoFocus;
    /**
     * Positions in ZXingScannerView.ALL_FORMATS rather than the formats themselves, so the list
     * fits in a Bundle; null or empty is filled by setupFormats with every position.
     */
    private ArrayList<Integer> mSelectedIndices;
    private ZXingScannerView mScannerView;
    ArrayList<String> uniqueList;
    ArrayList<String> uniqueList_cold;
    private boolean hasCameraPermission = false;
    /**
     * Set to false when the scan-result dialog is shown and to true when closeDialog dismisses a
     * dialog it found by tag.
     */
    boolean open_flag = false;
    boolean bag_flag = true;
    String intentData = "";
    /**
     * loyalty_found and customer_found are 0 after a reset or a failed response, 1 and 1 after a
     * successful loyalty search, and 1 and 2 after a successful OTP send or registration.
     */
    int count = 0, loyalty_found = 0, customer_found = 0;
    /**
     * otp_value is emptied at the start of every OTP response and filled only from its Table1
     * rows. The subscription button compares the typed OTP against it, so while it is empty no OTP
     * can pass.
     */
    String otp_value = "", customer_name = "", customer_mno = "", customer_id = "", bill_number_genearted = "";
    CustomerLoyaltyPoints customerLoyaltyPoints = null;
    /**
     * Holds the elapsed-realtime millisecond value at which the last "register" alert was shown;
     * it throttles that alert to one per second.
     */
    private long mLastClickTime = 0;
    /**
     * Set from the stored "pass_amount" preference on a successful OTP send when flag is not 2.
     * With flag 2 it stays 0.0 and is sent as "0.0".
     */
    double pass_amount = 0.0;
    /**
     * Parsed by Gson from the "model" intent extra. With flag 2 it prefills the form and is passed
     * to LoadMenu.earnPoint after registration.
     */
    CustomerRegister customerRegister;
    /**
     * Taken from the "flag" intent extra, defaulting to 1. Only the value 2 changes behaviour: the
     * form is prefilled, the amount prompt is skipped and points are earned.
     */
    int flag = 1;
    String payMode;
    RadioGroup radioGroup_payment;
    RadioButton radio_cash, radio_qr, radio_card;
    /**
     * Stays empty until a payment radio button is checked; the subscribe button refuses to proceed
     * while it is empty. It holds "1" for cash, "2" for QR and "3" for anything else.
     */
    String paymentType = "";

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        // Restores the scanner settings written by onSaveInstanceState. A fresh start uses flash
        // off, auto focus on, all formats and camera -1.
        if (state != null) {
            mFlash = state.getBoolean(FLASH_STATE, false);
            mAutoFocus = state.getBoolean(AUTO_FOCUS_STATE, true);
            mSelectedIndices = state.getIntegerArrayList(SELECTED_FORMATS);
            mCameraId = state.getInt(CAMERA_ID, -1);
        } else {
            mFlash = false;
            mAutoFocus = true;
            mSelectedIndices = null;
            mCameraId = -1;
        }

        // Keeps the display on while this screen is in front, so the scanner preview does not time
        // out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_register);

        // Everything up to the permission check sits in one try block, so an exception part-way
        // skips the remaining setup here but still lets findView run below.
        try {
            context = RegisterActivity.this;
            activity = RegisterActivity.this;

            getSupportActionBar().setTitle("Loyalty Card Registration");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0f);

            // Both preference helpers are initialised before any read below uses them.
            SharedPref.init(getApplicationContext());
            SharedPref1.init(getApplicationContext());
            appDatabase = AppDatabase.getAppDatabase(context);
            prabhatRepository = new PrabhatRepository(context);

            // The "name" preference on the next line is read but its value is not kept.
            sr_user_id = SharedPref.read("user_id", "");
            plant_code = SharedPref.read("plant_code", "");
            plant_name = SharedPref.read("plant_name", "");
            SharedPref.read("name", "");

            checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();

            // When the "model" extra is absent, getStringExtra returns null and Gson returns null
            // for a null string, so customerRegister stays null and the flag-2 prefill in findView
            // is skipped.
            try {
                flag = getIntent().getIntExtra("flag", 1);
                String model = getIntent().getStringExtra("model");
                customerRegister = new Gson().fromJson(model, CustomerRegister.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            qrScan = new IntentIntegrator(this);
            qrScan.setOrientationLocked(true);
            qrScan.setBeepEnabled(true);

            // The request code passed here is BARCODE_SCAN_REQUEST_CODE, and it equals
            // CAMERA_PERMISSION_REQUEST_CODE (both 101), so onRequestPermissionsResult recognises
            // the answer. When permission is already granted, the flag is set so that onResume
            // starts the camera.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(RegisterActivity.this, new String[]{Manifest.permission.CAMERA},
                        BARCODE_SCAN_REQUEST_CODE);
            } else {
                hasCameraPermission = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        uniqueList = new ArrayList<>();
        uniqueList_cold = new ArrayList<>();
        // Must run after setContentView, because it looks up views in activity_register.
        findView();

    }


    /**
     * Binds the form views, adds the scanner to content_frame and applies the flag-2 prefill. It
     * then installs the mobile-number watcher, the three button handlers and the payment-mode
     * listener.
     */
    private void findView() {

        ext_mno = findViewById(R.id.et_mno);
        ext_cust_name = findViewById(R.id.et_cust_name);
        find_btn = findViewById(R.id.find_btn);
        dialog_resubmit_otp = findViewById(R.id.dialog_resubmit_otp);
        dialog_subscribe_loyalty_point = findViewById(R.id.dialog_subscribe_loyalty_point);
        ext_otp = findViewById(R.id.ext_otp);

        contentFrame = findViewById(R.id.content_frame);
        loyalty_img = findViewById(R.id.loyalty_img);
        register_layout = findViewById(R.id.register_layout);
        txt_otp_info = findViewById(R.id.txt_otp_info);
        txt_kutumb = findViewById(R.id.txt_kutumb);
        radioGroup_payment = findViewById(R.id.radioGroup_payment);
        radio_cash = findViewById(R.id.radio_cash);
        radio_qr = findViewById(R.id.radio_qr);
        radio_card = findViewById(R.id.radio_card);

        // setupFormats runs before the view is added, so the first preview already uses the chosen
        // formats.
        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        setupFormats();
        contentFrame.addView(mScannerView);

        // The prefill runs before the TextWatcher below is attached, so setting a 10-digit number
        // here starts no lookup. customer_id is not set here; it only gets a value from a
        // successful lookup.
        if(flag == 2 && customerRegister != null){
            ext_cust_name.setText(customerRegister.getName());
            ext_mno.setText(customerRegister.getMno());

            customer_name = customerRegister.getName();
            customer_mno = customerRegister.getMno();
            bill_number_genearted = customerRegister.getOid();
        }

        // Reacts only to lengths 0, 3 and 10. Any other length, including an 11th character, does
        // nothing.
        ext_mno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the number resets the name, the button text, the loyalty icon and both
                // found flags. updateCustomerInfo relies on this when it clears the field after a
                // successful subscription.
                if (s.length() == 0) {
                    ext_cust_name.setText("");
                    find_btn.setText("Find");
                    loyalty_img.setVisibility(View.INVISIBLE);
                    loyalty_found = 0;
                    customer_found = 0;

                } else if (s.length() == 3) {
                    if (s.toString().equalsIgnoreCase("123")) {
                        checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                        if (!checkinternet) {
                            Show_alert("No internet connectivity");
                        }
                    }
                } else if (s.length() == 10) {
                    ext_cust_name.setText("");
                    find_btn.setText("Find");

                    checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                    if (checkinternet) {
                        getCustomerInfo(s.toString(), "");
                    } else {
                        Show_alert("No internet connectivity");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Chooses one of three cases by the typed values. Ten digits with no name shows an error
        // on the name field. Nine characters or fewer looks up "123" with the default name,
        // whatever was typed. Anything else looks up the typed number and name.
        find_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String cust_name = ext_cust_name.getText().toString();
                String cust_mno = ext_mno.getText().toString();

                // Example: number "9876543210" with an empty name stops here with "Enter Name" and
                // sends no request.
                if (cust_mno.length() == 10 && cust_name.isEmpty()) {
                    ext_cust_name.setError("Enter Name");
                    ext_cust_name.requestFocus();
                } else if (cust_mno.length() <= 9) {
                    checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                    if (checkinternet) {
                        getCustomerInfo("123", "kk_store_default");
                    } else {
                        Show_alert("No internet connectivity");
                    }
                } else {
                    // Reached with 10 characters and a name, or with more than 10 characters; an
                    // empty name then falls back to the default name.
                    if (cust_name.isEmpty()) {
                        cust_name = "kk_store_default";
                    }
                    if (cust_mno.isEmpty()) {
                        cust_mno = "123";
                    }

                    checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                    if (checkinternet) {
                        getCustomerInfo(cust_mno, cust_name);
                    } else {
                        Show_alert("No internet connectivity");
                    }
                }
            }
        });

        // Resends to the customer_name and customer_mno fields, which are set by a lookup or by
        // the flag-2 prefill, not to the current text of the edit fields.
        dialog_resubmit_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customer_name.isEmpty()) {
                    ShowMDToast("Enter Name");
                } else if (customer_mno.isEmpty()) {
                    ShowMDToast("Enter Mno");
                } else {
                    sendOTP(customer_name, customer_mno);
                }
            }
        });

        // Checks run in this order: OTP present, OTP equal to otp_value (case-insensitively),
        // name, mobile, payment mode and scanned pass. registerCustomer is called only when all of
        // them pass.
        dialog_subscribe_loyalty_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String cust_otp = ext_otp.getText().toString();
                String txt_kutumb_pass = txt_kutumb.getText().toString();

                if (cust_otp.isEmpty()) {
                    ext_otp.setError("Enter OTP");
                    ext_otp.requestFocus();
                } else if (!cust_otp.equalsIgnoreCase(otp_value)) {
                    ext_otp.setError("Wrong OTP");
                    ext_otp.requestFocus();
                } else if (customer_name.isEmpty()) {
                    ShowMDToast("Enter Name");
                } else if (customer_mno.isEmpty()) {
                    ShowMDToast("Enter Mno");
                } else if (paymentType.isEmpty()) {
                    ShowMDToast("Select Payment Mode");
                } else if (txt_kutumb_pass.isEmpty()) {
                    ShowMDToast("Scan Kutumb Pass");
                } else {
                    registerCustomer(customer_name, customer_mno, txt_kutumb_pass);
                }
            }
        });

        // Takes the payment type from whichever button the layout checks initially; if none is
        // checked, paymentType stays empty until the user picks one.
        if (radio_cash.isChecked()) {
            paymentType = "1";
        } else if (radio_qr.isChecked()) {
            paymentType = "2";
        } else if (radio_card.isChecked()) {
            paymentType = "3";
        }


        // Maps by the button's label, not by its id. "Cash" gives "1", "QR" gives "2", and any
        // other label gives "3".
        radioGroup_payment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // find the radiobutton by returned id
                RadioButton radioButton = findViewById(checkedId);

                payMode = (String) radioButton.getText();

                if (payMode.equalsIgnoreCase("Cash")) {
                    paymentType = "1";
                } else if (payMode.equalsIgnoreCase("QR")) {
                    paymentType = "2";
                } else {
                    paymentType = "3";
                }
            }
        });

    }

    /**
     * Runs a GET lookup by mobile number with name, store and user. Status "200" stores the
     * customer id, name and number and then, except for number "123", starts the loyalty search
     * with search type "1". Status "401" switches the button to "Register" and prompts for a name.
     */
    private void getCustomerInfo(String cust_mno, String cust_name) {
        try {
            System.out.println("get customer");

            ProgressUtils.showLoadingDialog(context);

            AndroidNetworking.get(ApiClient.GetCustomerByMobile)
                    .addQueryParameter("MobileNo", cust_mno)
                    .addQueryParameter("CustomerName", cust_name)
                    .addQueryParameter("StoreID", plant_code)
                    .addQueryParameter("CreatedBy", sr_user_id)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The loading dialog is closed before parsing, so a parse failure
                            // below cannot leave it on screen.
                            closeDialog.sendEmptyMessage(0);
                            try {

                                String ResponseCode = response.getString("status");
                                if (ResponseCode.equalsIgnoreCase("200")) {

                                    try {

                                        find_btn.setText("Find");

                                        JSONObject jsonObj = response.getJSONObject("CustomerInfo");

                                        customer_id = jsonObj.getString("Customer_Code");
                                        customer_name = jsonObj.getString("CustomerName");
                                        // The stored number is the one that was requested, not a
                                        // value from the response.
                                        customer_mno = cust_mno;

                                        ext_cust_name.setText("" + jsonObj.getString("CustomerName"));

                                        ShowMDToast("Customer Found");

                                        // For the number "123", the flow ends once the name is
                                        // shown; no loyalty search or OTP follows.
                                        if (cust_mno.equalsIgnoreCase("123")) {
                                            return;
                                        }

                                        // Chains the second request; its own callback may go on to
                                        // sendOTP.
                                        customerSearchLoyalty(customer_mno, "1");

                                    } catch (Exception e) {
                                        ShowMDToast("Something went wrong");
                                        e.printStackTrace();
                                        closeDialog.sendEmptyMessage(0);
                                    }

                                } else if (ResponseCode.equals("401")) {

                                    // The customer fields from any earlier successful lookup are
                                    // left unchanged on this path.
                                    ShowMDToast("Enter Customer Name to register");
                                    find_btn.setText("Register");

                                    // Drops the alert when a second 401 arrives within 1000 ms of
                                    // the last one shown, though the toast above still appears.
                                    // Example: alert shown at 5000 ms and next 401 at 5600 ms
                                    // gives 600 < 1000, so there is no second alert. Elapsed
                                    // realtime is not affected by wall-clock changes.
                                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                        return;
                                    }
                                    mLastClickTime = SystemClock.elapsedRealtime();

                                    Show_alert("Enter Customer Name to register");
                                } else {
                                    // Any status other than 200 or 401 also leaves the button
                                    // reading "Register".
                                    ShowMDToast("Something went wrong");
                                    find_btn.setText("Register");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            error.printStackTrace();
                            ShowMDToast("Server Response Error ");
                            closeDialog.sendEmptyMessage(0);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a request with TxnType "05" carrying the counter id, MAC, timestamp, an empty billing
     * id and the mobile number. On "00"/"Success" it resets the found flags and the OTP, sets the
     * pass amount, and takes otp_value from the Table1 rows.
     */
    private void sendOTP(String cust_name, String cust_mno) {

        try {
            String Billing_Id = "";

            // Counter id and MAC key come from preferences written elsewhere. The MAC is computed
            // by MyUtility.sStringToHMACMD5, with the counter id as the message and the stored
            // "mac_id" value as the key.
            String sCounterID = SharedPref.read("counter_id", "");
            String sMessage = sCounterID;
            String sEncryptedKey = SharedPref.read("mac_id", "");
            String sMACMD5 = MyUtility.sStringToHMACMD5(sMessage, sEncryptedKey);
            String sTranSource = "2";
            String sTxnType = "05";
            String datetime = new MyUtility().getCreationDate();

            CustomerInsertUpdate customerInsertUpdate = new CustomerInsertUpdate();

            customerInsertUpdate.setCounterId("" + sCounterID);
            customerInsertUpdate.setMAC(sMACMD5);
            customerInsertUpdate.setTxnType(sTxnType);
            customerInsertUpdate.setTranSource(sTranSource);
            customerInsertUpdate.setDatetime(datetime);
            customerInsertUpdate.setBillingId(Billing_Id);

            customerInsertUpdate.setMobileNo(cust_mno);

            // The model is serialised by Gson and re-parsed into a JSONObject, because
            // addJSONObjectBody takes an org.json object.
            String jsonObj = new Gson().toJson(customerInsertUpdate);

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ProgressUtils.showLoadingDialog(context);

            AndroidNetworking.post(ApiClient.SendOTP)
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                // The reply carries its status in the first row of "Table". A
                                // missing "Table" or an empty array throws and ends in the catch
                                // below.
                                JSONArray jsonArray = response.getJSONArray("Table");

                                JSONObject tableRow = jsonArray.getJSONObject(0);

                                String resp_code = tableRow.getString("ResponseCode");
                                String resp_msg = tableRow.getString("ResponseMessage");

                                // Only code "00" together with the message "Success" counts as
                                // success; "00" with any other message changes nothing.
                                if (resp_code.equalsIgnoreCase("00")) {

                                    if (resp_msg.equalsIgnoreCase("Success")) {
                                        ShowMDToast(resp_msg);
                                        loyalty_img.setVisibility(View.INVISIBLE);
                                        loyalty_found = 1;
                                        customer_found = 2;
                                        otp_value = "";
                                        pass_amount  = 0.0;

                                        // The stored "pass_amount" must parse as a double. An
                                        // empty or non-numeric value throws here and ends in the
                                        // catch, with otp_value already emptied.
                                        if(flag != 2) {
                                            String amt = SharedPref.read("pass_amount", "");
                                            pass_amount = Double.parseDouble(amt);
                                            txt_otp_info.setText("Please Collect Loyalty Subscription Amount of Rs: " + amt);
                                            txt_otp_info.setVisibility(View.VISIBLE);
                                        }

                                        // Without "Table1", otp_value stays empty, so the
                                        // subscribe button will reject every OTP until one is
                                        // resent.
                                        if (response.isNull("Table1")) {
                                            return;
                                        }

                                        JSONArray jsonArray1 = response.getJSONArray("Table1");

                                        // Each row overwrites otp_value, so with several rows the
                                        // last one wins; the toast is shown once per row.
                                        final int n = jsonArray1.length() - 1;

                                        for (int i = 0; i <= n; i++) {

                                            JSONObject jsonObj = jsonArray1.getJSONObject(i);
                                            CustomerSearchResponce model = new CustomerSearchResponce();

                                            String OTPValue = jsonObj.getString("OTPValue");

                                            otp_value = OTPValue;

                                            ShowMDToast("OTP Send to register number");
                                        }

                                    }

                                } else if (resp_code.equalsIgnoreCase("01")) {

                                    // Codes "01" and any other non-"00" code reset the icon, the
                                    // flags and the OTP in the same way.
                                    ShowMDToast(resp_msg);
                                    loyalty_img.setVisibility(View.INVISIBLE);
                                    loyalty_found = 0;
                                    customer_found = 0;
                                    otp_value = "";

                                } else {

                                    ShowMDToast(resp_msg);
                                    loyalty_img.setVisibility(View.INVISIBLE);
                                    loyalty_found = 0;
                                    customer_found = 0;
                                    otp_value = "";
                                }

                            } catch (Exception e) {
                                // The dialog is closed again here, which is harmless because the
                                // first statement already closed it.
                                closeDialog.sendEmptyMessage(0);
                                ShowMDToast("Something went wrong ..,");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();

                            ShowMDToast("Server Response Error ");
                            closeDialog.sendEmptyMessage(0);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a loyalty search with TxnType "02", the given search type and data, and country code
     * "91". "00"/"Success" marks the customer found and copies the Table1 point values. "06" opens
     * the registration form and sends an OTP, and other codes clear the found state.
     */
    private void customerSearchLoyalty(String search_data, String searh_type) {

        try {
            String Billing_Id = "";

            String sCounterID = SharedPref.read("counter_id", "");
            String sMessage = sCounterID;
            String sEncryptedKey = SharedPref.read("mac_id", "");
            String sMACMD5 = MyUtility.sStringToHMACMD5(sMessage, sEncryptedKey);
            String sTranSource = "2";
            String sTxnType = "02";
            String datetime = new MyUtility().getCreationDate();
            String SalesmanId = sr_user_id;
            // SearchType ends up as the value passed in; the only caller shown passes "1".
            String SearchType = searh_type;
            if (searh_type.equalsIgnoreCase("2")) {
                SearchType = "2";
            }
            String SearchData = search_data;
            // Sent as a separate field from the mobile number in SearchData.
            String CountryCode = "91";

            CustomerSearch customerSearch = new CustomerSearch();

            customerSearch.setCounterId("" + sCounterID);
            customerSearch.setMAC(sMACMD5);
            customerSearch.setTxnType(sTxnType);
            customerSearch.setTranSource(sTranSource);
            customerSearch.setDatetime(datetime);
            customerSearch.setBillingId(Billing_Id);
            customerSearch.setSalesmanId(SalesmanId);
            customerSearch.setSearchType(SearchType);
            customerSearch.setSearchData(SearchData);
            customerSearch.setCountryCode(CountryCode);

            String jsonObj = new Gson().toJson(customerSearch);

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ProgressUtils.showLoadingDialog(context);

            AndroidNetworking.post(ApiClient.CustomerSearch)
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                JSONArray jsonArray = response.getJSONArray("Table");

                                JSONObject tableRow = jsonArray.getJSONObject(0);

                                String resp_code = tableRow.getString("ResponseCode");
                                String resp_msg = tableRow.getString("ResponseMessage");

                                if (resp_code.equalsIgnoreCase("00")) {

                                    // A new CustomerLoyaltyPoints object is created only here,
                                    // before the Table1 rows are copied into it further down.
                                    if (resp_msg.equalsIgnoreCase("Success")) {
                                        customerLoyaltyPoints = new CustomerLoyaltyPoints();
                                        ShowMDToast(resp_msg);
                                        loyalty_img.setVisibility(View.VISIBLE);
                                        loyalty_found = 1;
                                        customer_found = 1;
                                        register_layout.setVisibility(View.VISIBLE);

                                    }

                                } else if (resp_code.equalsIgnoreCase("01")) {

                                    ShowMDToast(resp_msg);
                                    loyalty_img.setVisibility(View.INVISIBLE);
                                    loyalty_found = 0;
                                    customer_found = 0;

                                } else if (resp_code.equalsIgnoreCase("06")) {

                                    // Code "06" is the only path shown here that starts the OTP
                                    // step; it also makes the registration layout visible.
                                    ShowMDToast(resp_msg);

                                    loyalty_img.setVisibility(View.INVISIBLE);
                                    loyalty_found = 0;
                                    customer_found = 0;
                                    register_layout.setVisibility(View.VISIBLE);

                                    // Uses the name and number stored by the lookup that started
                                    // this search.
                                    sendOTP(customer_name, customer_mno);

                                } else {

                                    ShowMDToast(resp_msg);
                                    loyalty_img.setVisibility(View.INVISIBLE);
                                    loyalty_found = 0;
                                    customer_found = 0;

                                }

                                // Table1 is checked for every code, but the rows are read only for
                                // "00".
                                if (response.isNull("Table1")) {
                                    return;
                                }
                                if (resp_code.equalsIgnoreCase("00")) {
                                    JSONArray jsonArray1 = response.getJSONArray("Table1");

                                    final int n = jsonArray1.length() - 1;

                                    // Each row is copied into a local model and into
                                    // customerLoyaltyPoints, so after the loop the object holds
                                    // the last row's points, amount, discount percentage and card
                                    // number.
                                    for (int i = 0; i <= n; i++) {

                                        JSONObject jsonObj = jsonArray1.getJSONObject(i);
                                        CustomerSearchResponce model = new CustomerSearchResponce();

                                        String TxnType = jsonObj.getString("TxnType");
                                        String CounterId = jsonObj.getString("CounterId");
                                        String MobileNo = jsonObj.getString("MobileNo");
                                        String CustomerName = jsonObj.getString("CustomerName");
                                        String CardNo = jsonObj.getString("CardNo");
                                        double AvailablePoints = jsonObj.getDouble("AvailablePoints");
                                        double PointsAsAmt = jsonObj.getDouble("PointsAsAmt");
                                        String EnrolledOn = jsonObj.getString("EnrolledOn");
                                        double BillDiscountPerc = jsonObj.getDouble("BillDiscountPercentage");

                                        model.setTxnType(TxnType);
                                        model.setCounterId(CounterId);
                                        model.setMobileNo(MobileNo);
                                        model.setAvailablePoints(AvailablePoints);
                                        model.setCustomerName(CustomerName);
                                        model.setCardNo(CardNo);
                                        model.setPointsAsAmt(PointsAsAmt);
                                        model.setEnrolledOn(EnrolledOn);
                                        model.setBillDiscountPercentage(BillDiscountPerc);

                                        customerLoyaltyPoints.setAvailablePoints(AvailablePoints);
                                        customerLoyaltyPoints.setPointsAsAmt(PointsAsAmt);
                                        customerLoyaltyPoints.setBillDiscountPercentage(BillDiscountPerc);
                                        customerLoyaltyPoints.setCardNo(CardNo);

                                    }
                                }

                            } catch (Exception e) {
                                ShowMDToast("Something went wrong ..,");
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();

                            ShowMDToast("Server Response Error ");
                            closeDialog.sendEmptyMessage(0);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the customer with TxnType "07", the first name, an empty last name and an empty
     * status. On "00"/"Success" it shows the loyalty icon, earns points for a flag-2 order and
     * then starts the pass subscription through updateCustomerInfo.
     */
    private void registerCustomer(String cust_name, String cust_mno, String txt_kutumb_pass) {

        try {
            String Billing_Id = "";

            String sCounterID = SharedPref.read("counter_id", "");
            String sMessage = sCounterID;
            String sEncryptedKey = SharedPref.read("mac_id", "");
            String sMACMD5 = MyUtility.sStringToHMACMD5(sMessage, sEncryptedKey);
            String sTranSource = "2";
            // The transaction type differs from the OTP ("05") and search ("02") requests, while
            // the MAC is built from the same inputs.
            String sTxnType = "07";
            String datetime = new MyUtility().getCreationDate();

            String SalesmanId = sr_user_id;
            String CountryCode = "91";
            String CustomerStatus = "";

            CustomerInsertUpdate customerInsertUpdate = new CustomerInsertUpdate();

            customerInsertUpdate.setCounterId("" + sCounterID);
            customerInsertUpdate.setMAC(sMACMD5);
            customerInsertUpdate.setTxnType(sTxnType);
            customerInsertUpdate.setTranSource(sTranSource);
            customerInsertUpdate.setDatetime(datetime);
            customerInsertUpdate.setBillingId(Billing_Id);
            customerInsertUpdate.setSalesmanId(SalesmanId);
            customerInsertUpdate.setCountryCode(CountryCode);
            customerInsertUpdate.setCustomerStatus(CustomerStatus);

            customerInsertUpdate.setMobileNo(cust_mno);
            customerInsertUpdate.setFirstName(cust_name);
            customerInsertUpdate.setLastName("");

            String jsonObj = new Gson().toJson(customerInsertUpdate);

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ProgressUtils.showLoadingDialog(context);

            AndroidNetworking.post(ApiClient.CustomerInsertUpdate)
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                JSONArray jsonArray = response.getJSONArray("Table");

                                JSONObject tableRow = jsonArray.getJSONObject(0);

                                String resp_code = tableRow.getString("ResponseCode");
                                String resp_msg = tableRow.getString("ResponseMessage");

                                if (resp_code.equalsIgnoreCase("00")) {

                                    if (resp_msg.equalsIgnoreCase("Success")) {
                                        ShowMDToast(resp_msg);
                                        loyalty_img.setVisibility(View.VISIBLE);
                                        loyalty_found = 1;
                                        customer_found = 2;

                                        // Only flag-2 entries carry an order model, so points are
                                        // earned only for them.
                                        if(flag == 2) {
                                            new LoadMenu().earnPoint(context, customerRegister);
                                        }

                                        // Starts the subscription request before this callback
                                        // goes on to read Table1; the second request is queued
                                        // independently.
                                        updateCustomerInfo(cust_name, cust_mno, txt_kutumb_pass);

                                    }

                                } else if (resp_code.equalsIgnoreCase("01")) {

                                    ShowMDToast(resp_msg);
                                    loyalty_img.setVisibility(View.INVISIBLE);
                                    loyalty_found = 0;
                                    customer_found = 0;

                                } else {

                                    ShowMDToast(resp_msg);
                                    loyalty_img.setVisibility(View.INVISIBLE);
                                    loyalty_found = 0;
                                    customer_found = 0;

                                }

                                // When Table1 is present, every row must hold MobileNo and
                                // CustomerName; a missing key throws and shows the generic failure
                                // toast.
                                if (response.isNull("Table1")) {
                                    return;
                                }

                                JSONArray jsonArray1 = response.getJSONArray("Table1");

                                final int n = jsonArray1.length() - 1;

                                for (int i = 0; i <= n; i++) {

                                    JSONObject jsonObj = jsonArray1.getJSONObject(i);
                                    CustomerSearchResponce model = new CustomerSearchResponce();

                                    String MobileNo = jsonObj.getString("MobileNo");
                                    String CustomerName = jsonObj.getString("CustomerName");


                                }
                            } catch (Exception e) {
                                ShowMDToast("Something went wrong ..,");
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();

                            ShowMDToast("Server Response Error ");
                            closeDialog.sendEmptyMessage(0);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts the pass subscription, built from the looked-up customer id, the mobile number, the
     * scanned pass code, the collected amount and the payment type. A "200" status clears the form
     * and starts MainActivity.
     */
    private void updateCustomerInfo(String cust_name, String cust_mno, String txt_kutumb_pass) {
        try {
            FarmStorePassSubscription farmStorePassSubscription = new FarmStorePassSubscription();

            // customer_id comes only from a successful getCustomerInfo; after a flag-2 prefill
            // without a lookup it is still empty.
            farmStorePassSubscription.setCustomerID(customer_id);
            farmStorePassSubscription.setMobileNo(cust_mno);
            farmStorePassSubscription.setQRCode(txt_kutumb_pass);

            // The amount is sent as the string form of a double. For example, 150 gives "150.0",
            // and flag 2 (no amount read) gives "0.0".
            farmStorePassSubscription.setPassAmount("" + pass_amount);
            farmStorePassSubscription.setAmountType(paymentType);
            // Start, creation and end dates all take the same current formatted date from
            // MyUtility.
            farmStorePassSubscription.setStartDate(new MyUtility().getDatabaseFormatedDate());
            farmStorePassSubscription.setCreatedBy(sr_user_id);
            farmStorePassSubscription.setCreationDate(new MyUtility().getDatabaseFormatedDate());
            farmStorePassSubscription.setIsActive("1");
            farmStorePassSubscription.setEndDate(new MyUtility().getDatabaseFormatedDate());
            farmStorePassSubscription.setPassID("0");
            // bill_number_genearted is set only by the flag-2 prefill, so other entries send an
            // empty order id.
            farmStorePassSubscription.setOrder_id(bill_number_genearted);

            String jsonObj = new Gson().toJson(farmStorePassSubscription);

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ProgressUtils.showLoadingDialog(context);

            AndroidNetworking.post(ApiClient.FarmStorePassSubscription)
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The loading dialog is closed first, whatever the status turns out to
                            // be.
                            closeDialog.sendEmptyMessage(0);
                            try {
                                String resp_msg = response.getString("status");

                                // The status is compared as text, so a numeric or string "200"
                                // both match once read through getString.
                                if (resp_msg.equalsIgnoreCase("200")) {

                                    ShowMDToast("Record Inserted");

                                    // Clearing the mobile field fires the TextWatcher's empty
                                    // branch, which also resets the found flags and the button
                                    // text.
                                    ext_otp.setText("");
                                    ext_cust_name.setText("");
                                    ext_mno.setText("");
                                    txt_kutumb.setText("");
                                    txt_otp_info.setText("");
                                    pass_amount = 0.0;

                                    // MainActivity is started on top of this activity; this
                                    // activity is not finished here.
                                    RegisterActivity.this.startActivity(new Intent(RegisterActivity.this, MainActivity.class));

                                } else if (resp_msg.equalsIgnoreCase("401")) {
                                    // Any status other than 200 leaves the form filled in, so the
                                    // clerk can try again.
                                    ShowMDToast("Something went wrong Not register");
                                } else {
                                    ShowMDToast("Something went wrong");
                                }

                            } catch (Exception e) {
                                ShowMDToast("Something went wrong ..,");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();

                            ShowMDToast("Server Response Error ");
                            closeDialog.sendEmptyMessage(0);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a short MDToast through the activity context stored in onCreate.
     */
    private void ShowMDToast(String msg) {
        MDToast.makeText(context, msg).show();
    }

    /**
     * Inflates the custom alert layout with the message as a red title; its OK button cancels the
     * dialog.
     */
    public void Show_alert(String msg) {
        View alertLayout = LayoutInflater.from(RegisterActivity.this).inflate(R.layout.layout_custom_alert, null);
        final AlertDialog alertD = new AlertDialog.Builder(RegisterActivity.this).create();
        TextView txt_title = alertLayout.findViewById(R.id.txt_title);
        txt_title.setText(msg);
        txt_title.setTextColor(getResources().getColor(R.color.Red));
        Button btn_ok = alertLayout.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.cancel();
            }
        });
        alertD.setView(alertLayout);
        alertD.show();
        // Set after show, so only a tap on OK closes the alert; touching outside does not.
        alertD.setCanceledOnTouchOutside(false);
    }

    /**
     * Handles the camera permission asked for in onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches because the request was made with the code of equal value (101).
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                hasCameraPermission = true;
                initOnResume();
            } else {
                // Refusing the permission closes the screen with RESULT_CANCELED, since the
                // scanner cannot work without the camera.
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    /**
     * Starts the scanner on the chosen camera and reapplies flash and focus. It is called from
     * onResume and right after permission is granted, because onResume may already have run
     * without permission.
     */
    void initOnResume() {
        // The handler is registered before startCamera, so the first decoded result already
        // reaches handleResult.
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera(mCameraId);
        mScannerView.setFlash(mFlash);
        mScannerView.setAutoFocus(mAutoFocus);
    }

    /**
     * For request code 101 with RESULT_OK, opens a new RegisterActivity carrying the returned
     * extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == BARCODE_SCAN_REQUEST_CODE) {  //scan result
            if (resultCode == Activity.RESULT_OK) {

                // The new instance reads the flag and model extras from these extras in its
                // onCreate.
                Intent tState = new Intent(getApplicationContext(), RegisterActivity.class);
                tState.putExtras(intent.getExtras());
                startActivity(tState);

                System.out.println("data fetched " + intent.getExtras());
            }
        }
    }

    /**
     * Called by the scanner view with each decoded barcode. Optional sound and vibration follow
     * the user's preferences, and the text is then shown for confirmation.
     */
    @Override
    public void handleResult(Result rawResult) {

        if (PreferenceUtil.isPlaySoundOn(getApplicationContext())) {
            Util.playSoundTone(getApplicationContext());
        }

        if (PreferenceUtil.isVibrateOn(getApplicationContext())) {
            Util.vibrateDevice(getApplicationContext());
        }

        // Scanning stays paused until onDialogPositiveClick calls resumeCameraPreview.
        showMessageDialog(rawResult.getText());

    }

    /**
     * The "scan_results" tag is the one closeMessageDialog looks up in onPause.
     */
    public void showMessageDialog(String message) {
        DialogFragment fragment = MessageDialogFragment.newInstance("Scan Results", message, this);
        fragment.show(getSupportFragmentManager(), "scan_results");
        open_flag = false;
    }

    /**
     * Stores the selection from the format dialog and reapplies it at once to the running scanner.
     */
    @Override
    public void onFormatsSaved(ArrayList<Integer> selectedIndices) {
        mSelectedIndices = selectedIndices;
        setupFormats();
    }

    /**
     * Releases the camera and dismisses the scan-result and format dialogs when the screen leaves
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause

        closeMessageDialog();
        closeFormatsDialog();
    }

    /**
     * Turns the stored positions into BarcodeFormat values. A null or empty selection is replaced
     * by every position, for example 0 to N-1 when ALL_FORMATS holds N formats, so an empty choice
     * scans all formats.
     */
    public void setupFormats() {
        List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        if (mSelectedIndices == null || mSelectedIndices.isEmpty()) {
            mSelectedIndices = new ArrayList<Integer>();
            for (int i = 0; i < ZXingScannerView.ALL_FORMATS.size(); i++) {
                mSelectedIndices.add(i);
            }
        }

        // Each index must be a valid position in ALL_FORMATS; a stale index would throw here.
        for (int index : mSelectedIndices) {
            formats.add(ZXingScannerView.ALL_FORMATS.get(index));
        }
        // Guarded so that the method is harmless if it runs before the scanner view exists.
        if (mScannerView != null) {
            mScannerView.setFormats(formats);
        }
    }

    /**
     * Shows a non-cancelable dialog with the given title and message, a done icon and an OK button
     * that only dismisses it.
     */
    private void showAlertMessage(final String x, final String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage(msg + "")
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
        android.app.AlertDialog alert = builder.create();
        alert.setTitle(x + "");
        alert.setIcon(R.drawable.ic_clouddone);
        alert.show();
    }

    /**
     * Closes the dialog opened by showMessageDialog, using the same tag.
     */
    public void closeMessageDialog() {
        closeDialog("scan_results");
    }

    public void closeFormatsDialog() {
        closeDialog("format_selector");
    }

    /**
     * Looks up a shown dialog by its fragment tag; only a dialog that is found is dismissed and
     * sets open_flag to true.
     */
    public void closeDialog(String dialogName) {
        DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(dialogName);
        if (fragment != null) {
            fragment.dismiss();
            open_flag = true;
        }
    }

    /**
     * Resumes scanning after the user confirms a result, then takes the pass id out of the
     * confirmed text.
     */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog, String data) {

        mScannerView.resumeCameraPreview(RegisterActivity.this);

        populateDataNewUpdate(data);

    }

    /**
     * Takes everything after the first "id=" as the pass code and shows it in txt_kutumb. Text
     * without "id=" leaves the previous pass code in place.
     */
    void populateDataNewUpdate(String data) {
        try {
            // the pass id follows "id=" in the scanned text
            if (data.contains("id=")) {
                // indexOf finds the first match, even inside a longer key; "p?uid=5" gives "5".
                int startIndex = data.indexOf("id=") + 3;
                // The rest of the text is kept up to its end, so "p?id=AB12&x=1" gives "AB12&x=1".
                String kutumbid = data.substring(startIndex, data.length());

                txt_kutumb.setText("" + kutumbid);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showAlertMessage, but with the warning icon.
     */
    private void showWarningMessage(final String x, final String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage(msg + "")
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
        android.app.AlertDialog alert = builder.create();
        alert.setTitle(x + "");
        alert.setIcon(R.drawable.ic_warning);
        alert.show();
    }

    /**
     * Shows a non-cancelable dialog with a single YES button that only dismisses it.
     */
    private void showConfirmMessage(final String x, final String msg, final OrderHistory orderHistory, final int scanqty) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage(msg + "")
                .setCancelable(false)
                .setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.dismiss();
                            }
                        });
        android.app.AlertDialog alert = builder.create();
        alert.setTitle(x + "");
        alert.setIcon(R.drawable.ic_warning);
        alert.show();
    }

    /**
     * Saves the four scanner settings that onCreate reads back when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean(FLASH_STATE, mFlash);
        state.putBoolean(AUTO_FOCUS_STATE, mAutoFocus);
        state.putIntegerArrayList(SELECTED_FORMATS, mSelectedIndices);
        state.putInt(CAMERA_ID, mCameraId);
    }

    /**
     * Called by the camera selector after the menu stopped the camera; restarts the preview on the
     * chosen camera and reapplies flash and focus.
     */
    @Override
    public void onCameraSelected(int cameraId) {
        mCameraId = cameraId;
        mScannerView.startCamera(mCameraId);
        mScannerView.setFlash(mFlash);
        mScannerView.setAutoFocus(mAutoFocus);
    }

    /**
     * Without permission, the camera waits for onRequestPermissionsResult to start it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (hasCameraPermission) {
            initOnResume();
        }
    }

    /**
     * Returns true for every item handled here and defers all others to the superclass.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The up arrow starts MainActivity without finishing this activity.
            case android.R.id.home:
                startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                return true;
            // Toggles the flash, updates the item title to match and applies the new state to the
            // live scanner.
            case R.id.menu_flash:
                mFlash = !mFlash;
                if (mFlash) {
                    item.setTitle(R.string.flash_on);
                } else {
                    item.setTitle(R.string.flash_off);
                }
                mScannerView.setFlash(mFlash);
                return true;
            case R.id.menu_auto_focus:
                mAutoFocus = !mAutoFocus;
                if (mAutoFocus) {
                    item.setTitle(R.string.auto_focus_on);
                } else {
                    item.setTitle(R.string.auto_focus_off);
                }
                mScannerView.setAutoFocus(mAutoFocus);
                return true;
            // The refresh item is consumed without any action.
            case R.id.search_id:
                return true;
            // The "format_selector" tag is what closeFormatsDialog looks up in onPause.
            case R.id.menu_formats:
                DialogFragment fragment = FormatSelectorDialogFragment.newInstance(this, mSelectedIndices);
                fragment.show(getSupportFragmentManager(), "format_selector");
                return true;
            // The camera is stopped before the selector opens; onCameraSelected starts it again.
            case R.id.menu_camera_selector:
                mScannerView.stopCamera();
                DialogFragment cameraSelectorDialogFragment = CameraSelectorDialogFragment.newInstance(this, mCameraId);
                cameraSelectorDialogFragment.show(getSupportFragmentManager(), "camera_selector");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the menu in code, with flash and focus titles that reflect the current settings;
     * every item goes to the overflow menu.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (mFlash) {
            MenuItemCompat.setShowAsAction(menu.add(0, R.id.menu_flash, 0, R.string.flash_on),
                    MenuItemCompat.SHOW_AS_ACTION_NEVER);
        } else {
            MenuItemCompat.setShowAsAction(menu.add(0, R.id.menu_flash, 0, R.string.flash_off),
                    MenuItemCompat.SHOW_AS_ACTION_NEVER);
        }
        if (mAutoFocus) {
            MenuItemCompat.setShowAsAction(menu.add(0, R.id.menu_auto_focus, 0, R.string.auto_focus_on),
                    MenuItemCompat.SHOW_AS_ACTION_NEVER);
        } else {
            MenuItemCompat.setShowAsAction(menu.add(0, R.id.menu_auto_focus, 0, R.string.auto_focus_off),
                    MenuItemCompat.SHOW_AS_ACTION_NEVER);
        }

        MenuItemCompat.setShowAsAction(menu.add(0, R.id.menu_camera_selector, 0, R.string.select_camera),
                MenuItemCompat.SHOW_AS_ACTION_NEVER);
        MenuItemCompat.setShowAsAction(menu.add(0, R.id.search_id, 0, R.string.refresh),
                MenuItemCompat.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Configured in onCreate with locked orientation and a beep.
     */
    private IntentIntegrator qrScan;
    /**
     * Has the same value as CAMERA_PERMISSION_REQUEST_CODE, so both the permission answer and
     * onActivityResult use 101.
     */
    private static final int BARCODE_SCAN_REQUEST_CODE = 101;

    /**
     * Created while the activity is constructed on the main thread, so it handles messages on that
     * thread's looper. Any message cancels the shared loading dialog, which lets network callbacks
     * close it with sendEmptyMessage(0).
     */
    private Handler closeDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };
    /**
     * Shows a "No Internet Connection" toast for any message it receives.
     */
    private Handler noInternet = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MDToast.makeText(context, "No Internet Connection").show();
        }
    };

    /**
     * Lets the superclass handle Back and then starts MainActivity.
     */
    @Override
    public void onBackPressed() {

    super.onBackPressed();
        // Uses the activity context stored in onCreate as the launching context.
        startActivity(new Intent(context, MainActivity.class));

}

}
