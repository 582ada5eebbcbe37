/*
 * Abstract binding for verify_discrepancy_item, which exposes no views beyond the root. It
 * supplies the usual inflate and bind entry points using the default DataBindingComponent.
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

public abstract class VerifyDiscrepancyItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no named views to pass.
   */
  protected VerifyDiscrepancyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VerifyDiscrepancyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VerifyDiscrepancyItemBinding>inflateInternal(inflater, R.layout.verify_discrepancy_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyDiscrepancyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerifyDiscrepancyItemBinding bind(@NonNull View view) {
    return (VerifyDiscrepancyItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.verify_discrepancy_item);
  }
}
