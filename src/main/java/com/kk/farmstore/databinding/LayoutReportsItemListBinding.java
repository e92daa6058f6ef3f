/*
 * Declares the binding for one reports list row: four TextViews and a nullable Reports_Data_Model.
 * Concrete subclasses pass the found views to the protected constructor and implement setModel;
 * inflate and bind delegate to DataBindingUtil with layout_reports_item_list.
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
import com.kk.farmstore.model.Reports_Data_Model;

/** Binding for layout_reports_item_list.xml, written by hand in the shape the data binding compiler generates. */
public abstract class LayoutReportsItemListBinding extends LayoutBinding {
  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtRate;

  /**
   * Null until setModel stores a model; getModel returns it as is.
   */
  @Nullable
  protected Reports_Data_Model mModel;

  /**
   * The four TextView arguments are positional and share one type, so passing them in another
   * order compiles but binds the wrong views.
   */
  protected LayoutReportsItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtProductName, TextView txtAmount, TextView txtQuantity, TextView txtRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtProductName = txtProductName;
    this.txtAmount = txtAmount;
    this.txtQuantity = txtQuantity;
    this.txtRate = txtRate;
  }

  public abstract void setModel(@Nullable Reports_Data_Model model);

  @Nullable
  public Reports_Data_Model getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutReportsItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_reports_item_list, root, attachToRoot);
  }

  @NonNull
  public static LayoutReportsItemListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
