/*
 * Finds the four row views by id, tags the root, and marks everything dirty. setVariable routes
 * BR.model and BR.itemClickListener to their setters, and each setter stores its value and
 * invalidates. executeBindings then copies the customer name into its view and puts a click
 * handler on the whole row that reports the model to the listener.
 */
package com.kk.farmstore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.activities.reports.CustomClickListener;
import com.kk.farmstore.model.Reports_Details_DataModel;

public class LayoutInvoiceItemListBindingImpl extends LayoutInvoiceItemListBinding {
  public LayoutInvoiceItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.txtCustomerName),
        (Button) root.findViewById(R.id.btnCancel),
        (Button) root.findViewById(R.id.btnMore),
        (TextView) root.findViewById(R.id.txtAmount));
    // The tag lets DataBindingUtil find this binding from the row view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.model == variableId) {
      // An object of the wrong type for either id throws ClassCastException.
      setModel((Reports_Details_DataModel) variable);
      return true;
    }
    if (BR.itemClickListener == variableId) {
      setItemClickListener((CustomClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable Reports_Details_DataModel model) {
    this.mModel = model;
    invalidateAll();
  }

  @Override
  public void setItemClickListener(@Nullable CustomClickListener itemClickListener) {
    this.mItemClickListener = itemClickListener;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The dirty flag is cleared first, so a setter called during the steps below schedules another
    // pass.
    super.executeBindings();
    // A null model leaves the name text as it was.
    if (mModel != null) {
      txtCustomerName.setText(mModel.CustomerName);
    }
    // Copies taken at bind time: a click reports the model bound in this pass, even if setModel
    // runs again before the next rebind.
    final CustomClickListener itemClickListener = mItemClickListener;
    final Reports_Details_DataModel model = mModel;
    // A null listener removes the row's click handler, so the row no longer reacts to clicks.
    getRoot().setOnClickListener(itemClickListener == null ? null : new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        itemClickListener.cardClicked(model);
      }
    });
  }
}
