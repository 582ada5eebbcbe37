/*
 * Declares the physical_inventory_list screen binding, whose only exposed member is the
 * ToolbarLayoutBinding of an included layout. The static methods inflate that layout or bind an
 * existing view through the default DataBindingComponent.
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

public abstract class PhysicalInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected PhysicalInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static PhysicalInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // root.
    return ViewDataBinding.<PhysicalInventoryListBinding>inflateInternal(inflater, R.layout.physical_inventory_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhysicalInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhysicalInventoryListBinding bind(@NonNull View view) {
    // The view must come from physical_inventory_list for the cast to succeed.
    return (PhysicalInventoryListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.physical_inventory_list);
  }
}
