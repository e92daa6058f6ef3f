/*
 * Shows account report rows in a RecyclerView. Each row's layout gets its
 * Account_reports_data_model through the binding's model variable, and its amount text is set in
 * code with a rupee sign in front. filterList swaps in another list and redraws every row.
 * cardClicked shows a toast naming the store of the given model.
 */
package com.kk.farmstore.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.databinding.LayoutAccountReportsItemsBinding;
import com.kk.farmstore.model.Account_reports_data_model;

import java.util.ArrayList;
import java.util.List;

public class AccountReport_Adapter extends RecyclerView.Adapter<AccountReport_Adapter.ViewHolder> {
    /**
     * The list the rows are read from; filterList replaces the reference, so the list given to the
     * constructor is left as it was.
     */
    private List<Account_reports_data_model> dataModelList;
    /**
     * Context for the toast in cardClicked.
     */
    private Activity activity;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LayoutAccountReportsItemsBinding itemRowBinding;

        public ViewHolder(LayoutAccountReportsItemsBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;

        }

        /**
         * Sets the layout's model variable to this row's model. executePendingBindings applies it
         * at once, so the row shows this item before it is drawn.
         */
        public void bind(Object obj) {
            itemRowBinding.setVariable(BR.model, obj);
            itemRowBinding.executePendingBindings();
        }
    }

    public AccountReport_Adapter(List<Account_reports_data_model> dataModelList, Activity activity) {
        this.dataModelList = dataModelList;
        this.activity = activity;
    }

    @Override
    public AccountReport_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; attaching here as
        // well would fail when the holder is added.
        LayoutAccountReportsItemsBinding itemRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_account_reports_items, parent, false);
        return new AccountReport_Adapter.ViewHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(AccountReport_Adapter.ViewHolder holder, int position) {
        holder.bind(dataModelList.get(position));
        // This is set after bind has run the pending bindings, so this text is what the row shows.
        // For example, Amount 250 gives "₹250".
        holder.itemRowBinding.txtAmount.setText("₹" + dataModelList.get(position).Amount);
    }

    @Override
    public int getItemCount() {
        // Counts whichever list filterList last set, so after filtering only the filtered rows are
        // shown.
        return dataModelList.size();
    }

    public void cardClicked(Account_reports_data_model f) {
        Toast.makeText(activity, "You clicked " + f.StoreName, Toast.LENGTH_LONG).show();
    }

    public void filterList(ArrayList<Account_reports_data_model> filterlist) {
        // The adapter now holds the caller's filtered list itself, not a copy, and
        // notifyDataSetChanged rebinds every visible row from it.
        dataModelList = filterlist;
        notifyDataSetChanged();
    }
}
