package com.kk.farmstore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What every hand-written binding of the app shares: one dirty flag and no observed fields. Each
 * layout's binding sets its views' texts in the adapters, and binds any expression of its own in
 * executeBindings.
 */
public abstract class LayoutBinding extends ViewDataBinding {
  private long mDirtyFlags = -1;

  protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
