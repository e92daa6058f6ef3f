/*
 * Declares the binding for one report-details row: four TextViews and a CheckBox plus a nullable
 * Product_Details_model. Concrete subclasses pass the found views to the protected constructor and
 * implement setModel; inflate and bind delegate to DataBindingUtil with
 * layout_reports_details_items.
 */
package com.kk.farmstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.kk.farmstore.R;
import com.kk.farmstore.model.Product_Details_model;

/** Binding for layout_reports_details_items.xml, written by hand in the shape the data binding compiler generates. */
public abstract class LayoutReportsDetailsItemsBinding extends LayoutBinding {
  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtRate;

  /**
   * Null until setModel is called; getModel returns whatever was last stored, including null.
   */
  @Nullable
  protected Product_Details_model mModel;

  /**
   * Arguments are positional: the CheckBox comes second, between txtProductName and txtAmount, and
   * swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected LayoutReportsDetailsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtProductName, CheckBox checkBox, TextView txtAmount, TextView txtQuantity, TextView txtRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtProductName = txtProductName;
    this.checkBox = checkBox;
    this.txtAmount = txtAmount;
    this.txtQuantity = txtQuantity;
    this.txtRate = txtRate;
  }

  public abstract void setModel(@Nullable Product_Details_model model);

  @Nullable
  public Product_Details_model getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutReportsDetailsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_reports_details_items, root, attachToRoot);
  }

  @NonNull
  public static LayoutReportsDetailsItemsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
