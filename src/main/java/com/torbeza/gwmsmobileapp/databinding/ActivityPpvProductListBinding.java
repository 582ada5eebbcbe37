/*
 * Gives typed access to the views of the layout activity_ppv_product_list. The fields are the bar
 * code reader, the two check boxes, the list, the two text views, the two buttons and the bindings
 * of the included toolbar and bottom buttons layouts. The static inflate and bind methods hand
 * creation to ViewDataBinding using that layout id and the default binding component. A subclass
 * supplies the actual view references through the protected constructor.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityPpvProductListBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final Button btnCompleteProcess;

  @NonNull
  public final Button btnSaveToPpv;

  @NonNull
  public final CheckBox cbLocationScan;

  @NonNull
  public final CheckBox cbUseTote;

  @NonNull
  public final AppBarcodeReader ppvScanProduct;

  @NonNull
  public final RecyclerView rvPpvProductList;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtBarcodes;

  @NonNull
  public final TextView txtSent;

  /**
   * Each reference is stored once and cannot change afterwards. _localFieldCount is passed up to
   * ViewDataBinding, which sizes its observer slots with it, so the subclass must match it to the
   * number of fields it observes.
   */
  protected ActivityPpvProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, Button btnCompleteProcess, Button btnSaveToPpv, CheckBox cbLocationScan, CheckBox cbUseTote, AppBarcodeReader ppvScanProduct, RecyclerView rvPpvProductList, ToolbarLayoutBinding toolbar, TextView txtBarcodes, TextView txtSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.btnCompleteProcess = btnCompleteProcess;
    this.btnSaveToPpv = btnSaveToPpv;
    this.cbLocationScan = cbLocationScan;
    this.cbUseTote = cbUseTote;
    this.ppvScanProduct = ppvScanProduct;
    this.rvPpvProductList = rvPpvProductList;
    this.toolbar = toolbar;
    this.txtBarcodes = txtBarcodes;
    this.txtSent = txtSent;
  }

  @NonNull
  public static ActivityPpvProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.activity_ppv_product_list into root and returns the
    // binding created for it. The root is attached only when attachToRoot is true, and a null root
    // is passed on as it is.
    return ViewDataBinding.<ActivityPpvProductListBinding>inflateInternal(inflater, R.layout.activity_ppv_product_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPpvProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityPpvProductListBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is already inflated from this layout, and
    // casts the result to this type.
    return (ActivityPpvProductListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ppv_product_list);
  }
}
