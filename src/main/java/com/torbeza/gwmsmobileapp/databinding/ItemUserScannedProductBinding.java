/*
 * Static entry points for the item_user_scanned_product layout: both inflate overloads and bind
 * pass that layout id and the default DataBindingComponent to ViewDataBinding, which builds the
 * concrete binding object and returns it cast to this type.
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

public abstract class ItemUserScannedProductBinding extends ViewDataBinding {
  protected ItemUserScannedProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUserScannedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemUserScannedProductBinding>inflateInternal(inflater, R.layout.item_user_scanned_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserScannedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are generated for the root view and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ItemUserScannedProductBinding bind(@NonNull View view) {
    return (ItemUserScannedProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_scanned_product);
  }
}
