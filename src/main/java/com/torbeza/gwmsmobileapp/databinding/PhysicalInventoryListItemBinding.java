/*
 * Declares a binding for physical_inventory_list_item that exposes no views and no variables. It
 * only supplies static inflate and bind entry points, both using the default DataBindingComponent.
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

public abstract class PhysicalInventoryListItemBinding extends ViewDataBinding {
  protected PhysicalInventoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhysicalInventoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot also adds the inflated view to root.
    return ViewDataBinding.<PhysicalInventoryListItemBinding>inflateInternal(inflater, R.layout.physical_inventory_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhysicalInventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhysicalInventoryListItemBinding bind(@NonNull View view) {
    // The view must come from physical_inventory_list_item, or the cast fails.
    return (PhysicalInventoryListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.physical_inventory_list_item);
  }
}
