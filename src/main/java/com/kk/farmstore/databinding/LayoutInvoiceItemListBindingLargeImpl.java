package com.kk.farmstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds the layout-large variant, whose views carry the same ids. */
public class LayoutInvoiceItemListBindingLargeImpl extends LayoutInvoiceItemListBindingImpl {
  public LayoutInvoiceItemListBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
