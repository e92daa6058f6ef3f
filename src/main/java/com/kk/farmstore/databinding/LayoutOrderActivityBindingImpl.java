/*
 * Finds the four screen views by id, tags the root so DataBindingUtil can return this binding, and
 * marks everything dirty. This layout has no variables.
 */
package com.kk.farmstore.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;

public class LayoutOrderActivityBindingImpl extends LayoutOrderActivityBinding {
  public LayoutOrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.extmno),
        (RecyclerView) root.findViewById(R.id.order_list),
        (SearchView) root.findViewById(R.id.searchviewmenuid),
        (TextView) root.findViewById(R.id.tvinfo));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, since the layout defines no binding variables, so a call to set one has no
    // effect.
    return false;
  }
}
