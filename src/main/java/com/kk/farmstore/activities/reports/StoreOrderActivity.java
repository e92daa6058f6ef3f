/*
 * Android screen for a store's orders, working in one of two modes set by the "flag" intent extra,
 * which defaults to 1. In mode 1 it loads the SRs who have marked attendance into a picker, along
 * with the orders waiting for assignment. The user ticks orders with the row check boxes, up to 30
 * of them, and these are kept in copyhashset. Their ids are then posted to assign them either to
 * the chosen SR or to a partner. In the other mode it loads store orders with their items and
 * reloads them on a timer; a full-screen item dialog lets the user tick items, enter quantities
 * and post the result back. Slot/beat spinners and the search view narrow the shown list through
 * each adapter's updateList and filter, and every server call shows a loading dialog that the
 * closeDialog handler dismisses when a reply or error arrives.
 */
package com.kk.farmstore.activities.reports;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.FastItemsMenuLoad;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.NotificationUtils;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.model.OrderHistory;
import com.kk.farmstore.model.Orderitems;
import com.kk.farmstore.model.ReturnItemModel;
import com.kk.farmstore.model.RunningOrderJson;
import com.kk.farmstore.model.SRList;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below are shared by the network callbacks, the spinners and both adapters. The
 * loaders replace the order lists and adapters, the row check boxes write into copyhashset, and
 * the assign buttons read copyhashset and the chosen SR when a request is built.
 */
public class StoreOrderActivity extends AppCompatActivity {
    private static final String FORMAT = "%02d:%02d:%02d";
    private static String TAG = StoreOrderActivity.class.getSimpleName();
    private static DecimalFormat df2;
    RecyclerView order_history_recycler_id;
    /**
     * Orders from the store-order load, each with its item list. setSlotNew's placeholder,
     * setSlot's placeholder and filter() all read this list, and setAdapter builds CustomAdapter
     * over it.
     */
    ArrayList<OrderHistory> orderHistoryList;
    /**
     * Orders from the assignment load (mode 1), kept without items. CustomAdapterStatus,
     * filterSlot and the "Select Slot/Beat" placeholder of setSlotAssign all work on this list.
     */
    ArrayList<OrderHistory> orderHistoryNewArrayList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Created here with the activity as context. It is fetched again in onCreate and once more
     * just before each assignment request, so the connectivity check always uses a current
     * instance.
     */
    ConnectionDetector checkinternet = ConnectionDetector.getInstance(this);
    CustomAdapter customAdapter;
    CustomAdapterStatus customAdapterStatus;
    CustomerShortAdapter customerShortAdapter;
    RelativeLayout constraintLayout;
    Button btn_All, btn_running, btn_complete;
    /**
     * The orders ticked for assignment. Row check boxes in both adapters add and remove entries,
     * and select-all can replace the whole set. A store-order load empties it, and so does a
     * successful SR or partner assignment. Both assign buttons refuse to send anything while it is
     * empty.
     */
    HashSet<OrderHistory> copyhashset = new HashSet<>();
    CheckBox checkbox_assign_all;
    Spinner spinnervan;
    Button btn_assign;
    TextView tv_order_count;
    SearchView searchview_menu_id;
    Spinner spinnerMode;
    ArrayList<ReturnItemModel> selectedReturnItem = new ArrayList<>();
    TextView tv_temp_total;
    String fromdate = "";
    /**
     * Id of the SR picked in spinnerPaymode, cut out of the entry text. It is empty while the
     * placeholder is chosen and again after a successful SR assignment, and Assign refuses with
     * "Select SR" while it is empty.
     */
    String selected_user_id = "";
    String selected_user_name = "";
    String selected_van, mobile;
    ArrayList<SRList> srLists;
    /**
     * Logged-in user id from SharedPref. It is sent as DCInChargeID on both assignment posts and
     * as UserID on the short-item submit.
     */
    String userid= "";
    /**
     * Store code read from SharedPref "plant_code". Each endpoint takes it under its own query
     * name: dcid, DepoId, DepoID, Store or depoid.
     */
    String dc_id = "";
    /**
     * Screen mode from the intent. 1 means assignment, and any other value means the store-order
     * list. It decides which loaders run, which views are visible, which adapter setAdapter builds
     * and which menu actions apply.
     */
    int flag;
    Button btn_assign_dunzo;
    /**
     * Only created in store mode. Together with runnable it drives the periodic reload, and
     * onDestroy removes the pending callback.
     */
    Handler handler;
    TextView tv_assign_count;
    /**
     * Slot or beat text last chosen in a slot spinner, or empty for the placeholder. The send_noti
     * menu action needs it to be set in mode 1.
     */
    String selected_slot_id = "";
    /**
     * Copy of the last store-order list. The All button rebuilds the list from it, and the
     * select-all box marks or empties it.
     */
    List<OrderHistory> orderinfList;
    ArrayList<OrderHistory> itemlist1;
    ArrayList<OrderHistory> itemlist2;
    Runnable runnable;
    int apiCallTime = 0;
    /**
     * Items of the order open in the short dialog. The list object is new each time, but it holds
     * the order's own Orderitems objects.
     */
    List<Orderitems> orderitems_selected;

    RelativeLayout sr_layout;
    /**
     * Distinct slot and beat/area strings from the last load, used to fill the slot spinner.
     * Because it is a set, a value shared by many orders appears only once.
     */
    Set<String> stringHashSet;
    Set<String> assignsrList;

    Spinner spinnerModeslot;

    private Spinner spinnerPaymode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_KEEP_SCREEN_ON keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_store_order);
        getSupportActionBar().setTitle("Store Order Assign");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        try {
            // SharedPref has to be initialised before the reads below.
            SharedPref.init(this);
            // A missing extra gives 1, so the screen opens in assignment mode unless the caller
            // asks otherwise.
            flag = getIntent().getIntExtra("flag", 1);
            if (flag == 1) {
                getSupportActionBar().setTitle("Store Order Assign");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setElevation(0);
            } else {
                getSupportActionBar().setTitle("Store Order");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setElevation(0);
            }
            // If anything in this block throws, userid and dc_id keep their empty defaults and are
            // later sent as empty query parameters.
            userid = SharedPref.read("user_id", "");
            dc_id = SharedPref.read("plant_code", "");
            mobile = SharedPref.read("mobile", "");
            checkinternet = ConnectionDetector.getInstance(this);
            df2 = new DecimalFormat(".##");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // findView must run after setContentView and after flag has been read, because it picks
        // both the first load and the view visibility by flag.
        findView();
        // Silences the shared notification sound as soon as the screen opens.
        sound();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stopping the sound again when the screen returns to view means a sound started while it
        // was away does not keep playing here.
        sound();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the shared player when the screen leaves view as well.
        sound();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, the self-reposting poll runnable would keep calling
        // getCustomerOrderHistory after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * NotificationUtils.mPlayer is a static player, so this stops a sound started elsewhere in the
     * app. When no player exists, nothing happens.
     */
    private void sound() {
        if (NotificationUtils.mPlayer != null) {
            NotificationUtils.mPlayer.stop();
            System.out.println("digi - Notification off ********************");
        }
    }

    private void findView() {
        order_history_recycler_id = findViewById(R.id.order_history_recycler_id);
        constraintLayout = findViewById(R.id.constraintLayout);
        btn_All = findViewById(R.id.btn_All);
        btn_running = findViewById(R.id.btn_running);
        btn_complete = findViewById(R.id.btn_complete);
        checkbox_assign_all = findViewById(R.id.checkbox_assign_all);
        spinnervan = findViewById(R.id.spinnervan);
        btn_assign = findViewById(R.id.btn_assign);
        tv_order_count = findViewById(R.id.tv_order_count);
        searchview_menu_id = findViewById(R.id.searchview_menu_id);
        spinnerMode = findViewById(R.id.spinnerMode);
        spinnerModeslot = findViewById(R.id.spinnerModeslot);
        btn_assign_dunzo = findViewById(R.id.btn_assign_dunzo);
        tv_assign_count = findViewById(R.id.tv_assign_count);
        sr_layout = findViewById(R.id.sr_layout);
        // Vertical list in normal order. The same manager serves every adapter this screen later
        // sets.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        order_history_recycler_id.setLayoutManager(linearLayoutManager);
        spinnerPaymode = findViewById(R.id.spinnerPaymode);
        fromdate = new MyUtility().getDatabaseFormatedDate();
        // First load. Mode 1 goes through getAttendace, which fetches the SRs and then the
        // assignable orders; the other mode fetches store orders straight away. When offline, only
        // a toast is shown, and nothing loads until the search menu item or the store-mode poll
        // runs.
        if (checkinternet.isConnectingToInternet()) {
            if (flag == 1) {
                getAttendace();
            } else {
                getCustomerOrderHistory();
            }
        } else {
            noInternet.sendEmptyMessage(0);
        }
        btn_All.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets a fresh CustomAdapter over orderinfList, which removes any slot filter or
                // search result from view. While that list is empty the current adapter stays as
                // it is.
                if (orderinfList.size() > 0) {
                    customAdapter = new CustomAdapter(orderinfList);
                    order_history_recycler_id.setAdapter(customAdapter);
                }
            }
        });
        btn_running.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btn_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        checkbox_assign_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only orderinfList, which the store-order load fills, is changed here. While it
                // is null the box has no effect on the list or the selection.
                if (orderinfList != null) {
                    // Checking marks every order in the list and makes the selection exactly that
                    // list, replacing any earlier picks.
                    if (checkbox_assign_all.isChecked()) {
                        for (OrderHistory detList : orderinfList) {
                            detList.setCheck(true);
                        }
                        copyhashset.clear();
                        copyhashset.addAll(orderinfList);

                        customAdapter.notifyDataSetChanged();
                        ArrayList<OrderHistory> tmp_list = new ArrayList<>(copyhashset);

                    } else {
                        // Unchecking empties the selection and orderinfList, then refreshes
                        // customAdapter.
                        copyhashset.clear();
                        checkbox_assign_all.setChecked(false);
                        orderinfList.clear();
                        customAdapter.notifyDataSetChanged();
                        ArrayList<OrderHistory> tmp_list = new ArrayList<>(copyhashset);
                    }
                }
            }
        });
        btn_assign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: an empty selection is reported first, then a missing
                // SR.
                if (copyhashset.size() == 0) {
                    Toast.makeText(StoreOrderActivity.this, "Select the Order", Toast.LENGTH_SHORT).show();
                } else if (selected_user_id.isEmpty()) {
                    Toast.makeText(StoreOrderActivity.this, "Select SR", Toast.LENGTH_SHORT).show();
                } else {
                    // The selection becomes a list of order ids as strings, for example orders 101
                    // and 205 give ["101","205"]. The order follows the HashSet's iteration, not
                    // the screen.
                    ArrayList<OrderHistory> tmp_list = new ArrayList<>(copyhashset);
                    ArrayList<String> collData = new ArrayList<>();
                    for (OrderHistory item : tmp_list) {
                        collData.add(String.valueOf(item.getOrderID()));
                    }

                    // Gson writes the list as JSON text, and org.json parses that text back into
                    // the JSONArray the request body needs.
                    String json = new Gson().toJson(collData);
                    JSONArray array = null;
                    try {
                        array = new JSONArray(json);
                        Log.d(TAG, "colldata" + json);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Connectivity is checked again right before asking, because the network may
                    // have dropped since the screen opened.
                    checkinternet = ConnectionDetector.getInstance(StoreOrderActivity.this);
                    if (checkinternet.isConnectingToInternet()) {
                        // Type 1 tells confirmAssignment to post to the SR assignment endpoint
                        // through updateOrderStatus.
                        confirmAssignment("Attention", "Do You Want to Assign to SR", array, 1);
                    } else {
                        noInternet.sendEmptyMessage(0);
                    }
                }
            }
        });
        btn_assign_dunzo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Partner assignment only needs a selection; no SR is checked or sent.
                if (copyhashset.size() == 0) {
                    Toast.makeText(StoreOrderActivity.this, "Select the Order", Toast.LENGTH_SHORT).show();
                } else {
                    ArrayList<OrderHistory> tmp_list = new ArrayList<>(copyhashset);
                    ArrayList<String> collData = new ArrayList<>();
                    for (OrderHistory item : tmp_list) {
                        collData.add(String.valueOf(item.getOrderID()));
                    }

                    String json = new Gson().toJson(collData);
                    JSONArray array = null;
                    try {
                        array = new JSONArray(json);
                        Log.d(TAG, "colldata" + json);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    checkinternet = ConnectionDetector.getInstance(StoreOrderActivity.this);
                    if (checkinternet.isConnectingToInternet()) {
                        // Type 2 sends the confirmed ids to OrderAssignmentDunzo.
                        confirmAssignment("Attention", "Do You Want to Assign to Partner", array, 2);
                    } else {
                        noInternet.sendEmptyMessage(0);
                    }

                }
            }
        });
        // Mode 1 shows the SR picker, both assign buttons, the assign count and spinnerMode, which
        // setSlotAssign fills, and hides the other slot spinner. The other mode hides the
        // assignment controls and shows the slot spinner.
        if (flag == 1) {
            btn_assign.setVisibility(View.VISIBLE);
            sr_layout.setVisibility(View.VISIBLE);
            searchview_menu_id.setQueryHint("Area/OrderId");
            btn_assign_dunzo.setVisibility(View.VISIBLE);
            tv_assign_count.setVisibility(View.VISIBLE);
            spinnerPaymode.setVisibility(View.VISIBLE);
            spinnerMode.setVisibility(View.VISIBLE);
            spinnerModeslot.setVisibility(View.GONE);
        } else {
            btn_assign.setVisibility(View.INVISIBLE);
            sr_layout.setVisibility(View.GONE);
            searchview_menu_id.setQueryHint("OrderId");
            btn_assign_dunzo.setVisibility(View.GONE);
            tv_assign_count.setVisibility(View.INVISIBLE);
            spinnerPaymode.setVisibility(View.GONE);
            spinnerMode.setVisibility(View.VISIBLE);
            spinnerModeslot.setVisibility(View.VISIBLE);
        }
        // Polling happens only in the store order mode. The runnable reposts itself before
        // loading, so it keeps running every 500000 ms (8 min 20 s) whether or not a load
        // succeeds, until onDestroy removes it.
        if (flag != 1) {
            // The no-argument Handler binds to the looper of the thread running onCreate, the main
            // thread, so the poll runs on the UI thread.
            handler = new Handler();
            runnable = new Runnable() {
                public void run() {
                    handler.postDelayed(runnable, 500000);
                    apiCallTime++;
                    getCustomerOrderHistory();
                    if (apiCallTime == 2) {
                        apiCallTime = 0;
                    }
                }
            };
            // The first poll comes 500000 ms after the screen opens; until then, the load started
            // at the top of findView covers the list.
            handler.postDelayed(runnable, 500000);
        }
    }

    /**
     * Asks Yes or No before assigning. Inside this method the flag parameter hides the activity's
     * mode field: 1 posts through updateOrderStatus, and any other value posts through
     * OrderAssignmentDunzo. The dialog cannot be cancelled by back or an outside tap, so one of
     * the two buttons has to be pressed.
     */
    private void confirmAssignment(final String title, String message, JSONArray jsonObj, int flag) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("" + message)
                .setCancelable(false)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (flag == 1) {
                            updateOrderStatus(jsonObj);
                        } else {
                            OrderAssignmentDunzo(jsonObj);
                        }
                    }
                });
        final AlertDialog dialog = builder.create();
        dialog.setTitle("" + title);
        dialog.setIcon(R.drawable.ic_warning);
        dialog.show();
    }

    /**
     * Second confirmation for the short-item submit. Yes posts the order through
     * updateOrderStatusStore and passes the full-screen item dialog along, which that call closes
     * only on a 200 reply. No leaves both dialogs open, so quantities can still be changed.
     */
    private void confirmShortItems(final String title, String message, JSONObject jsonObj, Dialog diamlog_main) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("" + message)
                .setCancelable(false)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        updateOrderStatusStore(jsonObj, diamlog_main);
                    }
                });
        final AlertDialog dialog = builder.create();
        dialog.setTitle("" + title);
        dialog.setIcon(R.drawable.ic_warning);
        dialog.show();
    }

    /**
     * Loads the SRs of this store who have marked attendance and fills the SR picker, then starts
     * the order load for the current mode. A 401 status or an empty SR list shows "Mark
     * Attendance". Any other status is ignored, and the picker keeps whatever it had.
     */
    private void getAttendace() {
        try {
            /*##############   Getting SR list here ##############*/
            {
                // Each reply or error below sends closeDialog, which calls
                // ProgressUtils.cancelLoading to dismiss the loading dialog.
                ProgressUtils.showLoadingDialog(this);
                AndroidNetworking.get(ApiClient.SRListAttendancewise)
                        .addQueryParameter("dcid", dc_id)
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                closeDialog.sendEmptyMessage(0);
                                try {
                                    String status = response.getString("status");
                                    if (status.equals("401")) {
                                        Toast.makeText(StoreOrderActivity.this, "Mark Attendance", Toast.LENGTH_SHORT).show();
                                    } else if (status.equalsIgnoreCase("200")) {
                                        try {
                                            JSONArray sArray = response.getJSONArray("SRList");
                                            // slen is the last index, so the loop with <= visits
                                            // every entry. An empty array gives -1, no passes, and
                                            // the "Mark Attendance" branch.
                                            int slen = sArray.length() - 1;
                                            srLists = new ArrayList<>();
                                            for (int s = 0; s <= slen; s++) {
                                                JSONObject sjson = sArray.getJSONObject(s);
                                                SRList list = new SRList();
                                                // UserName is read as an int and kept as the SR id.
                                                // A value that is not a number throws and ends in
                                                // the catch below with "Something Went Wrong".
                                                int sruserid = sjson.getInt("UserName");
                                                String sr_first = sjson.getString("FirstName");
                                                String sr_last = sjson.getString("LastName");
                                                list.setSrid(sruserid);
                                                // The shown name is the first and last name joined
                                                // by a space.
                                                list.setsRName(sr_first + " " + sr_last);
                                                srLists.add(list);
                                            }
                                            if (srLists.size() > 0) {
                                                getSRList(srLists);
                                            } else
                                                Toast.makeText(StoreOrderActivity.this, "Mark Attendance", Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {
                                            Toast.makeText(StoreOrderActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                            e.printStackTrace();
                                            closeDialog.sendEmptyMessage(0);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                anError.printStackTrace();
                                String msg = anError.getErrorDetail();
                                Toast.makeText(StoreOrderActivity.this, "Server Response Error", Toast.LENGTH_SHORT).show();
                                closeDialog.sendEmptyMessage(0);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs right after the SR request is queued, not inside its callback, so the SRs and
        // the orders load in parallel.
        if (flag == 1) {
            getAssignOrderStatus();
        } else
            getCustomerOrderHistory();
    }

    /**
     * Sorts the SRs by name and fills spinnerPaymode. Two parallel lists are kept: custnamelist
     * holds the shown text "Name (id )", and custnamelist2 holds "id(Name)" at the same index,
     * from which the id is cut when an entry is picked. Index 0 in both lists is the "Select SR"
     * placeholder.
     */
    private void getSRList(final List<SRList> productInfos) {
        try {
            {
                Collections.sort(productInfos, new Comparator<SRList>() {
                    @Override
                    public int compare(SRList emp1, SRList emp2) {
                        // String.valueOf turns a null name into the text "null", so the comparison
                        // cannot throw on a missing name.
                        return String.valueOf(emp1.getsRName()).compareTo(String.valueOf(emp2.getsRName()));
                    }
                });
                final List<String> custnamelist = new ArrayList<String>();
                final List<String> custnamelist2 = new ArrayList<String>();
                custnamelist.add("Select SR");
                custnamelist2.add("Select SR (0 )");
                for (SRList clist : productInfos) {
                    String fname=clist.getsRName();
                    int id=clist.getSrid();
                    // For SR 12 named "First Last", the shown entry is "First Last (12 )" and the
                    // parsed entry is "12(First Last)".
                    custnamelist.add(fname + " (" + id + " )");
                    custnamelist2.add(id+"(" + fname + ")");
                }
                ArrayAdapter<String> customer_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, custnamelist);
                spinnerPaymode.setAdapter(customer_adapter);
                spinnerPaymode.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                // The index comes from the spinner itself and is used on
                                // custnamelist2, which lines up item for item with the adapter's
                                // list.
                                int positoin = spinnerPaymode.getSelectedItemPosition();
                                // Cleared first, so choosing the placeholder leaves no SR selected
                                // and Assign will ask for one.
                                selected_user_id = "";
                                String selected_cust = custnamelist2.get(positoin);
                                if (selected_cust.contains("Select SR")) {
                                    Toast.makeText(StoreOrderActivity.this, "Select SR Name", Toast.LENGTH_SHORT).show();
                                } else {
                                    // indexOf(0) looks for the character with code 0; when the
                                    // text has none it returns -1, so the id starts at index 0.
                                    // For "12(First Last)" the id is "12", the text up to the
                                    // first '(', and the name is "First Last", the text between
                                    // the first '(' and the first ')'.
                                    int first_occur = selected_cust.indexOf(0) + 1;
                                    int second_occur = selected_cust.indexOf("(");
                                    String sr_id = selected_cust.substring(first_occur,second_occur);
                                    int first_occur1 = selected_cust.indexOf("(") + 1;
                                    int second_occur1 = selected_cust.indexOf(")");
                                    String sr_name = selected_cust.substring(first_occur1, second_occur1);
                                    selected_user_id = sr_id;
                                    System.out.println("selected SR " + selected_user_id);
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills spinnerMode in mode 1 with the sorted slot and area strings under a "Select Slot/Beat"
     * placeholder. Picking the placeholder rebuilds CustomAdapterStatus over every assignable
     * order and rebinds search to it. Picking any other entry stores it in selected_slot_id and
     * passes it to filterSlot.
     */
    private void setSlotAssign(Set<String> slot_list) {
        try {
            {
                // Collections.sort uses plain text order, so an entry starting "10" sorts before
                // one starting "9".
                List<String> orderSST = new ArrayList<>(slot_list);
                //sorting as per delivery slto
                Collections.sort(orderSST);

                final List<String> custnamelist = new ArrayList<String>();
                final List<String> custnamelist2 = new ArrayList<String>();
                custnamelist.add("Select Slot/Beat");
                custnamelist2.add("Select Slot/Beat");
                custnamelist.addAll(orderSST);
                custnamelist2.addAll(orderSST);
                ArrayAdapter<String> customer_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, custnamelist);
                spinnerMode.setAdapter(customer_adapter);
                spinnerMode.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                int positoin = spinnerMode.getSelectedItemPosition();
                                // Reset before the check, so choosing the placeholder also clears
                                // the slot the send_noti action needs.
                                selected_slot_id = "";
                                String selected_cust = custnamelist2.get(positoin);
                                if (selected_cust.contains("Select Slot/Beat")) {
                                    // A new adapter is built because filterSlot replaced the old
                                    // adapter's shown list. The new adapter's search copy comes
                                    // from the full orderHistoryNewArrayList.
                                    customAdapterStatus = new CustomAdapterStatus(orderHistoryNewArrayList);
                                    order_history_recycler_id.setAdapter(customAdapterStatus);
                                    searchview_menu_id.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                        @Override
                                        public boolean onQueryTextSubmit(String s) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onQueryTextChange(String s) {
                                            customAdapterStatus.getFilter().filter(s);
                                            return false;
                                        }
                                    });
                                    // The count goes back to the full number of assignable orders.
                                    tv_order_count.setText("Order : " + orderHistoryNewArrayList.size());
                                } else {
                                    selected_slot_id = selected_cust;
                                    filterSlot(selected_slot_id);
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps orders whose time slot or area (kept in BeatName) equals the chosen entry, ignoring
     * case, as the assign loader fills the spinner with both. They are
     * shown through updateList, which replaces the adapter's list without touching its search
     * copy.
     */
    void filterSlot(String text) {
        List<OrderHistory> temp = new ArrayList();
        for (OrderHistory d : orderHistoryNewArrayList) {
            if (d.getTime_slot().equalsIgnoreCase(text) || d.getBeatName().equalsIgnoreCase(text)) {
                temp.add(d);
            }
        }
        // The count shows only the matches; for example, 3 of 20 orders in the picked slot gives
        // "Order : 3".
        tv_order_count.setText("Order : " + temp.size());
        customAdapterStatus.updateList(temp);
    }

    /**
     * Fills spinnervan with a "Select Tour" placeholder followed by the given tour names. Picking
     * a tour stores its text in selected_van; the placeholder clears it and shows a toast.
     */
    private void getVanList(HashSet<String> productInfos) {
        try {
            {
                List<String> productlist = new ArrayList<String>(productInfos);
                Collections.sort(productlist);
                final List<String> custnamelist = new ArrayList<String>();
                final List<String> custnamelist2 = new ArrayList<String>();
                custnamelist.add("Select Tour");
                custnamelist2.add("Select Tour (0 )");
                for (String clist : productInfos) {
                    custnamelist.add(clist);
                    custnamelist2.add(clist);
                }
                ArrayAdapter<String> customer_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, custnamelist);
                spinnervan.setAdapter(customer_adapter);
                spinnervan.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                int positoin = spinnervan.getSelectedItemPosition();
                                selected_van = "";
                                String selected_cust = custnamelist2.get(positoin);
                                // The stored placeholder text is "Select Tour (0 )", which this
                                // contains, so index 0 never becomes a tour.
                                if (selected_cust.contains("Select Tour")) {
                                    Toast.makeText(StoreOrderActivity.this, "Select Tour", Toast.LENGTH_SHORT).show();
                                } else {
                                    selected_van = selected_cust;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the store's orders with their items for store mode. It rebuilds orderHistoryList,
     * orderinfList and the slot set, clears the selection and hands off to setAdapter. A 401 reply
     * or an empty list shows an empty CustomAdapter, and other statuses change nothing. It runs at
     * start, on each poll, from the search menu item and after a successful short-item submit.
     */
    private void getCustomerOrderHistory() {
        try {
            System.out.println("called after few min");
            ProgressUtils.showLoadingDialog(this);
            AndroidNetworking.get(ApiClient.GetOrderDetailsStore)
                    .addQueryParameter("DepoId", dc_id)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                String status = response.getString("status");
                                if (status.equals("401")) {
                                    Snackbar.make(constraintLayout, "No Order For You..,", Snackbar.LENGTH_SHORT).show();
                                    itemlist1 = new ArrayList<>();
                                    itemlist1.clear();
                                    customAdapter = new CustomAdapter(itemlist1);
                                    order_history_recycler_id.setAdapter(customAdapter);
                                } else if (status.equalsIgnoreCase("200")) {
                                    try {
                                        JSONArray orderInfo = response.getJSONArray("Orderinfo");
                                        // ilen is the last index; an empty array skips the loop
                                        // and reaches the "No Items" branch.
                                        int ilen = orderInfo.length() - 1;
                                        OrderHistory ordercust = null;
                                        orderHistoryList = new ArrayList<>();
                                        stringHashSet = new HashSet<>();
                                        // The selection is emptied on every 200 reply, so ticks
                                        // never carry over into a reloaded list.
                                        copyhashset.clear();
                                        for (int i = 0; i <= ilen; i++) {
                                            JSONObject orderijson = orderInfo.getJSONObject(i);
                                            ordercust = new OrderHistory();
                                            String customerName = orderijson.getString("CustomerName");
                                            int orderID = orderijson.getInt("OrderID");
                                            String noofBox = orderijson.getString("NoofBox");
                                            String gcmid = orderijson.getString("GCMID");
                                            String time_slto = orderijson.getString("DeliveryTimeSlot");
                                            String mode = orderijson.getString("PaymentOn");
                                            String areaname = orderijson.getString("AreaName");
                                            String shipAddress = orderijson.getString("ShippingAddress");
                                            String lat = orderijson.getString("Latitude");
                                            String lng = orderijson.getString("Longitude");
                                            String km = orderijson.getString("KM");
                                            String weight = orderijson.getString("ProductWeight");
                                            String cust_mno = orderijson.getString("MobileNo");
                                            String beatName = orderijson.getString("BeatName");
                                            String creationDate = orderijson.getString("CreationDate");

                                            // An empty slot gives an empty start time. The row
                                            // binder cannot parse that, so such a row shows
                                            // neither a countdown nor a delay.
                                            if (time_slto.isEmpty()) {
                                                ordercust.setTime("");

                                            } else {
                                                // The start time is the text before "to". When the
                                                // slot has no character with code 0, indexOf(0)
                                                // gives -1 and first_occur is 0, so "7:00 AM to 9:00
                                                // AM" gives "7:00 AM" after trimming. A slot without
                                                // "to" makes substring throw, and the whole reply
                                                // ends in the catch with "Something Went Wrong".
                                                int first_occur = time_slto.indexOf(0) + 1;
                                                int second_occur = time_slto.indexOf("to");
                                                String mydate = time_slto.substring(first_occur, second_occur);
                                                String stTiem = mydate.trim();
                                                ordercust.setTime(stTiem);
                                            }
                                            ordercust.setOrderID(orderID);
                                            ordercust.setCustomerName(customerName);
                                            ordercust.setPaymentOn(mode);
                                            ordercust.setSocietyAddress(shipAddress);
                                            // The names cross over here: the server's AreaName is
                                            // stored as BeatName, and its BeatName as FlatRoomNo.
                                            // filter() and the row's route line both rely on this
                                            // mapping.
                                            ordercust.setBeatName(areaname);
                                            ordercust.setFlatRoomNo(beatName);
                                            ordercust.setNoofBox(noofBox);
                                            // Status "0" and order status "STARTED" are set on
                                            // every order rather than read from the reply.
                                            ordercust.setStatus("0");
                                            ordercust.setProductWeight(weight);
                                            ordercust.setKms(km);
                                            ordercust.setGcm_id(gcmid);
                                            ordercust.setOrder_status("STARTED");
                                            ordercust.setTime_slot(time_slto);
                                            ordercust.setLat(lat);
                                            ordercust.setLng(lng);
                                            ordercust.setMobileNo(cust_mno);
                                            // CreationDate is kept as SDT and shown on the row as
                                            // the order time.
                                            ordercust.setSDT(creationDate);
                                            JSONArray orderitems = orderijson.getJSONArray("Orderitems");
                                            int oilen = orderitems.length() - 1;
                                            ArrayList<Orderitems> itemsArrayList = new ArrayList<Orderitems>();
                                            for (int j = 0; j <= oilen; j++) {
                                                JSONObject orderitemjson = orderitems.getJSONObject(j);
                                                Orderitems orderitem = new Orderitems();
                                                String productid = orderitemjson.getString("pro_id");
                                                String productName = orderitemjson.getString("pro_name");
                                                String sku_id = orderitemjson.getString("sku_id");
                                                String sku_name = orderitemjson.getString("skuName");
                                                String storage = orderitemjson.getString("storage");
                                                String quantity = orderitemjson.getString("Qty");
                                                String orderDetailID = orderitemjson.getString("OrderDetailID");
                                                // ActualWeight and OverfillWeight must be numbers.
                                                // getDouble throws otherwise, and a single bad item
                                                // fails the whole reply.
                                                double weightStr = orderitemjson.getDouble("ActualWeight");
                                                double overfillWeight = orderitemjson.getDouble("OverfillWeight");

                                                orderitem.setPro_id(productid);
                                                orderitem.setPro_name(productName);
                                                orderitem.setSku_id(sku_id);
                                                orderitem.setSkuName(sku_name);
                                                orderitem.setStorage(storage);
                                                orderitem.setQuantity(quantity);
                                                orderitem.setOrderDetailID(orderDetailID);
                                                orderitem.setActualWeight(weightStr);
                                                orderitem.setOverfillWeight(overfillWeight);

                                                itemsArrayList.add(orderitem);
                                            }
                                            // Each order keeps its own item list, which the
                                            // details button later hands to openShortDialog.
                                            ordercust.setOrderitems(itemsArrayList);

                                            orderHistoryList.add(ordercust);
                                            // The slot and the server's BeatName feed the
                                            // store-mode spinner. They are exactly the two fields
                                            // filter() compares: time slot and FlatRoomNo.
                                            stringHashSet.add(time_slto);
                                            stringHashSet.add(beatName);
                                        }

                                        // a copy, so select-all's clearing leaves the shown orders
                                        orderinfList = new ArrayList<>(orderHistoryList);
                                        if (orderHistoryList.size() > 0) {
                                            FastItemsMenuLoad.setOrder_count(orderHistoryList.size());
                                            int neworder_count = FastItemsMenuLoad.getOrder_count();
                                            int currentSize = orderHistoryList.size();

                                            // setAdapter reads flag; in this mode it builds
                                            // CustomAdapter over orderHistoryList and, when slots
                                            // exist, refills spinnerModeslot.
                                            setAdapter();
                                            tv_order_count.setText("Order : " + orderHistoryList.size());
                                            // This shows "Assign :0", since the selection was
                                            // cleared above.
                                            tv_assign_count.setText("Assign :" + copyhashset.size());
                                        } else {
                                            Toast.makeText(StoreOrderActivity.this, "No Items", Toast.LENGTH_SHORT).show();
                                            // The empty list gives RecyclerView a valid adapter
                                            // with no rows. The order count label keeps its
                                            // previous text.
                                            itemlist1 = new ArrayList<>();
                                            itemlist1.clear();
                                            customAdapter = new CustomAdapter(itemlist1);
                                            order_history_recycler_id.setAdapter(customAdapter);
                                        }

                                    } catch (Exception e) {
                                        Toast.makeText(StoreOrderActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                        e.printStackTrace();
                                        closeDialog.sendEmptyMessage(0);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            String msg = anError.getErrorDetail();
                            Toast.makeText(StoreOrderActivity.this, "Server Response Error", Toast.LENGTH_SHORT).show();
                            closeDialog.sendEmptyMessage(0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to send a notification about pending orders in one delivery slot. Only the
     * send_noti menu action calls it, in mode 1 and with a slot picked. A 200 status shows
     * "Notification updated" and any other status "Something Went Wrong"; the loading dialog
     * closes in both cases.
     */
    private void updatePendingNoti(String slot_time) {
        try {
            ProgressUtils.showLoadingDialog(this);
            AndroidNetworking.get(ApiClient.SendNotificatonForPendingOrder)
                    .addQueryParameter("DepoID", dc_id)
                    .addQueryParameter("DeliverySlot", slot_time)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                closeDialog.sendEmptyMessage(0);
                                String status = response.getString("status");
                                if (status.equalsIgnoreCase("200")) {
                                    Toast.makeText(StoreOrderActivity.this, "Notification updated", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(StoreOrderActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            Toast.makeText(StoreOrderActivity.this, "Server Response Error", Toast.LENGTH_SHORT).show();
                            closeDialog.sendEmptyMessage(0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads this store's orders waiting for assignment into orderHistoryNewArrayList, without
     * items, collects their slot and area strings and calls setAdapter. Unlike the store-order
     * load, it does not clear copyhashset; the assignment calls clear it after a success. A 401
     * reply shows an empty CustomAdapterStatus, and other statuses change nothing.
     */
    private void getAssignOrderStatus() {
        try {
            ProgressUtils.showLoadingDialog(this);
            AndroidNetworking.get(ApiClient.GetOrderDetailsStoreassgin)
                    .addQueryParameter("Store", dc_id)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                String status = response.getString("status");
                                if (status.equals("401")) {
                                    Snackbar.make(constraintLayout, "No Order For You..,", Snackbar.LENGTH_SHORT).show();
                                    itemlist2 = new ArrayList<>();
                                    itemlist2.clear();
                                    customAdapterStatus = new CustomAdapterStatus(itemlist2);
                                    order_history_recycler_id.setAdapter(customAdapterStatus);
                                    assignsrList = new HashSet<>();
                                    stringHashSet = new HashSet<>();
                                } else if (status.equalsIgnoreCase("200")) {
                                    try {
                                        JSONArray orderInfo = response.getJSONArray("Orderinfo");
                                        // An empty array skips the loop and shows "No Items" with
                                        // a count of 0.
                                        int ilen = orderInfo.length() - 1;
                                        OrderHistory ordercust = null;
                                        orderHistoryNewArrayList = new ArrayList<>();
                                        assignsrList = new HashSet<>();
                                        stringHashSet = new HashSet<>();
                                        for (int i = 0; i <= ilen; i++) {
                                            JSONObject orderijson = orderInfo.getJSONObject(i);
                                            ordercust = new OrderHistory();
                                            String customerName = orderijson.getString("CustomerName");
                                            int orderID = orderijson.getInt("OrderID");
                                            String noofBox = orderijson.getString("NoofBox");
                                            String gcmid = orderijson.getString("GCMID");
                                            String time_slto = orderijson.getString("DeliveryTimeSlot");
                                            String mode = orderijson.getString("PaymentOn");
                                            String areaname = orderijson.getString("AreaName");
                                            String shipAddress = orderijson.getString("ShippingAddress");
                                            String lat = orderijson.getString("Latitude");
                                            String lng = orderijson.getString("Longitude");
                                            String km = orderijson.getString("KM");
                                            String weight = orderijson.getString("ProductWeight");
                                            String cust_mno = orderijson.getString("MobileNo");
                                            String beatName = orderijson.getString("BeatName");
                                            String creationDate = orderijson.getString("CreationDate");
                                            if (time_slto.isEmpty()) {
                                                ordercust.setTime("");

                                            } else {
                                                // The start time is cut out as in the store-order
                                                // load. A slot without "to" throws into the catch
                                                // below, and no orders are shown from that reply.
                                                int first_occur = time_slto.indexOf(0) + 1;
                                                int second_occur = time_slto.indexOf("to");
                                                String mydate = time_slto.substring(first_occur, second_occur);
                                                String stTiem = mydate.trim();
                                                ordercust.setTime(stTiem);
                                            }
                                            ordercust.setOrderID(orderID);
                                            ordercust.setCustomerName(customerName);
                                            ordercust.setPaymentOn(mode);
                                            ordercust.setSocietyAddress(shipAddress);
                                            // The same crossing as the store-order load applies:
                                            // AreaName becomes BeatName and the server's BeatName
                                            // becomes FlatRoomNo.
                                            ordercust.setBeatName(areaname);
                                            ordercust.setFlatRoomNo(beatName);
                                            ordercust.setNoofBox(noofBox);
                                            ordercust.setStatus("0");
                                            ordercust.setProductWeight(weight);
                                            ordercust.setKms(km);
                                            ordercust.setGcm_id(gcmid);
                                            ordercust.setOrder_status("STARTED");
                                            ordercust.setTime_slot(time_slto);
                                            ordercust.setLat(lat);
                                            ordercust.setLng(lng);
                                            ordercust.setMobileNo(cust_mno);
                                            ordercust.setSDT(creationDate);

                                            // This mode adds AreaName to the spinner set, matching
                                            // filterSlot, which compares getBeatName, whereas the
                                            // store-order load adds the server's BeatName.
                                            stringHashSet.add(time_slto);
                                            stringHashSet.add(areaname);

                                            orderHistoryNewArrayList.add(ordercust);
                                        }
                                        if (orderHistoryNewArrayList.size() > 0) {
                                            setAdapter();
                                            // The count is the full list size, since no slot
                                            // filter is active after a reload.
                                            tv_order_count.setText("Order : " + orderHistoryNewArrayList.size());
                                        } else {
                                            Toast.makeText(StoreOrderActivity.this, "No Items", Toast.LENGTH_SHORT).show();
                                            itemlist2 = new ArrayList<>();
                                            itemlist2.clear();
                                            assignsrList = new HashSet<>();
                                            customAdapterStatus = new CustomAdapterStatus(itemlist2);
                                            order_history_recycler_id.setAdapter(customAdapterStatus);
                                            tv_order_count.setText("Order : " + itemlist2.size());
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(StoreOrderActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                        e.printStackTrace();
                                        closeDialog.sendEmptyMessage(0);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            String msg = anError.getErrorDetail();
                            Toast.makeText(StoreOrderActivity.this, "Server Response Error", Toast.LENGTH_SHORT).show();
                            closeDialog.sendEmptyMessage(0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the list adapter for the current mode and binds search to it. Mode 1 uses
     * CustomAdapterStatus over orderHistoryNewArrayList; the other mode uses CustomAdapter over
     * orderHistoryList. A non-empty slot set also refills the slot spinner first. Search results
     * go into a list of the adapter's own, so the list it is given keeps every order.
     */
    private void setAdapter() {
        if (flag == 1) {
            // Non-empty slots refill spinnerMode first. With none, the spinner keeps the entries
            // it already had.
            if (stringHashSet.size() > 0) {
                setSlotAssign(stringHashSet);

                customAdapterStatus = new CustomAdapterStatus(orderHistoryNewArrayList);
                order_history_recycler_id.setAdapter(customAdapterStatus);
                // The listener reads the customAdapterStatus field on each keystroke, so it always
                // filters whichever adapter is current at that moment.
                searchview_menu_id.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        customAdapterStatus.getFilter().filter(s);

                        return false;
                    }
                });
                tv_order_count.setText("Order : " + orderHistoryNewArrayList.size());

            } else {
                customAdapterStatus = new CustomAdapterStatus(orderHistoryNewArrayList);
                order_history_recycler_id.setAdapter(customAdapterStatus);
                searchview_menu_id.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        customAdapterStatus.getFilter().filter(s);
                        return false;
                    }
                });
                tv_order_count.setText("Order : " + orderHistoryNewArrayList.size());
            }
        } else {
            // Store mode fills spinnerModeslot instead, through setSlotNew, and uses
            // CustomAdapter.
            if (stringHashSet.size() > 0) {
                setSlotNew(stringHashSet);
                tv_order_count.setText("Order : " + orderHistoryList.size());
                customAdapter = new CustomAdapter(orderHistoryList);
                order_history_recycler_id.setAdapter(customAdapter);
                searchview_menu_id.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        customAdapter.getFilter().filter(s);
                        return false;
                    }
                });

            } else {
                // An empty slot set means no spinner refill; the list and search are still
                // rebound.
                Log.d("orderHistoryList", "" + orderHistoryList.size());
                customAdapter = new CustomAdapter(orderHistoryList);
                order_history_recycler_id.setAdapter(customAdapter);
                searchview_menu_id.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        customAdapter.getFilter().filter(s);
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Fills spinnerMode with the sorted slot and beat strings under a "Select Slot/Beat"
     * placeholder, for the store-order list. The placeholder rebuilds CustomAdapter over all of
     * orderHistoryList, rebinds search and restores the full count. Any other entry is stored in
     * selected_slot_id and narrows the list through filter().
     */
    private void setSlot(Set<String> orderST) {
        try {
            {
                List<String> orderSST = new ArrayList<>(orderST);
                //sorting as per delivery slto
                Collections.sort(orderSST);

                final List<String> custnamelist = new ArrayList<String>();
                final List<String> custnamelist2 = new ArrayList<String>();
                custnamelist.add("Select Slot/Beat");
                custnamelist2.add("Select Slot/Beat");
                custnamelist.addAll(orderSST);
                custnamelist2.addAll(orderSST);
                ArrayAdapter<String> customer_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, custnamelist);
                spinnerMode.setAdapter(customer_adapter);
                spinnerMode.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                int positoin = spinnerMode.getSelectedItemPosition();
                                // Cleared first, so choosing the placeholder leaves no slot
                                // selected.
                                selected_slot_id = "";
                                String selected_cust = custnamelist2.get(positoin);
                                if (selected_cust.contains("Select Slot/Beat")) {
                                    Log.d("orderHistoryList", "" + orderHistoryList.size());
                                    customAdapter = new CustomAdapter(orderHistoryList);
                                    order_history_recycler_id.setAdapter(customAdapter);
                                    searchview_menu_id.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                        @Override
                                        public boolean onQueryTextSubmit(String s) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onQueryTextChange(String s) {
                                            customAdapter.getFilter().filter(s);
                                            return false;
                                        }
                                    });
                                    tv_order_count.setText("Order : " + orderHistoryList.size());

                                } else {
                                    selected_slot_id = selected_cust;
                                    filter(selected_slot_id);
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills spinnerModeslot, which is visible only in store mode, with the sorted slot and beat
     * strings under a "Select Slot/Beat" placeholder. The placeholder rebuilds CustomAdapter over
     * every store order and rebinds search to it. Another entry is kept in selected_slot_id and
     * filters the list through filter().
     */
    private void setSlotNew(Set<String> newList) {
        try {
            {
                List<String> orderSST = new ArrayList<>(newList);
                //sorting as per delivery slto
                Collections.sort(orderSST);

                final List<String> custnamelist = new ArrayList<String>();
                final List<String> custnamelist2 = new ArrayList<String>();
                custnamelist.add("Select Slot/Beat");
                custnamelist2.add("Select Slot/Beat");
                custnamelist.addAll(orderSST);
                custnamelist2.addAll(orderSST);
                ArrayAdapter<String> customer_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, custnamelist);
                spinnerModeslot.setAdapter(customer_adapter);
                spinnerModeslot.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                int positoin = spinnerModeslot.getSelectedItemPosition();
                                selected_slot_id = "";
                                String selected_cust = custnamelist2.get(positoin);
                                if (selected_cust.contains("Select Slot/Beat")) {
                                    Log.d("orderHistoryList", "" + orderHistoryList.size());
                                    // A new adapter is needed because filter() replaced the old
                                    // adapter's shown list with the matches.
                                    customAdapter = new CustomAdapter(orderHistoryList);
                                    order_history_recycler_id.setAdapter(customAdapter);
                                    searchview_menu_id.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                        @Override
                                        public boolean onQueryTextSubmit(String s) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onQueryTextChange(String s) {
                                            customAdapter.getFilter().filter(s);
                                            return false;
                                        }
                                    });
                                    // The count returns to the full number of store orders.
                                    tv_order_count.setText("Order : " + orderHistoryList.size());

                                } else {
                                    selected_slot_id = selected_cust;
                                    filter(selected_slot_id);
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the store orders whose time slot or FlatRoomNo (the server's BeatName) equals the
     * text, ignoring case, and shows them through updateList. The adapter's search copy is not
     * changed, so a search typed afterwards runs over all orders again rather than only the chosen
     * slot.
     */
    void filter(String text) {
        List<OrderHistory> temp = new ArrayList();
        for (OrderHistory d : orderHistoryList) {
            if (d.getTime_slot().equalsIgnoreCase(text) || d.getFlatRoomNo().equalsIgnoreCase(text)) {
                temp.add(d);
            }
        }
        tv_order_count.setText("Order : " + temp.size());
        customAdapter.updateList(temp);
    }

    /**
     * Reformats a date or time string from one SimpleDateFormat pattern to another, both in the
     * default locale. For example, "13:05" read with "HH:mm" and written with "hh:mm a" gives
     * "01:05 PM" in an English locale. Text that does not parse is returned unchanged instead of
     * null.
     */
    public String getFormatedDateTime(String inputStr, String strReadFormat, String strWriteFormat) {
        DateFormat readFormat = new SimpleDateFormat(strReadFormat, Locale.getDefault());
        DateFormat writeFormat = new SimpleDateFormat(strWriteFormat, Locale.getDefault());
        Date date = null;
        try {
            date = readFormat.parse(inputStr);
        } catch (ParseException ignored) {
        }
        return date != null ? writeFormat.format(date) : inputStr;
    }


    /**
     * Returns the straight-line distance in km from the depot to the order, or 0. The distance is
     * only computed when the stored "login_limit" is not zero. The depot coordinates come from
     * SharedPref and the order's from its lat and lng. Any parse failure, such as an empty depot
     * coordinate, is caught and also gives 0; a distance of 2500 m returns 2.5.
     */
    private double isServicable(OrderHistory order) {
        try {
            String val = SharedPref.read("login_limit", "0");
            double contactDistance = 0;
            if (Double.parseDouble(val) != 0) {
                double distanceMeter = meterDistanceBetweenPoints(Float.parseFloat(SharedPref.read("lat_depo", "")),
                        Float.parseFloat(SharedPref.read("longi_depo", "")), Float.parseFloat(String.valueOf(order.getLat())),
                        Float.parseFloat(String.valueOf(order.getLng())));
                return contactDistance = distanceMeter / 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Great-circle distance by the spherical law of cosines. Dividing by 180/π turns degrees into
     * radians. t1 plus t2 equals cos(lat_a)·cos(lat_b)·cos(lng_a − lng_b), and t3 is
     * sin(lat_a)·sin(lat_b), so acos gives the central angle. Multiplying by 6366000 gives metres
     * on a sphere of that radius; two points on the equator one degree of longitude apart give
     * about 0.017453 rad, or about 111107 m.
     */
    private double meterDistanceBetweenPoints(float lat_a, float lng_a, float lat_b, float lng_b) {
        float pk = (float) (180.f / Math.PI);
        double a1 = lat_a / pk;
        double a2 = lng_a / pk;
        double b1 = lat_b / pk;
        double b2 = lng_b / pk;
        double t1 = Math.cos(a1) * Math.cos(a2) * Math.cos(b1) * Math.cos(b2);
        double t2 = Math.cos(a1) * Math.sin(a2) * Math.cos(b1) * Math.sin(b2);
        double t3 = Math.sin(a1) * Math.sin(b1);
        double tt = Math.acos(t1 + t2 + t3);
        return 6366000 * tt;
    }

    /**
     * OK-only message dialog.
     */
    private void showAlertMessage(final String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("" + message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        final AlertDialog dialog = builder.create();
        dialog.setTitle("" + title);
        dialog.setIcon(R.drawable.ic_warning);
        dialog.show();
    }

    /**
     * Posts the selected order ids as the JSON array body to the SR assignment endpoint, with the
     * SR id, the logged-in user as DCInChargeID and today's date from MyUtility as DeliveryDate.
     * Status 200 clears the SR choice and the selection and reloads. Statuses 401 and 402 only
     * show a message and keep the selection, so the same orders can be sent again; other statuses
     * show nothing.
     */
    private void updateOrderStatus(JSONArray jsonObj) {
        try {
            ProgressUtils.showLoadingDialog(this);
            AndroidNetworking.post(ApiClient.OrderAssignmentDC)
                    .addJSONArrayBody(jsonObj)
                    .addQueryParameter("SRID", selected_user_id)
                    .addQueryParameter("DCInChargeID", userid)
                    .addQueryParameter("DeliveryDate", new MyUtility().getDatabaseFormatedDate())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                String status = response.getString("status");
                                if (status.equalsIgnoreCase("200")) {
                                    Toast.makeText(StoreOrderActivity.this, "Order Assign to SR", Toast.LENGTH_SHORT).show();
                                    // After this, Assign shows "Select SR" until an SR is picked
                                    // again in spinnerPaymode.
                                    selected_user_id = "";
                                    // The reload is asynchronous, so the set is cleared before its
                                    // response arrives. Assigning happens in mode 1, so the waiting
                                    // orders are reloaded.
                                    getAssignOrderStatus();
                                    copyhashset.clear();
                                    tv_assign_count.setText("Assign :" + copyhashset.size());
                                } else if (status.equalsIgnoreCase("401")) {
                                    Toast.makeText(StoreOrderActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                } else if (status.equalsIgnoreCase("402")) {
                                    // Status 402 tells the user to collect the cash from the
                                    // previous trip before new orders are assigned.
                                    Toast.makeText(StoreOrderActivity.this, "Collect the Previous Trip Cash", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            String msg = anError.getErrorDetail();
                            Toast.makeText(StoreOrderActivity.this, "Server Response Error", Toast.LENGTH_SHORT).show();
                            closeDialog.sendEmptyMessage(0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the selected order ids to the partner assignment endpoint, sending the store code as
     * depoid in place of an SR id. Replies are handled as in updateOrderStatus, except that the SR
     * choice is left untouched.
     */
    private void OrderAssignmentDunzo(JSONArray jsonObj) {
        try {
            ProgressUtils.showLoadingDialog(this);
            AndroidNetworking.post(ApiClient.OrderAssignmentDunzo)
                    .addJSONArrayBody(jsonObj)
                    .addQueryParameter("depoid", dc_id)
                    .addQueryParameter("DCInChargeID", userid)
                    .addQueryParameter("DeliveryDate", new MyUtility().getDatabaseFormatedDate())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                String status = response.getString("status");
                                if (status.equalsIgnoreCase("200")) {
                                    Toast.makeText(StoreOrderActivity.this, "Order Assign to Partner", Toast.LENGTH_SHORT).show();
                                    getAssignOrderStatus();
                                    // Cleared right after the reload is queued, because
                                    // getAssignOrderStatus does not clear the selection itself.
                                    copyhashset.clear();
                                    tv_assign_count.setText("Assign :" + copyhashset.size());
                                } else if (status.equalsIgnoreCase("401")) {
                                    Toast.makeText(StoreOrderActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                } else if (status.equalsIgnoreCase("402")) {
                                    Toast.makeText(StoreOrderActivity.this, "Collect the Previous Trip Cash", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            String msg = anError.getErrorDetail();
                            Toast.makeText(StoreOrderActivity.this, "Server Response Error", Toast.LENGTH_SHORT).show();
                            closeDialog.sendEmptyMessage(0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a ready-made message body to the Firebase Cloud Messaging send endpoint with a key
     * header. A toast shows how many deliveries the reply's "success" count reports. A reply
     * without "success" shows the exception text, and a network error only closes the loading
     * dialog.
     */
    private void sendNotification(JSONObject jsonObj) {
        try {
            ProgressUtils.showLoadingDialog(this);
            AndroidNetworking.post("https://fcm.googleapis.com/fcm/send")
                    .addJSONObjectBody(jsonObj)
                    .addHeaders("Authorization", "key=YOUR_FCM_SERVER_KEY")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                int success = response.getInt("success");
                                Toast.makeText(StoreOrderActivity.this, "Total Send " + success, Toast.LENGTH_SHORT).show();
                                System.out.println("registrationIds send " + success);
                            } catch (Exception e) {
                                Toast.makeText(StoreOrderActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                                closeDialog.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            String msg = anError.getErrorDetail();

                            closeDialog.sendEmptyMessage(0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a full-screen dialog for one order's items, each row with a check box and a quantity
     * field; back cannot cancel it. Submit wraps the store code, status "1", the order id and the
     * items with their checks and entered quantities into a RunningOrderJson. That object is
     * converted to a JSONObject through Gson and confirmed with the count of unchecked items. The
     * close icon dismisses the dialog without sending anything.
     */
    public void openShortDialog(OrderHistory order_status_cust_ps, List<Orderitems> orderitems) {
        // selectedReturnItem is reset each time a dialog opens.
        selectedReturnItem.clear();
        orderitems_selected = new ArrayList<>();

        orderitems_selected.clear();
        // The new list holds the order's own item objects. Checks and quantities entered here
        // therefore stay on the order, and show again if the dialog is reopened before the next
        // load.
        orderitems_selected.addAll(orderitems);
        View view = View.inflate(StoreOrderActivity.this, R.layout.short_screen_dialog, null);
        final Dialog dialog1 = new Dialog(StoreOrderActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(view);
        dialog1.setCancelable(false);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        dialog1.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        ImageView close_preview = dialog1.findViewById(R.id.close_preview_id);
        RecyclerView dialog_rcv = dialog1.findViewById(R.id.dialogrcv_id);
        TextView tv_order_id = dialog1.findViewById(R.id.tv_order_id);
        tv_temp_total = dialog1.findViewById(R.id.tv_temp_total);
        Button button_missing = dialog1.findViewById(R.id.button_missing);
        button_missing.setVisibility(View.VISIBLE);
        // The running total is hidden, and the missing-items button is reused as Submit.
        tv_temp_total.setVisibility(View.GONE);
        button_missing.setText("Submit");
        button_missing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunningOrderJson ordercust = new RunningOrderJson();
                ordercust.setDcId(dc_id);
                ordercust.setStatus("1");
                ordercust.setOrder_Id(String.valueOf(order_status_cust_ps.getOrderID()));
                ordercust.setOrderitems_selected(orderitems_selected);
                // The checks and quantities are read from the item objects at the moment of
                // submit, so edits made after opening the dialog are included.
                String collData = new Gson().toJson(ordercust);
                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(collData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // count the items left unchecked (short items)
                int ordersSelected = 0;
                for (Orderitems det1 : orderitems_selected) {
                    boolean check = det1.isCheck();
                    if (!check) {
                        ordersSelected++;
                    }
                }
                // With 5 items of which 3 are ticked, the message reads "Total Short Item Count
                // :2". The item dialog stays open until the post succeeds.
                confirmShortItems("Attention", "Total Short Item Count :" + ordersSelected, jsonObj, dialog1);

            }

        });

        tv_order_id.setText("Order Id : " + order_status_cust_ps.getOrderID() + " ( " + order_status_cust_ps.getCustomerName() + " )");
        dialog_rcv.setLayoutManager(new LinearLayoutManager(StoreOrderActivity.this, LinearLayoutManager.VERTICAL, false));
        // The dialog adapter gets the same list, so every check and quantity change lands in
        // orderitems_selected.
        customerShortAdapter = new CustomerShortAdapter(StoreOrderActivity.this, orderitems_selected);
        dialog_rcv.setAdapter(customerShortAdapter);

        close_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });

        dialog1.show();
    }


    /**
     * Rows of the item dialog. Each row shows the product name and id, the SKU name and the
     * ordered quantity, adding the weight when the SKU id is "1". Entered quantities and check
     * state are written straight into the shared Orderitems objects, which the submit then reads.
     */
    private class CustomerShortAdapter extends RecyclerView.Adapter<CustomerShortAdapter.MyHolder1> {
        Context context;
        private List<Orderitems> custlist = new ArrayList<>();
        double tot = 0.0;

        public CustomerShortAdapter(Context context, List<Orderitems> retcustomlist) {
            this.context = context;
            this.custlist = retcustomlist;
        }

        @NonNull
        @Override
        public MyHolder1 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.view_store_item, viewGroup, false);
            MyHolder1 cdv = new MyHolder1(view);
            return cdv;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder1 myHolder1, final int i) {
            final Orderitems orderItem = custlist.get(i);
            myHolder1.tv_item_name.setText(orderItem.getPro_name() + " [" + orderItem.getPro_id() + "]");
            myHolder1.checkbox_check.setVisibility(View.VISIBLE);
            myHolder1.tv_ret_sku.setText(orderItem.getSkuName());

            // Rows with SKU id "1" add the ActualWeight in kg to the quantity line.
            if (orderItem.getSku_id().equalsIgnoreCase("1")) {
                myHolder1.tv_item_rate.setText("Order Qty : " + orderItem.getQuantity() + " ( Wt:" + orderItem.getActualWeight() + " kg )");
            } else {
                myHolder1.tv_item_rate.setText("Order Qty : " + orderItem.getQuantity());
            }

            myHolder1.btn_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Update takes the entered quantity, a weight may have decimals, up to the
                    // ordered quantity. With 3 ordered, entering 4 resets dump_qty to "0" and clears the
                    // field; entering 2 stores "2".
                    String dump_qty = myHolder1.et_dump_qty.getText().toString().toLowerCase();

                    if (dump_qty.isEmpty() || dump_qty.equalsIgnoreCase("0")) {
                        Toast.makeText(StoreOrderActivity.this, "Scan Overfill Qty", Toast.LENGTH_SHORT).show();
                    } else  {
                        if(Double.parseDouble(dump_qty)>Double.parseDouble(orderItem.getQuantity())){
                            Toast.makeText(StoreOrderActivity.this,"Qty Exceeded",Toast.LENGTH_SHORT).show();
                            orderItem.setDump_qty("0");
                            myHolder1.et_dump_qty.setText("");
                        }else {
                            orderItem.setDump_qty(dump_qty);
                            myHolder1.tv_item_rate.setText("Quantity : " + orderItem.getQuantity());
                            myHolder1.et_dump_qty.setText("" + orderItem.getDump_qty());
                            // This refreshes the activity's order list adapter; the dialog row
                            // itself was updated directly above.
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

                myHolder1.checkbox_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tick needs a quantity that is neither empty nor "0" and not above the
                    // item's OverfillWeight; failing either unticks the row with a toast. With
                    // OverfillWeight 2.5, typing 2.6 unticks the row, while 2.0 is saved as both
                    // the dump and the submit quantity. Both SKU branches apply the same rule.
                    if (orderItem.getSku_id().equalsIgnoreCase("1")) {
                        String dump_qty = myHolder1.et_dump_qty.getText().toString().toLowerCase();

                        if (dump_qty.isEmpty() || dump_qty.equalsIgnoreCase("0")) {
                            Toast.makeText(StoreOrderActivity.this, "Enter Qty", Toast.LENGTH_SHORT).show();
                            orderItem.setCheck(false);
                            myHolder1.checkbox_check.setChecked(false);
                        } else {
                                if (Double.parseDouble(dump_qty) > orderItem.getOverfillWeight()){
                                Toast.makeText(StoreOrderActivity.this, "Weight is More then Order Qty" , Toast.LENGTH_SHORT).show();
                                orderItem.setCheck(false);
                                myHolder1.checkbox_check.setChecked(false);

                            }else {
                                orderItem.setDump_qty(dump_qty);
                                orderItem.setSubmit_qty(dump_qty);
                                // The item's check follows the box after the click, so clicking a
                                // ticked box unticks the item while still saving the quantity.
                                if (myHolder1.checkbox_check.isChecked()){
                                        orderItem.setCheck(true);
                                        myHolder1.checkbox_check.setChecked(true);}
                                    else{
                                        orderItem.setCheck(false);
                                        myHolder1.checkbox_check.setChecked(false);
                                    }
                                myHolder1.et_dump_qty.setText("" + orderItem.getSubmit_qty());
                                customAdapter.notifyItemChanged(i);
                            }
                        }

                    } else {
                        // SKUs other than "1" go through the same quantity checks as the branch
                        // above.
                        String dump_qty = myHolder1.et_dump_qty.getText().toString().toLowerCase();
                        if (dump_qty.isEmpty() || dump_qty.equalsIgnoreCase("0")) {
                            Toast.makeText(StoreOrderActivity.this, "Enter Qty", Toast.LENGTH_SHORT).show();
                            orderItem.setCheck(false);
                            myHolder1.checkbox_check.setChecked(false);
                        } else{
                                if (Double.parseDouble(dump_qty) > orderItem.getOverfillWeight()) {
                                Toast.makeText(StoreOrderActivity.this, "Weight is More then Order Qty", Toast.LENGTH_SHORT).show();
                                orderItem.setCheck(false);
                                myHolder1.checkbox_check.setChecked(false);
                            } else {
                                orderItem.setDump_qty(dump_qty);
                                orderItem.setSubmit_qty(dump_qty);
                                if (myHolder1.checkbox_check.isChecked()){
                                    orderItem.setCheck(true);
                                    myHolder1.checkbox_check.setChecked(true);}
                                else{
                                    orderItem.setCheck(false);
                                    myHolder1.checkbox_check.setChecked(false);
                                }
                                myHolder1.et_dump_qty.setText("" + orderItem.getSubmit_qty());
                                customAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // One row for each item of the open order.
            return custlist.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type gives every row its own type. A holder is
            // then only reused at the same position, so typed text and listeners stay with their
            // item.
            return position;
        }

        public class MyHolder1 extends RecyclerView.ViewHolder {
            TextView tv_item_name, tv_ret_sku, tv_item_rate;
            Button btn_update;
            CheckBox checkbox_check,checkbox;
            EditText et_dump_qty;
            double tot = 0.0;

            public MyHolder1(@NonNull View itemView) {
                super(itemView);
                tv_item_name = itemView.findViewById(R.id.tv_item_name);
                tv_ret_sku = itemView.findViewById(R.id.tv_ret_sku);
                tv_item_rate = itemView.findViewById(R.id.tv_item_rate);
                checkbox = itemView.findViewById(R.id.checkbox_id);
                checkbox_check = itemView.findViewById(R.id.checkbox_check);
                et_dump_qty = itemView.findViewById(R.id.et_dump_qty);
                btn_update = itemView.findViewById(R.id.btn_update);

            }
        }

    }

    /**
     * Posts the short-item submit as a JSON body together with the user id. On 200 it closes the
     * item dialog and reloads the store orders. Any other status keeps the dialog open with
     * "Something went wrong", so the submit can be repeated.
     */
    private void updateOrderStatusStore(JSONObject jsonObj, Dialog dialog1) {
        try {
            ProgressUtils.showLoadingDialog(this);
            AndroidNetworking.post(ApiClient.BikerOrderAssign)
                    .addJSONObjectBody(jsonObj)
                    .addQueryParameter("UserID", userid)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                String status = response.getString("status");
                                if (status.equalsIgnoreCase("200")) {
                                    dialog1.dismiss();
                                    Toast.makeText(StoreOrderActivity.this, "Order Assign", Toast.LENGTH_SHORT).show();
                                    getCustomerOrderHistory();
                                } else if (status.equalsIgnoreCase("401")) {
                                    Toast.makeText(StoreOrderActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                } else
                                    Toast.makeText(StoreOrderActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            String msg = anError.getErrorDetail();
                            Toast.makeText(StoreOrderActivity.this, "Server Response Error", Toast.LENGTH_SHORT).show();
                            closeDialog.sendEmptyMessage(0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Store-mode list adapter. orderDetailsList is what the rows show, and updateList and search
     * results replace it. getOrderDetailsListfull is a copy taken at construction and is the only
     * list search runs over. Each row shows a countdown or a delay for its order, and its details
     * button opens the item dialog.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> implements Filterable {

        List<OrderHistory> orderDetailsList;
        List<OrderHistory> getOrderDetailsListfull;
        String grnMode = "", newgrnType = "";

        CustomAdapter(List<OrderHistory> orderDetailsList) {
            this.orderDetailsList = orderDetailsList;
            // Because this is a copy, search keeps working over the orders the adapter was built
            // with, whatever later happens to the passed list.
            getOrderDetailsListfull = new ArrayList<>(orderDetailsList);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.order_assign_store_new, viewGroup, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
            myViewHolder.bind(orderDetailsList.get(i), i);
        }

        @Override
        public int getItemCount() {
            // The row count follows the current shown list, so it changes after updateList or a
            // search.
            return orderDetailsList.size();
        }

        public void updateList(List<OrderHistory> list) {
            // Only the shown list changes; the search copy keeps the orders given at construction.
            orderDetailsList = list;
            notifyDataSetChanged();
        }

        @Override
        public Filter getFilter() {
            return exampleFilter;
        }

        /**
         * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
         * thread. An empty query returns every order. Otherwise an order matches when its
         * lower-cased address contains the lower-cased, trimmed query, or when its id contains it;
         * the query "12" matches order 5120 and any address containing "12".
         */
        private Filter exampleFilter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<OrderHistory> filteredList = new ArrayList<>();
                if (charSequence == null || charSequence.length() == 0) {
                    filteredList.addAll(getOrderDetailsListfull);
                } else {
                    String filterpattern = charSequence.toString().toLowerCase().trim();
                    for (OrderHistory item : getOrderDetailsListfull) {
                        //seperated check condition with or
                        if (String.valueOf(item.getSocietyAddress()).toLowerCase().contains(filterpattern)) {
                            //add filter object
                            filteredList.add(item);
                        } else if (String.valueOf(item.getOrderID()).contains(filterpattern)) {
                            filteredList.add(item);
                        }
                    }


                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The hits go into a new list, so the activity's own orderHistoryList keeps every
                // order for the slot filters and the placeholder.
                orderDetailsList = new ArrayList<>((List<OrderHistory>) filterResults.values);
                notifyDataSetChanged();
            }
        };

        @Override
        public int getItemViewType(int position) {
            // The position is the view type, as in the dialog adapter, so holders are not shared
            // between rows.
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            View cart_layout;
            Button btn_detail;
            private TextView tv_outletName, title_order_id, tv_unit, txt_timer, title_route,
                    tv_paymode, tv_address, tv_mno, txt_inst, txt_delayed_time;
            ImageView timer;
            CheckBox checkbox;
            Chronometer cmTimer;
            LinearLayout delayed_layout, timing_layout;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                cart_layout = itemView.findViewById(R.id.cart_layout);
                tv_outletName = itemView.findViewById(R.id.tv_outletName);
                title_order_id = itemView.findViewById(R.id.title_order_id);
                checkbox = itemView.findViewById(R.id.checkbox_assign);
                tv_unit = itemView.findViewById(R.id.tv_unit);
                txt_timer = itemView.findViewById(R.id.txt_timer);
                title_route = itemView.findViewById(R.id.title_route);
                tv_paymode = itemView.findViewById(R.id.tv_paymode);
                tv_address = itemView.findViewById(R.id.tv_address);
                tv_mno = itemView.findViewById(R.id.tv_mno);
                btn_detail = itemView.findViewById(R.id.btn_detail);
                txt_inst = itemView.findViewById(R.id.txt_inst);
                timer = itemView.findViewById(R.id.timer);
                cmTimer = itemView.findViewById(R.id.simpleChronometer);
                delayed_layout = itemView.findViewById(R.id.delayed_layout);
                timing_layout = itemView.findViewById(R.id.timing_layout);
                txt_delayed_time = itemView.findViewById(R.id.txt_delayed_time);
            }

            /**
             * Fills one store-order row and wires its check box and details button. The check box
             * is hidden in this adapter, though its state is still set from the order.
             */
            public void bind(final OrderHistory item, int i) {
                btn_detail.setVisibility(View.VISIBLE);
                checkbox.setVisibility(View.GONE);
                if (item.isCheck()) {
                    checkbox.setChecked(true);
                } else
                    checkbox.setChecked(false);

                /*===================== displaying time difference ===========================*/
                // GCMID must be a whole number of minutes; a negative value marks the order as
                // late.
                long differenceInNegTymMin = Long.parseLong(item.getGcm_id());
                //Current Time
                String currentime = new MyUtility().getTime();
                //Order Time
                String stTime = item.getTime();
                try {
                    // The slot start and the current time are both parsed with the "hh:mm a"
                    // pattern. An empty start time, or one in another format, throws
                    // ParseException, and the catch skips the whole delay and countdown part,
                    // leaving those views as the layout defines them.
                    SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
                    Date date1 = format.parse(stTime);
                    Date date2 = format.parse(currentime);
                    long difference = date1.getTime() - date2.getTime();
                    long hours = (difference / (1000 * 60 * 60)) % 24;
                    long minutes = (difference / (1000 * 60)) % 60;
                    if (hours < 1) {
                        System.out.println("Order Visible");
                        tv_address.setVisibility(View.VISIBLE);
                    } else {
                        System.out.println("Order Not Visible");
                        tv_address.setVisibility(View.VISIBLE);
                    }

                    // A negative GCMID shows the delayed layout; zero or a positive value shows a
                    // countdown instead.
                    if (differenceInNegTymMin < 0) {
                        timer.setImageDrawable(ContextCompat.getDrawable(StoreOrderActivity.this, R.drawable.timer_delay));
                        delayed_layout.setVisibility(View.VISIBLE);
                        timing_layout.setVisibility(View.GONE);
                        // Minutes late are turned into whole hours: "-150" gives 150 / 60 = 2,
                        // shown as "Delayed by 2 hour"; under an hour, "-45" shows "45 min".
                        long tymImDelayed = Long.parseLong(item.getGcm_id().replace("-", ""));
                        long minutesDelayed = tymImDelayed;
                        tymImDelayed = tymImDelayed / (60);
                        cmTimer.stop();
                        cmTimer.setFormat("%s");
                        cmTimer.setBase(minutes);
                        if (tymImDelayed < 1)
                            txt_delayed_time.setText("Delayed by \n " + minutesDelayed + " min");
                        else txt_delayed_time.setText("Delayed by \n " + tymImDelayed + " hour");
                    } else {
                        timer.setImageDrawable(ContextCompat.getDrawable(StoreOrderActivity.this, R.drawable.timer));
                        delayed_layout.setVisibility(View.GONE);
                        timing_layout.setVisibility(View.VISIBLE);
                        // Counts down GCMID minutes with one tick per second, so 5 becomes 300000
                        // ms shown as the minutes and seconds left. A value of 0 gives a
                        // zero-length timer that goes straight to "Done!". Each bind starts
                        // another timer for the row.
                        new CountDownTimer((differenceInNegTymMin) * 60 * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // The seconds are what remains after whole minutes, so 125000 ms
                                // left shows "2 min, 5 sec".
                                txt_timer.setText("" + String.format("%d min, %d sec",
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                                ));
                                txt_timer.setTextColor(getResources().getColor(R.color.colorAccent));
                            }

                            public void onFinish() {
                                txt_timer.setText("Done!");
                                txt_timer.setTextColor(getResources().getColor(R.color.colorAccent));
                            }
                        }.start();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                title_order_id.setText("OId: " + item.getOrderID());
                title_order_id.setTextColor(getResources().getColor(R.color.black));
                tv_outletName.setText(item.getCustomerName());
                tv_unit.setText("Bag: " + item.getNoofBox() + " Wt: " + item.getProductWeight());
                // The route line shows FlatRoomNo (the server's BeatName), then BeatName (its
                // AreaName).
                title_route.setText(item.getFlatRoomNo() + " - " + item.getBeatName());
                tv_paymode.setText("Pay: " + item.getPaymentOn());
                tv_address.setText("Addrs: " + item.getSocietyAddress());
                tv_mno.setText("M.No: " + item.getMobileNo());
                txt_inst.setText("Order:" + item.getSDT());
                tv_outletName.setTextColor(getResources().getColor(R.color.black));

                // Adds the order to, or removes it from, the shared selection that the assign
                // buttons read.
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkbox.isChecked()) {
                            item.setCheck(true);
                            checkbox.setChecked(true);

                            copyhashset.add(item);
                        } else {
                            copyhashset.remove(item);
                            item.setCheck(false);
                            checkbox.setChecked(false);
                            tv_assign_count.setText("Assign :" + copyhashset.size());

                        }
                    }
                });


                btn_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Orders without items do not open the dialog.
                        if (item.getOrderitems().size() > 0) {
                            openShortDialog(item,
                                    item.getOrderitems());
                        }

                    }
                });

            }


        }
    }


    /**
     * Mode 1 list adapter over the orders waiting for assignment. It shows fewer details than
     * CustomAdapter and has no timer or details button. Its visible check boxes build the
     * assignment selection in copyhashset. Search works as in CustomAdapter, over the copy made at
     * construction.
     */
    public class CustomAdapterStatus extends RecyclerView.Adapter<CustomAdapterStatus.MyViewHolder> implements Filterable {

        List<OrderHistory> orderDetailsList;
        List<OrderHistory> orderDetailsListfull;
        String grnMode = "", newgrnType = "";

        CustomAdapterStatus(List<OrderHistory> orderDetailsList) {
            this.orderDetailsList = orderDetailsList;
            // A copy, so search keeps every order it was built with after updateList narrows the
            // shown list.
            orderDetailsListfull = new ArrayList<>(orderDetailsList);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.order_assign_store, viewGroup, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
            myViewHolder.bind(orderDetailsList.get(i), i);
        }

        @Override
        public int getItemCount() {
            return orderDetailsList.size();
        }

        public void updateList(List<OrderHistory> list) {
            // filterSlot uses this to show one slot without touching the search copy.
            orderDetailsList = list;
            notifyDataSetChanged();
        }

        @Override
        public Filter getFilter() {
            return exampleFilter;
        }

        private Filter exampleFilter = new Filter() {

            // Same matching as CustomAdapter: an empty query returns all orders, otherwise the
            // address or the order id must contain the query.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<OrderHistory> filteredList = new ArrayList<>();
                if (charSequence == null || charSequence.length() == 0) {
                    filteredList.addAll(orderDetailsListfull);
                } else {
                    String filterpattern = charSequence.toString().toLowerCase().trim();
                    for (OrderHistory item : orderDetailsListfull) {
                        //seperated check condition with or
                        if (String.valueOf(item.getSocietyAddress()).toLowerCase().contains(filterpattern)) {
                            //add filter object
                            filteredList.add(item);
                        } else if (String.valueOf(item.getOrderID()).contains(filterpattern)) {
                            filteredList.add(item);
                        }
                    }


                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The hits go into a new list, so orderHistoryNewArrayList keeps every order.
                orderDetailsList = new ArrayList<>((List<OrderHistory>) filterResults.values);
                notifyDataSetChanged();
            }
        };

        @Override
        public int getItemViewType(int position) {
            // The position is the view type, so each row keeps its own holder.
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            View cart_layout;
            private TextView tv_outletName, title_order_id, title_route,
                    tv_paymode, tv_address, tv_mno, txt_inst;
            CheckBox checkbox;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                cart_layout = itemView.findViewById(R.id.cart_layout);
                tv_outletName = itemView.findViewById(R.id.tv_outletName);
                title_order_id = itemView.findViewById(R.id.title_order_id);
                checkbox = itemView.findViewById(R.id.checkbox_assign);
                title_route = itemView.findViewById(R.id.title_route);
                tv_paymode = itemView.findViewById(R.id.tv_paymode);
                tv_address = itemView.findViewById(R.id.tv_address);
                tv_mno = itemView.findViewById(R.id.tv_mno);
                txt_inst = itemView.findViewById(R.id.txt_inst);
            }

            /**
             * The box is set from the order's own check, so a tick survives rebinding and
             * searching until a reload creates new order objects.
             */
            public void bind(final OrderHistory item, int i) {
                if (item.isCheck()) {
                    checkbox.setChecked(true);
                } else
                    checkbox.setChecked(false);

                title_order_id.setText("OId: " + item.getOrderID());
                title_order_id.setTextColor(getResources().getColor(R.color.black));
                tv_outletName.setText(item.getCustomerName());
                title_route.setText(item.getFlatRoomNo() + " - " + item.getBeatName());
                tv_paymode.setText("Pay: " + item.getPaymentOn());
                tv_address.setText("Addrs: " + item.getSocietyAddress());
                tv_mno.setText("M.No: " + item.getMobileNo());

                tv_outletName.setTextColor(getResources().getColor(R.color.black));
                txt_inst.setText("Order Time:" + item.getSDT());

                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checking adds the order unless the set already holds 30; a further check
                        // is undone with a toast and the count stays at 30. Unchecking removes the
                        // order, updates the count and also clears the select-all box.
                        if (checkbox.isChecked()) {
                            item.setCheck(true);
                            checkbox.setChecked(true);
                            if (copyhashset.size() >= 30) {
                                item.setCheck(false);
                                checkbox.setChecked(false);
                                Toast.makeText(StoreOrderActivity.this, "Assign Upto 15 Order At a Time", Toast.LENGTH_SHORT).show();
                            } else {
                                copyhashset.add(item);
                                tv_assign_count.setText("Assign :" + copyhashset.size());

                            }
                        } else {
                            copyhashset.remove(item);
                            item.setCheck(false);
                            checkbox.setChecked(false);
                            checkbox_assign_all.setChecked(false);
                            tv_assign_count.setText("Assign :" + copyhashset.size());

                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and MainActivity is then started, so back leads to the main
        // screen.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Home acts like back, and the search item reloads the list for the current mode. send_noti in
     * mode 1 needs a picked slot before it posts the pending-order notification; in the other mode
     * it only shows a toast. super is called for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.search_id:
                if (flag == 1) {
                    getAssignOrderStatus();
                } else
                    getCustomerOrderHistory();
                break;
            case R.id.send_noti:
                if (flag == 1) {
                    if (selected_slot_id.isEmpty())
                        Toast.makeText(this, "Select Slot", Toast.LENGTH_SHORT).show();
                    else {
                        updatePendingNoti(selected_slot_id);
                    }
                } else {
                    Toast.makeText(this, "Assignment Section Work", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The send_noti item is hidden when the menu is built, so only the search item shows next
        // to home.
        getMenuInflater().inflate(R.menu.search2, menu);
        menu.findItem(R.id.send_noti).setVisible(false);
        return true;
    }

    /**
     * Created with the activity on the main thread, so its messages run there. Every network
     * callback in this class closes the loading dialog by sending it an empty message.
     */
    private Handler closeDialog = new Handler() {
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };
    /**
     * Shows the no-connection toast. The startup load and both assign buttons use it when there is
     * no connection.
     */
    private Handler noInternet = new Handler() {
        public void handleMessage(Message msg) {
            MDToast.makeText(StoreOrderActivity.this, "No Internet Connection").show();
        }
    };

}
