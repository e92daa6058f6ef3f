/*
 * Finds txtAmount by id in the inflated root, tags the root with this binding, and marks
 * everything dirty. setVariable accepts only BR.model.
 */
package com.kk.farmstore.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.model.Account_reports_data_model;

public class LayoutAccountReportsItemsBindingImpl extends LayoutAccountReportsItemsBinding {
  public LayoutAccountReportsItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.txtAmount));
    // The root tag lets DataBindingUtil return this same binding for the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.model == variableId) {
      // Passing an object that is not a report model here throws ClassCastException.
      setModel((Account_reports_data_model) variable);
      return true;
    }
    // False tells the caller that this layout does not use the variable id.
    return false;
  }

  @Override
  public void setModel(@Nullable Account_reports_data_model model) {
    this.mModel = model;
    invalidateAll();
  }
}
