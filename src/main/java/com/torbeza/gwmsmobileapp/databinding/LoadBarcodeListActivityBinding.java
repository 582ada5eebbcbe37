/*
 * Declares the binding type for load_barcode_list_activity and its entry points: inflate and bind
 * pass that layout id and the default DataBindingComponent to ViewDataBinding, which builds the
 * concrete subclass. The subclass constructor supplies toolBar, the binding of the included
 * toolbar layout, which is final and so fixed for the object's life.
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

public abstract class LoadBarcodeListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected LoadBarcodeListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static LoadBarcodeListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoadBarcodeListActivityBinding>inflateInternal(inflater, R.layout.load_barcode_list_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadBarcodeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no generated LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  public static LoadBarcodeListActivityBinding bind(@NonNull View view) {
    return (LoadBarcodeListActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.load_barcode_list_activity);
  }
}
