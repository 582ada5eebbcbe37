/*
 * Exposes the views of the activity_demo_scanner layout as typed fields: a barcode reader view and
 * the binding of an included toolbar layout. inflate and bind resolve the concrete subclass
 * through DataBindingUtil's default component. That subclass hands the located views to the
 * protected constructor, which only stores them.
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
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityDemoScannerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarcodeReader cvScan;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityDemoScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarcodeReader cvScan, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScan = cvScan;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityDemoScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDemoScannerBinding>inflateInternal(inflater, R.layout.activity_demo_scanner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDemoScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return inflate(inflater, null, false);
  }

  public static ActivityDemoScannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityDemoScannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_demo_scanner);
  }
}
