/*
 * Concrete reports-row binding: looks up its four TextViews by id, keeps the model from setModel
 * or setVariable, and during a binding pass shows the model's ProductName in txtProductName.
 */
package com.kk.farmstore.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.model.Reports_Data_Model;

public class LayoutReportsItemListBindingImpl extends LayoutReportsItemListBinding {
  public LayoutReportsItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.txtProductName),
        (TextView) root.findViewById(R.id.txtAmount),
        (TextView) root.findViewById(R.id.txtQuantity),
        (TextView) root.findViewById(R.id.txtRate));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the model id is handled; a value of another type throws ClassCastException, null clears
    // the model, and other ids return false.
    if (BR.model == variableId) {
      setModel((Reports_Data_Model) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable Reports_Data_Model model) {
    this.mModel = model;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // A null model skips the write, leaving the previous text in place.
    if (mModel != null) {
      txtProductName.setText(mModel.ProductName);
    }
  }
}
