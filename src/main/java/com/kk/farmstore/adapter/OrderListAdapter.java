/*
 * Lists delivery orders from DeliveryModel rows, filters them by member or bill number, and passes
 * row taps to an OnItemClick callback. Each bind writes bold HTML labels, reads counter, total and
 * home-delivery flag from the row's orderInfo JSON, and uses the synch flag to choose the status
 * icon and whether the print button shows. The filter searches a copy of the list taken in the
 * constructor and rewrites the displayed list in place. placeMasterOrder posts one order and, on a
 * 200 status, stores the returned bill number through the repository and redraws that row.
 */
package com.kk.farmstore.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.databinding.LayoutOrderListAdapterBinding;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.kk.farmstore.room.room_model.DeliveryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> implements Filterable {
    /**
     * The list on screen; publishResults clears and refills this same object, so the list passed
     * to the constructor changes with each search.
     */
    private List<DeliveryModel> dataModelList;
    Activity activity;
    /**
     * Read once in the constructor and not refreshed afterwards.
     */
    boolean checkinternet;
    /**
     * May be null; placeMasterOrder updates the database and the row only when it is set.
     */
    PrabhatRepository prabhatRepository;
    OnItemClick onItemClick;

    public OrderListAdapter(List<DeliveryModel> dataModelList, Activity activity, PrabhatRepository prabhatRepository) {
        this.dataModelList = dataModelList;
        this.activity = activity;
        this.prabhatRepository = prabhatRepository;
        // Copy taken before any filtering; every search runs against it, so clearing dataModelList
        // in publishResults loses no rows. Rows added to the original list later are not in this
        // copy and cannot be found by a search.
        this.orderDetailsListfull = new ArrayList<>(dataModelList);
        checkinternet = ConnectionDetector.getInstance(activity).isConnectingToInternet();
    }

    /**
     * The tap listeners call onItemClick directly, so this must be set before any row's print,
     * view or status control is tapped.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutOrderListAdapterBinding itemRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_order_list_adapter, parent, false);
        return new OrderListAdapter.ViewHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DeliveryModel dataModel = dataModelList.get(position);
        holder.bind(dataModel);
        String data0 = "<b>M.No : </b> " + dataModelList.get(position).getMno();
        holder.itemRowBinding.txtmno.setText(Html.fromHtml(data0));

        String data = "<b>Delivery Date : </b> " + dataModelList.get(position).getDeliverydate();
        holder.itemRowBinding.txtdate.setText(Html.fromHtml(data));

        // The number is the 1-based index in the current list: position 0 shows "1)  Bill No : ".
        // After filtering it counts the filtered rows.
        String data1 = "<b>" + (position + 1) + ")  Bill No : </b> " + dataModelList.get(position).getBill_number();
        holder.itemRowBinding.txtbillNo.setText(Html.fromHtml(data1));

        String orderInfo = dataModelList.get(position).getOrderInfo();

        // orderInfo must not be null. The counter, total and home icon are cleared first, so an
        // empty or partial orderInfo shows none of another order's values.
        holder.itemRowBinding.counter.setText("");
        holder.itemRowBinding.totalAmount.setText("");
        holder.itemRowBinding.imagehome.setVisibility(View.INVISIBLE);
        if (!orderInfo.equals("")) {
            try {
                JSONObject jsonObjectOrder = new JSONObject(orderInfo);
                // A missing key throws here. Every field set after that point in this block stays
                // cleared.
                String Counter = jsonObjectOrder.getString("Counter");
                String TotalAmount = jsonObjectOrder.getString("TotalAmount");
                int homedeleverystatus = jsonObjectOrder.getInt("home_delivery");

                if (homedeleverystatus == 1) {
                    holder.itemRowBinding.imagehome.setVisibility(View.VISIBLE);
                } else {
                    holder.itemRowBinding.imagehome.setVisibility(View.INVISIBLE);
                }

                String counter = "<b>Counter : </b> " + Counter;
                holder.itemRowBinding.counter.setText(Html.fromHtml(counter));

                String total = "<b>Total Amount : </b> " + TotalAmount;
                holder.itemRowBinding.totalAmount.setText(Html.fromHtml(total));


                String FarmOrderDetail = jsonObjectOrder.getString("FarmOrderDetail");
                // Parsing only checks that FarmOrderDetail is a JSON array; if it is not, the
                // exception comes after counter, total and icon are already set, so they stay
                // shown.
                new JSONArray(FarmOrderDetail);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A synch value of "1" shows the complete icon and the print button; any other value shows
        // the sync icon and hides printing.
        if (dataModelList.get(position).getSynch().equals("1")) {
            holder.itemRowBinding.ImgStatus.setImageResource(R.drawable.complete);
            holder.itemRowBinding.btnprint.setVisibility(View.VISIBLE);
        } else {
            holder.itemRowBinding.btnprint.setVisibility(View.INVISIBLE);
            holder.itemRowBinding.ImgStatus.setImageResource(R.drawable.sync);
        }

        holder.itemRowBinding.ImgStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // synch is read again at tap time; a synced row only shows an alert, others ask
                // the callback to sync with type 3.
                if (dataModelList.get(position).getSynch().equals("1")) {
                    Show_alert("Record Already Synced");
                } else {
                    onItemClick.getPosition(dataModel,position,3);
                }

            }
        });

        holder.itemRowBinding.btnprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is print here and type 2 below is view, matching OnItemClick.
                onItemClick.getPosition(dataModel,position,1);
            }
        });

        holder.itemRowBinding.btnview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.getPosition(dataModel,position,2);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataModelList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LayoutOrderListAdapterBinding itemRowBinding;

        public ViewHolder(LayoutOrderListAdapterBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;

        }

        public void bind(Object obj) {
            itemRowBinding.setVariable(BR.model, obj);
            itemRowBinding.executePendingBindings();
        }
    }

    /**
     * Shows a loading dialog and posts jsonObj to ApiClient.FarmOrderInsert. On success it writes
     * the returned bill number to the stored row with that id, marks the in-memory model as synced
     * and rebinds position pos. The loading dialog is dismissed on both response and error.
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
                            ProgressUtils.cancelLoading();

                            try {
                                // getString turns a numeric status into text, so both 200 and
                                // "200" in the response match.
                                if (response.getString("status").equalsIgnoreCase("200")) {

                                    String billNO = response.getString("BillNo");

                                    // Without a repository the row stays unsynced in both the
                                    // database and the list.
                                    if (prabhatRepository != null) {
                                        prabhatRepository.updateStatus(deliveryModel.getId(), billNO);
                                        deliveryModel.setSynch("1");
                                        deliveryModel.setBill_number(billNO);
                                        // Rebinds only this row, so it shows the complete icon,
                                        // the print button and the new bill number.
                                        notifyItemChanged(pos);
                                    }

                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                ProgressUtils.cancelLoading();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Network or server failures dismiss the dialog and show a toast; the
                            // row stays unsynced.
                            ProgressUtils.cancelLoading();
                            anError.printStackTrace();
                            anError.getErrorDetail();
                            Toast.makeText(activity, "Server Response Error", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    /**
     * Shows msg in red in the custom alert layout; OK cancels it, and a touch outside the dialog
     * does not close it.
     */
    public void Show_alert(String msg) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_custom_alert, null);
        final AlertDialog alertD = new AlertDialog.Builder(activity).create();
        TextView txt_data = view.findViewById(R.id.txt_title);
        txt_data.setText(msg);
        txt_data.setTextColor(activity.getResources().getColor(R.color.Red));
        Button btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.cancel();
            }
        });

        alertD.setView(view);
        alertD.show();
        alertD.setCanceledOnTouchOutside(false);
    }


    List<DeliveryModel> orderDetailsListfull;
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<DeliveryModel> FilterList = new ArrayList<>();
            // A null or empty query restores every row from the full copy.
            if (constraint == null || constraint.length() == 0) {
                FilterList.addAll(orderDetailsListfull);
            } else {
                // The query is trimmed and lower-cased, so " 12 " matches member number 1203 or
                // bill number A12.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (DeliveryModel item : orderDetailsListfull) {
                    String number = String.valueOf(item.getMno()).toLowerCase();
                    String billno = String.valueOf(item.getBill_number()).toLowerCase();
                    // Member numbers and bill numbers are both matched case-insensitively.
                    if ((number.contains(filterPattern))) {
                        FilterList.add(item);
                        // continue stops a row that matches on both fields from being added twice.
                        continue;
                    }
                    if ((billno.contains(filterPattern))) {
                        FilterList.add(item);
                    }


                }

            }
            FilterResults filterResult = new FilterResults();
            filterResult.values = FilterList;
            return filterResult;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs performFiltering on a worker thread and this on the UI thread; the list
            // is refilled in place, not replaced.
            dataModelList.clear();
            dataModelList.addAll((List) results.values);
            notifyDataSetChanged();

        }
    };

    @Override
    public Filter getFilter() {
        // The same Filter instance is returned on every call.
        return exampleFilter;
    }
}
