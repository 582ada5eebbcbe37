/*
 * Exposes the load_location_barcode_activity layout through a binding whose only field is the
 * included toolbar's own binding. The inflate overloads create the views and the binding together,
 * and bind wraps an existing tree inflated from the same layout.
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

public abstract class LoadLocationBarcodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  /**
   * A concrete subclass supplies the toolbar binding, and _localFieldCount sizes the base class's
   * observed slots.
   */
  protected LoadLocationBarcodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static LoadLocationBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoadLocationBarcodeActivityBinding>inflateInternal(inflater, R.layout.load_location_barcode_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadLocationBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  public static LoadLocationBarcodeActivityBinding bind(@NonNull View view) {
    return (LoadLocationBarcodeActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.load_location_barcode_activity);
  }
}
