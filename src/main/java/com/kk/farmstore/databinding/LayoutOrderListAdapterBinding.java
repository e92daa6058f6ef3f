/*
 * Exposes the nine views of an order list row and holds a DeliveryModel. Rows are made through
 * inflate or bind via DataBindingUtil with this layout's id. setModel, implemented in the
 * subclass, only stores the model and asks for a rebind. getModel returns the last model set, or
 * null before any.
 */
package com.kk.farmstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.kk.farmstore.R;
import com.kk.farmstore.room.room_model.DeliveryModel;

/** Binding for layout_order_list_adapter.xml, written by hand in the shape the data binding compiler generates. */
public abstract class LayoutOrderListAdapterBinding extends LayoutBinding {
  /**
   * The view fields are found by id in the Impl constructor and stay the same for the binding's
   * life; the field names match the layout ids exactly.
   */
  @NonNull
  public final ImageView ImgStatus;

  /**
   * btnprint and btnview are not wired in the binding.
   */
  @NonNull
  public final Button btnprint;

  @NonNull
  public final Button btnview;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView imagehome;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txtbillNo;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtmno;

  /**
   * Null until setModel; getModel returns it unchanged.
   */
  @Nullable
  protected DeliveryModel mModel;

  /**
   * The Impl passes the nine views in this order, so a view added to the layout needs a new
   * parameter here and in the Impl.
   */
  protected LayoutOrderListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ImgStatus, Button btnprint, Button btnview, TextView counter, ImageView imagehome, TextView totalAmount, TextView txtbillNo, TextView txtdate, TextView txtmno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgStatus = ImgStatus;
    this.btnprint = btnprint;
    this.btnview = btnview;
    this.counter = counter;
    this.imagehome = imagehome;
    this.totalAmount = totalAmount;
    this.txtbillNo = txtbillNo;
    this.txtdate = txtdate;
    this.txtmno = txtmno;
  }

  /**
   * The Impl stores the model and marks the binding dirty.
   */
  public abstract void setModel(@Nullable DeliveryModel model);

  @Nullable
  public DeliveryModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutOrderListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the same meaning as in LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.layout_order_list_adapter, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderListAdapterBinding bind(@NonNull View view) {
    // Gets the binding for a view of this layout that is already inflated.
    return DataBindingUtil.bind(view);
  }
}
