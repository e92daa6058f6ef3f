/*
 * Shows product detail rows with a checkbox each. The checkbox state is stored in the row model's
 * select_item field. Each check change recomputes the total of all selected rows and writes it to
 * Report_Activity's static txt_selected_total. Each row's layout gets its model through the
 * binding's model variable, and the amount, rate and quantity texts are set in code.
 */
package com.kk.farmstore.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.activities.reports.Report_Activity;
import com.kk.farmstore.databinding.LayoutReportsDetailsItemsBinding;
import com.kk.farmstore.model.Product_Details_model;

import java.util.List;

public class Repots_Deatils_Adapter extends RecyclerView.Adapter<Repots_Deatils_Adapter.ViewHolder> {
    private List<Product_Details_model> dataModelList;
    private Activity activity;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LayoutReportsDetailsItemsBinding itemRowBinding;

        public ViewHolder(LayoutReportsDetailsItemsBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;

        }

        /**
         * Sets the layout's model variable and applies it at once, so the row shows this item
         * before the text and checkbox below are set.
         */
        public void bind(Object obj) {
            itemRowBinding.setVariable(BR.model, obj);
            itemRowBinding.executePendingBindings();
        }
    }

    public Repots_Deatils_Adapter(List<Product_Details_model> dataModelList, Activity activity) {
        this.dataModelList = dataModelList;
        this.activity = activity;
    }

    @Override
    public Repots_Deatils_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutReportsDetailsItemsBinding itemRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_reports_details_items, parent, false);
        return new Repots_Deatils_Adapter.ViewHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(Repots_Deatils_Adapter.ViewHolder holder, int position) {
        holder.bind(dataModelList.get(position));

        // detach the old listener so setChecked below does not fire it for the recycled row
        holder.itemRowBinding.checkBox.setOnCheckedChangeListener(null);

        holder.itemRowBinding.txtAmount.setText("Total amt - ₹" + dataModelList.get(position).amount);
        holder.itemRowBinding.txtRate.setText("Rate - ₹" + dataModelList.get(position).rate);
        holder.itemRowBinding.txtQuantity.setText("Qty - (" + dataModelList.get(position).quantity + ")");

        // The checkbox is restored from the model, so a recycled row shows this item's selection
        // rather than the previous one's.
        holder.itemRowBinding.checkBox.setChecked(dataModelList.get(position).select_item);

        holder.itemRowBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {

                // The selection is stored on the model, so it survives scrolling and is read by
                // the total loop below.
                dataModelList.get(position).select_item = check;

                // The total is rebuilt from every row on each change rather than adjusted by one
                // amount, so it always matches the current selections.
                double total_amount = 0;

                for (int i = 0; i < dataModelList.size(); i++) {
                    if (dataModelList.get(i).select_item) {
                        // A non-numeric amount throws NumberFormatException.
                        total_amount = total_amount + Double.parseDouble(dataModelList.get(i).amount);
                    }

                }

                // The total is a double, so selected amounts "100" and "50" show as "₹150.0".
                // Report_Activity.txt_selected_total must already be set when a checkbox is
                // changed.
                Report_Activity.txt_selected_total.setText("₹" + total_amount);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is fixed at construction; this adapter has no method that replaces it.
        return dataModelList.size();
    }

}
