/*
 * Declares the typed handle for the item_ppv_shortage_list layout, exposing two checkboxes and a
 * text view plus a bindable PpvsoproductlistItem held in mData. The subclass implements setData to
 * store the item and schedule a rebind that fills the row. The static inflate and bind methods
 * create instances through the default component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvsoproductlistItem;

public abstract class ItemPpvShortageListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBo;

  @NonNull
  public final CheckBox cbCnl;

  @NonNull
  public final TextView txtQs;

  /**
   * The bindable row item may be null; a null item clears the bound texts and unchecks both boxes
   * on the next pass.
   */
  @Bindable
  protected PpvsoproductlistItem mData;

  protected ItemPpvShortageListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbBo, CheckBox cbCnl, TextView txtQs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBo = cbBo;
    this.cbCnl = cbCnl;
    this.txtQs = txtQs;
  }

  /**
   * The only setter for the row's item; the subclass also routes setVariable calls for BR.data
   * here.
   */
  public abstract void setData(@Nullable PpvsoproductlistItem Data);

  @NonNull
  public static ItemPpvShortageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPpvShortageListBinding>inflateInternal(inflater, R.layout.item_ppv_shortage_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPpvShortageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPpvShortageListBinding bind(@NonNull View view) {
    return (ItemPpvShortageListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ppv_shortage_list);
  }
}
