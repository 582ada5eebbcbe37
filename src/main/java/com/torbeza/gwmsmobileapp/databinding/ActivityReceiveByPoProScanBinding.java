/*
 * Gives typed, final access to the views of the activity_receive_by_po_pro_scan layout, including
 * its included toolbar and bottom-button bindings. A subclass finds the views and passes them to
 * the protected constructor, which stores them once. Callers get an instance only through the
 * static inflate and bind methods, which resolve the layout resource and the default
 * DataBindingComponent.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityReceiveByPoProScanBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final AppBarcodeReader cvProduct;

  @NonNull
  public final RecyclerView rvPoProductList;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtPoNum;

  @NonNull
  public final TextView txtReciptNumber;

  @NonNull
  public final TextView txtScanned;

  @NonNull
  public final TextView txtSent;

  @NonNull
  public final TextView txtToteName;

  protected ActivityReceiveByPoProScanBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, AppBarcodeReader cvProduct, RecyclerView rvPoProductList, ToolbarLayoutBinding toolBar, TextView txtPoNum, TextView txtReciptNumber, TextView txtScanned, TextView txtSent, TextView txtToteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cvProduct = cvProduct;
    this.rvPoProductList = rvPoProductList;
    this.toolBar = toolBar;
    this.txtPoNum = txtPoNum;
    this.txtReciptNumber = txtReciptNumber;
    this.txtScanned = txtScanned;
    this.txtSent = txtSent;
    this.txtToteName = txtToteName;
  }

  @NonNull
  public static ActivityReceiveByPoProScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityReceiveByPoProScanBinding>inflateInternal(inflater, R.layout.activity_receive_by_po_pro_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveByPoProScanBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller must place the returned root
    // view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must already be inflated from activity_receive_by_po_pro_scan, because the result is
   * cast to this type.
   */
  public static ActivityReceiveByPoProScanBinding bind(@NonNull View view) {
    return (ActivityReceiveByPoProScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_receive_by_po_pro_scan);
  }
}
