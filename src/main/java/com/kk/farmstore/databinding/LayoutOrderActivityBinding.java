/*
 * Holds the order screen's views: the extmno edit field, the orderList RecyclerView, a SearchView
 * and the tvinfo text. The layout declares no binding variables, so the screen reads and fills
 * these views itself. inflate and bind are the ways to get a binding, both through DataBindingUtil
 * with this layout's id.
 */
package com.kk.farmstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.kk.farmstore.R;

/** Binding for layout_order_activity.xml, written by hand in the shape the data binding compiler generates. */
public abstract class LayoutOrderActivityBinding extends LayoutBinding {
  /**
   * Found by id in the Impl constructor; each view field is final for the binding's life.
   */
  @NonNull
  public final EditText extmno;

  /**
   * Its id in the layout is order_list.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SearchView searchviewmenuid;

  @NonNull
  public final TextView tvinfo;

  /**
   * The Impl passes the views in this order, already cast, and a local field count of 0.
   */
  protected LayoutOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText extmno, RecyclerView orderList, SearchView searchviewmenuid, TextView tvinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extmno = extmno;
    this.orderList = orderList;
    this.searchviewmenuid = searchviewmenuid;
    this.tvinfo = tvinfo;
  }

  @NonNull
  public static LayoutOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the same meaning as in LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.layout_order_activity, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderActivityBinding bind(@NonNull View view) {
    // Gets the binding for a view of this layout that is already inflated.
    return DataBindingUtil.bind(view);
  }
}
