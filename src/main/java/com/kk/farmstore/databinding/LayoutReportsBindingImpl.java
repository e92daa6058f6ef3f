/*
 * Concrete reports binding: finds its three views by id, calls setRootTag and invalidateAll once,
 * and accepts no binding variables.
 */
package com.kk.farmstore.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.kk.farmstore.BR;
import com.kk.farmstore.R;

public class LayoutReportsBindingImpl extends LayoutReportsBinding {
  public LayoutReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.ext_search_input),
        (TextView) root.findViewById(R.id.frome),
        (RecyclerView) root.findViewById(R.id.reports_list));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, so every id, the model id included, is reported as unhandled.
    return false;
  }
}
