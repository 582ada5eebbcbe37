/*
 * Exposes the item_shortage_list card and its five text views as public fields, since the layout
 * binds no variables. The concrete subclass locates the views and passes them to the protected
 * constructor. Callers obtain instances through inflate, with or without a parent, or through bind
 * on an existing view.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemShortageListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final TextView txtDateVal;

  @NonNull
  public final TextView txtNol;

  @NonNull
  public final TextView txtPo;

  @NonNull
  public final TextView txtRouteVal;

  @NonNull
  public final TextView txtVendor;

  /**
   * Parameters follow the alphabetical field order, not the slot order used when the views are
   * located.
   */
  protected ItemShortageListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMain, TextView txtDateVal, TextView txtNol, TextView txtPo, TextView txtRouteVal, TextView txtVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.txtDateVal = txtDateVal;
    this.txtNol = txtNol;
    this.txtPo = txtPo;
    this.txtRouteVal = txtRouteVal;
    this.txtVendor = txtVendor;
  }

  @NonNull
  public static ItemShortageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemShortageListBinding>inflateInternal(inflater, R.layout.item_shortage_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShortageListBinding bind(@NonNull View view) {
    // The view must have been inflated from item_shortage_list for this cast to hold.
    return (ItemShortageListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_shortage_list);
  }
}
