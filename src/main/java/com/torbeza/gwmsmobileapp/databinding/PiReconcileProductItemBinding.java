/*
 * Abstract binding for the pi_reconcile_product_item layout, exposing no views or variables;
 * instances come only from its static factories, which inflate the layout or attach to an already
 * inflated view, each with the default binding component.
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

public abstract class PiReconcileProductItemBinding extends ViewDataBinding {
  protected PiReconcileProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only lends layout params and the returned root view stays
   * detached.
   */
  @NonNull
  public static PiReconcileProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PiReconcileProductItemBinding>inflateInternal(inflater, R.layout.pi_reconcile_product_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PiReconcileProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a pi_reconcile_product_item inflation.
   */
  public static PiReconcileProductItemBinding bind(@NonNull View view) {
    return (PiReconcileProductItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pi_reconcile_product_item);
  }
}
