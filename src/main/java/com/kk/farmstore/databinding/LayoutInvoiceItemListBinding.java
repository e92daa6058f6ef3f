/*
 * Exposes the invoice row's customer name, amount text and two buttons, and holds a report detail
 * model plus a click listener. Rows are made through inflate or bind via DataBindingUtil. Each
 * setter is implemented in the subclass; there it stores its value and asks for a rebind that
 * fills the name and wires the row click.
 */
package com.kk.farmstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.kk.farmstore.R;
import com.kk.farmstore.activities.reports.CustomClickListener;
import com.kk.farmstore.model.Reports_Details_DataModel;

/** Binding for layout_invoice_item_list.xml, written by hand in the shape the data binding compiler generates. */
public abstract class LayoutInvoiceItemListBinding extends LayoutBinding {
  /**
   * The only view the Impl fills from the model.
   */
  @NonNull
  public final TextView txtCustomerName;

  /**
   * The Impl doesn't wire this button or btnMore.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final TextView txtAmount;

  /**
   * Null until setModel; getModel returns it unchanged.
   */
  @Nullable
  protected Reports_Details_DataModel mModel;

  /**
   * Receives the model of the row that was clicked; while it is null, the row has no click
   * handler.
   */
  @Nullable
  protected CustomClickListener mItemClickListener;

  /**
   * The views arrive in this order from the Impl constructor, already found by id.
   */
  protected LayoutInvoiceItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtCustomerName, Button btnCancel, Button btnMore, TextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCustomerName = txtCustomerName;
    this.btnCancel = btnCancel;
    this.btnMore = btnMore;
    this.txtAmount = txtAmount;
  }

  public abstract void setModel(@Nullable Reports_Details_DataModel model);

  @Nullable
  public Reports_Details_DataModel getModel() {
    return mModel;
  }

  /**
   * The Impl stores the listener and requests a rebind so the root's click handler follows it.
   */
  public abstract void setItemClickListener(@Nullable CustomClickListener itemClickListener);

  @NonNull
  public static LayoutInvoiceItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the same meaning as in LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.layout_invoice_item_list, root, attachToRoot);
  }

  @NonNull
  public static LayoutInvoiceItemListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
