/*
 * Abstract binding for activity_tote_scan_or_select that exposes three views to callers: an
 * AppBarcodeReader, a ListView and the included toolbar's binding. The protected constructor only
 * stores them; subclasses find and cast the views. Both inflate overloads reach inflateInternal
 * with the default DataBindingComponent, the single-argument one inflating with no parent and
 * without attaching. bind instead creates a binding for a view that is already inflated.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityToteScanOrSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarcodeReader cvScan;

  @NonNull
  public final ListView lvTotes;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  /**
   * Receives the views a subclass has already located; the local field count is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityToteScanOrSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarcodeReader cvScan, ListView lvTotes, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScan = cvScan;
    this.lvTotes = lvTotes;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityToteScanOrSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityToteScanOrSelectBinding>inflateInternal(inflater, R.layout.activity_tote_scan_or_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToteScanOrSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityToteScanOrSelectBinding bind(@NonNull View view) {
    return (ActivityToteScanOrSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tote_scan_or_select);
  }
}
