/*
 * Declares the binding for the reports screen: a search EditText, the frome TextView and a
 * RecyclerView, each set once through the protected constructor. It has no model variable; inflate
 * and bind delegate to DataBindingUtil with layout_reports.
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
import androidx.recyclerview.widget.RecyclerView;
import com.kk.farmstore.R;

/** Binding for layout_reports.xml, written by hand in the shape the data binding compiler generates. */
public abstract class LayoutReportsBinding extends LayoutBinding {
  @NonNull
  public final EditText extSearchInput;

  @NonNull
  public final TextView frome;

  @NonNull
  public final RecyclerView reportsList;

  protected LayoutReportsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText extSearchInput, TextView frome, RecyclerView reportsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extSearchInput = extSearchInput;
    this.frome = frome;
    this.reportsList = reportsList;
  }

  @NonNull
  public static LayoutReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The result type is inferred from the declared return type, so if layout_reports maps to a
    // binding that is not a LayoutReportsBinding, the implicit cast fails with ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.layout_reports, root, attachToRoot);
  }

  @NonNull
  public static LayoutReportsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
