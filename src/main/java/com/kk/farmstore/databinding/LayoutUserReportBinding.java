/*
 * Declares the binding for the user report layout: nine TextViews and a model typed as Object.
 * Concrete subclasses pass the found views in the constructor's argument order and implement
 * setModel; inflate and bind delegate to DataBindingUtil with layout_user_report.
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

/** Binding for layout_user_report.xml, written by hand in the shape the data binding compiler generates. */
public abstract class LayoutUserReportBinding extends LayoutBinding {
  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtstorename;

  @NonNull
  public final TextView txttotalaldisc;

  @NonNull
  public final TextView txttotalamount;

  @NonNull
  public final TextView txttotalcard;

  @NonNull
  public final TextView txttotalcash;

  @NonNull
  public final TextView txttotalreturn;

  @NonNull
  public final TextView txttotalupi;

  @NonNull
  public final TextView txtusername;

  /**
   * Typed as Object, so any value can be stored here and callers must cast what getModel returns.
   */
  @Nullable
  protected Object mModel;

  /**
   * All nine views are TextViews passed by position, so the subclass must supply them in this
   * order, txtdate through txtusername; a different order compiles but binds the wrong views.
   */
  protected LayoutUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtdate, TextView txtstorename, TextView txttotalaldisc, TextView txttotalamount, TextView txttotalcard, TextView txttotalcash, TextView txttotalreturn, TextView txttotalupi, TextView txtusername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtdate = txtdate;
    this.txtstorename = txtstorename;
    this.txttotalaldisc = txttotalaldisc;
    this.txttotalamount = txttotalamount;
    this.txttotalcard = txttotalcard;
    this.txttotalcash = txttotalcash;
    this.txttotalreturn = txttotalreturn;
    this.txttotalupi = txttotalupi;
    this.txtusername = txtusername;
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_user_report, root, attachToRoot);
  }

  @NonNull
  public static LayoutUserReportBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
