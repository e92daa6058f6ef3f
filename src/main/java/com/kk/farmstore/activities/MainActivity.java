/*
 * Acts as the store's home screen after login: it checks that today's session is still valid,
 * links tiles to the report, order, sale and setup screens, and downloads the menu. onCreate
 * compares today's date with "verdownload_date1" in MyPrefs2. If they differ it clears the session
 * and opens LoginActivity; otherwise findView builds the screen. getSaleProduct clears the local
 * product, markdown and promo tables and refills them from one server response, and getHotKeys
 * does the same for hot keys; both cancel the shared loading dialog through closeDialog. The print
 * tile calls initUsb, whose receiver stores a permitted printer in mUsbDevice, and then printUsb,
 * which sends a rendered bill bitmap to that printer over a bulk OUT endpoint.
 */
package com.kk.farmstore.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.activities.reports.DSRActivity;
import com.kk.farmstore.activities.reports.OrderActivity;
import com.kk.farmstore.activities.reports.OrderReturnActivity;
import com.kk.farmstore.activities.reports.Report_Activity;
import com.kk.farmstore.activities.reports.StoreDumpActivity;
import com.kk.farmstore.activities.reports.StoreOrderActivity;
import com.kk.farmstore.activities.sale.ConfigurationActivity;
import com.kk.farmstore.activities.sale.FarmStoreActivity;
import com.kk.farmstore.activities.sale.RegisterActivity;
import com.kk.farmstore.billFormat.usb.USBFifityEightMMTwoInch;
import com.kk.farmstore.billFormat.usb.USBPrinting;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.FastItemsMenuLoad;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.model.CustomerRegister;
import com.kk.farmstore.model.HotKeys;
import com.kk.farmstore.model.MarkDownModel;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.model.PromoCodeModel;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.kk.farmstore.room.room_model.DeliveryModel;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private static String TAG = "MainActivity";
    TextView user_name, txt_store,tv_info;
    Button btn_logout, btn_load;
    LinearLayout store_report, store_return, store_setting, store_report_summary, store_print, store_report_print, store_report_old, store_dsr,store_dump,store_register;
    PrabhatRepository prabhatRepository;
    AppDatabase appDatabase;
    ProgressDialog progressDialog4;
    /**
     * Filled from SharedPref in onCreate; findView and the download methods read them later, so
     * onCreate must run its reads before findView.
     */
    String user_role, plant_code, mobile, plant_name = "", sr_user_id;
    TextView textView3,tv_version;
    /**
     * Set to the stored "time" text after each product download; being static, it keeps its value
     * across instances of this activity within the process.
     */
    static String loaded_time = "";
    /**
     * counter is replaced in onCreate by SharedPref "counter" (default "3") and parsed with
     * Integer.parseInt in findView to size the counter grid, so a non-numeric stored value throws
     * there outside any try.
     */
    String counter = "3",srname = "";
    LinearLayout layout_show;
    private Context mContext;
    /**
     * The USB fields below are shared: initUsb sets mContext, mUsbManager and mPermissionIntent,
     * the receiver sets mUsbDevice, and printUsb fills usbInterface, usbEndpoint1 and
     * mUsbDeviceConnection and then releases them.
     */
    private PendingIntent mPermissionIntent;
    private UsbManager mUsbManager;
    private UsbDevice mUsbDevice;
    UsbEndpoint usbEndpoint1;
    UsbInterface usbInterface;
    /**
     * Read once in onCreate and not refreshed afterwards, so the load button and the startup
     * download both act on the connectivity seen when the screen was created.
     */
    boolean checkinternet;
    SharedPreferences sharedPreferences;
    private static final int REQUEST_CONNECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    BluetoothAdapter mBluetoothAdapter;
    Context context;
    Activity activity;
    /**
     * The same action string is used to build the permission PendingIntent and the receiver's
     * IntentFilter; the two must match, or permission answers never reach mUsbDeviceReceiver.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Shows one tile per counter in a two-column grid; keyAdapter supplies the tiles.
     */
    RecyclerView counter_recycler_view_id;
    keyAdapter keyAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    private UsbDeviceConnection mUsbDeviceConnection;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            // The request is asynchronous with request code 101; onCreate carries on whether or
            // not the user grants it.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both preference helpers are initialised before any read, because the SharedPref.read
        // calls below depend on it.
        SharedPref.init(getApplicationContext());
        SharedPref1.init(getApplicationContext());
        try {
            context = this;
            activity = this;
            appDatabase = AppDatabase.getAppDatabase(MainActivity.this);
            prabhatRepository = new PrabhatRepository(MainActivity.this);
            sr_user_id = SharedPref.read("user_id_new", "");
            plant_name = SharedPref.read("plant_name", "");
            mobile = SharedPref.read("mobile", "");
            user_role = SharedPref.read("role", "");
            srname=SharedPref.read("name", "");
            plant_code = SharedPref.read("plant_code", "");
            counter = SharedPref.read("counter", "3");
            // Connectivity snapshot, stored for findView and the load button.
            checkinternet = ConnectionDetector.getInstance(MainActivity.this).isConnectingToInternet();
            sharedPreferences = getSharedPreferences("MyPrefs2", MODE_PRIVATE);
            // The session lasts one calendar day: today's date as yyyy-MM-dd must equal
            // "verdownload_date1". Any mismatch, including a key that was never written, clears
            // the stored session.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String currentdate = format.format(new Date());
            String fetchdate = sharedPreferences.getString("verdownload_date1", "");
            if (currentdate.equals(fetchdate)) {
                Log.d(TAG, "keep login");
            } else {
                Log.d(TAG, "logout from device");
                // The stored session is cleared before LoginActivity starts, so the login screen
                // begins with no user values.
                SharedPref.clearAll();
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                // the stale session's screen goes, so neither findView nor back brings it back
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        findView();
    }

    /**
     * Binds views, installs every tile's click handler, shows the last menu load time, may start
     * the first menu download, builds the counter grid, shows the version and sets the return
     * tile's visibility by role.
     */
    private void findView() {
        store_report = findViewById(R.id.store_report);
        user_name = findViewById(R.id.user_name);
        txt_store = findViewById(R.id.txt_store);
        btn_logout = findViewById(R.id.btn_logout);
        store_report_summary = findViewById(R.id.store_report_summary);
        tv_info = findViewById(R.id.tv_info);
        store_setting = findViewById(R.id.store_setting);
        store_print = findViewById(R.id.store_print);
        store_report_print = findViewById(R.id.store_report_print);
        store_report_old = findViewById(R.id.store_report_old);
        store_return = findViewById(R.id.store_return);
        store_dsr = findViewById(R.id.store_dsr);
        btn_load = findViewById(R.id.btn_load);
        textView3 = findViewById(R.id.textView3);
        layout_show = findViewById(R.id.layout_show);
        store_dump=findViewById(R.id.store_dump);
        store_register=findViewById(R.id.store_register);
        counter_recycler_view_id = findViewById(R.id.counter_recycler_view_id);
        tv_version=findViewById(R.id.tv_version);
        // Two columns, so counter tiles wrap into rows of two.
        mLayoutManager=new GridLayoutManager(this, 2);
        counter_recycler_view_id.setLayoutManager(mLayoutManager);

        // Shows the name and user id that onCreate read from SharedPref.
        user_name.setText(srname + " ["+sr_user_id+"]");
        txt_store.setText("Store : " + plant_name.trim());
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is refused while any pending DeliveryModel rows exist, so unsynced orders
                // are not left behind a cleared session; the user sees an alert instead.
                List<DeliveryModel> list = prabhatRepository.fetchPendingOrder();
                if (list != null && list.size() > 0) {
                    Show_alert("Synch the pending Record");
                } else {
                    SharedPref.clearAll();
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });
        store_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both report tiles open Report_Activity and differ only in "flag": 2 here, 1 for
                // the summary tile.
                Intent intent = new Intent(MainActivity.this, Report_Activity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
            }
        });
        store_report_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Report_Activity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
        });
        store_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // initUsb asks permission for each attached printer; the answer arrives later in
                    // mUsbDeviceReceiver.
                    initUsb(MainActivity.this);
                    // Created before printUsb because both of printUsb's branches dismiss
                    // progressDialog4.
                    progressDialog4 = new ProgressDialog(MainActivity.this);
                    progressDialog4.setMessage(getString(R.string.printing_kot));
                    progressDialog4.show();
                    // Builds a fixed two-line sample bill to test the printer. Each total is rate
                    // × weight, for example 34 × 4.3 ≈ 146.2 and 35 × 4.3 ≈ 150.5 in double
                    // arithmetic, while qty is set separately to 5.
                    USBFifityEightMMTwoInch usbFifityEightMMTwoInch=new USBFifityEightMMTwoInch();
                    // LinkedHashMap keeps insertion order, so line "1" prints before line "2" when
                    // the values are copied into the list.
                    Map<String,ProductMaster> productnames=new LinkedHashMap<>();
                    ProductMaster productMaster=new  ProductMaster();
                    productMaster.setQty(5);
                    Double wt=4.3;
                    productMaster.setRate(34);
                    productMaster.setTotal_amt(productMaster.getRate() * wt);
                    productMaster.setProductName("Bhendi");
                    productnames.put("1",productMaster);
                    ProductMaster productMaster1=new  ProductMaster();
                    productMaster1.setQty(5);
                    Double wt1=4.3;
                    productMaster1.setRate(35);
                    productMaster1.setTotal_amt(productMaster1.getRate() * wt1);
                    productMaster1.setProductName("Bhendi Tomato Potato with POT Artcilce");
                    productnames.put("2",productMaster1);
                    // writePrint1 renders the bill into a bitmap, and printUsb sends it with
                    // printer flag 3. printUsb uses whatever mUsbDevice an earlier permission
                    // grant stored.
                    printUsb(usbFifityEightMMTwoInch.writePrint1(MainActivity.this, prabhatRepository, new ArrayList<>(productnames.values()), "", "", "", null, "").getBill_bitmap(), 3);
                } catch (Exception e) {
                    // Any failure during printing shows its message in tv_info instead of reaching
                    // the user as a crash.
                    tv_info.setText("msg : "+e.getMessage()+" detailes ");
                }
            }
        });
        store_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ConfigurationActivity.class));
            }
        });
        btn_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the snapshot taken in onCreate; with no connection only the toast handler
                // runs and nothing is downloaded.
                if (!checkinternet){
                    noInternet.sendEmptyMessage(0);
                }else {
                    getSaleProduct();
                }
            }
        });
        // "time" is written by each successful product download, so an empty value means the menu
        // has never been loaded under the current stored session.
        String time = SharedPref.read("time", "");
        if (!time.isEmpty()) {
            textView3.setText("Last Menu Loaded : " + time);
        }

        // The same empty-or-not test picks the button label: "Load" before the first download,
        // "Reload" after.
        if (time.equals("")) {
            btn_load.setText("Load the Menu (Stock)");
        } else {
            btn_load.setText("Reload the Menu (Stock)");
        }
        store_report_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both order tiles open OrderActivity and differ only in "flag": 1 here, 2 for the
                // older-orders tile.
                Intent intent = new Intent(MainActivity.this, OrderActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
        });
        store_report_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, OrderActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
            }
        });
        store_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, OrderReturnActivity.class));
            }
        });
        // Both store order tiles open StoreOrderActivity and differ only in "flag": 1 assigns the
        // waiting orders, 2 packs them.
        findViewById(R.id.store_order_assign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, StoreOrderActivity.class).putExtra("flag", 1));
            }
        });
        findViewById(R.id.store_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, StoreOrderActivity.class).putExtra("flag", 2));
            }
        });
        store_dsr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, DSRActivity.class));
            }
        });
        store_dump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, StoreDumpActivity.class));
            }
        });
        store_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens RegisterActivity with flag 1 and a fresh CustomerRegister as "model";
                // since it goes through putExtra, CustomerRegister is Serializable or Parcelable.
                Intent intent = new Intent(MainActivity.this, RegisterActivity.class);
                CustomerRegister customercreate = new CustomerRegister();
                intent.putExtra("flag", 1);
                intent.putExtra("model", customercreate);
                startActivity(intent);
            }
        });
        // The automatic download runs only when online and the local product table is empty, so
        // reopening this screen with stock already stored does not fetch again.
        if (!checkinternet){
            noInternet.sendEmptyMessage(0);
        }else {
            if(prabhatRepository.getProItemCount()==0) {
                getSaleProduct();
            }
        }
        // One entry per counter number from 1 to counter. For example, "3" gives [1, 2, 3], three
        // tiles, and each opens FarmStoreActivity with its own number.
        List<Integer> counter_flow = new ArrayList<>();
        for (int i = 1; i <= Integer.parseInt(counter); i++) {
            counter_flow.add(i);
        }
        keyAdapter = new MainActivity.keyAdapter(counter_flow);
        counter_recycler_view_id.setAdapter(keyAdapter);
        try{
        // The version text shown is the fixed string below, not pInfo.versionName; verCode goes
        // only to the log.
        @SuppressLint("WrongConstant") PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        String version = pInfo.versionName;
        int verCode = pInfo.versionCode;
        Log.d(TAG, "oldversion--" + verCode);
        tv_version.setText("Version : " + "19.7");
    } catch (Exception e1) {
        try{
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
        // Only role "64" sees the return tile. INVISIBLE keeps its space in the layout, unlike
        // GONE, so the other tiles do not shift.
        if (user_role.equalsIgnoreCase("64")) {
            store_return.setVisibility(View.VISIBLE);
        } else {
            store_return.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows txt_Message in red in a custom dialog whose OK button cancels it.
     * setCanceledOnTouchOutside still applies after show(), so only OK or Back closes it.
     */
    public void Show_alert(String txt_Message) {
        View v = LayoutInflater.from(MainActivity.this).inflate(R.layout.layout_custom_alert, null);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
        final AlertDialog alertD = builder1.create();
        TextView txt_title = v.findViewById(R.id.txt_title);
        txt_title.setText(txt_Message);
        txt_title.setTextColor(getResources().getColor(R.color.Red));
        Button btn_ok = v.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.cancel();
            }
        });
        alertD.setView(v);
        alertD.show();
        alertD.setCanceledOnTouchOutside(false);
    }
    /**
     * Opens the sale screen for one counter number, with "scan" set to 0.
     */
    private void openCounter(int counter) {
        Intent openCounter = new Intent(this, FarmStoreActivity.class);
        openCounter.putExtra("counter", counter);
        openCounter.putExtra("scan", 0);
        startActivity(openCounter);
    }

    //region getSaleProduct
    private void getSaleProduct() {
        // Shows the loading dialog, waits 500 ms, then requests the product master for this store.
        // getHotKeys at the end runs right after the request is scheduled, not after its response,
        // so both downloads run together and either response can cancel the loading dialog.
        try {
            ProgressUtils.showLoadingDialog(context);
            // new Handler() binds to the calling thread's looper, the main thread here, so the
            // delayed request starts on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AndroidNetworking.get(ApiClient.FarmProductMaster)
                            .addQueryParameter("StoreID", plant_code)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // The loading dialog closes as soon as any response arrives,
                                    // before parsing, so the database writes below run with no
                                    // dialog shown.
                                    closeDialog.sendEmptyMessage(0);
                                    try {
                                        String status = response.getString("status");
                                        // status arrives as a JSON string and is compared as text,
                                        // so "200" must match exactly apart from case.
                                        if (status.equalsIgnoreCase("200")) {
                                            String currentDate;
                                            try {
                                                // Old stock, markdowns and promos are deleted and
                                                // the in-memory caches cleared before parsing. A
                                                // failure in the product loop therefore leaves only
                                                // the rows inserted so far, and the method returns
                                                // without reading markdowns, promos or showing
                                                // success.
                                                FastItemsMenuLoad.time_stock = 0l;
                                                appDatabase.productMasterDao().deleteAllReadyStock();
                                                appDatabase.markDownDao().deleteMarkDown();
                                                appDatabase.promocodeDao().deletepromocode();
                                                FastItemsMenuLoad.clearList();
                                                JSONArray resultData = response.getJSONArray("ProductMaster");
                                                // maxsize is length − 1 and the loop runs while
                                                // index <= maxsize, covering 0..length − 1; an empty
                                                // array gives −1 and the loop is skipped.
                                                int maxsize = resultData.length() - 1;
                                                currentDate = new MyUtility().getDatabaseFormatedDate();
                                                // "time" is saved before the product loop, so the
                                                // label updates even if the loop later throws.
                                                SharedPref.write("time", DateFormat.getDateTimeInstance().format(new Date()));
                                                String time = SharedPref.read("time", "");
                                                loaded_time = time;
                                                if (!time.isEmpty()) {
                                                    textView3.setText("Last Menu Loaded : " + time);
                                                }
                                                for (int index = 0; index <= maxsize; index++) {
                                                    JSONObject jsonData = resultData.getJSONObject(index);
                                                    ProductMaster productMaster = new ProductMaster();
                                                    int Product_Code = jsonData.getInt("Product_Code");
                                                    String ProductName = jsonData.getString("ProductName");
                                                    int ProductGroup_Code = jsonData.getInt("ProductGroup_Code");
                                                    int ProductSubGroup_Code = jsonData.getInt("ProductSubGroup_Code");
                                                    int UOM_Code = jsonData.getInt("UOM_Code");
                                                    String HSNCode = jsonData.getString("HSNCode");
                                                    int MaximumOrderQty = jsonData.getInt("MaximumOrderQty");
                                                    String UOM = jsonData.getString("UOM");
                                                    int MultiplicationFactor = jsonData.getInt("MultiplicationFactor");
                                                    int isActive = jsonData.getInt("isActive");
                                                    String ImageURL = jsonData.getString("ImageURL");
                                                    double rate = jsonData.getDouble("rate");
                                                    double IndentQty = jsonData.getDouble("IndentQty");
                                                    double CGST = jsonData.getDouble("CGST");
                                                    double SGST = jsonData.getDouble("SGST");
                                                    double IGST = jsonData.getDouble("IGST");

                                                    productMaster.setProduct_Code(Product_Code);
                                                    productMaster.setProductName(ProductName);
                                                    productMaster.setProductGroup_Code(ProductGroup_Code);
                                                    productMaster.setProductSubGroup_Code(ProductSubGroup_Code);
                                                    productMaster.setUom_code(UOM_Code);
                                                    productMaster.setHsc_code(HSNCode);
                                                    productMaster.setMaximumOrderQty(MaximumOrderQty);
                                                    productMaster.setUom(UOM);
                                                    productMaster.setMultiplicationFactor(MultiplicationFactor);
                                                    productMaster.setIsActive1(isActive);
                                                    productMaster.setDownloadDate(currentDate);
                                                    productMaster.setRate(rate);
                                                    productMaster.setImageURL(ImageURL);
                                                    productMaster.setIndentQuantity(IndentQty);
                                                    productMaster.setCGST(CGST);
                                                    productMaster.setSGST(SGST);
                                                    productMaster.setIGST(IGST);

                                                    prabhatRepository.insertOrder(productMaster);
                                                }
                                            } catch (Exception e) {
                                                Toast.makeText(context, "Something Went Wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                e.printStackTrace();
                                                closeDialog.sendEmptyMessage(0);
                                                return;
                                            }
                                            // Markdowns have their own try, so a bad markdown
                                            // entry stops only the markdown loop; promos are still
                                            // read. currentDate is definitely assigned here
                                            // because the catch above returns.
                                            try {
                                                JSONArray resultData = response.getJSONArray("ProductGroupMaster");
                                                int maxsize = resultData.length() - 1;
                                                for (int index = 0; index <= maxsize; index++) {
                                                    JSONObject jsonData = resultData.getJSONObject(index);
                                                    MarkDownModel markDownModel = new MarkDownModel();
                                                    int ProductID = jsonData.getInt("ProductID");
                                                    // Rate and Stock are kept as strings, as received,
                                                    // in MarkDownModel.
                                                    String rate = jsonData.getString("Rate");
                                                    String stock = jsonData.getString("Stock");
                                                    String storeid = jsonData.getString("StoreID");
                                                    markDownModel.setProductID(ProductID);
                                                    markDownModel.setRate(rate);
                                                    markDownModel.setStock(stock);
                                                    markDownModel.setDowloadDate(currentDate);
                                                    markDownModel.setStoreID(storeid);
                                                    prabhatRepository.insertMarkDown(markDownModel);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Promo codes likewise have their own try; a bad entry
                                            // stops the remaining promos but still leads to the
                                            // success alert.
                                            try {
                                                JSONArray resultData = response.getJSONArray("PromoCode");
                                                int maxsize = resultData.length() - 1;
                                                for (int index = 0; index <= maxsize; index++) {
                                                    JSONObject jsonData = resultData.getJSONObject(index);
                                                    PromoCodeModel promoCodeModel = new PromoCodeModel();
                                                    int ID = jsonData.getInt("ID");
                                                    String CouponCode = jsonData.getString("CouponCode");
                                                    String Description = jsonData.getString("Description");
                                                    // getInt returns int, which is boxed into Integer
                                                    // for setDiscountType.
                                                    Integer DiscountType = jsonData.getInt("DiscountType");
                                                    double DiscountonTotalOrderValue = jsonData.getDouble("DiscountonTotalOrderValue");
                                                    double MinimumOrderValue = jsonData.getDouble("MinimumOrderValue");
                                                    int ProductID = jsonData.getInt("ProductID");
                                                    int Quantity = jsonData.getInt("Quantity");
                                                    int OfferProductID = jsonData.getInt("OfferProductID");
                                                    int OfferQuantity = jsonData.getInt("OfferQuantity");
                                                    int ApplicableTo = jsonData.getInt("ApplicableTo");
                                                    boolean Status = jsonData.getBoolean("Status");
                                                    String CreatedBy = jsonData.getString("CreatedBy");
                                                    boolean DisplayinApp = jsonData.getBoolean("DisplayinApp");
                                                    double MaxOfferValue = jsonData.getDouble("MaxOfferValue");
                                                    int ProductGroupID = jsonData.getInt("ProductGroupID");
                                                    double DiscountonProduct = jsonData.getDouble("DiscountonProduct");
                                                    double GettingWalletBalance = jsonData.getDouble("GettingWalletBalance");
                                                    double OfferProductPrice = jsonData.getDouble("OfferProductPrice");

                                                    promoCodeModel.setPromoiD(ID);
                                                    promoCodeModel.setCouponCode(CouponCode);
                                                    promoCodeModel.setDescription(Description);
                                                    promoCodeModel.setDiscountType(DiscountType);
                                                    promoCodeModel.setDiscountonTotalOrderValue(DiscountonTotalOrderValue);
                                                    promoCodeModel.setMinimumOrderValue(MinimumOrderValue);
                                                    promoCodeModel.setProductID(ProductID);
                                                    promoCodeModel.setQuantity(Quantity);
                                                    promoCodeModel.setOfferProductID(OfferProductID);
                                                    promoCodeModel.setOfferQuantity(OfferQuantity);
                                                    promoCodeModel.setApplicableTo(ApplicableTo);
                                                    promoCodeModel.setStatus(Status);
                                                    promoCodeModel.setCreatedBy(CreatedBy);
                                                    promoCodeModel.setDisplayinApp(DisplayinApp);
                                                    promoCodeModel.setMaxOfferValue(MaxOfferValue);
                                                    promoCodeModel.setProductGroupID(ProductGroupID);
                                                    promoCodeModel.setDiscountonProduct(DiscountonProduct);
                                                    promoCodeModel.setGettingWalletBalance(GettingWalletBalance);
                                                    promoCodeModel.setOfferProductPrice(OfferProductPrice);
                                                    prabhatRepository.insertPromocode(promoCodeModel);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                // The success alert follows all three sections, so
                                                // it also appears when the markdown or promo loops
                                                // stopped early.
                                                showAlertMessage("Success", "Menu load successfully Check Out Counter", true);
                                            } catch (Exception e) {
                                                Toast.makeText(context, "Something Went Wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                e.printStackTrace();
                                                closeDialog.sendEmptyMessage(0);
                                            }
                                        } else if (status.equals("401")) {
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    anError.printStackTrace();
                                    anError.getErrorDetail();
                                    Toast.makeText(context, "Server Response Error " + anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                    closeDialog.sendEmptyMessage(0);
                                }
                            });
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
            closeDialog.sendEmptyMessage(0);
        }
        // Starts the hot key download alongside the product download.
        getHotKeys();
    }
    /**
     * Works like getSaleProduct against the getFarmProductMaster endpoint. It clears only the
     * product table and cache, reads no rate or GST fields, skips markdowns and shows no success
     * alert; it also starts getHotKeys afterwards.
     */
    private void getProductMaster() {
        try {
            ProgressUtils.showLoadingDialog(context);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AndroidNetworking.get(ApiClient.getFarmProductMaster)
                            .addQueryParameter("StoreID", plant_code)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    closeDialog.sendEmptyMessage(0);
                                    try {
                                        String status = response.getString("status");
                                        if (status.equalsIgnoreCase("200")) {
                                            try {
                                                // Markdown and promo tables are not cleared here;
                                                // only products are replaced.
                                                appDatabase.productMasterDao().deleteAllReadyStock();
                                                FastItemsMenuLoad.clearList();
                                                JSONArray resultData = response.getJSONArray("ProductMaster");
                                                int maxsize = resultData.length() - 1;
                                                String currentDate = new MyUtility().getDatabaseFormatedDate();
                                                // As in getSaleProduct, "time" is written before the
                                                // product loop, so the label changes even if parsing
                                                // fails partway.
                                                SharedPref.write("time", DateFormat.getDateTimeInstance().format(new Date()));
                                                String time = SharedPref.read("time", "");
                                                loaded_time = time;
                                                if (!time.isEmpty()) {
                                                    textView3.setText("Last Menu Loaded : " + time);
                                                }
                                                for (int index = 0; index <= maxsize; index++) {
                                                    JSONObject jsonData = resultData.getJSONObject(index);
                                                    ProductMaster productMaster = new ProductMaster();
                                                    int Product_Code = jsonData.getInt("Product_Code");
                                                    String ProductName = jsonData.getString("ProductName");
                                                    int ProductGroup_Code = jsonData.getInt("ProductGroup_Code");
                                                    int ProductSubGroup_Code = jsonData.getInt("ProductSubGroup_Code");
                                                    int UOM_Code = jsonData.getInt("UOM_Code");
                                                    String UOM = jsonData.getString("UOM");
                                                    String HSNCode = jsonData.getString("HSNCode");
                                                    int MaximumOrderQty = jsonData.getInt("MaximumOrderQty");
                                                    int MultiplicationFactor = jsonData.getInt("MultiplicationFactor");
                                                    int isActive = jsonData.getInt("isActive");
                                                    String ImageURL = jsonData.getString("ImageURL");
                                                    double IndentQty = jsonData.getDouble("IndentQty");
                                                    productMaster.setProduct_Code(Product_Code);
                                                    productMaster.setProductName(ProductName);
                                                    productMaster.setProductGroup_Code(ProductGroup_Code);
                                                    productMaster.setProductSubGroup_Code(ProductSubGroup_Code);
                                                    productMaster.setUom_code(UOM_Code);
                                                    productMaster.setHsc_code(HSNCode);
                                                    productMaster.setMaximumOrderQty(MaximumOrderQty);
                                                    productMaster.setUom(UOM);
                                                    productMaster.setMultiplicationFactor(MultiplicationFactor);
                                                    productMaster.setIsActive1(isActive);
                                                    productMaster.setDownloadDate(currentDate);
                                                    productMaster.setImageURL(ImageURL);
                                                    productMaster.setIndentQuantity(IndentQty);
                                                    prabhatRepository.insertOrder(productMaster);
                                                }
                                            } catch (Exception e) {
                                                Toast.makeText(context, "Something Went Wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                e.printStackTrace();
                                                closeDialog.sendEmptyMessage(0);
                                                return;
                                            }
                                            try {
                                                JSONArray resultData = response.getJSONArray("PromoCode");
                                                int maxsize = resultData.length() - 1;
                                                for (int index = 0; index <= maxsize; index++) {
                                                    JSONObject jsonData = resultData.getJSONObject(index);
                                                    PromoCodeModel promoCodeModel = new PromoCodeModel();
                                                    int ID = jsonData.getInt("ID");
                                                    String CouponCode = jsonData.getString("CouponCode");
                                                    String Description = jsonData.getString("Description");
                                                    Integer DiscountType = jsonData.getInt("DiscountType");
                                                    double DiscountonTotalOrderValue = jsonData.getDouble("DiscountonTotalOrderValue");
                                                    double MinimumOrderValue = jsonData.getDouble("MinimumOrderValue");
                                                    int ProductID = jsonData.getInt("ProductID");
                                                    int Quantity = jsonData.getInt("Quantity");
                                                    int OfferProductID = jsonData.getInt("OfferProductID");
                                                    int OfferQuantity = jsonData.getInt("OfferQuantity");
                                                    int ApplicableTo = jsonData.getInt("ApplicableTo");
                                                    boolean Status = jsonData.getBoolean("Status");
                                                    String CreatedBy = jsonData.getString("CreatedBy");
                                                    boolean DisplayinApp = jsonData.getBoolean("DisplayinApp");
                                                    double MaxOfferValue = jsonData.getDouble("MaxOfferValue");
                                                    int ProductGroupID = jsonData.getInt("ProductGroupID");
                                                    double DiscountonProduct = jsonData.getDouble("DiscountonProduct");
                                                    double GettingWalletBalance = jsonData.getDouble("GettingWalletBalance");
                                                    double OfferProductPrice = jsonData.getDouble("OfferProductPrice");

                                                    promoCodeModel.setPromoiD(ID);
                                                    promoCodeModel.setCouponCode(CouponCode);
                                                    promoCodeModel.setDescription(Description);
                                                    promoCodeModel.setDiscountType(DiscountType);
                                                    promoCodeModel.setDiscountonTotalOrderValue(DiscountonTotalOrderValue);
                                                    promoCodeModel.setMinimumOrderValue(MinimumOrderValue);
                                                    promoCodeModel.setProductID(ProductID);
                                                    promoCodeModel.setQuantity(Quantity);
                                                    promoCodeModel.setOfferProductID(OfferProductID);
                                                    promoCodeModel.setOfferQuantity(OfferQuantity);
                                                    promoCodeModel.setApplicableTo(ApplicableTo);
                                                    promoCodeModel.setStatus(Status);
                                                    promoCodeModel.setCreatedBy(CreatedBy);
                                                    promoCodeModel.setDisplayinApp(DisplayinApp);
                                                    promoCodeModel.setMaxOfferValue(MaxOfferValue);
                                                    promoCodeModel.setProductGroupID(ProductGroupID);
                                                    promoCodeModel.setDiscountonProduct(DiscountonProduct);
                                                    promoCodeModel.setGettingWalletBalance(GettingWalletBalance);
                                                    promoCodeModel.setOfferProductPrice(OfferProductPrice);
                                                    prabhatRepository.insertPromocode(promoCodeModel);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (status.equals("401")) {
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onError(ANError anError) {
                                    anError.printStackTrace();
                                    anError.getErrorDetail();
                                    Toast.makeText(context, "Server Response Error " + anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                    closeDialog.sendEmptyMessage(0);
                                }
                            });
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
            closeDialog.sendEmptyMessage(0);
        }
        getHotKeys();
    }

    /**
     * Replaces the local hot key table with the server's list for this store: it deletes all rows
     * and clears the hot key cache, then inserts each entry.
     */
    private void getHotKeys() {
        try {
            ProgressUtils.showLoadingDialog(context);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AndroidNetworking.get(ApiClient.getHotKey)
                            .addQueryParameter("StoreID", plant_code)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    closeDialog.sendEmptyMessage(0);
                                    try {
                                        String status = response.getString("status");
                                        if (status.equalsIgnoreCase("200")) {
                                            try {
                                                // If deleting fails, the method returns and the old
                                                // hot keys stay in place.
                                                appDatabase.hotMasterDao().deleteHotKeys();
                                                FastItemsMenuLoad.clearListHotkeys();
                                            } catch (Exception e) {
                                                Toast.makeText(context, "Something Went Wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                e.printStackTrace();
                                                closeDialog.sendEmptyMessage(0);
                                                return;
                                            }
                                            try {
                                                String currentDate = new MyUtility().getDatabaseFormatedDate();
                                                JSONArray resultData = response.getJSONArray("HotKey");
                                                // Same bounds pattern as the product loop: indexes
                                                // 0..length − 1, with no passes for an empty array.
                                                int maxsize = resultData.length() - 1;
                                                for (int index = 0; index <= maxsize; index++) {
                                                    JSONObject jsonData = resultData.getJSONObject(index);
                                                    HotKeys hotKeys = new HotKeys();
                                                    String Hotkey = jsonData.getString("Hotkey");
                                                    String ProductID = jsonData.getString("ProductID");
                                                    String productName = jsonData.getString("productName");
                                                    hotKeys.setHotkey(Hotkey);
                                                    hotKeys.setPro_id(ProductID);
                                                    hotKeys.setProdcutname(productName);
                                                    hotKeys.setDowloadDate(currentDate);
                                                    // key_id follows the server's order, starting at 1:
                                                    // the third entry in "HotKey" gets key_id 3.
                                                    hotKeys.setKey_id(index + 1);
                                                    prabhatRepository.insertHotKeys(hotKeys);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (status.equals("401")) {
                                            // Non-200 statuses leave the existing hot keys as they
                                            // were.
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    anError.printStackTrace();
                                    anError.getErrorDetail();
                                    Toast.makeText(context, "Server Response Error " + anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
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
     * Created while the activity is constructed on the main thread, so it runs on the main looper.
     * The message contents are ignored, and any message cancels the loading dialog.
     */
    private Handler closeDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };
    /**
     * Shows a non-cancelable dialog whose OK button only dismisses it; isSuccess does not change
     * what is shown.
     */
    private void showAlertMessage(String title, String msg, final boolean isSuccess) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage(msg + "")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.setTitle(title + "");
        alert.show();
    }
    //endregion

    private Handler noInternet = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs through a main-looper Handler like closeDialog; the message contents are
            // ignored and any message shows the no-connection toast.
            MDToast mdToast = MDToast.makeText(MainActivity.this, "No Internet Connection");
            mdToast.show();
        }
    };
    //region counter code
    public class keyAdapter extends RecyclerView.Adapter<keyAdapter.itemHolder> {
        /**
         * records backs the grid; recordsfull is a separate copy of the list taken when the
         * adapter is built.
         */
        private List<Integer> records;
        private List<Integer> recordsfull;

        /**
         * Keeps the caller's list as the live data and copies it into recordsfull.
         */
        public keyAdapter(List<Integer> records) {
            this.records = records;
            this.recordsfull = new ArrayList<>(records);
        }

        @Override
        public itemHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached (false), as RecyclerView requires; it
            // attaches the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_counter_item, parent, false);
            return new keyAdapter.itemHolder(view);
        }

        @Override
        public void onBindViewHolder(final keyAdapter.itemHolder holder, int position) {
            try {
                if (!records.isEmpty()) {
                    // The counter number is captured per binding, so each tile's listeners open
                    // its own counter.
                    Integer items = records.get(position);
                    holder.layout_counter_id.setText("Counter "+items +"\nStore Sale");
                    // The card, the inner layout and the label all open the same counter, so a tap
                    // anywhere on the tile works.
                    holder.shopping_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCounter(items);
                        }
                    });
                    holder.layout_counter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCounter(items);
                        }
                    });
                    holder.layout_counter_id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCounter(items);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so RecyclerView never
            // reuses a holder from one position at another.
            return position;
        }

        class itemHolder extends RecyclerView.ViewHolder {
            TextView layout_counter_id;
            CardView shopping_layout;
            LinearLayout layout_counter;

            public itemHolder(View itemView) {
                super(itemView);
                layout_counter_id = itemView.findViewById(R.id.layout_counter_id);
                shopping_layout = itemView.findViewById(R.id.shopping_layout);
                layout_counter = itemView.findViewById(R.id.layout_counter);
            }
        }
    }
    //endregion

    //region print 2 Inch
    private final BroadcastReceiver mUsbDeviceReceiver = new BroadcastReceiver() {
        // Handles the permission answer for a printer found by initUsb, and USB detach events.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, so the tv_info updates here are safe to make directly.
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // The grant flag defaults to false, so a broadcast without the extra is
                    // treated as a denial.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        // Only a granted answer updates mUsbDevice; printUsb relies on it being
                        // non-null.
                        mUsbDevice = usbDevice;
                        if (mUsbDevice != null) {
                            tv_info.setText("USB Device Connected");
                            tv_info.setTextColor(getResources().getColor(R.color.colorAccent));
                        }
                    } else {
                        Toast.makeText(context, "Permission denied for device " + usbDevice, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // Only the status text changes; mUsbDevice keeps its value.
                if (mUsbDevice != null) {
                    Toast.makeText(context, "Device closed", Toast.LENGTH_SHORT).show();
                    tv_info.setText("USB Device Disconnected");
                    tv_info.setTextColor(getResources().getColor(R.color.Red));
                }
            }
        }
    };
    /**
     * Must run before printUsb. It sets mContext and mUsbManager, which printUsb and destroyUsb use,
     * and registers mUsbDeviceReceiver for permission and detach events.
     */
    private void initUsb(Context context) {
        // mContext is the context passed in, and destroyUsb later unregisters through it.
        mContext = context;
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // From Android 12 a PendingIntent needs an explicit mutability flag; FLAG_MUTABLE lets the
        // system add EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED to the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        }
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // Registered on every print tap; printUsb unregisters after each print, and onDestroy
        // unregisters again inside a try.
        mContext.registerReceiver(mUsbDeviceReceiver, filter);
        // Only interface 0 of each attached device is checked, and each matching device gets its
        // own permission request answered through mUsbDeviceReceiver.
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        for (UsbDevice usbDevice : deviceList.values()) {
            // interface class 7 is a USB printer
            if (usbDevice.getInterface(0).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER)
                mUsbManager.requestPermission(usbDevice, mPermissionIntent);
        }
    }
    public void printUsb(Bitmap bitmap, final int printer_flag) {
        // Preconditions: initUsb must have run so mUsbManager and mContext are set, and
        // progressDialog4 must exist because both branches dismiss it. mUsbDevice is set only when
        // a permission broadcast reports a grant.
        if (mUsbDevice != null) {
            // Searches interface 0 for the first bulk OUT endpoint, opens the device and claims
            // the interface with force = true, detaching any kernel driver. The break stops at the
            // first match, and usbEndpoint1 keeps that endpoint for the transfers below.
            usbInterface = mUsbDevice.getInterface(0);
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                usbEndpoint1 = usbInterface.getEndpoint(i);
                if (usbEndpoint1.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (usbEndpoint1.getDirection() == UsbConstants.USB_DIR_OUT) {
                        mUsbDeviceConnection = mUsbManager.openDevice(mUsbDevice);
                        if (mUsbDeviceConnection != null) {
                            mUsbDeviceConnection.claimInterface(usbInterface, true);
                        }
                        break;
                    }
                }
            }
            try {
                // USBPrinting turns the bitmap into a list of byte chunks according to
                // printer_flag; each chunk is sent as its own bulk transfer.
                final ArrayList<byte[]> bytes1 = new USBPrinting(printer_flag,bitmap).getFinalBytesForPrinting();
                Runnable r = new Runnable() {
                    public void run() {
                        for (byte[] bytes : bytes1) {
                            // A timeout of 0 makes each chunk's transfer wait with no time limit.
                            mUsbDeviceConnection.bulkTransfer(usbEndpoint1, bytes, bytes.length, 0);
                        }
                        byte[] cmd = new byte[]{0x1B, 0x69};
                        // This command is sent once, after every image chunk.
                        mUsbDeviceConnection.bulkTransfer(usbEndpoint1, cmd, cmd.length, -1);
                    }
                };
                Thread mThread = new Thread(r);
                // run() executes r on the calling thread, the UI thread here, so the transfers
                // finish before the finally block releases the connection.
                mThread.run();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(" Exception 2 inch" + e.toString());
            } finally {
                // Release all resources
                try {
                    mUsbDeviceConnection.releaseInterface(usbInterface);
                    Log.i("Info", "Interface released");
                    mUsbDeviceConnection.close();
                    Log.i("Info", "Usb connection closed");
                    // Unregistering here means the next print needs initUsb again, which the print
                    // tile does before each printUsb call.
                    unregisterReceiver(mUsbDeviceReceiver);
                    Log.i("Info", "Brodcast reciever unregistered");
                    // Dismissed in finally, so the dialog closes whether or not the transfer
                    // threw.
                    progressDialog4.dismiss();
                } catch (Exception e) {
                    Log.e("Exception", "Unable to release resources because : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        } else {
            // The no-device branch still dismisses the dialog opened by the print tile.
            progressDialog4.dismiss();
            Toast.makeText(mContext, "No available USB print device", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("onDestroy", "onDestroy called");
        // the print tile registers the USB receiver; it goes with the screen
        try {
            // Throws IllegalArgumentException if the receiver was never registered or printUsb
            // already unregistered it; the catch keeps that from ending onDestroy.
            unregisterReceiver(mUsbDeviceReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unregisters through mContext, closes any open connection and clears the references; initUsb
     * must have run first, because mContext is used without a null check.
     */
    private void destroyUsb() {
        mContext.unregisterReceiver(mUsbDeviceReceiver);
        if (mUsbDeviceConnection != null) {
            mUsbDeviceConnection.close();
            mUsbDeviceConnection = null;
        }
        mContext = null;
        mUsbManager = null;
    }
    //endregion
    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of calling super, so Back never closes this screen
        // directly.
        new android.app.AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_exit)
                .setTitle(getString(R.string.exit_app))
                .setMessage(getString(R.string.msg31))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        SharedPreferences prefs1 = getApplicationContext().getSharedPreferences("MyPrefs1", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs1.edit();
                        prefs1.getBoolean("firstTime1", false);
                        editor.remove("firstTime1");
                        // The first commit() removes firstTime1; clear() then removes every
                        // remaining key in MyPrefs1.
                        editor.commit();
                        editor.clear();
                        editor.commit();
                        // Yes brings the home screen forward with a HOME intent; this activity is
                        // not finished and stays in its task.
                        Intent i = new Intent(Intent.ACTION_MAIN);
                        i.addCategory(Intent.CATEGORY_HOME);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                })
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }
}
