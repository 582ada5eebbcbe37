/*
 * Adds nothing to PiStockCheckReconcileBindingImpl: the constructor forwards component and root
 * unchanged, so mapping, flags and toolbar handling are all inherited.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PiStockCheckReconcileBindingSw600dpImpl extends PiStockCheckReconcileBindingImpl {
  public PiStockCheckReconcileBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
