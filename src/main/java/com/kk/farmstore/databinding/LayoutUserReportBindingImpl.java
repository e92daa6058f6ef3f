/*
 * Concrete user-report binding: finds its nine TextViews by id, calls setRootTag and invalidateAll
 * once in the constructor, and stores any object given as the model.
 */
package com.kk.farmstore.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;

public class LayoutUserReportBindingImpl extends LayoutUserReportBinding {
  public LayoutUserReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.txtdate),
        (TextView) root.findViewById(R.id.txtstorename),
        (TextView) root.findViewById(R.id.txttotalaldisc),
        (TextView) root.findViewById(R.id.txttotalamount),
        (TextView) root.findViewById(R.id.txttotalcard),
        (TextView) root.findViewById(R.id.txttotalcash),
        (TextView) root.findViewById(R.id.txttotalreturn),
        (TextView) root.findViewById(R.id.txttotalupi),
        (TextView) root.findViewById(R.id.txtusername));
    // setRootTag and invalidateAll run only after super has assigned every view field.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Because the model is Object, no cast is made: any value, or null, is accepted for the model
    // id; other ids return false.
    if (BR.model == variableId) {
      setModel(variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable Object model) {
    this.mModel = model;
    invalidateAll();
  }
}
