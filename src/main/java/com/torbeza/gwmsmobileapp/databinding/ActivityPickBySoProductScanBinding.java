/*
 * Typed view holder for activity_pick_by_so_product_scan. It gives direct access to a check box, a
 * barcode reader, a clickable-area linear layout, a recycler view and two text views, plus the
 * included toolbar and bottom-button bindings. No bindable variables are declared. Unlike the
 * other scan layouts, its check box and text views are the plain platform widgets rather than the
 * AppCompat types, so callers must use those types. Instances come from inflate or bind, which
 * both use the library's default component, and the subclass fills each final field once.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityPickBySoProductScanBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final CheckBox cbBo;

  @NonNull
  public final AppBarcodeReader cvScan;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RecyclerView rvScannedProductList;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtScanned;

  @NonNull
  public final TextView txtSent;

  /**
   * Keeps the eight references in parameter order; a swap between the two TextView arguments would
   * not be caught by the compiler.
   */
  protected ActivityPickBySoProductScanBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, CheckBox cbBo, AppBarcodeReader cvScan, LinearLayout llReset, RecyclerView rvScannedProductList, ToolbarLayoutBinding toolBar, TextView txtScanned, TextView txtSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cbBo = cbBo;
    this.cvScan = cvScan;
    this.llReset = llReset;
    this.rvScannedProductList = rvScannedProductList;
    this.toolBar = toolBar;
    this.txtScanned = txtScanned;
    this.txtSent = txtSent;
  }

  /**
   * Creates views from activity_pick_by_so_product_scan; root supplies layout parameters, and
   * attachToRoot controls whether the result is added to it immediately.
   */
  @NonNull
  public static ActivityPickBySoProductScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPickBySoProductScanBinding>inflateInternal(inflater, R.layout.activity_pick_by_so_product_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut that inflates without a parent or attachment.
   */
  @NonNull
  public static ActivityPickBySoProductScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view previously inflated from activity_pick_by_so_product_scan; the cast expects
   * exactly that layout's binding.
   */
  public static ActivityPickBySoProductScanBinding bind(@NonNull View view) {
    return (ActivityPickBySoProductScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pick_by_so_product_scan);
  }
}
