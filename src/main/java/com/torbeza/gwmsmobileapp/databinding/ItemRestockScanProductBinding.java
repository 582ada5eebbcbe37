/*
 * Creates a binding for the item_restock_scan_product layout, which exposes no views or variables.
 * The binding comes either from inflating the layout or from attaching to a view already built
 * from it. Both inflate overloads use the default binding component, and the short one inflates
 * without a parent.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemRestockScanProductBinding extends ViewDataBinding {
  protected ItemRestockScanProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRestockScanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRestockScanProductBinding>inflateInternal(inflater, R.layout.item_restock_scan_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRestockScanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRestockScanProductBinding bind(@NonNull View view) {
    // The view must come from item_restock_scan_product for the cast to this type to hold.
    return (ItemRestockScanProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_restock_scan_product);
  }
}
