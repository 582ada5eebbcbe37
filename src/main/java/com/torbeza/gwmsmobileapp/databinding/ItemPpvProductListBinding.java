/*
 * Declares the typed handle for the item_ppv_product_list layout, exposing five text views as
 * public final fields. The static inflate and bind methods create instances through the data
 * binding library's default component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemPpvProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPickLocation;

  @NonNull
  public final TextView txtPn;

  @NonNull
  public final TextView txtQs;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSo;

  /**
   * The parameter order is pick location, pn, qs, qty, so. All five are TextViews, so the subclass
   * must pass its casts in this order: a swap would compile but wire the wrong view.
   */
  protected ItemPpvProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtPickLocation, TextView txtPn, TextView txtQs, TextView txtQty, TextView txtSo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPickLocation = txtPickLocation;
    this.txtPn = txtPn;
    this.txtQs = txtQs;
    this.txtQty = txtQty;
    this.txtSo = txtSo;
  }

  @NonNull
  public static ItemPpvProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPpvProductListBinding>inflateInternal(inflater, R.layout.item_ppv_product_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemPpvProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPpvProductListBinding bind(@NonNull View view) {
    return (ItemPpvProductListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ppv_product_list);
  }
}
