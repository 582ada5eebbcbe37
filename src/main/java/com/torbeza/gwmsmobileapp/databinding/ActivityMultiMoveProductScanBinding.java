/*
 * Typed view holder for activity_multi_move_product_scan: a select-all check box, a barcode
 * reader, a recycler view, a text view, and the included toolbar and bottom-button bindings, with
 * no bindable variables. inflate creates the view tree from the layout, while bind wraps an
 * existing one; both rely on the library's default component. The subclass locates the views and
 * hands them to the constructor, and after that each field is fixed.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityMultiMoveProductScanBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final AppBarcodeReader cvToLocation;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final AppCompatTextView txtToLoc;

  /**
   * Assigns the six child references exactly as passed; a subclass that swaps two arguments of the
   * same type would wire the wrong views.
   */
  protected ActivityMultiMoveProductScanBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, AppCompatCheckBox cbSelectAll, AppBarcodeReader cvToLocation, RecyclerView rvProductList, ToolbarLayoutBinding toolBar, AppCompatTextView txtToLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cbSelectAll = cbSelectAll;
    this.cvToLocation = cvToLocation;
    this.rvProductList = rvProductList;
    this.toolBar = toolBar;
    this.txtToLoc = txtToLoc;
  }

  /**
   * Creates the views from activity_multi_move_product_scan; root provides layout parameters, and
   * attachToRoot decides whether the view is added to it immediately.
   */
  @NonNull
  public static ActivityMultiMoveProductScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMultiMoveProductScanBinding>inflateInternal(inflater, R.layout.activity_multi_move_product_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityMultiMoveProductScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view inflated earlier from activity_multi_move_product_scan; a view from any other
   * layout would not match the cast.
   */
  public static ActivityMultiMoveProductScanBinding bind(@NonNull View view) {
    return (ActivityMultiMoveProductScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_multi_move_product_scan);
  }
}
