/*
 * Shows report rows in a RecyclerView. Each row's layout gets its Reports_Data_Model through the
 * binding's model variable, and the amount, rate and quantity texts are set in code with their
 * labels. filterList swaps in another list and redraws every row.
 */
package com.kk.farmstore.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.databinding.LayoutReportsItemListBinding;
import com.kk.farmstore.model.Reports_Data_Model;

import java.util.ArrayList;
import java.util.List;

public class Reports_Adapter extends RecyclerView.Adapter<Reports_Adapter.ViewHolder> {
    /**
     * Row data; filterList replaces the reference, so the list given to the constructor is not
     * modified.
     */
    private List<Reports_Data_Model> dataModelList;
    private Activity activity;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LayoutReportsItemListBinding itemRowBinding;

        public ViewHolder(LayoutReportsItemListBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;

        }

        /**
         * Sets the layout's model variable to the row model and applies it at once, so the row
         * shows this item's values before it is drawn.
         */
        public void bind(Object obj) {
            itemRowBinding.setVariable(BR.model, obj);
            itemRowBinding.executePendingBindings();
        }
    }

    public Reports_Adapter(List<Reports_Data_Model> dataModelList, Activity activity) {
        this.dataModelList = dataModelList;
        this.activity = activity;
    }

    @Override
    public Reports_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        LayoutReportsItemListBinding itemRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_reports_item_list, parent, false);
        return new Reports_Adapter.ViewHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(Reports_Adapter.ViewHolder holder, int position) {
        holder.bind(dataModelList.get(position));
        // These texts are set after bind has run the pending bindings, so they are what the row
        // shows. For example, Amount 500, Rate 50 and Quantity 10 give "Total amt - ₹500", "Rate -
        // ₹50" and "Qty - (10)".
        holder.itemRowBinding.txtAmount.setText("Total amt - ₹" + dataModelList.get(position).Amount);
        holder.itemRowBinding.txtRate.setText("Rate - ₹" + dataModelList.get(position).Rate);
        holder.itemRowBinding.txtQuantity.setText("Qty - (" + dataModelList.get(position).Quantity + ")");
    }

    @Override
    public int getItemCount() {
        // Counts the list last set by filterList, if it has been called.
        return dataModelList.size();
    }

    public void filterList(ArrayList<Reports_Data_Model> filterlist) {
        // The adapter now holds the caller's list, not a copy, and every visible row is rebound
        // from it.
        dataModelList = filterlist;
        notifyDataSetChanged();
    }
}
