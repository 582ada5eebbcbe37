/*
 * Abstract binding type for activity_tote_wise_allocated_products whose only exposed member is the
 * included toolbar binding, stored by the protected constructor. Both inflate overloads reach
 * inflateInternal with this layout id and the default DataBindingComponent. The short form
 * supplies a null parent and does not attach. bind looks up or creates the binding for an already
 * inflated view using the same layout id.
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

public abstract class ActivityToteWiseAllocatedProductsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityToteWiseAllocatedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityToteWiseAllocatedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityToteWiseAllocatedProductsBinding>inflateInternal(inflater, R.layout.activity_tote_wise_allocated_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToteWiseAllocatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityToteWiseAllocatedProductsBinding bind(@NonNull View view) {
    return (ActivityToteWiseAllocatedProductsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tote_wise_allocated_products);
  }
}
