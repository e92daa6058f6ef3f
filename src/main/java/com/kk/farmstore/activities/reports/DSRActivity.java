/*
 * Shows a daily sales report for one date: per-user sales rows in one list and per-store summary
 * rows in a second list. onCreate reads the session values from SharedPref, findView sets up both
 * lists and the starting date, and then getSaleReport runs if the device is online. Picking a date
 * in the picker, or the search menu item, runs getSaleReport again. The response is parsed into
 * the two list fields and handed to the two inner adapters, which share one row layout. The
 * loading dialog opened by getSaleReport is closed through the closeDialog handler on each path
 * the request can take.
 */
package com.kk.farmstore.activities.reports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.databinding.LayoutUserReportBinding;
import com.kk.farmstore.model.DepoSaleReportSummery;
import com.kk.farmstore.model.UserSaleReport;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DSRActivity extends AppCompatActivity {
    private static final String TAG = "DSRActivity";
    Activity activity;
    Context context;
    /**
     * Connectivity result, checked again in onCreate and on each date pick; the search menu item
     * fetches without checking it.
     */
    boolean checkinternet;
    /**
     * order_list holds the per-user rows and order_list_store holds the store summary rows, each
     * with its own adapter.
     */
    RecyclerView order_list, order_list_store;
    PrabhatRepository prabhatRepository;
    private static DecimalFormat df2;
    String round_off_value = "%.1f";

    /**
     * Read once in onCreate; plant_code, sr_user_id and user_role are sent as the StoreID, Userid
     * and Urole query parameters of every fetch.
     */
    String sr_user_id, plant_code, plant_name, user_role;
    OrderListAdapter OidAdapter;

    Button btn_save;
    int tv;
    /**
     * day, month and custyear keep the last date picked in the dialog, with month 1-based.
     */
    int day = 0, month = 0, custyear = 0, day1, month1, custyear1, hour, minutes;

    /**
     * Replaced by new lists on each successful response; the adapters keep these same list
     * objects, so filtering an adapter also changes these fields.
     */
    ArrayList<UserSaleReport> userSaleReports;
    ArrayList<DepoSaleReportSummery> depoSaleReportSummeries;
    EditText extfrome;
    /**
     * The report date: sent as SaleDate and shown in extfrome; set first in findView and then by
     * each date pick.
     */
    String fromdate;
    DatePickerDialog datePickerDialog;
    OrderListAdapter_Store OidAdapter_store;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsractivity);
        getSupportActionBar().setTitle("DSR");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        try {
            context = this;
            activity = this;
            // Both stores are initialised before any read, because the reads below depend on them.
            SharedPref.init(getApplicationContext());
            SharedPref1.init(getApplicationContext());

            sr_user_id = SharedPref.read("user_id", "");
            plant_code = SharedPref.read("plant_code", "");
            plant_name = SharedPref.read("plant_name", "");
            user_role = SharedPref.read("role", "");
            checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
            df2 = new DecimalFormat(".##");

            // When no round_off value is stored, the "%.2f" default replaces the field's starting
            // "%.1f".
            round_off_value = SharedPref.read("round_off", "%.2f");

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // findView must run before the first fetch, because the request reads fromdate and the
        // response handler writes into the lists that findView sets up.
        findView();
        checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
        if (checkinternet) {
            getSaleReport();
        } else {
            // Offline at start, only a toast is shown; the lists stay empty until a date is picked
            // or search is tapped.
            ShowMDToast("No internet connectivity");
        }
    }

    private void findView() {
        order_list = findViewById(R.id.order_list);
        order_list_store = findViewById(R.id.order_list_store);
        btn_save = findViewById(R.id.btn_find);
        extfrome = findViewById(R.id.frome);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        order_list.setLayoutManager(layoutManager);
        order_list.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        order_list_store.setLayoutManager(layoutManager1);
        order_list_store.setItemAnimator(new DefaultItemAnimator());

        // The first request uses this date from MyUtility, and the same text is shown in the date
        // field.
        fromdate = new MyUtility().getMyDate();
        extfrome.setText(fromdate);

        // Tapping the date field opens the picker; a date picked there triggers a new fetch.
        extfrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFromDates();
            }
        });
    }

    private void getFromDates() {
        try {
            //calender class's instance and get current date , month and year from calender
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            // date picker dialog
            datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            day = dayOfMonth;
                            custyear = year;
                            // The picker reports months from zero, so one is added: monthOfYear 2
                            // becomes month 3.
                            month = monthOfYear + 1;
                            String selectedDay = String.valueOf(day);
                            String selectedMonth = String.valueOf(month);
                            String selectedYear = String.valueOf(custyear);

                            // Single-digit month and day values get a leading zero so the string
                            // keeps a fixed width; month 3 becomes "03", while day 12 stays "12".
                            if (month <= 9) {
                                selectedMonth = "0" + String.valueOf(month);
                            }
                            if (day <= 9) {
                                selectedDay = "0" + String.valueOf(day);
                            }


                            // Built as year-month-day. The same string is shown in the field and
                            // sent as SaleDate.
                            fromdate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
                            Log.d("fromdate", fromdate);
                            extfrome.setText(fromdate);

                            // Connectivity is checked again at pick time; when offline, the
                            // noInternet handler shows the toast instead of a fetch starting.
                            checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                            try {
                                if (checkinternet) {
                                    getSaleReport();
                                } else {
                                    noInternet.sendEmptyMessage(0);
                                }
                            } catch (Exception ex) {
                            }
                        }
                    }, mYear, mMonth, mDay);

            // The dialog opens on today and cannot move past the current moment, so future report
            // dates cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    private void getSaleReport() {
        try {
            // The dialog shown here is closed by a closeDialog message: at the start of
            // onResponse, in onError, or in the outer catch if the request cannot be set up.
            ProgressUtils.showLoadingDialog(context);
            // The Handler is created on the calling thread, which is the main thread here, so the
            // request starts 500 ms later from that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AndroidNetworking.get(ApiClient.getFarmStoreSaleReport)
                            .addQueryParameter("SaleDate", fromdate)
                            .addQueryParameter("StoreID", plant_code)
                            .addQueryParameter("Userid", sr_user_id)
                            .addQueryParameter("Urole", user_role)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // The dialog is closed before the status is read, so it goes
                                    // away whatever the body holds.
                                    closeDialog.sendEmptyMessage(0);
                                    try {
                                        // A missing status key throws and lands in the outer catch
                                        // below, which only logs, so the lists keep their earlier
                                        // contents.
                                        String status = response.getString("status");
                                        // "200" is compared ignoring case and "401" exactly; any
                                        // other status falls to the generic message, and both of
                                        // those paths clear the lists.
                                        if (status.equalsIgnoreCase("200")) {
                                            {
                                                try {
                                                    userSaleReports = new ArrayList<>();
                                                    userSaleReports.clear();
                                                    JSONArray saleReport = response.getJSONArray("SaleReport");
                                                    // len is the last index, so the loop with <= visits
                                                    // every row: 3 rows give len 2 and i runs 0, 1, 2.
                                                    // An empty array gives len -1 and no pass.
                                                    int len = saleReport.length() - 1;
                                                    for (int i = 0; i <= len; i++) {
                                                        JSONObject order = saleReport.getJSONObject(i);
                                                        UserSaleReport orderDetails = new UserSaleReport();

                                                        // Each key is read with getString, so a missing key
                                                        // throws a JSONException, stops both loops and goes
                                                        // to the catch with the "Something Went Wrong"
                                                        // toast.
                                                        String SaleDate = order.getString("SaleDate");
                                                        String UserID = order.getString("UserID");
                                                        String UserName = order.getString("UserName");
                                                        String LoginID = order.getString("LoginID");
                                                        String StoreName = order.getString("StoreName");
                                                        String TotalAmount = order.getString("TotalAmount");
                                                        String TotalCash = order.getString("TotalCash");
                                                        String TotalCard = order.getString("TotalCard");
                                                        String TotalUPI = order.getString("TotalUPI");
                                                        String TotalECom = order.getString("TotalECom");
                                                        String TotalDiscount = order.getString("TotalDiscount");
                                                        String TotalReturnAmount = order.getString("TotalReturnAmount");

                                                        orderDetails.setSaleDate(SaleDate);
                                                        orderDetails.setUserID(UserID);
                                                        orderDetails.setUserName(UserName);
                                                        orderDetails.setLoginID(LoginID);
                                                        orderDetails.setStoreName(StoreName);
                                                        orderDetails.setTotalAmount(TotalAmount);
                                                        orderDetails.setTotalCash(TotalCash);
                                                        orderDetails.setTotalCard(TotalCard);
                                                        orderDetails.setTotalUPI(TotalUPI);
                                                        orderDetails.setTotalECom(TotalECom);
                                                        orderDetails.setTotalDiscount(TotalDiscount);
                                                        orderDetails.setTotalReturnAmount(TotalReturnAmount);

                                                        userSaleReports.add(orderDetails);

                                                    }

                                                    // Summary rows are parsed whether or not any user
                                                    // rows came back, but they are shown only when user
                                                    // rows exist.
                                                    depoSaleReportSummeries = new ArrayList<>();
                                                    depoSaleReportSummeries.clear();
                                                    JSONArray saleReport1 = response.getJSONArray("SaleReportSummery");
                                                    int len1 = saleReport1.length() - 1;
                                                    for (int i = 0; i <= len1; i++) {
                                                        JSONObject order = saleReport1.getJSONObject(i);
                                                        DepoSaleReportSummery orderDetails = new DepoSaleReportSummery();

                                                        String SaleDate = order.getString("SaleDate");
                                                        String ordercount = order.getString("ordercount");
                                                        String AVG = order.getString("AVG");
                                                        String StoreName = order.getString("StoreName");
                                                        String TotalAmount = order.getString("TotalAmount");
                                                        String TotalCash = order.getString("TotalCash");
                                                        String TotalCard = order.getString("TotalCard");
                                                        String TotalUPI = order.getString("TotalUPI");
                                                        String TotalECom = order.getString("TotalECom");
                                                        String TotalDiscount = order.getString("TotalDiscount");

                                                        orderDetails.setSaleDate(SaleDate);
                                                        orderDetails.setOrdercount(ordercount);
                                                        // The AVG key is stored through setaVG and read back
                                                        // with getaVG by the store adapter.
                                                        orderDetails.setaVG(AVG);
                                                        orderDetails.setStoreName(StoreName);
                                                        orderDetails.setTotalAmount(TotalAmount);
                                                        orderDetails.setTotalCash(TotalCash);
                                                        orderDetails.setTotalCard(TotalCard);
                                                        orderDetails.setTotalUPI(TotalUPI);
                                                        orderDetails.setTotalECom(TotalECom);
                                                        orderDetails.setTotalDiscount(TotalDiscount);
                                                        depoSaleReportSummeries.add(orderDetails);
                                                    }

                                                    // With no user rows, both lists are cleared, so no
                                                    // earlier date's totals stay on screen.
                                                    if (userSaleReports.size() > 0) {
                                                        Log.d("saleReturnInfos", "" + userSaleReports.size());
                                                        // setAdapterOrder also decides whether the store
                                                        // list gets an adapter, from the summary list built
                                                        // above.
                                                        setAdapterOrder(userSaleReports);
                                                    } else {
                                                        Toast.makeText(context, "Record Not found", Toast.LENGTH_SHORT).show();
                                                        order_list.setAdapter(null);
                                                        order_list_store.setAdapter(null);
                                                    }

                                                } catch (Exception e) {
                                                    // The exception message is appended to the toast
                                                    // text. The close message is sent again after the
                                                    // one at the start of onResponse.
                                                    Toast.makeText(context, "Something Went Wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    e.printStackTrace();
                                                    closeDialog.sendEmptyMessage(0);
                                                }
                                            }
                                        } else if (status.equals("401")) {
                                            // 401 is treated as no data for the date, and both
                                            // lists are cleared.
                                            ShowMDToast("No Info Found");
                                            order_list.setAdapter(null);
                                            order_list_store.setAdapter(null);
                                        } else {
                                            ShowMDToast("Something went wrong");
                                            order_list.setAdapter(null);
                                            order_list_store.setAdapter(null);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    anError.printStackTrace();
                                    anError.getErrorDetail();
                                    // On a network or HTTP error the lists keep whatever they
                                    // showed before, and only a toast and the dialog close follow.
                                    ShowMDToast("Server Response Error");
                                    closeDialog.sendEmptyMessage(0);
                                }
                            });
                }
            }, 500);
        } catch (Exception ex) {
            ex.printStackTrace();
            closeDialog.sendEmptyMessage(0);
        }
    }

    /**
     * A Handler built without a Looper binds to the thread that constructs the activity, the main
     * thread, so cancelLoading runs there whichever thread sends the message.
     */
    private Handler closeDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };
    private Handler noInternet = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Used when a picked date finds no connection; onCreate shows its own toast through
            // ShowMDToast instead.
            MDToast.makeText(context, "No Internet Connection").show();
        }
    };

    /**
     * A new adapter is built on each call from the given list object itself, not a copy; the store
     * list is emptied when there are no summary rows.
     */
    private void setAdapterOrder(List<UserSaleReport> orderHistories) {
        OidAdapter = new OrderListAdapter(orderHistories);
        order_list.setAdapter(OidAdapter);

        if (depoSaleReportSummeries.size() > 0) {
            OidAdapter_store = new OrderListAdapter_Store(depoSaleReportSummeries);
            order_list_store.setAdapter(OidAdapter_store);
        } else {
            order_list_store.setAdapter(null);
        }

    }

    private void ShowMDToast(String message) {
        // Shared toast helper; it uses the context set in onCreate.
        MDToast.makeText(context, message).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started explicitly, so leaving this
        // screen always lands there.
        startActivity(new Intent(context, MainActivity.class));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow takes the same path as the back button.
                this.onBackPressed();
                break;
            case R.id.search_id:
                // Search fetches again for the current fromdate without a connectivity check.
                getSaleReport();
                break;
        }
        // The superclass result is returned even for the two handled items.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search1 menu supplies the search_id item handled above; returning true makes the
        // menu shown.
        getMenuInflater().inflate(R.menu.search1, menu);
        return true;
    }

    /**
     * Adapter for the per-user rows; its filter matches on UserID.
     */
    public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> implements Filterable {
        private List<UserSaleReport> dataModelList;
        List<UserSaleReport> orderDetailsListfull;

        public OrderListAdapter(List<UserSaleReport> dataModelList) {
            // dataModelList is the caller's own list, while orderDetailsListfull is a copy taken
            // now, so an empty filter can restore every original row.
            this.dataModelList = dataModelList;
            orderDetailsListfull = new ArrayList<>(dataModelList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated through data binding, with attachToParent false because
            // RecyclerView adds the row view itself.
            LayoutUserReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_user_report, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // bind runs the pending bindings first, so the setText calls below win for these views
            // until the row is bound again.
            holder.bind(dataModelList.get(position));

            holder.itemRowBinding.txtstorename.setText(" " + dataModelList.get(position).getStoreName());
            // Shows the user name followed by the login id in brackets, as " <name> [<login> ]".
            holder.itemRowBinding.txtusername.setText(" " + dataModelList.get(position).getUserName() + " [" + dataModelList.get(position).getLoginID() + " ]");
            holder.itemRowBinding.txttotalamount.setText(" Total Amount: " + dataModelList.get(position).getTotalAmount());
            holder.itemRowBinding.txttotalcash.setText(" Total Cash: " + dataModelList.get(position).getTotalCash());
            holder.itemRowBinding.txttotalcard.setText(" Total Card: " + dataModelList.get(position).getTotalCard());
            holder.itemRowBinding.txttotalupi.setText(" Total UPI: " + dataModelList.get(position).getTotalUPI());
            holder.itemRowBinding.txttotalaldisc.setText(" Total Discount: " + dataModelList.get(position).getTotalDiscount());
            holder.itemRowBinding.txttotalreturn.setText(" Total Return: " + dataModelList.get(position).getTotalReturnAmount());
            // Appending "" turns a null date into the text "null" rather than a blank field.
            holder.itemRowBinding.txtdate.setText(dataModelList.get(position).getSaleDate()+"");

        }

        @Override
        public int getItemCount() {
            return dataModelList.size();
        }


        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so RecyclerView reuses a
            // holder only for the same position.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public LayoutUserReportBinding itemRowBinding;

            public ViewHolder(LayoutUserReportBinding itemRowBinding) {
                super(itemRowBinding.getRoot());
                this.itemRowBinding = itemRowBinding;
            }

            public void bind(Object obj) {
                // The model variable receives the row model. executePendingBindings applies it at
                // once instead of on the next frame.
                itemRowBinding.setVariable(BR.model, obj);
                itemRowBinding.executePendingBindings();
            }
        }

        @Override
        public Filter getFilter() {
            return exampleFilter;
        }

        /**
         * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
         * only publishResults touches the list the adapter shows.
         */
        private Filter exampleFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<UserSaleReport> filteredList = new ArrayList<>();

                // A null or empty constraint restores the full snapshot taken in the constructor.
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(orderDetailsListfull);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    for (UserSaleReport item : orderDetailsListfull) {
                        // Case-insensitive substring match on the trimmed pattern: "u1" matches
                        // "U12" and "AU1". String.valueOf turns a null id into "null", so it never
                        // throws.
                        if (String.valueOf(item.getUserID()).toLowerCase().contains(filterPattern)) {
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
                // Clearing dataModelList also empties the activity's userSaleReports, because both
                // names point to the same list object.
                dataModelList.clear();
                dataModelList.addAll((List) results.values);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Adapter for the store summary rows; it reuses the user row layout, and its filter matches on
     * StoreName.
     */
    public class OrderListAdapter_Store extends RecyclerView.Adapter<OrderListAdapter_Store.ViewHolder> implements Filterable {
        private List<DepoSaleReportSummery> dataModelList;
        List<DepoSaleReportSummery> orderDetailsListfull;

        public OrderListAdapter_Store(List<DepoSaleReportSummery> dataModelList) {
            this.dataModelList = dataModelList;
            // The copy taken here is what filtering restores from; later changes to the caller's
            // list are not in it.
            orderDetailsListfull = new ArrayList<>(dataModelList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutUserReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_user_report, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // As in the user adapter, the bindings run first and the setText calls below override
            // these views.
            holder.bind(dataModelList.get(position));

            holder.itemRowBinding.txtstorename.setText(" " + dataModelList.get(position).getStoreName());
            // The user-name slot is reused to show the order count and its average, as " Order
            // Count: <count> ( AVG <avg> )".
            holder.itemRowBinding.txtusername.setText(" Order Count: " + dataModelList.get(position).getOrdercount() + " ( AVG " + dataModelList.get(position).getaVG() + " )");
            holder.itemRowBinding.txttotalamount.setText(" Total Amount: " + dataModelList.get(position).getTotalAmount());
            holder.itemRowBinding.txttotalcash.setText(" Total Cash: " + dataModelList.get(position).getTotalCash());
            holder.itemRowBinding.txttotalcard.setText(" Total Card: " + dataModelList.get(position).getTotalCard());
            holder.itemRowBinding.txttotalupi.setText(" Total UPI: " + dataModelList.get(position).getTotalUPI());
            holder.itemRowBinding.txttotalaldisc.setText(" Total Discount: " + dataModelList.get(position).getTotalDiscount());
            // txttotalreturn is not set for summary rows, so it shows whatever the layout or its
            // binding gives it.
            holder.itemRowBinding.txtdate.setText(dataModelList.get(position).getSaleDate()+"");

        }

        @Override
        public int getItemCount() {
            return dataModelList.size();
        }


        @Override
        public int getItemViewType(int position) {
            // One view type per position, so holders are never shared between different rows.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public LayoutUserReportBinding itemRowBinding;

            public ViewHolder(LayoutUserReportBinding itemRowBinding) {
                super(itemRowBinding.getRoot());
                this.itemRowBinding = itemRowBinding;
            }

            public void bind(Object obj) {
                itemRowBinding.setVariable(BR.model, obj);
                itemRowBinding.executePendingBindings();
            }
        }

        @Override
        public Filter getFilter() {
            return exampleFilter;
        }

        private Filter exampleFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<DepoSaleReportSummery> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(orderDetailsListfull);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    for (DepoSaleReportSummery item : orderDetailsListfull) {
                        // Case-insensitive substring match on the store name, against the snapshot
                        // list; a null name becomes "null" and does not throw.
                        if (String.valueOf(item.getStoreName()).toLowerCase().contains(filterPattern)) {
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
                // Clearing dataModelList also clears the activity's depoSaleReportSummeries,
                // because it is the same list object.
                dataModelList.clear();
                dataModelList.addAll((List) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
