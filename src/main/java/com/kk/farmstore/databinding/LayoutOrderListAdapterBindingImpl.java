/*
 * Finds the nine row views by id, tags the root, and marks everything dirty. Only BR.model is
 * accepted as a variable. Nothing here copies the model into the views; a rebind only clears the
 * dirty flag kept in LayoutBinding.
 */
package com.kk.farmstore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;
import com.kk.farmstore.room.room_model.DeliveryModel;

public class LayoutOrderListAdapterBindingImpl extends LayoutOrderListAdapterBinding {
  public LayoutOrderListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.ImgStatus),
        (Button) root.findViewById(R.id.btnprint),
        (Button) root.findViewById(R.id.btnview),
        (TextView) root.findViewById(R.id.counter),
        (ImageView) root.findViewById(R.id.imagehome),
        (TextView) root.findViewById(R.id.totalAmount),
        (TextView) root.findViewById(R.id.txtbillNo),
        (TextView) root.findViewById(R.id.txtdate),
        (TextView) root.findViewById(R.id.txtmno));
    // The tag lets DataBindingUtil return this binding for the row view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.model == variableId) {
      // An object that is not a DeliveryModel throws ClassCastException.
      setModel((DeliveryModel) variable);
      return true;
    }
    // False tells the caller that this layout does not use the variable id.
    return false;
  }

  @Override
  public void setModel(@Nullable DeliveryModel model) {
    this.mModel = model;
    // This schedules a rebind, which changes no view text for this layout.
    invalidateAll();
  }
}
