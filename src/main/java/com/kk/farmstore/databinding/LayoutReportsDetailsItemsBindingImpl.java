/*
 * Concrete details-row binding: finds its five views by id, keeps the model set through setModel
 * or setVariable, and on each binding pass copies the model's productName into txtProductName.
 */
package com.kk.farmstore.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.model.Product_Details_model;

public class LayoutReportsDetailsItemsBindingImpl extends LayoutReportsDetailsItemsBinding {
  public LayoutReportsDetailsItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.txtProductName),
        (CheckBox) root.findViewById(R.id.checkBox),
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
      setModel((Product_Details_model) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable Product_Details_model model) {
    this.mModel = model;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // With a null model nothing is written, so txtProductName keeps the text from its previous
    // binding.
    if (mModel != null) {
      txtProductName.setText(mModel.productName);
    }
  }
}
