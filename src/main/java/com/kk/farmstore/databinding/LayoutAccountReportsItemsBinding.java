/*
 * Exposes the account report row's amount view and holds the bound report model. A row is made
 * through inflate or bind, both handled by DataBindingUtil with this layout's id. setModel,
 * implemented in the subclass, stores the model and asks for a rebind, and getModel returns the
 * last model set, or null before any.
 */
package com.kk.farmstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.kk.farmstore.R;
import com.kk.farmstore.model.Account_reports_data_model;

/** Binding for layout_account_reports_items.xml, written by hand in the shape the data binding compiler generates. */
public abstract class LayoutAccountReportsItemsBinding extends LayoutBinding {
  /**
   * Found by id in the Impl constructor; because it is final, a binding keeps the same view for
   * its whole life.
   */
  @NonNull
  public final TextView txtAmount;

  @Nullable
  protected Account_reports_data_model mModel;

  /**
   * The local field count goes to ViewDataBinding; the Impl passes 0 because no observable fields
   * are watched.
   */
  protected LayoutAccountReportsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
  }

  /**
   * The Impl stores the model and requests a rebind.
   */
  public abstract void setModel(@Nullable Account_reports_data_model model);

  @Nullable
  public Account_reports_data_model getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutAccountReportsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the same meaning as in LayoutInflater; the returned binding belongs to the
    // newly inflated view.
    return DataBindingUtil.inflate(inflater, R.layout.layout_account_reports_items, root, attachToRoot);
  }

  @NonNull
  public static LayoutAccountReportsItemsBinding bind(@NonNull View view) {
    // Gets the binding for a view of this layout that is already inflated.
    return DataBindingUtil.bind(view);
  }
}
