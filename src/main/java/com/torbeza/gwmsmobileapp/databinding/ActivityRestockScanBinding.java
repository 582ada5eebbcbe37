/*
 * Base type for the restock scan layout, exposing only its included toolbar binding and offering
 * static ways to inflate or bind that layout with the default binding component.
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

public abstract class ActivityRestockScanBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityRestockScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityRestockScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root with attachToRoot false, as the one-argument inflate does, returns a
    // tree not attached to any parent.
    return ViewDataBinding.<ActivityRestockScanBinding>inflateInternal(inflater, R.layout.activity_restock_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestockScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRestockScanBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_restock_scan; the cast assumes that
    // layout.
    return (ActivityRestockScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_restock_scan);
  }
}
