/*
 * Concrete binding for layout_order_list_old: the constructor finds its six views by id, then
 * calls setRootTag and invalidateAll; setModel and setVariable store the SaleReturnInfo and
 * invalidate again.
 */
package com.kk.farmstore.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.model.SaleReturnInfo;

public class LayoutOrderListOldBindingImpl extends LayoutOrderListOldBinding {
  public LayoutOrderListOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A missing id yields null for that field; a view of another widget type throws
    // ClassCastException.
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.ext_reason),
        (EditText) root.findViewById(R.id.ext_returnqnty),
        (TextView) root.findViewById(R.id.txtproname),
        (TextView) root.findViewById(R.id.txtrate),
        (TextView) root.findViewById(R.id.txtreturntxttotal),
        (TextView) root.findViewById(R.id.txtuom));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the model id is handled: a value that is not a SaleReturnInfo throws
    // ClassCastException, null clears the model, and every other id returns false.
    if (BR.model == variableId) {
      setModel((SaleReturnInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable SaleReturnInfo model) {
    this.mModel = model;
    invalidateAll();
  }
}
