/*
 * Declares the binding type for the scanned-quantity layout. It holds the included toolbar binding
 * and static helpers that inflate or bind the layout through the default binding component.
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

public abstract class ActivityScannedQuantityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityScannedQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityScannedQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed here, so callers choose only the inflater, the parent and the attach
    // mode.
    return ViewDataBinding.<ActivityScannedQuantityBinding>inflateInternal(inflater, R.layout.activity_scanned_quantity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScannedQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ActivityScannedQuantityBinding bind(@NonNull View view) {
    // Casts the result, so the view must have been inflated from activity_scanned_quantity.
    return (ActivityScannedQuantityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scanned_quantity);
  }
}
