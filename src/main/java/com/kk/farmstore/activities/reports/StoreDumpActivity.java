/*
 * Loads a store's product list from the server and shows one row per product, where the user types
 * a dump quantity, picks a dump remark and submits that single row. onCreate reads the user and
 * plant from SharedPref and, if online, calls CDCDayEndReport. That method fills the shared
 * storeDayEntryModel list and the stringHashSet of group names, builds OidAdapter, wires the
 * search view and then calls ShowProductGroupNew, which needs both already filled. The group
 * spinner narrows rows through filter, and the search view narrows them through the adapter's
 * Filter. Each row writes its quantity and remark back into its model object, and its button posts
 * that object as JSON.
 */
package com.kk.farmstore.activities.reports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.model.StoreDayEntryModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in plain fields shared by the activity, its anonymous listeners and the inner
 * adapter. The adapter reads sr_user_id, plant_code and context directly from the enclosing
 * instance.
 */
public class StoreDumpActivity extends AppCompatActivity {
    private static final String TAG = "StoreDayEntry";
    LinearLayout btn_to_date;
    Context context;
    Activity activity;
    boolean checkinternet;
    TextView txt_todate;
    RecyclerView recyclerView;
    Button BtnSearch;
    SearchableSpinner spinnerProductGroup;
    SearchView searchviewMenuId;
    String plant_name, plant_code, sr_user_id;
    /**
     * Master list of rows from the last successful load; it is cleared and refilled in place on
     * each reload. The "All" group and the initial adapter are built from it, and filter searches
     * it by group.
     */
    List<StoreDayEntryModel> storeDayEntryModel = new ArrayList<>();
    StoreDayEnrtyActivityAdapter OidAdapter;
    /**
     * Group names in first-seen order, with "All" first; rebuilt on every status-200 load and read
     * by ShowProductGroupNew.
     */
    Set<String> stringHashSet;
    ArrayList<String> ProductGroup, ProductGroupId, dumpRemarks;
    String productgroupid = "0";
    /**
     * Stays "" only until findView sets it to today, so the search button's empty check passes
     * once the view is set up.
     */
    String selectedDate = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_dump);
        getSupportActionBar().setTitle("Store Stock Dump");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0f);
        // context and activity are assigned before findView because findView builds the
        // LayoutManager with context and the date picker with activity.
        try {
            context = this;
            activity = this;
            findView();
            // Both preference stores are initialised before the reads below; user_id, plant_code
            // and plant_name default to "" when absent.
            SharedPref.init(getApplicationContext());
            SharedPref1.init(getApplicationContext());
            sr_user_id = SharedPref.read("user_id", "");
            plant_code = SharedPref.read("plant_code", "");
            plant_name = SharedPref.read("plant_name", "");
            checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
            // With no connection the screen only shows a toast through the noInternet handler, and
            // nothing is loaded until the user reloads from the menu or the search button.
            if (!checkinternet) {
                noInternet.sendEmptyMessage(0);
            } else {
                CDCDayEndReport();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views, gives the list a vertical LinearLayoutManager, shows today's date and
     * attaches the date picker and search button listeners.
     */
    private void findView() {
        btn_to_date = findViewById(R.id.btn_to_date);
        txt_todate = findViewById(R.id.txt_todate);
        recyclerView = findViewById(R.id.recyclerView);
        BtnSearch = findViewById(R.id.BtnSearch);
        spinnerProductGroup = findViewById(R.id.spinnerProductGroup);
        searchviewMenuId = findViewById(R.id.searchview_menu_id);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        try {
            // Today in yyyy-MM-dd with the default locale; for example 5 March 2024 gives
            // "2024-03-05". This matches the format the date picker writes below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            selectedDate = sdf.format(new Date());
            txt_todate.setText(selectedDate);
        } catch (Exception e) {
        }

        btn_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                final int sYear = c.get(Calendar.YEAR);
                final int sMonth = c.get(Calendar.MONTH);
                final int sDay = c.get(Calendar.DAY_OF_MONTH);

                // The picker opens on today's date, not on the date already shown in txt_todate.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so March arrives as 2 and
                                // becomes pad(3) = "03". The day is padded too, giving for example
                                // "2024-03-05".
                                txt_todate.setText(year + "-"
                                        + pad(monthOfYear + 1) + "-" + pad(dayOfMonth));
                                // selectedDate is read back from the text view, so both always
                                // hold the same string after a pick.
                                selectedDate = txt_todate.getText().toString();
                            }
                        }, sYear, sMonth, sDay);
                datePickerDialog.show();
            }
        });
        BtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the product list for the store. The request carries only the store code,
                // so the chosen date does not appear in it.
                if (selectedDate.equals("")) {
                    Show_alert("Kindly select date");
                } else {
                    CDCDayEndReport();
                }
            }
        });
    }

    private void ShowProductGroupNew() {
        // The set keeps insertion order, so "All" is at index 0 and the spinner's first automatic
        // selection shows every group.
        if (stringHashSet != null && stringHashSet.size() > 0) {
            // Copies the set into a list so spinner positions map directly to group names.
            final ArrayList<String> productGroups = new ArrayList<>(stringHashSet);
            ArrayAdapter<String> group_Adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, productGroups);
            spinnerProductGroup.setAdapter(group_Adapter);
            spinnerProductGroup.setTitle("Product Group");
            spinnerProductGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the spinner's current position rather than the callback's, then looks
                    // the name up in the same list the adapter shows.
                    int selectedPosition = spinnerProductGroup.getSelectedItemPosition();
                    String query = productGroups.get(selectedPosition);
                    // For "All", a fresh adapter over the full master list replaces any
                    // group-filtered one. The search listener is re-attached so it filters the new
                    // adapter.
                    if (query.equalsIgnoreCase("ALL")) {
                        Log.d("orderHistoryList", "" + storeDayEntryModel.size());
                        OidAdapter = new StoreDayEnrtyActivityAdapter(storeDayEntryModel);
                        recyclerView.setAdapter(OidAdapter);
                        searchviewMenuId.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                            @Override
                            public boolean onQueryTextSubmit(String s) {
                                return false;
                            }

                            @Override
                            public boolean onQueryTextChange(String newText) {
                                OidAdapter.getFilter().filter(newText);
                                return false;
                            }
                        });
                    } else {
                        // Any other group keeps the current adapter and swaps its visible list for
                        // that group's rows.
                        filter(query);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Keeps the rows whose group name equals text, ignoring case, and hands them to the adapter.
     * The adapter's full copy used by text search is left untouched, so typing in the search box
     * matches across every group again.
     */
    void filter(String text) {
        List<StoreDayEntryModel> temp = new ArrayList();
        for (StoreDayEntryModel s : storeDayEntryModel) {
            if (s.getProductGroup_Name().equalsIgnoreCase(text)) {
                temp.add(s);
            }
        }
        OidAdapter.updateList(temp);
    }

    /**
     * Shows the loading dialog, waits 500 ms on a Handler and then sends a GET for the store's
     * product master. On status "200" it rebuilds the rows, the remark list and the group set
     * before handing them to the adapter and spinner.
     */
    public void CDCDayEndReport() {
        try {
            ProgressUtils.showLoadingDialog(context);
            // The no-argument Handler binds to the calling thread's looper; from onCreate and the
            // click and menu handlers that is the main thread.
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    AndroidNetworking.get(ApiClient.StoreDump_ProductMaster)
                            .addQueryParameter("StoreID", plant_code)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        // The loading dialog is closed before the status is
                                        // checked, so it closes on every status, including the
                                        // "401" and failure paths.
                                        closeDialog.sendEmptyMessage(0);
                                        String message = response.getString("status");
                                        if (message.equalsIgnoreCase("200")) {
                                            try {
                                                // Clearing in place keeps the same list object that
                                                // the group filter and the "All" branch read.
                                                storeDayEntryModel.clear();
                                                // A LinkedHashSet drops repeated group names but
                                                // keeps first-seen order. For rows in groups Veg,
                                                // Fruit, Veg the spinner shows All, Veg, Fruit.
                                                stringHashSet = new LinkedHashSet<>();
                                                stringHashSet.add("All");
                                                JSONArray headerArray = response.getJSONArray("StoreDump_Header");
                                                int numberofheaders = headerArray.length();
                                                // Remark choices come from StoreDump_Header, with
                                                // "Select Complaint" as the placeholder at index 0.
                                                // The row spinner's listener skips that placeholder.
                                                ArrayList<String> dumpRemarks = new ArrayList<>();
                                                dumpRemarks.add("Select Complaint");
                                                // Each HeaderName is appended in server order after
                                                // the placeholder.
                                                for (int i = 0; i < numberofheaders; i++) {
                                                    dumpRemarks.add(headerArray.getJSONObject(i).getString("HeaderName"));
                                                }
                                                JSONArray productArray = response.getJSONArray("StoreDump_ProductMaster");
                                                int count = productArray.length();

                                                // getInt and getString throw JSONException on a
                                                // missing or mistyped key. One bad product row sends
                                                // the whole load to the catch below, which clears
                                                // the list view.
                                                for (int i = 0; i < count; i++) {
                                                    JSONObject object = productArray.getJSONObject(i);
                                                    StoreDayEntryModel dayEntryModel = new StoreDayEntryModel();

                                                    int uomid;
                                                    String SKUName;
                                                    int ProductID;
                                                    int ProductGroupID = object.getInt("ProductGroupID");
                                                    String ProductGroup_Name = object.getString("ProductGroup_Name");
                                                    ProductID = object.getInt("ProductID");
                                                    String ProductName = object.getString("ProductName");
                                                    SKUName = object.getString("SKUNAME");
                                                    // skuid is stored twice, as Skuid and as SKU.
                                                    int SKU = object.getInt("skuid");
                                                    uomid = object.getInt("uomid");
                                                    String uomname = object.getString("UOMName");
                                                    dayEntryModel.setProductGroupID(ProductGroupID);
                                                    dayEntryModel.setProductGroup_Name(ProductGroup_Name);
                                                    dayEntryModel.setProductId(ProductID);
                                                    dayEntryModel.setProductName(ProductName);
                                                    dayEntryModel.setSKUNAME(SKUName);
                                                    dayEntryModel.setSkuid(SKU);
                                                    dayEntryModel.setUomid(uomid);
                                                    dayEntryModel.setSKU(SKU);
                                                    dayEntryModel.setUOMName(uomname);
                                                    // Every row gets the same remarks list object, so
                                                    // all row spinners share one list.
                                                    dayEntryModel.setDumpRemark(dumpRemarks);
                                                    // Adding each row's group name here is what fills
                                                    // the group spinner; duplicates are ignored by the
                                                    // set.
                                                    stringHashSet.add(ProductGroup_Name);
                                                    storeDayEntryModel.add(dayEntryModel);
                                                }
                                                // The adapter, search listener and group spinner are
                                                // set up only when at least one product arrived. An
                                                // empty array clears the list and shows an alert
                                                // instead.
                                                if (storeDayEntryModel.size() > 0) {
                                                    OidAdapter = new StoreDayEnrtyActivityAdapter(storeDayEntryModel);
                                                    recyclerView.setAdapter(OidAdapter);
                                                    searchviewMenuId.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                                        @Override
                                                        public boolean onQueryTextSubmit(String s) {
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onQueryTextChange(String newText) {
                                                            // Each keystroke re-runs the adapter's name filter;
                                                            // returning false leaves the SearchView's default
                                                            // handling in place.
                                                            OidAdapter.getFilter().filter(newText);
                                                            return false;
                                                        }
                                                    });
                                                    // Must run after OidAdapter is set, because the
                                                    // spinner's first automatic selection rebuilds or
                                                    // filters that adapter.
                                                    ShowProductGroupNew();
                                                } else {
                                                    recyclerView.setAdapter(null);
                                                    Show_alert("No data available");
                                                }
                                            } catch (Exception e) {
                                                try {
                                                    Toast.makeText(context, "Something Went Wrong " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    e.printStackTrace();
                                                    // closeDialog is sent again here. Cancelling the
                                                    // loading dialog a second time is part of this
                                                    // failure path.
                                                    closeDialog.sendEmptyMessage(0);
                                                    recyclerView.setAdapter(null);
                                                    Show_alert("No data available");
                                                } catch (Exception es) {
                                                    es.printStackTrace();
                                                }
                                            }
                                        } else if (message.equals("401")) {
                                            // A "401" status only shows a toast. Whatever adapter
                                            // the list already had stays on screen.
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Any other status clears the list and shows the
                                            // no-data alert.
                                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                                            recyclerView.setAdapter(null);
                                            Show_alert("No data available");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    anError.printStackTrace();
                                    String errorResponse = anError.getErrorDetail();
                                    Toast.makeText(context, "Server Response Error", Toast.LENGTH_SHORT).show();
                                    closeDialog.sendEmptyMessage(0);
                                    ShowMDToast(errorResponse);
                                    recyclerView.setAdapter(null);
                                    Show_alert("No data available");
                                }
                            });
                }
            };
            // The request starts 500 ms after the loading dialog appears. The log line below runs
            // at once, before any response.
            handler.postDelayed(r, 500);
            Log.d(TAG, "CC Error");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same product-master GET and reads the DumpRemark array. On status "200" it calls
     * CDCDayEndReport only when rows are already loaded, and otherwise clears the list and alerts.
     */
    public void getDumpRemark() {
        try {
            ProgressUtils.showLoadingDialog(context);
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    AndroidNetworking.get(ApiClient.StoreDump_ProductMaster)
                            .addQueryParameter("StoreID", plant_code)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        closeDialog.sendEmptyMessage(0);
                                        String message = response.getString("status");
                                        if (message.equalsIgnoreCase("200")) {
                                            try {
                                                // dumpRemarks here is the activity field, not the
                                                // local list built inside CDCDayEndReport.
                                                dumpRemarks  = new ArrayList<>();
                                                dumpRemarks.clear();
                                                JSONArray remarkArray = response.getJSONArray("DumpRemark");
                                                int numberofremarks = remarkArray.length();
                                                for (int i = 0; i < numberofremarks - 1; i++) {
                                                    String DumpRemarkID = remarkArray.getJSONObject(i).getString("HeaderName");
                                                }
                                                if (storeDayEntryModel.size() > 0) {
                                                    // This chains a second loading dialog and request
                                                    // through CDCDayEndReport.
                                                    CDCDayEndReport();
                                                } else {
                                                    recyclerView.setAdapter(null);
                                                    Show_alert("No data available");
                                                }
                                            } catch (Exception e) {
                                                try {
                                                    Toast.makeText(context, "Something Went Wrong " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    e.printStackTrace();
                                                    closeDialog.sendEmptyMessage(0);
                                                    recyclerView.setAdapter(null);
                                                    Show_alert("No data available");
                                                } catch (Exception es) {
                                                    es.printStackTrace();
                                                }
                                            }
                                        } else if (message.equals("401")) {
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                                            recyclerView.setAdapter(null);
                                            Show_alert("No data available");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    anError.printStackTrace();
                                    String errorResponse = anError.getErrorDetail();
                                    Toast.makeText(context, "Server Response Error", Toast.LENGTH_SHORT).show();
                                    closeDialog.sendEmptyMessage(0);
                                    ShowMDToast(errorResponse);
                                    recyclerView.setAdapter(null);
                                    Show_alert("No data available");
                                }
                            });
                }
            };
            handler.postDelayed(r, 500);
            Log.d(TAG, "CC Error");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a one-button alert from a custom layout and shows the message in red. The OK button
     * cancels it, and touches outside the dialog do not.
     */
    public void Show_alert(String MSG) {
        LayoutInflater factory = LayoutInflater.from(activity);
        final View view = factory.inflate(R.layout.layout_custom_alert, null);
        final AlertDialog alertD = new AlertDialog.Builder(activity).create();
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText(MSG);
        txt_title.setTextColor(activity.getResources().getColor(R.color.Red));
        Button btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.cancel();
            }
        });
        alertD.setView(view);
        alertD.show();
        // Applied after show, this still blocks outside-touch cancelling for the live dialog.
        alertD.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the rows in dataModelList and writes typed quantities and chosen remarks back into the
     * same model objects, so edits survive rebinds and filters. orderDetailsListfull is a snapshot
     * of the rows given at construction and is the source the name filter searches.
     */
    public class StoreDayEnrtyActivityAdapter extends RecyclerView.Adapter<StoreDayEnrtyActivityAdapter.MyView>
            implements Filterable {
        /**
         * Time of the last accepted submit tap, shared by every row of this adapter, so a tap on
         * any row blocks taps on all rows for one second.
         */
        private long mLastClickTime = 0l;
        private List<StoreDayEntryModel> dataModelList;
        List<StoreDayEntryModel> orderDetailsListfull;

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row its own view type. RecyclerView then rebinds
            // a holder only to the position it was created for, so the per-bind listeners stay on
            // that row's own widgets.
            return position;
        }

        public class MyView extends RecyclerView.ViewHolder {
            public TextView txtProductName, txtprogroup, txtsku, txtuom;
            public EditText ext_inventory, ext_reason;
            Button btnsubmit;
            SearchableSpinner spinnerdump;

            public MyView(View view) {
                super(view);
                txtProductName = view.findViewById(R.id.txtProductName);
                txtprogroup = view.findViewById(R.id.txtprogroup);
                txtsku = view.findViewById(R.id.txtsku);
                txtuom = view.findViewById(R.id.txtuom);
                ext_inventory = view.findViewById(R.id.ext_inventory);
                ext_reason = view.findViewById(R.id.ext_reason);
                btnsubmit = view.findViewById(R.id.btnsubmit);
                spinnerdump = view.findViewById(R.id.spinnerdump);
            }
        }

        /**
         * Keeps a reference to the given list but copies it into orderDetailsListfull. Later
         * filtering replaces dataModelList without touching the caller's list or the snapshot.
         */
        public StoreDayEnrtyActivityAdapter(List<StoreDayEntryModel> dataModelList) {
            this.dataModelList = dataModelList;
            orderDetailsListfull = new ArrayList<>(dataModelList);
        }

        @Override
        public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_asset_dump_adapter, parent, false);
            return new MyView(itemView);
        }


        @Override
        public void onBindViewHolder(final MyView holder, final int position) {
            // Rows are numbered from 1 by their place in the current list, so position 0 shows
            // "1)" followed by the product name and its id in brackets.
            String customProduct = "<b>" + (position + 1) + ")" + "</b> " + dataModelList.get(position).getProductName() +
                    "[" + dataModelList.get(position).getProductId() + "]";
            holder.txtProductName.setText(Html.fromHtml(customProduct));
            String customsku = "<b>" + "SKU : " + "</b> " + dataModelList.get(position).getSKUNAME();
            holder.txtsku.setText(Html.fromHtml(customsku));
            String customgroup = "<b>" + "Group : " + "</b> " + dataModelList.get(position).getProductGroup_Name();
            holder.txtprogroup.setText(Html.fromHtml(customgroup));
            // Only uomid 2 shows NOS; every other unit id is shown as Kg.
            if (dataModelList.get(position).getUomid() == 2) {
                holder.txtuom.setText(Html.fromHtml("<b>" + "UOM" + ": NOS " + "</b> "));
            } else {
                holder.txtuom.setText(Html.fromHtml("<b>" + "UOM" + ": Kg " + "</b> "));
            }

            // "0" shows the submit button. A successful upload sets it to "1" and rebinds the row,
            // which hides the button.
            if (dataModelList.get(position).getShowButton().equals("0")) {
                holder.btnsubmit.setVisibility(View.VISIBLE);
            } else {
                holder.btnsubmit.setVisibility(View.GONE);
            }
            // the fields show this row's own entries, not those of the item bound here before
            holder.ext_inventory.setText(dataModelList.get(position).getDumpQuantity());
            holder.ext_reason.setText(dataModelList.get(position).getRemark());
            holder.ext_inventory.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // For uomid 2 a typed dot is removed by resetting the text. The reset calls
                    // this watcher again with dot-free text, which is then stored; typing "12."
                    // stores "12".
                    if (dataModelList.get(position).getUomid() == 2) {
                        if (s.toString().contains(".")) {
                            String str = s.toString().replace(".", "");
                            holder.ext_inventory.setText(str);
                            Toast.makeText(activity, "Decimal not allowed", Toast.LENGTH_SHORT).show();
                        }else {
                            dataModelList.get(position).setDumpQuantity(s.toString());
                        }
                    } else {
                        // Other units store the raw text, decimals included.
                        dataModelList.get(position).setDumpQuantity(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The reason field is display-only; it is filled from the remark spinner below.
            holder.ext_reason.setClickable(false);
            holder.ext_reason.setFocusable(false);
            holder.btnsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Submitting needs a remark picked from the spinner; the quantity is sent as
                    // it stands.
                    if (dataModelList.get(position).getRemark().isEmpty()) {
                        ShowMDToast("Select Dump Remark");
                    } else {
                        uploadDumpEntry(dataModelList.get(position), position);
                    }
                }
            });
             ArrayList<String> DumpRemark = dataModelList.get(position).getDumpRemark();
            // The adapter is built over the shared remarks list, so every row offers the same
            // choices with "Select Complaint" first.
            ArrayAdapter<String> remark_Adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, DumpRemark);
            holder.spinnerdump.setAdapter(remark_Adapter);
            holder.spinnerdump.setTitle("Product Group");
            holder.spinnerdump.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                    // Reads the label of the selected view shown in the spinner instead of
                    // indexing the list with position1.
                    String txt = ((TextView) parent.getChildAt(0)).getText().toString();
                    // The placeholder is skipped, so the row keeps its previous remark until a
                    // real one is picked.
                    if (!txt.equalsIgnoreCase("Select Complaint")) {
                        System.out.println("selected remark " + txt + " and " + dataModelList.get(position).getRemark());
                        dataModelList.get(position).setRemark(txt);
                        holder.ext_reason.setText("" + dataModelList.get(position).getRemark());
                        holder.ext_reason.setClickable(false);
                        holder.ext_reason.setFocusable(false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return dataModelList.size();
        }

        /**
         * Swaps in the given list and redraws everything. The snapshot in orderDetailsListfull is
         * unchanged, so text search still covers all rows.
         */
        public void updateList(List<StoreDayEntryModel> list) {
            dataModelList = list;
            notifyDataSetChanged();
        }

        @Override
        public Filter getFilter() {
            return exampleFilter;
        }
        /**
         * Runs performFiltering off the main thread and publishResults on it, as
         * android.widget.Filter does.
         */
        private Filter exampleFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<StoreDayEntryModel> filteredList = new ArrayList<>();
                // An empty or null query restores every row from the snapshot.
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(orderDetailsListfull);
                } else {
                    // Lowercased and trimmed, then matched as a substring of the lowercased
                    // product name: "  TOM" becomes "tom" and matches "Tomato".
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (StoreDayEntryModel item : orderDetailsListfull) {
                        if (item.ProductName.toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The hits go into a new list, so the list the adapter was built with, the
                // activity's own, keeps every row for the group filters.
                dataModelList = new ArrayList<>((List<StoreDayEntryModel>) results.values);
                notifyDataSetChanged();
            }
        };

        /**
         * Stamps the row's model with the user, the current date from MyUtility, the plant code
         * and a rate of "0". Gson serialises the whole model, including its remark list, and the
         * result is posted as the JSON body.
         */
        private void uploadDumpEntry(StoreDayEntryModel dumpEntry, int position) {
            try {
                Gson gson = new Gson();
                JSONObject object = null;
                try {
                    dumpEntry.setCreatedBy(sr_user_id);
                    dumpEntry.setCDate(new MyUtility().getMyDate());
                    dumpEntry.setCDCID(plant_code);
                    dumpEntry.setRate("0");
                    String json = gson.toJson(dumpEntry);
                    // Round-tripping Gson's string through JSONObject gives the body type that
                    // addJSONObjectBody takes.
                    object = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AndroidNetworking.post(ApiClient.StoreDump_Insert)
                        .addJSONObjectBody(object)
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // Only status "200" counts as success; any other status leaves
                                    // the button visible, so the row can be sent again.
                                    if (response.getString("status").equals("200")) {
                                        ShowMDToast("Record Updated");
                                        // position is the index this row was bound with, so the
                                        // flag is set on that index of the current list.
                                        dataModelList.get(position).setShowButton("1");
                                        notifyItemChanged(position);
                                    } else {
                                        ShowMDToast("Something Went Wrong");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                error.printStackTrace();
                                String errorResponse = error.getErrorDetail();
                                ShowMDToast("Server Response Error");
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows the no-connection toast. Being built with the no-argument constructor during activity
     * construction, the handler runs on the main looper.
     */
    private Handler noInternet = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MDToast.makeText(context, "No Internet Connection")
                    .show();
        }
    };

    /**
     * Closes the shared loading dialog. Request callbacks message this handler instead of calling
     * ProgressUtils directly.
     */
    private Handler closeDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };

    private void ShowMDToast(String msg) {
        MDToast.makeText(context, msg)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            // The menu's search item reloads the product list, the same as the search button
            // without its date check.
            case R.id.search_id:
                CDCDayEndReport();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search1, menu);
        return true;
    }

    /**
     * super finishes this screen, and MainActivity is then started as a new screen rather than
     * being returned to.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent next_activity = new Intent(context, MainActivity.class);
        startActivity(next_activity);
    }

    /**
     * Two-digit zero padding for date parts: 3 becomes "03" and 11 stays "11".
     */
    private static String pad(int c) {
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }
}
