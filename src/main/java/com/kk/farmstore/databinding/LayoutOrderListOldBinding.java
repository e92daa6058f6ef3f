/*
 * Declares the binding for the old order-list row: six final view references (two EditTexts and
 * four TextViews) and a nullable SaleReturnInfo model. A concrete subclass finds the views and
 * hands them to the protected constructor, and must implement setModel; getModel only returns
 * mModel. The static inflate and bind methods go through DataBindingUtil, which returns the
 * binding class registered for layout_order_list_old.
 */
package com.kk.farmstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.kk.farmstore.R;
import com.kk.farmstore.model.SaleReturnInfo;

/** Binding for layout_order_list_old.xml, written by hand in the shape the data binding compiler generates. */
public abstract class LayoutOrderListOldBinding extends LayoutBinding {
  @NonNull
  public final EditText extReason;

  @NonNull
  public final EditText extReturnqnty;

  @NonNull
  public final TextView txtproname;

  @NonNull
  public final TextView txtrate;

  @NonNull
  public final TextView txtreturntxttotal;

  @NonNull
  public final TextView txtuom;

  /**
   * Null until a subclass's setModel stores a value; getModel returns it unchanged, null included.
   */
  @Nullable
  protected SaleReturnInfo mModel;

  /**
   * Views arrive as arguments rather than being looked up here, so each subclass decides how to
   * find them; the fields are final and set exactly once.
   */
  protected LayoutOrderListOldBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText extReason, EditText extReturnqnty, TextView txtproname, TextView txtrate, TextView txtreturntxttotal, TextView txtuom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extReason = extReason;
    this.extReturnqnty = extReturnqnty;
    this.txtproname = txtproname;
    this.txtrate = txtrate;
    this.txtreturntxttotal = txtreturntxttotal;
    this.txtuom = txtuom;
  }

  public abstract void setModel(@Nullable SaleReturnInfo model);

  @Nullable
  public SaleReturnInfo getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutOrderListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_order_list_old, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderListOldBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
