/*
 * Abstract binding for the product-location scan layout. It stores the included toolbar binding
 * and provides static factories that inflate or attach that layout using the default binding
 * component.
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

public abstract class ActivityScanProductLocationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  /**
   * The local field count goes to the parent untouched; subclasses decide its value.
   */
  protected ActivityScanProductLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityScanProductLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityScanProductLocationBinding>inflateInternal(inflater, R.layout.activity_scan_product_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanProductLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ActivityScanProductLocationBinding bind(@NonNull View view) {
    // The view must come from activity_scan_product_location, or the cast can fail.
    return (ActivityScanProductLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan_product_location);
  }
}
