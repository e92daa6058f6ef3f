/*
 * Lets staff return items from a past sale. The user enters a bill number, and the screen fetches
 * that bill's lines from the server. The user can set a return quantity and reason per line, or
 * mark every line as a full return, while running totals update. Saving posts the lines, and on
 * success sends a void request built from BurnValidation to the loyalty service, then clears the
 * form. The fetched lines live in saleReturnInfos, which the adapter edits in place and which the
 * totals and save steps read back. Each network call shows a loading dialog first and closes it
 * through the closeDialog handler when the call answers or fails.
 */
package com.kk.farmstore.activities.reports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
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
import com.google.gson.Gson;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.databinding.LayoutOrderListOldBinding;
import com.kk.farmstore.model.SaleReturnInfo;
import com.kk.farmstore.model.loyalty.BurnValidation;
import com.kk.farmstore.model.loyalty.CustomerSearchResponce;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views, the user and plant read from preferences, and the fetched bill lines are kept as fields.
 * This lets the click handlers, the network callbacks and the inner adapter all work on the same
 * state.
 */
public class OrderReturnActivity extends AppCompatActivity {
    private static final String TAG = "OrderReturnActivity";
    EditText extmno;
    RecyclerView order_list;
    Button btn_find, btn_save;
    TextView txt_grand_total, txt_total, txt_return_total;
    CheckBox check_all;
    Context context;
    Activity activity;
    /**
     * The pattern .## keeps at most two decimals and forces no integer digit, so 0.5 formats as
     * .5. Double.parseDouble accepts that form when calculatenewTotal parses formatted values back
     * to round them. The field is static and is reassigned on every onCreate.
     */
    private static DecimalFormat df2;
    OrderListAdapter OidAdapter;
    String round_off_value = "%.1f";
    String sr_user_id, plant_code, plant_name;
    /**
     * Holds the lines of the bill being returned and is null until the first fetch. The adapter
     * receives this same list object, so quantity and remark edits in rows and filter results all
     * land here, and the save step sends this list whole.
     */
    ArrayList<SaleReturnInfo> saleReturnInfos;
    PrabhatRepository prabhatRepository;
    /**
     * Set once in onCreate and read again on every Find click before fetching.
     */
    boolean checkinternet;

    /**
     * SharedPref and SharedPref1 are initialised before any read. A failure anywhere in this block
     * is only logged, and findView still runs afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return);
        getSupportActionBar().setTitle("Order Return");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        try {
            context = this;
            activity = this;
            SharedPref.init(getApplicationContext());
            SharedPref1.init(getApplicationContext());
            sr_user_id = SharedPref.read("user_id", "");
            plant_code = SharedPref.read("plant_code", "");
            plant_name = SharedPref.read("plant_name", "");
            checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
            df2 = new DecimalFormat(".##");
            round_off_value = SharedPref.read("round_off", "%.2f");
        } catch (Exception e) {
            e.printStackTrace();
        }
        findView();
    }

    /**
     * Binds the views and wires the three click handlers. The list gets a vertical
     * LinearLayoutManager here, but it receives an adapter only after a bill is loaded or reset.
     */
    private void findView() {
        extmno = findViewById(R.id.extmno);
        order_list = findViewById(R.id.order_list);
        btn_find = findViewById(R.id.btn_find);

        txt_grand_total = findViewById(R.id.txt_grand_total);
        txt_total = findViewById(R.id.txt_total);
        txt_return_total = findViewById(R.id.txt_return_total);

        check_all = findViewById(R.id.check_all);
        btn_save = findViewById(R.id.btn_save);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        order_list.setLayoutManager(layoutManager);
        order_list.setItemAnimator(new DefaultItemAnimator());

        btn_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mno = extmno.getText().toString();
                // An empty bill number only flags the field. Otherwise connectivity is checked
                // again at click time rather than trusting the value read in onCreate.
                if (mno.isEmpty()) {
                    extmno.setError("Enter Bill Number");
                    extmno.requestFocus();
                } else {
                    checkinternet = ConnectionDetector.getInstance(context).isConnectingToInternet();
                    if (checkinternet) {
                        getSaleProduct(mno);
                    } else {
                        ShowMDToast("No internet connectivity");
                    }
                }
            }

        });
        // When checked, every line's return quantity becomes its sold quantity and its remark
        // becomes Full return. When unchecked, quantities drop to 0 and remarks are blanked. Both
        // branches rebuild the adapter so the rows show the new values, then recompute totals.
        // With no lines loaded, the box is forced back off.
        check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saleReturnInfos != null) {
                    if (check_all.isChecked()) {
                        for (SaleReturnInfo sr : saleReturnInfos) {
                            sr.setReturnQuantity(sr.getQuantity());
                            sr.setReturnRemark("Full return");
                        }
                        // A new adapter is built instead of notifying the old one, so every row
                        // rebinds from the updated models.
                        setAdapterOrder(saleReturnInfos);
                        calculatenewTotal(saleReturnInfos);

                    } else {
                        for (SaleReturnInfo sr : saleReturnInfos) {
                            sr.setReturnQuantity(0);
                            sr.setReturnRemark("");
                        }
                        setAdapterOrder(saleReturnInfos);
                        check_all.setChecked(false);
                        calculatenewTotal(saleReturnInfos);
                    }
                } else {
                    check_all.setChecked(false);
                    ShowMDToast("Load  Product");
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save sends every loaded line, including lines whose return quantity is 0, as the
                // Gson form of SaleReturnInfo inside a JSON array. The first line's mobile number
                // is passed on for the loyalty void.
                if (saleReturnInfos != null && !saleReturnInfos.isEmpty()) {
                    Gson gson = new Gson();
                    String json = gson.toJson(saleReturnInfos);
                    JSONArray jsonObj = null;
                    try {
                        jsonObj = new JSONArray(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    updateReturnOrder(jsonObj, saleReturnInfos.get(0).getMno());
                } else {
                    ShowMDToast("Select Return Product");
                }
            }
        });
    }

    /**
     * Shows the loading dialog, then starts the POST to UpdateSaleReturn from a Runnable delayed
     * by 500 ms on this thread's looper. Only a status string of 200 counts as success. Any other
     * status, including 401, shows No Item Found and leaves the form untouched.
     */
    private void updateReturnOrder(JSONArray jsonObj, String mno) {
        try {
            ProgressUtils.showLoadingDialog(context);
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    AndroidNetworking.post(ApiClient.UpdateSaleReturn)
                            .addJSONArrayBody(jsonObj)
                            .setPriority(Priority.MEDIUM)
                            .setOkHttpClient(ApiClient.getOkHttpClient())
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    closeDialog.sendEmptyMessage(0);
                                    try {
                                        String status = response.getString("status");
                                        if (status.equalsIgnoreCase("200")) {
                                            // The bill number and, below, the return total are
                                            // read before the form is cleared further down,
                                            // because cancelBurn needs both.
                                            String bill_number_genearted = extmno.getText().toString();
                                            // The first line's TotalAmount stands for the bill
                                            // total. The discount flag is 1 for any positive
                                            // total, so 250.0 gives 1 and 0 gives 0.
                                            double discounted_Val = saleReturnInfos.get(0).getTotalAmount();
                                            double finalTotal = saleReturnInfos.get(0).getTotalAmount();
                                            int discount_applied = finalTotal > 0 ? 1 : 0;
                                            // With select-all on, the void amount is the whole
                                            // bill total. Otherwise it is the shown return total,
                                            // and no void call is made when that text is empty or
                                            // reads 0. For example, a shown return total of 36
                                            // sends returnAmount 36.0.
                                            if (check_all.isChecked()) {
                                                cancelBurn(mno, bill_number_genearted, finalTotal, discount_applied, discounted_Val);
                                            } else {
                                                String return_amount = txt_return_total.getText().toString();
                                                if (!return_amount.isEmpty() && !return_amount.equalsIgnoreCase("0")) {
                                                    cancelBurn(mno, bill_number_genearted, finalTotal, discount_applied, Double.parseDouble(return_amount));
                                                }
                                            }
                                            // The reset runs after cancelBurn has been started.
                                            // cancelBurn only uses its arguments, preferences and
                                            // sr_user_id, so clearing the list here does not
                                            // change its request.
                                            check_all.setChecked(false);
                                            extmno.setText("");
                                            order_list.setAdapter(null);

                                            txt_grand_total.setText("");
                                            txt_return_total.setText("");
                                            txt_total.setText("");
                                            saleReturnInfos.clear();

                                            ShowMDToast("Record Updated");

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
                                    Toast.makeText(context, "Server Response Error", Toast.LENGTH_SHORT).show();
                                    closeDialog.sendEmptyMessage(0);
                                }
                            });
                }
            };
            // Delaying the request lets the dialog appear before network work begins. The listener
            // callbacks, or the catch below, close the dialog.
            handler.postDelayed(r, 500);
        } catch (Exception e) {
            e.printStackTrace();
            closeDialog.sendEmptyMessage(0);
        }
    }

    /**
     * Builds the loyalty void request. The MAC string joins the stored mac_id, the counter id and
     * a formatted date. billTotal goes into TotalDiscountAmt and returnAmount into InvoiceAmt,
     * with the bill number as InvoiceNo and the customer mobile as MobileNo. Transaction type,
     * source, country code and the modification flag are fixed strings.
     */
    private void cancelBurn(String mno, String bill_number_genearted, double billTotal, int discount_applied, double returnAmount) {
        try {
            String counter_id = SharedPref.read("counter_id", "");
            String mac_id = SharedPref.read("mac_id", "") + counter_id + new MyUtility().getOrderMasterFormatedDate();

            BurnValidation validation = new BurnValidation();

            validation.setMAC(mac_id);
            validation.setCounterId(counter_id);
            validation.setTxnType("06");
            validation.setTranSource("02");
            validation.setDatetime(new MyUtility().getCreationDate());
            validation.setBillingId("");
            validation.setSalesmanId(sr_user_id);
            validation.setFooterDiscountAmt("0");
            validation.setTotalDiscountAmt(String.valueOf(billTotal));
            validation.setDiscountFlag(String.valueOf(discount_applied));
            validation.setSynchronization("0");
            validation.setMobileNo(mno);
            validation.setInvoiceAmt(String.valueOf(returnAmount));
            validation.setInvoiceNo(bill_number_genearted);
            validation.setCardNo("");
            validation.setBillModification("1");
            validation.setCountryCode("91");
            validation.setReferralNo("");

            // The Gson output is turned into a JSONObject so AndroidNetworking can send it as the
            // JSON body. Its field names follow Gson's serialization of BurnValidation.
            Gson gson = new Gson();
            String json = gson.toJson(validation);
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Opens its own loading dialog. No OkHttpClient is set on this request, unlike the
            // fetch and save calls, so the library's default client is used.
            ProgressUtils.showLoadingDialog(context);
            AndroidNetworking.post(ApiClient.Void)
                    .addJSONObjectBody(jsonObj)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);
                            try {
                                // The first row of Table decides the message. Code 00 shows a
                                // toast only when the message reads Success, code 01 shows the
                                // server's message, and any other code shows nothing. A missing
                                // Table or empty array throws into the catch, which shows
                                // Something went wrong.
                                JSONArray jsonarr = response.getJSONArray("Table");
                                JSONObject jobj = jsonarr.getJSONObject(0);
                                String code = jobj.getString("ResponseCode");
                                String massage = jobj.getString("ResponseMessage");
                                if (code.equalsIgnoreCase("00")) {
                                    if (massage.equalsIgnoreCase("Success")) {
                                        ShowMDToast(massage);
                                    }
                                } else if (code.equalsIgnoreCase("01")) {
                                    ShowMDToast(massage);
                                }

                                // Table1 is optional. Each of its rows raises a separate toast;
                                // for example, 12.0 voided and 88.0 available gives Points Voided
                                // : 12.0 and Available Points : 88.0.
                                if (!response.isNull("Table1")) {
                                    JSONArray jsonArray = response.getJSONArray("Table1");
                                    for (int i = 0; i <= jsonArray.length() - 1; i++) {
                                        JSONObject jsonobj = jsonArray.getJSONObject(i);
                                        CustomerSearchResponce customerSearchResponce = new CustomerSearchResponce();

                                        String txn_type = jsonobj.getString("TxnType");
                                        String counter_id = jsonobj.getString("CounterId");
                                        String mobile_n = jsonobj.getString("MobileNo");
                                        String cust_name = jsonobj.getString("CustomerName");
                                        double point_avail = jsonobj.getDouble("AvailablePoints");
                                        double point_voided = jsonobj.getDouble("PointsVoided");

                                        customerSearchResponce.setTxnType(txn_type);
                                        customerSearchResponce.setCounterId(counter_id);
                                        customerSearchResponce.setMobileNo(mobile_n);
                                        customerSearchResponce.setCustomerName(cust_name);
                                        customerSearchResponce.setPointsVoided(point_voided);
                                        customerSearchResponce.setAvailablePoints(point_avail);

                                        String msg = "Points Voided : " + point_voided + " and " + "Available Points : " + point_avail;
                                        ShowMDToast(msg);
                                    }
                                }
                            } catch (Exception e) {
                                ShowMDToast("Something went wrong");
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
     * Fetches the bill's lines, sending the bill number as the SaleID query parameter. It uses the
     * same show-dialog-then-500 ms-delay pattern as the save.
     */
    private void getSaleProduct(String bill_no) {
        try {
            ProgressUtils.showLoadingDialog(context);
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    AndroidNetworking.get(ApiClient.getSaleReturnInfo)
                            .addQueryParameter("SaleID", bill_no)
                            .setPriority(Priority.MEDIUM)
                            .setOkHttpClient(ApiClient.getOkHttpClient())
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    closeDialog.sendEmptyMessage(0);
                                    try {
                                        String status = response.getString("status");
                                        if (status.equalsIgnoreCase("200")) {
                                            try {
                                                // A fresh list replaces the old one, so edits made
                                                // to a previously loaded bill are dropped. Every
                                                // JSON field read below is required, and a missing
                                                // one throws JSONException into the inner catch.
                                                saleReturnInfos = new ArrayList<>();
                                                saleReturnInfos.clear();
                                                JSONArray jsonArray = response.getJSONArray("SaleReturnInfo");
                                                for (int i = 0; i <= jsonArray.length() - 1; i++) {
                                                    JSONObject jsonobj = jsonArray.getJSONObject(i);
                                                    SaleReturnInfo saleReturnInfo = new SaleReturnInfo();

                                                    int SaleDetailID = jsonobj.getInt("SaleDetailID");
                                                    String ProductID = jsonobj.getString("ProductID");
                                                    String ProductName = jsonobj.getString("ProductName");
                                                    double Quantity = jsonobj.getDouble("Quantity");
                                                    double Rate = jsonobj.getDouble("Rate");
                                                    double Subamount = jsonobj.getDouble("SubTotalamount");
                                                    String uoInfo = jsonobj.getString("UOMName");
                                                    double totalAmount = jsonobj.getDouble("TotalAmount");
                                                    double DiscountedCash = jsonobj.getDouble("DiscountedCash");

                                                    String mno = jsonobj.getString("MobileNo");

                                                    saleReturnInfo.setSaleDetailID(SaleDetailID);
                                                    saleReturnInfo.setProductID(ProductID);
                                                    saleReturnInfo.setProductName(ProductName);
                                                    saleReturnInfo.setQuantity(Quantity);
                                                    saleReturnInfo.setRate(Rate);
                                                    saleReturnInfo.setSubTotalamount(Subamount);
                                                    saleReturnInfo.setuOMName(uoInfo);
                                                    saleReturnInfo.setTotalAmount(totalAmount);
                                                    // Every line is stamped with the signed-in user as
                                                    // ReturnBy, so the saved return carries who made it.
                                                    saleReturnInfo.setReturnBy(sr_user_id);

                                                    saleReturnInfo.setDiscountedCash(DiscountedCash);
                                                    saleReturnInfo.setMno(mno);
                                                    saleReturnInfos.add(saleReturnInfo);
                                                }
                                                // An empty SaleReturnInfo array leaves an empty
                                                // list, shows Record Not found and detaches any
                                                // adapter from the list.
                                                if (saleReturnInfos.size() > 0) {
                                                    Log.d("saleReturnInfos", "" + saleReturnInfos.size());
                                                    setAdapterOrder(saleReturnInfos);
                                                } else {
                                                    Toast.makeText(context, "Record Not found", Toast.LENGTH_SHORT).show();
                                                    order_list.setAdapter(null);
                                                }
                                            } catch (Exception e) {
                                                Toast.makeText(context, "Something Went Wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                e.printStackTrace();
                                                closeDialog.sendEmptyMessage(0);
                                            }
                                        } else if (status.equals("401")) {
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                            // Any non-200 status swaps in an empty list and an
                                            // empty adapter. The screen then shows no lines, and
                                            // the save handler sees an empty list and asks the
                                            // user to select a product.
                                            saleReturnInfos = new ArrayList<>();
                                            saleReturnInfos.clear();
                                            setAdapterOrder(saleReturnInfos);
                                        } else {
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
                                            saleReturnInfos = new ArrayList<>();
                                            saleReturnInfos.clear();
                                            setAdapterOrder(saleReturnInfos);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    anError.printStackTrace();
                                    anError.getErrorDetail();
                                    Toast.makeText(context, "Server Response Error", Toast.LENGTH_SHORT).show();
                                    closeDialog.sendEmptyMessage(0);
                                }
                            });
                }
            };
            handler.postDelayed(r, 500);
        } catch (Exception e) {
            e.printStackTrace();
            closeDialog.sendEmptyMessage(0);
        }
    }

    /**
     * Hands the list itself to a new adapter rather than a copy, so row edits write through to the
     * caller's list.
     */
    private void setAdapterOrder(final List<SaleReturnInfo> dataModelList) {
        OidAdapter = new OrderListAdapter(dataModelList);
        order_list.setAdapter(OidAdapter);
    }

    // finding total
    private void calculatenewTotal(List<SaleReturnInfo> returnItems) {
        // Sums return quantity times rate over all lines, rounding each product and the running
        // sum to two decimals through df2. The sum is then rounded to a whole number for the
        // return total, and the grand total is the first line's TotalAmount minus that number. For
        // example, 2 at 12.5 plus 1 at 10.75 gives 25 + 10.75 = 35.75, shown as 36; with
        // TotalAmount 100 the grand total is 64. An empty list only prompts the user.
        if (returnItems.size() > 0) {
            double netPrice = 0;
            for (SaleReturnInfo cv : returnItems) {
                double ret_quantity = cv.getReturnQuantity();
                double rate = cv.getRate();
                double price = ret_quantity * rate;
                price = Double.parseDouble(df2.format(price));
                netPrice = netPrice + price;
                netPrice = Double.parseDouble(df2.format(netPrice));
            }
            double ordervalue = returnItems.get(0).getTotalAmount();
            double returnValue = Math.round(netPrice);
            double gtotal = ordervalue - returnValue;
            // The bill total is shown as the raw double, for example 100.0, while the return and
            // grand totals go through df2.
            txt_total.setText(returnItems.get(0).getTotalAmount() + "");
            txt_return_total.setText(df2.format(Math.round(netPrice)) + "");
            txt_grand_total.setText(df2.format(gtotal) + "");
        } else {
            ShowMDToast("Select the Items");
        }

    }

    /**
     * Every toast uses context, which is this activity.
     */
    private void ShowMDToast(String msg) {
        MDToast.makeText(context, msg).show();
    }

    /**
     * Shows each bill line and turns edits in its two input fields into changes on the line
     * models, recomputing the screen totals after each quantity change. It keeps the passed list
     * for display and a separate copy as the source for filtering.
     */
    public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> implements Filterable {
        private List<SaleReturnInfo> dataModelList;
        List<SaleReturnInfo> orderDetailsListfull;

        public OrderListAdapter(List<SaleReturnInfo> dataModelList1) {
            dataModelList = dataModelList1;
            orderDetailsListfull = new ArrayList<>(dataModelList1);
        }

        /**
         * Each row is inflated through data binding from layout_order_list_old, so the holder
         * reaches its views through the binding object.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutOrderListOldBinding itemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.layout_order_list_old, viewGroup, false);
            return new ViewHolder(itemRowBinding);
        }

        /**
         * Binds the model, fills the label texts, restores any saved return quantity, then
         * attaches fresh watchers that write back into that model.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final SaleReturnInfo dataModel = dataModelList.get(position);
            holder.bind(dataModel);
            // a rebound row drops its earlier watcher, so the text set below fires none
            holder.itemRowBinding.extReturnqnty.removeTextChangedListener(holder.quantityWatcher);

            // For example, position 0 with product Item A and ID P10 renders as a bold 1) followed
            // by Item A [P10]. The rate line reads rate x qty = subtotal, such as 12.5 x  2.0 =
            // 25.0.
            String htmlname = "<b>" + (position + 1) + ") " + "</b> " + dataModelList.get(position).getProductName();

            String htmluom_ = dataModelList.get(position).getuOMName() + "";

            String htmlrate_ = dataModelList.get(position).getRate() + "";
            String htmlQty_ = dataModelList.get(position).getQuantity() + "";
            String htmltotal_ = dataModelList.get(position).getSubTotalamount() + "";
            String htmlgrandtotal = htmlrate_ + " x  " + htmlQty_ + " = " + htmltotal_;

            holder.itemRowBinding.txtproname.setText(Html.fromHtml(htmlname + " [" + dataModelList.get(position).getProductID() + "]"));
            holder.itemRowBinding.txtuom.setText(Html.fromHtml(htmluom_));
            holder.itemRowBinding.txtrate.setText(Html.fromHtml(htmlgrandtotal));

            // A saved quantity is written while no quantity watcher is attached, so filling rows
            // after select-all does not uncheck the box. A quantity of 0 leaves the field and the
            // row total as they were.
            if (dataModelList.get(position).getReturnQuantity() > 0) {
                double ret_quantity = dataModelList.get(position).getReturnQuantity();
                double rate = dataModelList.get(position).getRate();
                holder.itemRowBinding.extReturnqnty.setText(dataModelList.get(position).getReturnQuantity() + "");
                double grand_total = ret_quantity * rate;
                holder.itemRowBinding.txtreturntxttotal.setText(df2.format(grand_total) + "");
            }
            // for return quantity & return reason
            holder.itemRowBinding.extReturnqnty.addTextChangedListener(holder.quantityWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    // While select-all is on, any keystroke only clears the box and shows a
                    // notice. The typed value is not stored in the model on that change, and
                    // totals are not recomputed.
                    if (check_all.isChecked()) {
                        check_all.setChecked(false);
                        ShowMDToast("Removed All check box");
                    } else {
                        // A lone dot is skipped because it cannot be parsed. Input is checked
                        // against the sold quantity: with 3.0 sold, typing 5 is rejected, while
                        // typing 2 at rate 12.5 shows a row total of 25.
                        if (!s.toString().equalsIgnoreCase(".")) {
                            double Quantity = dataModelList.get(position).getQuantity();
                            if (s.length() > 0) {
                                double ret_qnt = Double.parseDouble(s.toString());
                                if (ret_qnt > Quantity) {
                                    ShowMDToast("Please enter valid Quantity");
                                    // Clearing the field re-enters this watcher with empty text.
                                    // That takes the empty branch below, which sets the quantity
                                    // to 0 and recomputes again.
                                    holder.itemRowBinding.extReturnqnty.setText("");
                                    holder.itemRowBinding.txtreturntxttotal.setText("");
                                    dataModel.setReturnQuantity(0);
                                    calculatenewTotal(dataModelList);
                                } else {
                                    double rate = dataModelList.get(position).getRate();
                                    double grand_total = ret_qnt * rate;
                                    holder.itemRowBinding.txtreturntxttotal.setText(df2.format(grand_total) + "");
                                    dataModel.setReturnQuantity(ret_qnt);
                                    calculatenewTotal(dataModelList);
                                }
                            } else {
                                holder.itemRowBinding.txtreturntxttotal.setText("");
                                dataModel.setReturnQuantity(0);
                                calculatenewTotal(dataModelList);
                            }
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Every change to the reason text is copied straight into the model's remark, which
            // the save step then sends with the line.
            holder.itemRowBinding.extReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }
                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    dataModel.setReturnRemark(s.toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // After binding, both input fields start without focus.
            holder.itemRowBinding.extReturnqnty.clearFocus();
            holder.itemRowBinding.extReason.clearFocus();
        }

        /**
         * Counts the display list, which filtering rewrites in place.
         */
        @Override
        public int getItemCount() {
            return dataModelList.size();
        }

        /**
         * Returning the position gives every row its own view type, so RecyclerView reuses a
         * holder only for that same position. This keeps each watcher's captured position and
         * model matched to the row it edits.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Keeps the row binding and the quantity watcher attached last, so the next bind can
         * remove that watcher before setting text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public LayoutOrderListOldBinding itemRowBinding;
            TextWatcher quantityWatcher;

            public ViewHolder(LayoutOrderListOldBinding itemRowBinding1) {
                super(itemRowBinding1.getRoot());
                itemRowBinding = itemRowBinding1;
            }

            /**
             * Sets the layout's model variable and runs pending bindings immediately, so the row
             * reflects the model before onBindViewHolder sets its own texts.
             */
            public void bind(Object obj) {
                itemRowBinding.setVariable(BR.model, obj);
                itemRowBinding.executePendingBindings();
            }

        }

        @Override
        public Filter getFilter() {
            return exampleFilter;
        }

        /**
         * Matches lines whose ProductID contains the trimmed, lower-cased query, searching the
         * copy made at construction. A null or empty query restores every line.
         */
        private Filter exampleFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<SaleReturnInfo> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(orderDetailsListfull);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (SaleReturnInfo item : orderDetailsListfull) {
                        if (String.valueOf(item.getProductID()).toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;

                return results;
            }

            // Rewrites the display list in place. Since that list is the one the activity handed
            // in, filtering also changes saleReturnInfos, which the totals and save steps read.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                dataModelList.clear();
                dataModelList.addAll((List) results.values);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * This handler is created during activity construction, so it uses that thread's looper.
     * Callbacks send it an empty message to dismiss the loading dialog on that thread.
     */
    private Handler closeDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };

    /**
     * Shows a no-connection toast for any message it receives.
     */
    private Handler noInternet = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MDToast.makeText(context, "No Internet Connection").show();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishes through the default back handling, then opens MainActivity explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The up arrow goes through onBackPressed, so it also opens MainActivity. The call still falls
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the search1 menu, and returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search1, menu);
        return true;
    }
}
