/*
 * Creates a binding for the item_scan_form_location layout, which declares no named views or
 * variables. Instances come from the static inflate overloads, which inflate the layout with the
 * default binding component, or from bind, which wraps a view already inflated from it.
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

public abstract class ItemScanFormLocationBinding extends ViewDataBinding {
  protected ItemScanFormLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemScanFormLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemScanFormLocationBinding>inflateInternal(inflater, R.layout.item_scan_form_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScanFormLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  public static ItemScanFormLocationBinding bind(@NonNull View view) {
    return (ItemScanFormLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_scan_form_location);
  }
}
