/*
 * Exposes the views of the activity_attach_barcode layout as typed fields: a barcode reader view,
 * the binding of an included toolbar layout, and a text view. The static inflate and bind methods
 * go through DataBindingUtil's default component, which picks the concrete subclass for this
 * layout. That subclass locates the views and passes them to the protected constructor, which only
 * stores them.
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

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityAttachBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarcodeReader cvProduct;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtBarcode;

  protected ActivityAttachBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarcodeReader cvProduct, ToolbarLayoutBinding toolBar, TextView txtBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProduct = cvProduct;
    this.toolBar = toolBar;
    this.txtBarcode = txtBarcode;
  }

  @NonNull
  public static ActivityAttachBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAttachBarcodeBinding>inflateInternal(inflater, R.layout.activity_attach_barcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttachBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityAttachBarcodeBinding bind(@NonNull View view) {
    return (ActivityAttachBarcodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_attach_barcode);
  }
}
