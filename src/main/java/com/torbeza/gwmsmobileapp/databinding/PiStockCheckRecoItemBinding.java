/*
 * Abstract binding for the pi_stock_check_reco_item layout, with no views or variables exposed;
 * its static factories are the only way to get one, inflating the layout or attaching to an
 * inflated root, each with the default binding component.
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

public abstract class PiStockCheckRecoItemBinding extends ViewDataBinding {
  protected PiStockCheckRecoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PiStockCheckRecoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PiStockCheckRecoItemBinding>inflateInternal(inflater, R.layout.pi_stock_check_reco_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent-derived layout params.
   */
  @NonNull
  public static PiStockCheckRecoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be a root inflated from pi_stock_check_reco_item.
   */
  public static PiStockCheckRecoItemBinding bind(@NonNull View view) {
    return (PiStockCheckRecoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pi_stock_check_reco_item);
  }
}
