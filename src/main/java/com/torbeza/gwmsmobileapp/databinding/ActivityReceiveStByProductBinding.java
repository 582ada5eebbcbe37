/*
 * Gives typed, final access to the views of the activity_receive_st_by_product layout: a header
 * card and its container, the product barcode reader, a product list, several text views, and the
 * included toolbar and bottom-button bindings. A subclass hands the found views to the protected
 * constructor. Callers obtain instances through the static inflate and bind methods, which use the
 * default DataBindingComponent.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityReceiveStByProductBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final CardView cvHeaderDetails;

  @NonNull
  public final AppBarcodeReader cvProduct;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvPoProductList;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtReciptNumber;

  @NonNull
  public final TextView txtScanned;

  @NonNull
  public final TextView txtSent;

  @NonNull
  public final TextView txtToteName;

  protected ActivityReceiveStByProductBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, CardView cvHeaderDetails, AppBarcodeReader cvProduct, RelativeLayout rlHeader, RecyclerView rvPoProductList, ToolbarLayoutBinding toolBar, TextView txtReciptNumber, TextView txtScanned, TextView txtSent, TextView txtToteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cvHeaderDetails = cvHeaderDetails;
    this.cvProduct = cvProduct;
    this.rlHeader = rlHeader;
    this.rvPoProductList = rvPoProductList;
    this.toolBar = toolBar;
    this.txtReciptNumber = txtReciptNumber;
    this.txtScanned = txtScanned;
    this.txtSent = txtSent;
    this.txtToteName = txtToteName;
  }

  @NonNull
  public static ActivityReceiveStByProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityReceiveStByProductBinding>inflateInternal(inflater, R.layout.activity_receive_st_by_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveStByProductBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller must add the returned root
    // view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from activity_receive_st_by_product, because the result is cast to this
   * type.
   */
  public static ActivityReceiveStByProductBinding bind(@NonNull View view) {
    return (ActivityReceiveStByProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_receive_st_by_product);
  }
}
