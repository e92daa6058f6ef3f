/*
 * Shows one day's sales report for the logged-in user, with search, drill-down into an order and
 * order cancellation. The intent extra "flag" picks the mode: 2 loads an order list shown through
 * the inner Reports_Adapter_Invoice, and any other value loads a product summary shown through
 * Reports_Adapter. Loads start in findView, in the date picker or from the search menu item, and
 * go to get_reports or get_reportsInvoice. Their OkHttp callbacks pass the JSON body to a show_
 * method on the UI thread, which refills the shared full list and binds a new adapter. The search
 * box filters that full list into new lists, and the order adapter's buttons call
 * get_society_reports_details, which opens a details dialog, or Cancel_Invoice, which removes a
 * row once the server confirms and the user taps OK.
 */
package com.kk.farmstore.activities.reports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.adapter.Reports_Adapter;
import com.kk.farmstore.adapter.Repots_Deatils_Adapter;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.MyApplication;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.databinding.LayoutInvoiceItemListBinding;
import com.kk.farmstore.databinding.LayoutReportsBinding;
import com.kk.farmstore.model.Product_Details_model;
import com.kk.farmstore.model.Reports_Data_Model;
import com.kk.farmstore.model.Reports_Details_DataModel;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose state lives in these fields, so the network callbacks, the search watcher and the
 * inner adapter all read and write the same lists and the same fromdate.
 */
public class Report_Activity extends AppCompatActivity {
    private LayoutReportsBinding binding;
    String search_by;
    /**
     * Connectivity result, taken in onCreate and taken again before each later fetch from the date
     * picker or the search menu item.
     */
    boolean checkinternet;
    /**
     * Date sent as the Date query parameter; after a pick it has the form yyyy-MM-dd, and each
     * invoice row copies its value at parse time for its later details request.
     */
    String fromdate;
    /**
     * day, month and custyear hold the last picked date, with month already made 1-based by
     * onDateSet; flag holds the intent extra that picks the mode and is also sent as ReportType.
     */
    int day = 0, month = 0, custyear = 0, day1, month1, custyear1, minutes, hour, flag, tv;
    Reports_Adapter Reports_Adp;
    Reports_Adapter_Invoice ReportsInvoice_Adapter;
    MyApplication myapp;
    /**
     * Full product summary rows from the last load; the search box filters from this list and
     * restores a copy of it when cleared.
     */
    List<Reports_Data_Model> reports_data_list = new ArrayList<Reports_Data_Model>();
    /**
     * Full order rows from the last invoice load, kept apart from the adapter's possibly filtered
     * list so that clearing the search can bring every row back.
     */
    List<Reports_Details_DataModel> Reports_details_list = new ArrayList<>();
    Context context;
    DatePickerDialog datePickerDialog;
    /**
     * User id read from SharedPref in onCreate and sent as the userid parameter of every report
     * request.
     */
    String sr_user_id;
    /**
     * Handle to the selected-total view of the most recently opened details dialog; each call to
     * show_reports_details_list overwrites it, and being public and static it can be reached
     * without a reference to this activity.
     */
    public static TextView txt_selected_total;
    /**
     * Rows of the details dialog; the delete button reads their select_item flags, and each new
     * dialog clears and refills this same list.
     */
    List<Product_Details_model> product_details_model = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_reports);
        context = this;
        // activity is the field declared further down; the details request and details dialog use
        // it as their context and to reach the UI thread.
        activity = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // loading_declaration gets this activity before findView's first fetch calls show_loading.
        myapp = new MyApplication();
        myapp.loading_declaration(context);
        // SharedPref is initialised before the user id is read below; a missing user_id gives an
        // empty string, which is still sent with each request.
        SharedPref.init(getApplicationContext());
        getSupportActionBar().setTitle("Sale Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        sr_user_id = SharedPref.read("user_id", "");
        // Taken once here; findView uses this value for the first load.
        checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
        // A missing extra falls back to 1, the product summary mode.
        flag = getIntent().getIntExtra("flag", 1);
        if (flag == 1) {
            getSupportActionBar().setTitle("Product Sale Summary");
        } else {
            getSupportActionBar().setTitle("Product Sale Details");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // Runs last because it starts the first fetch, which needs the binding, user id, flag and
        // loading helper set above.
        findView();
    }

    /**
     * Wires the list, the search box and the date field, then loads the report for the default
     * date or shows the no-internet toast.
     */
    private void findView() {
        LinearLayoutManager layoutManager_orders = new LinearLayoutManager(context);
        binding.reportsList.setLayoutManager(layoutManager_orders);
        binding.reportsList.setItemAnimator(new DefaultItemAnimator());
        binding.extSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher works on whichever full list matches the mode; with no rows loaded
                // yet, any change to the text only shows a toast.
                if (flag == 2) {
                    if (Reports_details_list.size() != 0) {
                        if (s.length() != 0) {
                            // The text is trimmed and lowercased before filtering, so " MIL " is
                            // matched as "mil".
                            filter(binding.extSearchInput.getText().toString().trim().toLowerCase());
                        } else {
                            // Clearing the box rebinds the adapter with a new copy of the full
                            // list, so from then on the adapter's list and Reports_details_list
                            // are separate objects.
                            ReportsInvoice_Adapter.filterList(new ArrayList<>(Reports_details_list));
                            binding.reportsList.setAdapter(ReportsInvoice_Adapter);
                        }
                    } else {
                        ShowMDToast("No Data Available");
                    }
                } else {
                    if (reports_data_list.size() != 0) {
                        if (s.length() != 0) {
                            filter(binding.extSearchInput.getText().toString().trim().toLowerCase());
                        } else {
                            Reports_Adp.filterList(new ArrayList<>(reports_data_list));
                            binding.reportsList.setAdapter(Reports_Adp);
                        }
                    } else {
                        ShowMDToast("No Data Available");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The default date comes from MyUtility; it is shown in the date field and sent unchanged
        // with the first request.
        fromdate = new MyUtility().getMyDate();
        binding.frome.setText(fromdate);
        binding.frome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFromDates();
            }
        });
        try {
            // flag 2 loads the order list; any other flag loads the summary with order id "0".
            // Without a connection the noInternet handler posts the toast instead.
            if (checkinternet) {
                if (flag == 2) {
                    get_reportsInvoice(fromdate, sr_user_id, String.valueOf(flag));
                } else {
                    get_reports(fromdate, sr_user_id, String.valueOf(flag), "0");
                }
            } else {
                noInternet.sendEmptyMessage(0);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Opens a date picker preset to today with its maximum set to the current time, so no future
     * date can be picked; choosing a date reformats it, shows it and reloads the report.
     */
    private void getFromDates() {
        try {
            final Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int custyear, int custmonth, int custday) {
                    Report_Activity.this.day = custday;
                    Report_Activity.this.custyear = custyear;
                    // DatePicker months are 0-based, hence the +1 before formatting.
                    Report_Activity.this.month = custmonth + 1;
                    String tempday = String.valueOf(Report_Activity.this.day);
                    String tempmonth = String.valueOf(Report_Activity.this.month);
                    String tempyear = String.valueOf(Report_Activity.this.custyear);
                    // zero-pad month and day to two digits
                    if (Report_Activity.this.month <= 9) {
                        tempmonth = "0" + String.valueOf(Report_Activity.this.month);
                    }
                    if (Report_Activity.this.day <= 9) {
                        tempday = "0" + String.valueOf(Report_Activity.this.day);
                    }
                    // Month index 2 and day 5 become "03" and "05", joined after the year with
                    // dashes.
                    fromdate = tempyear + "-" + tempmonth + "-" + tempday;
                    Log.d("fromdate", fromdate);
                    binding.frome.setText(fromdate);
                    // Taken again here so the reload does not rely on the value from onCreate.
                    checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                    try {
                        if (checkinternet) {
                            if (flag == 2) {
                                get_reportsInvoice(fromdate, sr_user_id, String.valueOf(flag));
                            } else {
                                get_reports(fromdate, sr_user_id, String.valueOf(flag), "0");
                            }
                        } else {
                            noInternet.sendEmptyMessage(0);
                        }
                    } catch (Exception ex) {

                    }
                }
            }, year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests the summary report asynchronously; the callbacks run on an OkHttp thread, so every
     * UI change is posted with runOnUiThread.
     */
    public void get_reports(String fromdate, String userid, String ReportType, String Orderid) {
        myapp.show_loading();
        try {
            // Parameters are joined straight onto ApiClient.SocietySalesReport with no separator
            // before "Date=", so that constant has to end where a query parameter can begin.
            Request request = new Request.Builder().url(ApiClient.SocietySalesReport + "Date=" + fromdate + "&userid=" + userid + "&ReportType=" + ReportType + "&orderid=" + Orderid).method("GET", null).addHeader("Content-Type", "application/json").build();
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            myapp.dismiss_loading();
                            ShowMDToast(e.toString());
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // The body can be read only once, so it is kept in res for the UI-thread
                    // runnable.
                    final String res = response.body().string();
                    myapp.dismiss_loading();
                    // An empty body leaves the screen as it was, with no message.
                    if (!res.equals("")) {
                        try {
                            JSONObject json = new JSONObject(res);
                            // A body without a status or Report key throws JSONException, which
                            // ends in the toast below.
                            String status = json.getString("status");
                            // getString on the Report array returns its JSON text, so an empty
                            // array reads as "[]"; the alert is then shown and the rows already on
                            // screen stay.
                            if (json.getString("Report").equals("[]")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Show_alert("No data available");
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        show_reports_list(res);
                                    }
                                });
                            }
                        } catch (JSONException ex) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowMDToast(ex.toString());
                                }
                            });
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Rebuilds reports_data_list from the Report array and binds a new Reports_Adapter; it runs on
     * the UI thread, posted from get_reports.
     */
    public void show_reports_list(String res) {
        try {
            JSONObject json1 = new JSONObject(res);
            JSONArray jsonarray = json1.getJSONArray("Report");
            // Cleared before parsing, so a JSONException part way leaves only the rows read so
            // far, and no new adapter is bound.
            reports_data_list.clear();
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject data = (JSONObject) jsonarray.get(i);
                String StoreID = data.getString("StoreID");
                String StoreName = data.getString("StoreName");
                String SocietyID = data.getString("SocietyID");
                String SocietyName = data.getString("SocietyName");
                String AreaID = data.getString("AreaID");
                String AreaName = data.getString("AreaName");
                String ProductID = data.getString("ProductID");
                String ProductName = data.getString("ProductName");
                String Quantity = data.getString("Quantity");
                String Rate = data.getString("Rate");
                String Amount = data.getString("Amount");
                String SRName = data.getString("SRName");
                Reports_Data_Model model = new Reports_Data_Model(StoreID, StoreName, SocietyID, SocietyName, AreaID, AreaName, ProductID, ProductName, Quantity, Rate, Amount, SRName);
                this.reports_data_list.add(model);
            }
            // An adapter is made only for a non-empty list, and the new one replaces any earlier
            // adapter so later searches use the new rows.
            if (reports_data_list.size() != 0) {
                Reports_Adp = new Reports_Adapter(reports_data_list, this);
                binding.reportsList.setAdapter(Reports_Adp);
            }
        } catch (JSONException ex) {

        }
    }

    /**
     * Same request as get_reports but with order id fixed at 0, and the result goes to
     * show_reports_listInvoice.
     */
    public void get_reportsInvoice(String fromdate, String userid, String ReportType) {
        myapp.show_loading();
        try {
            Request request = new Request.Builder().url(ApiClient.SocietySalesReport + "Date=" + fromdate + "&userid=" + userid + "&ReportType=" + ReportType + "&orderid=0").method("GET", null).addHeader("Content-Type", "application/json").build();
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            myapp.dismiss_loading();
                            ShowMDToast(e.toString());
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    final String res = response.body().string();
                    myapp.dismiss_loading();
                    if (!res.equals("")) {
                        try {
                            JSONObject json = new JSONObject(res);
                            String status = json.getString("status");
                            // An empty Report array shows the alert and leaves the earlier order
                            // list bound.
                            if (json.getString("Report").equals("[]")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Show_alert("No data available");
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        show_reports_listInvoice(res);
                                    }
                                });
                            }
                        } catch (JSONException ex) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowMDToast(ex.toString());
                                }
                            });
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Builds Reports_details_list from the order rows and binds a new invoice adapter over that
     * same list object.
     */
    public void show_reports_listInvoice(String res) {
        try {
            JSONObject json1 = new JSONObject(res);
            JSONArray jsonarray = json1.getJSONArray("Report");
            Reports_details_list.clear();
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject data = (JSONObject) jsonarray.get(i);
                String orderid = data.getString("OrderId");
                String StoreName = data.getString("StoreName");
                String SocietyName = data.getString("SocietyName");
                String AreaName = data.getString("AreaName");
                String CustomerName = data.getString("CustomerName");
                String Amount = data.getString("Amount");
                String SRName = data.getString("SRName");
                String paymentstatus = data.getString("paymentMode");
                // Each row also keeps fromdate and sr_user_id as they are at this moment; the
                // row's details request sends them later.
                Reports_Details_DataModel model = new Reports_Details_DataModel(orderid, StoreName, SocietyName, AreaName, CustomerName, Amount, SRName, paymentstatus, fromdate, sr_user_id);
                Reports_details_list.add(model);
            }
            if (Reports_details_list.size() != 0) {
                // The adapter gets Reports_details_list itself, not a copy, until the search box
                // is next cleared or filtered.
                ReportsInvoice_Adapter = new Reports_Adapter_Invoice(Reports_details_list, this);
                binding.reportsList.setAdapter(ReportsInvoice_Adapter);
            }
        } catch (JSONException ex) {

        }
    }

    /**
     * Inner, non-static adapter, so its buttons can call the activity's request methods, myapp and
     * ShowMDToast directly; it shows the order rows and handles drill-down and cancellation.
     */
    public class Reports_Adapter_Invoice extends RecyclerView.Adapter<Reports_Adapter_Invoice.ViewHolder> implements CustomClickListener {
        private List<Reports_Details_DataModel> dataModelList;
        /**
         * activity is the context for the confirmation dialog and the target the cancel callbacks
         * post to.
         */
        private Activity activity;

        public Reports_Adapter_Invoice(List<Reports_Details_DataModel> dataModelList, Activity activity) {
            this.dataModelList = dataModelList;
            this.activity = activity;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInvoiceItemListBinding itemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_invoice_item_list, parent, false);
            return new ViewHolder(itemRowBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // bind sets the row model as the layout's model variable, and this adapter is the
            // card's click listener, whose cardClicked opens the same details as btnMore.
            holder.bind(dataModelList.get(position));
            holder.itemRowBinding.setItemClickListener(this);
            // Amount is shown as received from the server, after a rupee sign.
            holder.itemRowBinding.txtAmount.setText("Total Amt - ₹" + dataModelList.get(position).Amount);
            holder.itemRowBinding.btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ReportType 3 asks for the product lines of one order; the row's StoreID
                    // field is sent as the order id.
                    get_society_reports_details(dataModelList.get(position).fromdate, dataModelList.get(position).sr_user_id, String.valueOf(3), dataModelList.get(position).StoreID);
                }
            });
            holder.itemRowBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the dialog's positive button calls Cancel_Invoice; the negative button
                    // just closes the dialog.
                    new android.app.AlertDialog.Builder(Reports_Adapter_Invoice.this.activity)
                       .setTitle("Order cancel confirmation")
                       .setMessage(getString(R.string.msg32))
                       .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               // The row's StoreID field goes out as the order_id parameter,
                               // together with the position captured when this row was bound.
                               Cancel_Invoice(dataModelList.get(position).StoreID,position);
                           }
                       }).setNegativeButton(getString(R.string.no), null).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataModelList.size();
        }

        /**
         * Swaps the list reference rather than copying, so the caller's list becomes the adapter's
         * list and the removals in Cancel_Invoice act on it.
         */
        public void filterList(ArrayList<Reports_Details_DataModel> filterlist) {
            dataModelList = filterlist;
            notifyDataSetChanged();
        }

        @Override
        public void cardClicked(Reports_Details_DataModel f) {
            get_society_reports_details(f.fromdate, f.sr_user_id, String.valueOf(3), f.StoreID);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public LayoutInvoiceItemListBinding itemRowBinding;

            public ViewHolder(LayoutInvoiceItemListBinding itemRowBinding) {
                super(itemRowBinding.getRoot());
                this.itemRowBinding = itemRowBinding;
            }

            public void bind(Object obj) {
                // executePendingBindings applies the model at once, so a recycled row does not
                // keep showing its old values until the next frame.
                itemRowBinding.setVariable(BR.model, obj);
                itemRowBinding.executePendingBindings();
            }
        }
        /**
         * Sends the cancel request for one order and, once the server answers with status 200,
         * shows a blocking success alert whose OK button removes the row at position.
         */
        public void Cancel_Invoice(String OrderId,int position) {
            myapp.show_loading();
            try {
                // The order id follows "&order_id=", so ApiClient.cancelsocierty carries the rest
                // of the query; the method string goes to OkHttp as written, with no body.
                Request request = new Request.Builder().url(ApiClient.cancelsocierty + "&order_id=" + OrderId).method("Delete", null).addHeader("Content-Type", "application/json").build();
                OkHttpClient client = new OkHttpClient().newBuilder().build();
                client.newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                myapp.dismiss_loading();
                                ShowMDToast(e.toString());
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        String res = response.body().string();
                        myapp.dismiss_loading();
                        if (!res.equals("")) {
                            try {
                                JSONObject json = new JSONObject(res);
                                String status = json.getString("status");
                                // Only status text "200", after trimming, leads to removal; any
                                // other value shows a generic toast and leaves the list as it is.
                                if (status.trim().equals("200")) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // context is the activity, so the alert is built on it
                                            // inside this UI-thread runnable.
                                            final View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_alert, null);
                                            final AlertDialog alertD = new AlertDialog.Builder(context).create();
                                            TextView txt_title = view.findViewById(R.id.txt_title);
                                            txt_title.setText("order removed successfully");
                                            Button btn_ok = view.findViewById(R.id.btn_ok);
                                            btn_ok.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alertD.cancel();
                                                    // This removes the entry from dataModelList and, when
                                                    // that is a filtered list, from Reports_details_list
                                                    // too. The full list is rebound so every row's
                                                    // listeners get fresh positions.
                                                    Reports_details_list.remove(Reports_Adapter_Invoice.this.dataModelList.remove(position));
                                                    Reports_Adapter_Invoice.this.notifyDataSetChanged();
                                                }
                                            });
                                            alertD.setView(view);
                                            // Not cancelable, so back cannot close it and the row
                                            // is removed only through OK.
                                            alertD.setCancelable(false);
                                            alertD.show();
                                        }
                                    });
                                } else {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ShowMDToast("Something went wrong");
                                        }
                                    });
                                }
                            } catch (JSONException ex) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShowMDToast(ex.toString());
                                    }
                                });
                            }
                        }
                    }
                });
            } catch (Exception ex) {
                ex.toString();
            }
        }
    }

    /**
     * Shows a message in the custom alert layout with an OK button that closes it; unlike the
     * cancel success alert, it stays cancelable, so back also closes it.
     */
    public void Show_alert(String msg) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_alert, null);
        final AlertDialog alertD = new AlertDialog.Builder(context).create();
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText(msg);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.cancel();
            }
        });
        alertD.setView(view);
        alertD.show();
    }

    /**
     * Keeps rows whose text contains the search text, ignoring case: product names in mode 1 and
     * customer names otherwise. For example "mil" keeps a product named "Milk".
     */
    private void filter(String text) {
        // The mode is compared as text, so only flag 1 filters products; every other flag filters
        // the order list.
        if (String.valueOf(flag).equals("1")) {
            ArrayList<Reports_Data_Model> filterlist = new ArrayList<>();
            for (Reports_Data_Model item : reports_data_list) {
                if (item.ProductName.toLowerCase().contains(text.toLowerCase())) {
                    filterlist.add(item);
                }
            }
            // No match detaches the adapter and leaves the list blank; the next non-empty match,
            // or clearing the box, binds it again.
            if (filterlist.isEmpty()) {
                ShowMDToast("No Data Available");
                binding.reportsList.setAdapter(null);
            } else {
                Reports_Adp.filterList(filterlist);
                binding.reportsList.setAdapter(Reports_Adp);
            }
        } else {
            ArrayList<Reports_Details_DataModel> filterlist = new ArrayList<>();
            for (Reports_Details_DataModel item : Reports_details_list) {
                if (item.CustomerName.toLowerCase().contains(text.toLowerCase())) {
                    filterlist.add(item);
                }
            }
            if (filterlist.isEmpty()) {
                ShowMDToast("No Data Available");
                binding.reportsList.setAdapter(null);
            } else {
                // The filtered list becomes the adapter's own list, so a cancel while filtered
                // removes from it and, through the removed object, from Reports_details_list.
                ReportsInvoice_Adapter.filterList(filterlist);
                binding.reportsList.setAdapter(ReportsInvoice_Adapter);
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes back; the search menu item reloads the report for the date in
        // fromdate, in the current mode.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.search_id:
                try {
                    checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                    if (checkinternet) {
                        if (flag == 2) {
                            get_reportsInvoice(fromdate, sr_user_id, String.valueOf(flag));
                        } else {
                            get_reports(fromdate, sr_user_id, String.valueOf(flag), "0");
                        }
                    } else {
                        noInternet.sendEmptyMessage(0);
                    }
                } catch (Exception ex) {

                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the search item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.search1, menu);
        return true;
    }

    /**
     * Callers on OkHttp threads post to the UI thread before calling this, either through
     * runOnUiThread or through the noInternet handler.
     */
    private void ShowMDToast(String msg) {
        MDToast mdToast = MDToast.makeText(Report_Activity.this, msg);
        mdToast.show();
    }

    private Handler closeDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };
    /**
     * Built with the no-argument Handler constructor while the activity is constructed on the main
     * thread, so it is tied to the main looper and shows the toast there after
     * sendEmptyMessage(0).
     */
    private Handler noInternet = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ShowMDToast("No Internet Connection");
        }
    };
    /**
     * Set to this in onCreate; the details request and dialog use it as their context and
     * UI-thread target, also when called from the inner adapter.
     */
    Activity activity;

    /**
     * Fetches one order's product lines for the given ReportType and order id and shows them
     * through show_reports_details_list; an empty Report array only shows an alert.
     */
    public void get_society_reports_details(String fromdate, String userid, String ReportType, String Orderid) {
        myapp.show_loading();
        try {
            Request request = new Request.Builder().url(ApiClient.SocietySalesReport + "Date=" + fromdate + "&userid=" + userid + "&ReportType=" + ReportType + "&orderid=" + Orderid).method("GET", null).addHeader("Content-Type", "application/json").build();
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            myapp.dismiss_loading();
                            ShowMDToast(e.toString());
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    final String res = response.body().string();
                    myapp.dismiss_loading();
                    if (!res.equals("")) {
                        try {
                            JSONObject json = new JSONObject(res);
                            String status = json.getString("status");
                            // An empty array means the order has no lines, so only the alert is
                            // shown and no dialog opens.
                            if (json.getString("Report").equals("[]")) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Show_alert("No data available");
                                    }
                                });
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        show_reports_details_list(res);
                                    }
                                });
                            }
                        } catch (JSONException ex) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowMDToast(ex.toString());
                                }
                            });
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.toString();
        }
    }

    public void show_reports_details_list(String res) {
        // Builds and shows a dialog listing the order's products, with a header from the first
        // row, the summed amount and a delete button that reports the selected product ids.
        final View view = LayoutInflater.from(activity).inflate(R.layout.layout_reports_details, null);
        final AlertDialog alertD = new AlertDialog.Builder(activity).create();
        // The dialog window's size is set to 1024 by 1024 pixels before the view is attached and
        // the dialog is shown.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = alertD.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = 1024;
        lp.height = 1024;
        window.setAttributes(lp);
        RecyclerView reports_details_list = view.findViewById(R.id.reports_details_list);
        reports_details_list.setLayoutManager(new LinearLayoutManager(activity));
        reports_details_list.setItemAnimator(new DefaultItemAnimator());
        TextView txt_CustomerName = view.findViewById(R.id.txt_CustomerName);
        TextView txt_StoreName = view.findViewById(R.id.txt_StoreName);
        TextView txt_SocietyName = view.findViewById(R.id.txt_SocietyName);
        TextView txt_AreaName = view.findViewById(R.id.txt_AreaName);
        TextView txt_total = view.findViewById(R.id.txt_total);
        // Overwrites the static field with this dialog's view each time a details dialog opens.
        txt_selected_total = view.findViewById(R.id.txt_selected_total);
        ImageView btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.cancel();
            }
        });
        Button btn_delete = view.findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ProductId = "";
                // Selected product ids are joined with "|". Selecting ids 12 and 15 gives
                // "12|15|", which removeTrailingSeparator() trims to "12|15" for the toast.
                for (int i = 0; i < product_details_model.size(); i++) {
                    if (product_details_model.get(i).select_item) {
                        ProductId = ProductId + product_details_model.get(i).productID + "|";
                    }
                }
                // With nothing selected, the prompt toast is shown instead.
                if (ProductId.equals("")) {
                    ShowMDToast("Kindly select to product to remove");
                } else {
                    ShowMDToast(Report_Activity.this.removeTrailingSeparator(ProductId));
                }
            }
        });
        try {
            JSONObject json1 = new JSONObject(res);
            JSONArray jsonarray = json1.getJSONArray("Report");
            // Cleared first; every details dialog shares this list, so the newest load replaces
            // the rows that any open dialog's delete button reads.
            product_details_model.clear();
            // Running sum, and each row is created with the sum so far: amounts 40 and 60 give
            // rows holding 40.0 and 100.0, and the header shows "₹100.0".
            double Total = 0;
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject data = (JSONObject) jsonarray.get(i);
                String StoreID = data.getString("StoreID");
                String StoreName = data.getString("StoreName");
                String SocietyID = data.getString("SocietyID");
                String SocietyName = data.getString("SocietyName");
                String AreaID = data.getString("AreaID");
                String AreaName = data.getString("AreaName");
                String CustomerName = data.getString("CustomerName");
                String ProductID = data.getString("ProductID");
                String ProductName = data.getString("ProductName");
                String Quantity = data.getString("Quantity");
                String Rate = data.getString("Rate");
                String Amount = data.getString("Amount");
                String SRName = data.getString("SRName");
                // A value that is not numeric throws, and the catch below then leaves the dialog
                // without a header or list.
                Total = Total + data.getDouble("Amount");
                // Each row starts unselected, with select_item false.
                Product_Details_model model = new Product_Details_model(StoreID, StoreName, SocietyID, SocietyName, AreaID, AreaName, CustomerName, ProductID, ProductName, Quantity, Rate, Amount, SRName, false, Total);
                product_details_model.add(model);
            }
            if (product_details_model.size() != 0) {
                // The header fields come from the first row alone.
                txt_CustomerName.setText(product_details_model.get(0).customerName);
                txt_StoreName.setText(product_details_model.get(0).storeName);
                txt_SocietyName.setText(product_details_model.get(0).societyName);
                txt_AreaName.setText(product_details_model.get(0).areaName);
                txt_total.setText("₹" + String.valueOf(Total));
                // The adapter gets product_details_model itself, the same list the delete button
                // scans for select_item.
                reports_details_list.setAdapter(new Repots_Deatils_Adapter(product_details_model, activity));
            }
        } catch (JSONException ex) {

        }
        // The dialog is shown even when parsing failed or the array was empty, and then has no
        // header values and no list.
        alertD.setView(view);
        alertD.show();
    }

    // Strips a single trailing '|' separator, if present
    public String removeTrailingSeparator(String str) {
        // Null or empty input comes back unchanged, and only one '|' is taken off: "12||" becomes
        // "12|".
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == '|') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }
}
