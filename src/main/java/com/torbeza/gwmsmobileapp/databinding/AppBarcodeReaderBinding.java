/*
 * Abstract binding for app_barcode_reader. It exposes no views or variables, so it only offers
 * static inflate and bind helpers that return the concrete subclass through the library's default
 * component.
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

public abstract class AppBarcodeReaderBinding extends ViewDataBinding {
  protected AppBarcodeReaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppBarcodeReaderBinding>inflateInternal(inflater, R.layout.app_barcode_reader, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static AppBarcodeReaderBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for the given view.
    return (AppBarcodeReaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_barcode_reader);
  }
}
