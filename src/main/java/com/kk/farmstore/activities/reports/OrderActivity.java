/*
 * Lists sale records and lets the user reprint a bill, preview its items or upload an order that
 * has not been sent yet. Records come from the local repository when the intent flag is 1.
 * Otherwise they come from a sales service, looked up by a ten-digit mobile number. onCreate loads
 * the printer settings and calls initUsb, whose receiver supplies the USB device that printUsb
 * needs. Taps reach itemClick, which parses each record's stored order JSON into ProductMaster
 * lines and an OfferModel and then calls printBill, openShortDialog or placeMasterOrder. Worker
 * threads reach the main thread through the Handler fields at the end of the class.
 */
package com.kk.farmstore.activities.reports;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.adapter.OnItemClick;
import com.kk.farmstore.adapter.OrderListAdapter;
import com.kk.farmstore.billFormat.PrinterSelectionFactory;
import com.kk.farmstore.billFormat.PrinterType;
import com.kk.farmstore.billFormat.usb.USBBillQRcode;
import com.kk.farmstore.billFormat.usb.USBFifityEightMMTwoInch;
import com.kk.farmstore.billFormat.usb.USBPrinting;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.databinding.LayoutOrderActivityBinding;
import com.kk.farmstore.model.OfferModel;
import com.kk.farmstore.model.Print;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.networkingBluetoothWifiUsb.GetBluetooth;
import com.kk.farmstore.networkingBluetoothWifiUsb.GetWifi;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.kk.farmstore.room.room_model.DeliveryModel;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends AppCompatActivity {

    Context context;
    OrderListAdapter OidAdapter;
    Activity activity;
    /**
     * 1 shows the local pending-order list with a search box; any other value shows the
     * mobile-number field and loads records from the server. It is read once in onCreate from the
     * "flag" intent extra.
     */
    int flag;
    private Context mContext;
    /**
     * Rebuilt from each server response in getSaleProduct and then copied into DeliveryModel by
     * setAdapterOrder, so the adapter never holds this list itself.
     */
    List<DeliveryModel> deliveryModels;


    boolean checkinternet;
    EditText et_mno;
    RecyclerView dialogrcv_id;
    CustomerShortAdapter customerShortAdapter;
    /**
     * Static and reassigned in every onCreate with the pattern ".##", which shows at most two
     * decimals and no leading zero. For example, 1.256 formats as "1.26" and 0.5 as ".5".
     * CustomerShortAdapter reads it for row amounts.
     */
    private static DecimalFormat df2;
    /**
     * The PendingIntent built in initUsb and the receiver's IntentFilter both use this action; if
     * they differ, permission replies never reach mUsbDeviceReceiver.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Set during the endpoint scan in printUsb and used as the target of every bulkTransfer there.
     */
    UsbEndpoint usbEndpoint1;
    private UsbDevice mUsbDevice;

    UsbInterface usbInterface;
    private UsbManager mUsbManager;
    private PendingIntent mPermissionIntent;
    /**
     * Opened near the start of each printUsb call and closed in its finally block, so no
     * connection stays open between prints.
     */
    private UsbDeviceConnection mUsbDeviceConnection;
    String sr_user_id, plant_code, plant_name;
    private static final String TAG = "OrderActivity";

    ProgressDialog progressDialog4;
    PrabhatRepository prabhatRepository;
    /**
     * The backing list handed to OrderListAdapter. setAdapterOrder clears and refills this same
     * instance on every load, so the adapter and the row positions reported by clicks refer to it.
     */
    List<DeliveryModel> DeliveryModel = new ArrayList<>();

    private LayoutOrderActivityBinding binding;
    /**
     * In printBill, "1" selects the 80 mm layout and any other value selects 58 mm. onCreate
     * overwrites the initial "1" with the stored setting.
     */
    String printer = "1";
    String ip_1 = "";
    String ip_2 = "";
    /**
     * In printBill, "0" means Bluetooth, "1" means Wi-Fi on port 9100, and an empty value means no
     * printer is configured. Any other value is treated as USB.
     */
    String printer_type = "";
    String printer_ip = "";
    String selected_blue_id = "";
    String selected_blue_name = "";


    /**
     * Sets mUsbDevice, which printUsb depends on, only when permission is granted and the device
     * extra is present. On detach it drops mUsbDevice, so a reprint says no device is there.
     */
    private final BroadcastReceiver mUsbDeviceReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        // This runs before the null check, so a granted reply that carries no
                        // device extra clears any device stored earlier.
                        mUsbDevice = usbDevice;
                        if (mUsbDevice != null) {
                            binding.tvinfo.setText("USB Device Connected");
                            binding.tvinfo.setTextColor(getResources().getColor(R.color.colorAccent));
                        }
                    } else {
                        Toast.makeText(context, "Permission denied for device " + usbDevice, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action) && mUsbDevice != null) {
                Toast.makeText(context, "Device closed", Toast.LENGTH_SHORT).show();
                mUsbDevice = null;
                binding.tvinfo.setText("USB Device Disconnected");
                binding.tvinfo.setTextColor(getResources().getColor(R.color.Red));

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding has to exist before the flag branch below and before the USB receiver can
        // fire, because both write to binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_order_activity);
        context = this;
        activity = this;

        prabhatRepository = new PrabhatRepository(this);

        // df2 is static, so this assignment also changes the formatter seen by every other
        // instance of this activity.
        df2 = new DecimalFormat(".##");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.orderList.setLayoutManager(mLayoutManager);
        binding.orderList.setItemAnimator(new DefaultItemAnimator());


        // When the extra is missing, the default of 1 selects local-record mode.
        flag = getIntent().getIntExtra("flag", 1);
        if (flag == 1) {
            binding.extmno.setVisibility(View.GONE);
            binding.searchviewmenuid.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle("Sale Record");

        } else {
            binding.extmno.setVisibility(View.VISIBLE);
            binding.searchviewmenuid.setVisibility(View.GONE);
            getSupportActionBar().setTitle("Sale Record Old");

        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // This runs before the settings are read. It does not need them, because in flag 1 mode it
        // only starts observing the repository, and in the other mode it does nothing.
        getRecords();

        // A single try covers every settings read and initUsb. If one read throws, the fields after
        // it keep their initial values (printer "1", the others "") and USB setup is skipped.
        try {
            SharedPref.init(getApplicationContext());
            SharedPref1.init(getApplicationContext());
            sr_user_id = SharedPref.read("user_id", "");
            plant_code = SharedPref.read("plant_code", "");
            plant_name = SharedPref.read("plant_name", "");
            printer = SharedPref1.read("printer", "");
            printer_ip = SharedPref1.read("printer_ip", "");
            ip_1 = SharedPref1.read("ip1", "");
            ip_2 = SharedPref1.read("ip2", "");
            printer_type = SharedPref1.read("printer_type", "");
            // This value is a snapshot. The text watcher and itemClick read connectivity again
            // before each network call.
            checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
            initUsb(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The field is hidden when flag is 1, so lookups by mobile number happen only in server
        // mode.
        binding.extmno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    // The lookup fires only when exactly ten characters are present. Typing an
                    // eleventh character or deleting down to nine sends nothing, and returning to
                    // ten sends the query again.
                    if (charSequence.length() == 10) {
                        checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                        if (checkinternet) {
                            getSaleProduct(charSequence.toString());
                        } else {
                            ShowMDToast("No internet connectivity");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * In flag 1 mode this observes the repository's pending orders against this activity's
     * lifecycle. A non-empty result rebuilds the list through setAdapterOrder. An empty result
     * only shows a toast and leaves the previous rows on screen. Other flag values do nothing
     * here.
     */
    private void getRecords() {
        if (flag == 1) {
            prabhatRepository.fetchPendingOrder1().observe(OrderActivity.this, new Observer<List<DeliveryModel>>() {
                @Override
                public void onChanged(List<DeliveryModel> orderHistories) {

                    if (orderHistories.size() > 0) {
                        setAdapterOrder(orderHistories);
                    } else {
                        ShowMDToast("No Record Found");
                    }

                }
            });
        }

    }

    /**
     * Each call builds a new OrderListAdapter, so any earlier filter text is dropped. The search
     * listener and the click callback are then attached to the new instance. itemClick must run
     * after the adapter is created, because it registers on OidAdapter.
     */
    private void setAdapterOrder(List<DeliveryModel> orderHistories) {
        DeliveryModel.clear();
        DeliveryModel.addAll(orderHistories);

        OidAdapter = new OrderListAdapter(DeliveryModel, this, prabhatRepository);
        binding.orderList.setAdapter(OidAdapter);

        binding.searchviewmenuid.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Filtering is left to the adapter. Returning false lets SearchView keep its
                // default handling.
                OidAdapter.getFilter().filter(newText);

                return false;
            }
        });
        itemClick();
    }

    /**
     * Routes adapter taps by type: 1 reprints the bill, 2 opens the item preview, and any other
     * value uploads the stored order. Types 1 and 2 parse the order JSON the same way, so a change
     * to the record format must be made in both branches.
     */
    private void itemClick() {
        OidAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void getPosition(DeliveryModel data, int pos, int type) {
                if (type == 1) {
                    // These fallbacks survive only if parsing throws before mobile_number or
                    // cust_name is read. The JSONException is caught inside, and printBill is
                    // still called with them.
                    String mno = "0987654321";
                    String shrt_name = "default user";
                    String date = "";
                    try {
                        String jsonData = data.getOrderInfo();

                        List<ProductMaster> list_cons = new ArrayList<>();

                        OfferModel model = new OfferModel();

                        try {
                            JSONObject jsonObject = new JSONObject(jsonData);

                            // getString, getInt and getDouble throw JSONException when a key is
                            // missing, which ends the parse early. Lines already added stay in
                            // list_cons, and the OfferModel keeps its defaults, because it is
                            // filled only at the end.
                            String Counter = jsonObject.getString("Counter");
                            String TotalAmount = jsonObject.getString("TotalAmount");
                            int offer_type = jsonObject.getInt("offer_type");
                            String Promocode;
                            // isNull is true both for a JSON null and for a missing key. So
                            // Promocode, SaleDate and cust_name are optional here, while Counter,
                            // TotalAmount, offer_type, DiscountedCash and mobile_number are
                            // required.
                            if (!jsonObject.isNull("Promocode")) {
                                Promocode = jsonObject.getString("Promocode");
                            } else {
                                Promocode = "";
                            }

                            if (!jsonObject.isNull("SaleDate")) {
                                date = jsonObject.getString("SaleDate");
                            } else {
                                date = "";
                            }
                            double DiscountedCash = jsonObject.getDouble("DiscountedCash");

                            mno = jsonObject.getString("mobile_number");

                            if (!jsonObject.isNull("cust_name")) {
                                shrt_name = jsonObject.getString("cust_name");
                            }


                            // org.json's getString converts a non-string value to its JSON text.
                            // So FarmOrderDetail parses here whether it is stored as a nested
                            // array or as a string that encodes one.
                            String farmOrderDetailJson = jsonObject.getString("FarmOrderDetail");
                            JSONArray pdtArrayObject = new JSONArray(farmOrderDetailJson);

                            // Holds the free item. Every line with free_item 1 replaces it, so
                            // only the last such line's productMaster reaches the OfferModel.
                            ProductMaster masterModel = null;
                            for (int i = 0; i <= pdtArrayObject.length() - 1; i++) {
                                JSONObject object = pdtArrayObject.getJSONObject(i);
                                int ProductID = object.getInt("ProductID");
                                String Quantity = object.getString("Quantity");
                                String Productname = "";
                                if (!object.isNull("Productname")) {
                                    Productname = object.getString("Productname");
                                }

                                String timer = "";
                                if (!object.isNull("timer")) {
                                    timer = object.getString("timer");
                                }

                                double total_amt = 0;
                                if (!object.isNull("total_amt")) {
                                    total_amt = object.getDouble("total_amt");
                                }
                                String Rate = object.getString("Rate");
                                int free_item = object.getInt("free_item");

                                ProductMaster master = new ProductMaster();
                                master.setProductName(Productname);
                                // Quantity and Rate arrive as strings. A non-numeric value throws
                                // NumberFormatException, which is not a JSONException, so it skips
                                // the inner catch. The outer catch then receives it, and printBill
                                // is never called.
                                master.setQty(Double.parseDouble(Quantity));
                                master.setRate(Double.parseDouble(Rate));
                                master.setTotal_amt(total_amt);
                                master.setProduct_Code(ProductID);

                                list_cons.add(master);

                                // A failure while reading the nested productMaster is caught here.
                                // The line itself stays in list_cons and the loop moves on to the
                                // next product.
                                if (free_item == 1) {
                                    try {
                                        JSONObject productObject = object.getJSONObject("productMaster");

                                        String productName = productObject.getString("productName");
                                        String qty = productObject.getString("qty");
                                        String rate = productObject.getString("rate");
                                        int product_Code = productObject.getInt("product_Code");

                                        masterModel = new ProductMaster();
                                        masterModel.setProductName(productName);
                                        masterModel.setQty(Double.parseDouble(qty));
                                        masterModel.setRate(Double.parseDouble(rate));
                                        masterModel.setProduct_Code(product_Code);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // These setters run only when the whole parse succeeds. After a caught
                            // JSONException, model is still a fresh OfferModel.
                            model.setOffer_type(offer_type);
                            model.setDiscount_val(DiscountedCash);
                            model.setProductMaster(masterModel);
                            model.setPromocode(Promocode);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The bill number comes from the DeliveryModel, not from the JSON. A
                        // record uploaded through placeMasterOrder therefore reprints with the
                        // BillNo the server returned.
                        printBill(date, model, data.getBill_number(), list_cons, mno, shrt_name);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type == 2) {
                    // Parses the record the same way as type 1, except that TotalAmount is kept
                    // for the dialog header and SaleDate is not read.
                    try {
                        String mno = "0987654321";
                        String shrt_name = "default user";
                        String date = "", TotalAmount = "";

                        List<ProductMaster> list_cons = new ArrayList<>();
                        OfferModel model = new OfferModel();

                        try {
                            String jsonData = data.getOrderInfo();
                            JSONObject jsonObject = new JSONObject(jsonData);

                            String Counter = jsonObject.getString("Counter");
                            TotalAmount = jsonObject.getString("TotalAmount");
                            int offer_type = jsonObject.getInt("offer_type");
                            String Promocode;
                            if (!jsonObject.isNull("Promocode")) {
                                Promocode = jsonObject.getString("Promocode");
                            } else {
                                Promocode = "";
                            }
                            double DiscountedCash = jsonObject.getDouble("DiscountedCash");

                            mno = jsonObject.getString("mobile_number");

                            if (!jsonObject.isNull("cust_name")) {
                                shrt_name = jsonObject.getString("cust_name");
                            }

                            String farmOrderDetailJson = jsonObject.getString("FarmOrderDetail");
                            JSONArray pdtArrayObject = new JSONArray(farmOrderDetailJson);

                            ProductMaster masterModel = null;
                            for (int i = 0; i <= pdtArrayObject.length() - 1; i++) {
                                JSONObject object = pdtArrayObject.getJSONObject(i);
                                int ProductID = object.getInt("ProductID");
                                String Quantity = object.getString("Quantity");
                                String Productname = "";
                                if (!object.isNull("Productname")) {
                                    Productname = object.getString("Productname");
                                }

                                String timer = "";
                                if (!object.isNull("timer")) {
                                    timer = object.getString("timer");
                                }

                                double total_amt = 0;
                                if (!object.isNull("total_amt")) {
                                    total_amt = object.getDouble("total_amt");
                                }
                                String Rate = object.getString("Rate");
                                int free_item = object.getInt("free_item");

                                ProductMaster master = new ProductMaster();
                                master.setProductName(Productname);
                                master.setQty(Double.parseDouble(Quantity));
                                master.setRate(Double.parseDouble(Rate));
                                master.setTotal_amt(total_amt);
                                master.setProduct_Code(ProductID);

                                list_cons.add(master);

                                if (free_item == 1) {
                                    try {
                                        JSONObject productObject = object.getJSONObject("productMaster");

                                        String productName = productObject.getString("productName");
                                        String qty = productObject.getString("qty");
                                        String rate = productObject.getString("rate");
                                        int product_Code = productObject.getInt("product_Code");

                                        masterModel = new ProductMaster();
                                        masterModel.setProductName(productName);
                                        masterModel.setQty(Double.parseDouble(qty));
                                        masterModel.setRate(Double.parseDouble(rate));
                                        masterModel.setProduct_Code(product_Code);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            model.setOffer_type(offer_type);
                            model.setDiscount_val(DiscountedCash);
                            model.setProductMaster(masterModel);
                            model.setPromocode(Promocode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // If parsing threw before TotalAmount was read, it stays empty and the
                        // header shows "Total Amt: " with nothing after it.
                        openShortDialog(model, data.getBill_number(), list_cons, mno, shrt_name, TotalAmount);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Sends the stored order JSON unchanged as the request body. pos is passed
                    // along so that this single row can be redrawn once the server returns a bill
                    // number.
                    try {
                        checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                        if (checkinternet) {
                            // Stored JSON that does not parse is caught below, and no request is
                            // sent.
                            JSONObject jsonObject = new JSONObject(data.getOrderInfo());
                            placeMasterOrder(jsonObject, data, pos);
                        } else {
                            ShowMDToast("No internet connectivity");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Asks the sales service for the records of one mobile number at the current store
     * (plant_code) and turns each PrintData entry into a synced DeliveryModel. The rows are shown
     * through setAdapterOrder. Both the response path and the error path close the loading dialog
     * through closeDialog.
     */
    private void getSaleProduct(final String mno) {

        /// Showing Loading Dialog
        try {
            ProgressUtils.showLoadingDialog(context);

            // A Handler created with no arguments uses the current thread's looper. Called from
            // onTextChanged on the main thread, the request therefore starts there 500 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AndroidNetworking.get(ApiClient.GetSalesStoresDetails)
                            .addQueryParameter("MobileNo", mno)
                            .addQueryParameter("StoreID", plant_code)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {

                                @Override
                                public void onResponse(JSONObject response) {
                                    // The dialog is dismissed before parsing, so the spinner
                                    // closes even when the code below throws.
                                    closeDialog.sendEmptyMessage(0);
                                    try {

                                        try {
                                            String status = response.getString("status");

                                            // Only "200", compared without case, loads rows. Every
                                            // other status, "401" included, clears the list and
                                            // shows the same toast.
                                            if (status.equalsIgnoreCase("200")) {
                                                try {
                                                    deliveryModels = new ArrayList<>();
                                                    deliveryModels.clear();

                                                    JSONArray jsonArray = response.getJSONArray("PrintData");


                                                    for (int i = 0; i <= jsonArray.length() - 1; i++) {
                                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                                        DeliveryModel model = new DeliveryModel();

                                                        // The whole entry is stored as OrderInfo, so
                                                        // itemClick can parse a server row exactly like a
                                                        // locally saved order.
                                                        model.setOrderInfo(jsonObject.toString());

                                                        // bill_number may be null. The keys read after it
                                                        // are required: a missing one throws and ends in the
                                                        // "Something Went Wrong" toast, and none of the rows
                                                        // built so far are shown.
                                                        if (!jsonObject.isNull("bill_number")) {
                                                            model.setBill_number(jsonObject.getString("bill_number"));
                                                        } else {
                                                            model.setBill_number("");
                                                        }


                                                        model.setMno(jsonObject.getString("mobile_number"));
                                                        model.setFiled1(jsonObject.getString("cust_name"));
                                                        model.setOrder_id(jsonObject.getString("Counter"));
                                                        model.setDeliverydate(jsonObject.getString("SaleDate"));
                                                        model.setRemark(jsonObject.getString("TotalAmount"));
                                                        // Set to "1", the same value placeMasterOrder sets
                                                        // after a successful upload, so these rows are
                                                        // treated as already synced.
                                                        model.setSynch("1");


                                                        deliveryModels.add(model);
                                                    }

                                                    if (deliveryModels.size() > 0) {
                                                        Log.d("deliveryModels", "" + deliveryModels.size());

                                                        setAdapterOrder(deliveryModels);
                                                    } else {
                                                        Toast.makeText(context, "Record Not found", Toast.LENGTH_SHORT).show();

                                                    }

                                                } catch (Exception e) {
                                                    Toast.makeText(context, "Something Went Wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    e.printStackTrace();
                                                    closeDialog.sendEmptyMessage(0);
                                                }
                                            } else if (status.equals("401")) {
                                                Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                                deliveryModels = new ArrayList<>();
                                                deliveryModels.clear();
                                                setAdapterOrder(deliveryModels);

                                            } else {
                                                Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                                deliveryModels = new ArrayList<>();
                                                deliveryModels.clear();
                                                setAdapterOrder(deliveryModels);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    // Any failure of the request lands here. The toast text is
                                    // fixed, and the dialog is closed through closeDialog.
                                    anError.printStackTrace();
                                    anError.getErrorDetail();

                                    Toast.makeText(context, "Server Response Error", Toast.LENGTH_SHORT).show();
                                    closeDialog.sendEmptyMessage(0);
                                }
                            });
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
            closeDialog.sendEmptyMessage(0);
        }
    }

    /**
     * Posts a stored order to the insert endpoint. On status "200", the returned BillNo is written
     * to the local record through updateStatus and to the in-memory row, which is marked synced
     * and redrawn at pos. Any other status only shows a toast, and the record stays unsynced.
     */
    private void placeMasterOrder(JSONObject jsonObj, DeliveryModel deliveryModel, int pos) {
        try {

            ProgressUtils.showLoadingDialog(activity);

            AndroidNetworking.post(ApiClient.FarmOrderInsert)
                    .addJSONObjectBody(jsonObj)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // The dialog is cancelled first, so it closes on every response,
                            // including one whose parsing throws.
                            ProgressUtils.cancelLoading();
                            try {
                                String status = response.getString("status");

                                if (status.equalsIgnoreCase("200")) {
                                    String BillNo = response.getString("BillNo");
                                    if (prabhatRepository != null) {
                                        prabhatRepository.updateStatus(deliveryModel.getId(), BillNo);

                                        deliveryModel.setSynch("1");
                                        deliveryModel.setBill_number(BillNo);
                                        // Only one row is redrawn, so pos must be the adapter
                                        // position that the click reported.
                                        OidAdapter.notifyItemChanged(pos);
                                    }
                                } else {
                                    ShowMDToast("Something went wrong");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ProgressUtils.cancelLoading();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            ProgressUtils.cancelLoading();
                            anError.printStackTrace();
                            anError.getErrorDetail();
                            ShowMDToast("Server Response Error");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void ShowMDToast(String msg) {
        MDToast.makeText(OrderActivity.this, msg).show();
    }

    /**
     * For printer types "0" and "1", prints through the Print helper, passing both the stored
     * address and printer_ip. Any other non-empty type renders a 58 mm bitmap on a new thread and
     * sends it to USB. The date printed there is the current creation date from MyUtility. An
     * empty printer_type only shows the no-printer message.
     */
    private void printBillNew(OfferModel promoCodeModel, String bill_number_genearted, List<ProductMaster> itemsList, String finalMno, String finalName) {
        try {
            String printer_address_st = "";
            printer_address_st = SharedPref.read("printeripaddress", "");

            if (printer_type.isEmpty()) {
                mNoPrinterHandler.sendEmptyMessage(0);
            } else if (printer_type.equals("0") || printer_type.equals("1")) {
                try {
                    new Print(OrderActivity.this, 1).printBill(finalName, finalMno, printer_type, printer_address_st, printer_ip, printer, prabhatRepository, itemsList, bill_number_genearted, promoCodeModel);
                } catch (Exception e) {
                    mPrintErrorHandler.sendEmptyMessage(0);

                }
            } else {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // An empty item list prints nothing and shows no message.
                            if (itemsList.size() != 0) {
                                USBFifityEightMMTwoInch twoInch = new USBFifityEightMMTwoInch();
                                USBBillQRcode  bitmap = twoInch.writePrint1(context, prabhatRepository, itemsList, finalMno, finalName, bill_number_genearted, promoCodeModel, new MyUtility().getCreationDate());
                                printUsb(bitmap.getBill_bitmap(), 3);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {

                            } catch (Exception e) {
                                mPrintErrorHandler.sendEmptyMessage(0);

                            }
                        }
                    }
                };
                Thread mythread = new Thread(runnable);
                mythread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Makes the whole printer choice on a new thread, so connecting and writing stay off the main
     * thread. printer_type picks the transport and printer picks the layout, and the bill carries
     * the record's SaleDate. Exceptions are only logged. The user hears of a problem only through
     * mNoPrinterHandler, when no type is set or no stream could be opened.
     */
    private void printBill(String SaleDate, OfferModel promoCodeModel, String bill_number_genearted, List<ProductMaster> itemsList, String finalMno, String finalName) {
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (printer_type.isEmpty()) {
                        // sendEmptyMessage queues the message on the handler's main-thread looper,
                        // so the toast is shown there rather than on this worker thread.
                        mNoPrinterHandler.sendEmptyMessage(0);
                    } else if (printer_type.equals("0")) {
                        try {
                            try {

                                // The Bluetooth address is read from SharedPref, while the other
                                // printer settings come from SharedPref1.
                                String printer_address_st = "";
                                printer_address_st = SharedPref.read("printeripaddress", "");

                                OutputStream outputStream;
                                if (printer_address_st.isEmpty()) {
                                    String mac_address = SharedPref.read("printeripaddress", "");
                                    GetBluetooth connectClass = new GetBluetooth(mac_address);
                                    outputStream = connectClass.getBluetoothOutputStream();
                                } else {
                                    GetBluetooth connectClass = new GetBluetooth(printer_address_st);
                                    outputStream = connectClass.getBluetoothOutputStream();
                                }
                                // A null stream means the connection failed. It is reported
                                // through mNoPrinterHandler because views and toasts must be touched on
                                // the main thread.
                                if (outputStream == null) {
                                    // Posted through the handler because this branch runs on the
                                    // worker thread started below.
                                    mNoPrinterHandler.sendEmptyMessage(0);
                                } else {
                                    if (printer.equalsIgnoreCase("1")) {

                                        // printer "1" prints the 80 mm layout; anything else
                                        // prints the 58 mm layout.
                                        PrinterSelectionFactory factory = PrinterSelectionFactory.getInstance(PrinterType.EIGHTYMMTHREEINCHBLUETOOTH);
                                        factory.writePrint1(context, prabhatRepository, itemsList, finalMno, finalName, bill_number_genearted, outputStream, promoCodeModel, SaleDate);

                                    } else {
                                        PrinterSelectionFactory factory = PrinterSelectionFactory.getInstance(PrinterType.FIFTYEIGHTMMTWOINCHBLUETOOTH);
                                        factory.writePrint1(context, prabhatRepository, itemsList, finalMno, finalName, bill_number_genearted, outputStream, promoCodeModel, SaleDate);

                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                try {

                                } catch (Exception e) {
                                    mPrintErrorHandler.sendEmptyMessage(0);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (printer_type.equals("1")) {
                        try {
                            try {
                                // Connects to printer_ip on port 9100. A null stream is reported
                                // the same way as a missing printer.
                                GetWifi connectClass = new GetWifi(printer_ip, 9100);
                                OutputStream outputStream = connectClass.getWifiOutputStream();
                                if (outputStream == null) {
                                    mNoPrinterHandler.sendEmptyMessage(0);
                                } else {
                                    if (printer.equalsIgnoreCase("1")) {

                                        // The Wi-Fi path uses the same Bluetooth layout types as
                                        // the branch above; only the source of the OutputStream
                                        // differs.
                                        PrinterSelectionFactory factory = PrinterSelectionFactory.getInstance(PrinterType.EIGHTYMMTHREEINCHBLUETOOTH);
                                        factory.writePrint1(context, prabhatRepository, itemsList, finalMno, finalName, bill_number_genearted, outputStream, promoCodeModel, SaleDate);

                                    } else {
                                        PrinterSelectionFactory factory = PrinterSelectionFactory.getInstance(PrinterType.FIFTYEIGHTMMTWOINCHBLUETOOTH);
                                        factory.writePrint1(context, prabhatRepository, itemsList, finalMno, finalName, bill_number_genearted, outputStream, promoCodeModel, SaleDate);

                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                try {

                                } catch (Exception e) {
                                    mPrintErrorHandler.sendEmptyMessage(0);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // For USB, a further thread is started from this worker. The bill is
                        // always rendered by the 58 mm USB layout, whatever printer says, and
                        // printUsb sends it with flag 3.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // With no items, nothing is rendered or sent.
                                    if (itemsList.size() != 0) {
                                        USBFifityEightMMTwoInch twoInch = new USBFifityEightMMTwoInch();
                                        USBBillQRcode bitmap = twoInch.writePrint1(context, prabhatRepository, itemsList, finalMno, finalName, bill_number_genearted, promoCodeModel, SaleDate);
                                        printUsb(bitmap.getBill_bitmap(), 3);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    try {
                                    } catch (Exception e) {
                                        mPrintErrorHandler.sendEmptyMessage(0);
                                    }
                                }
                            }
                        };
                        Thread mythread = new Thread(runnable);
                        mythread.start();
                    }
                }
            };
            Thread mythread = new Thread(runnable);
            mythread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-screen preview of one bill's items. setCancelable(false) makes back presses
     * ignored, so the dialog closes only through the close icon. The RecyclerView is stored in the
     * dialogrcv_id field for setAdapter, so opening another dialog repoints that field.
     */
    public void openShortDialog(OfferModel promoCodeModel, String
            bill_no_recive, List<ProductMaster> itemsList, String mno, String name, String
                                        TotalAmount) {
        View view = View.inflate(OrderActivity.this, R.layout.layout_order_detailes,
                null);

        final Dialog dialog = new Dialog(OrderActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView close = dialog.findViewById(R.id.close_preview_id);
        dialogrcv_id = dialog.findViewById(R.id.dialogrcv_id);
        TextView tv_sr_id = dialog.findViewById(R.id.tv_sr_id);
        TextView tv_total = dialog.findViewById(R.id.tv_total);

        // The bill number and total are shown exactly as received, with no number formatting.
        tv_total.setText("Bill No: " + bill_no_recive + " Total Amt: " + TotalAmount);

        tv_sr_id.setText("Mno : " + mno + " ( " + name + " )");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(OrderActivity.this, LinearLayoutManager.VERTICAL, false);
        dialogrcv_id.setLayoutManager(mLayoutManager);
        // An empty list leaves the RecyclerView without an adapter, so only the header text
        // appears.
        if (itemsList.size() > 0) {
            setAdapter(itemsList);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Depends on openShortDialog having just set dialogrcv_id to the current dialog's list.
     */
    private void setAdapter(List<ProductMaster> itemsList) {
        customerShortAdapter = new CustomerShortAdapter(OrderActivity.this, itemsList);
        dialogrcv_id.setAdapter(customerShortAdapter);
    }

    /**
     * Registers the USB permission/detach receiver and requests permission
     * for every attached printer-class USB device.
     */
    private void initUsb(Context context) {
        mContext = context;
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // From Android 12, a PendingIntent must declare whether it is mutable. FLAG_MUTABLE lets
        // the system add the device and grant extras when it answers the permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        }
        IntentFilter intentFilter = new IntentFilter(ACTION_USB_PERMISSION);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // Registered on the given context, which is this activity. onDestroy unregisters it.
        mContext.registerReceiver(mUsbDeviceReceiver, intentFilter);
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> iterator = deviceList.values().iterator();
        while (iterator.hasNext()) {
            UsbDevice usbDevice = iterator.next();
            // Only the class of interface 0 is checked. A printer whose printer-class interface is
            // not the first one is never asked for permission.
            if (usbDevice.getInterface(0).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                // The answer arrives later at mUsbDeviceReceiver. Until then mUsbDevice stays
                // null, and printUsb reports that no device is available.
                mUsbManager.requestPermission(usbDevice, mPermissionIntent);
            }
        }
    }


    /**
     * Opens the permitted device and claims its first interface. USBPrinting turns the bitmap into
     * byte chunks, which go to a bulk OUT endpoint, followed by a cut command. The interface is
     * then released and the connection closed. printer_flag is passed unchanged to USBPrinting,
     * and every call in this class uses 3.
     */
    public void printUsb(Bitmap bitmap, int printer_flag) {
        if (mUsbDevice != null) {
            usbInterface = mUsbDevice.getInterface(0);
            // Use the first bulk OUT endpoint of the first interface
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                // Because the assignment sits inside the condition, usbEndpoint1 holds the
                // matching endpoint when the loop breaks.
                if ((usbEndpoint1 = usbInterface.getEndpoint(j)).getType()
                        == UsbConstants.USB_ENDPOINT_XFER_BULK && usbEndpoint1.getDirection()
                        == UsbConstants.USB_DIR_OUT) {
                    mUsbDeviceConnection = mUsbManager.openDevice(mUsbDevice);
                    if (mUsbDeviceConnection != null) {
                        // Passing true for force detaches any kernel driver bound to the
                        // interface, so this app can write to it.
                        mUsbDeviceConnection.claimInterface(usbInterface, true);
                    }
                    break;
                }
            }
            try {
                USBPrinting prnt = new USBPrinting(printer_flag, bitmap);
                ArrayList<byte[]> bytes = prnt.getFinalBytesForPrinting();
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (byte[] data : bytes) {
                            // A timeout of 0 makes each chunk wait with no time limit.
                            mUsbDeviceConnection.bulkTransfer(usbEndpoint1, data, data.length, 0);
                        }
                        // ESC i: paper cut
                        byte[] paper_cut = {0x1B, 0x69};
                        mUsbDeviceConnection.bulkTransfer(usbEndpoint1, paper_cut, paper_cut.length, -1);
                    }
                });
                // run() executes the body on the current thread instead of starting a new one. So
                // every transfer finishes before the finally block releases the interface.
                thread.run();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(" Exception 2 inch" + e.toString());
            } finally {
                try {
                    mUsbDeviceConnection.releaseInterface(usbInterface);
                    Log.i("Info", "Interface released");
                    mUsbDeviceConnection.close();
                    Log.i("Info", "Usb connection closed");
                } catch (Exception ex) {
                    Log.e("Exception", "Unable to release resources because : " + ex.getMessage());
                    ex.printStackTrace();
                }
            }
        } else {
            // printUsb runs on a printing thread; the message is shown on the main thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tvinfo.setText("No available USB print device");
                    MDToast.makeText(context, "No available USB print device").show();
                }
            });
        }
    }


    /**
     * Created while the activity is built on the main thread, so its messages are handled there.
     * The printing methods send to it when no printer type is set or a connection yields no
     * stream.
     */
    @SuppressLint("StaticFieldLeak")
    private Handler mNoPrinterHandler = new Handler() {
        public void handleMessage(Message msg) {
            MDToast.makeText(context, getString(R.string.msg26)).show();
        }
    };

    /**
     * Shows the success dialog on the main thread whenever a message arrives.
     */
    @SuppressLint("StaticFieldLeak")
    private Handler mPrintSuccessHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            billPrintSuccess();
        }
    };

    @SuppressLint("StaticFieldLeak")
    private Handler mPrintErrorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    /**
     * The OK button only closes the dialog; nothing else follows from it.
     */
    private void billPrintSuccess() {

        new AlertDialog.Builder(context)
                .setTitle(getString(R.string.success))
                .setMessage(getString(R.string.bill_msg))
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .show();
    }

    /**
     * Lets network callbacks and error paths close the ProgressUtils loading dialog by sending a
     * message, which is handled on the main thread.
     */
    private Handler closeDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };

    /**
     * Shows a connectivity toast on the main thread whenever a message arrives.
     */
    private Handler noInternet = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MDToast.makeText(OrderActivity.this.context, "No Internet Connection").show();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver registered in initUsb hears permission and detach events for every print
        // until the screen goes.
        try {
            unregisterReceiver(mUsbDeviceReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super finishes this screen and then MainActivity is started. Since the up button also calls
     * this method, leaving by back or up both open MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.search_id) {
            // The search menu item reloads the local records only in flag 1 mode; in server mode
            // it does nothing beyond the default handling.
            if (flag == 1) {
                getRecords();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search1, menu);
        return true;
    }

    /**
     * A read-only list for the preview dialog, with one row per ProductMaster showing its number,
     * name, code, rate, quantity and amount.
     */
    private class CustomerShortAdapter extends RecyclerView.Adapter<CustomerShortAdapter.MyHolder1> {
        private List<ProductMaster> custlist = new ArrayList<>();

        Context context;
        double tot = 0.0;

        public CustomerShortAdapter(Context context, List<ProductMaster> custlist) {
            this.context = context;
            this.custlist = custlist;
        }

        @Override
        public MyHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item, parent, false);
            MyHolder1 myViewHolder = new MyHolder1(view);

            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(final MyHolder1 holder, final int position) {
            ProductMaster objects = custlist.get(position);
            // Rows are numbered from 1, so position 0 shows "1) name [code]".
            holder.txt_productName.setText((position + 1) + ") " + objects.getProductName() + " [" + objects.getProduct_Code() + "]");
            holder.txt_qnty.setText(Html.fromHtml("<b>Quantity  : </b> " + objects.getQty()));
            // Html.fromHtml renders the bold labels. Rate and quantity print as raw doubles, so
            // 2.0 shows as "2.0". The amount goes through df2, so 12.5 shows as "12.5" and 0.75 as
            // ".75".
            holder.txt_product.setText(Html.fromHtml("<b>Rate  : </b> " + objects.getRate() + " " + "<b>Quantity  : </b> " + objects.getQty() + " Amt :" + df2.format(objects.getTotal_amt())));
        }

        @Override
        public int getItemCount() {
            return custlist.size();
        }

        /**
         * Replaces the list reference and redraws every row.
         */
        public void updateList(List<ProductMaster> list) {
            this.custlist = list;
            notifyDataSetChanged();
        }

        /**
         * Returning the position as the view type gives each row its own type, so a holder is only
         * reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class MyHolder1 extends RecyclerView.ViewHolder {
            TextView txt_productName, txt_product, txt_qnty;

            /**
             * The three text views are looked up once, when the holder is created, and reused on
             * every bind.
             */
            public MyHolder1(View itemView) {
                super(itemView);
                txt_productName = itemView.findViewById(R.id.txt_productName);
                txt_product = itemView.findViewById(R.id.txt_product);
                txt_qnty = itemView.findViewById(R.id.txt_qnty);

            }
        }
    }


}
