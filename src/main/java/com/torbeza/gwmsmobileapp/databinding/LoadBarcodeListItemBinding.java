/*
 * Static entry points for the load_barcode_list_item layout: both inflate overloads and bind hand
 * that layout id and the default DataBindingComponent to ViewDataBinding, which creates the
 * concrete binding and returns it cast to this type.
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

public abstract class LoadBarcodeListItemBinding extends ViewDataBinding {
  protected LoadBarcodeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadBarcodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoadBarcodeListItemBinding>inflateInternal(inflater, R.layout.load_barcode_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadBarcodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater generates no LayoutParams for the root and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  public static LoadBarcodeListItemBinding bind(@NonNull View view) {
    return (LoadBarcodeListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.load_barcode_list_item);
  }
}
