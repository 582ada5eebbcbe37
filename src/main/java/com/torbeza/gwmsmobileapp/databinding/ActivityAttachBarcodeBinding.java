package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ActivityAttachBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityAttachBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAttachBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAttachBarcodeBinding>inflateInternal(inflater, R.layout.activity_attach_barcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttachBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAttachBarcodeBinding bind(@NonNull View view) {
    return (ActivityAttachBarcodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_attach_barcode);
  }
}
