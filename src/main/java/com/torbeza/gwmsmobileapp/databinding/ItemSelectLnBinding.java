/*
 * Binds the item_select_ln row, exposing its root RelativeLayout and the txtQs text view as
 * fields. It holds two bindable inputs: a LotList and an SOProduct. The concrete subclass
 * implements the two setters and resolves the views; callers create instances through inflate or
 * bind, then set the lot and product to fill the row's text.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.LotList;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;

public abstract class ItemSelectLnBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtQs;

  /**
   * Read by the subclass when it rebinds; stays null until setLotInfo is called.
   */
  @Bindable
  protected LotList mLotInfo;

  @Bindable
  protected SOProduct mSoProduct;

  protected ItemSelectLnBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlMain, TextView txtQs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
    this.txtQs = txtQs;
  }

  /**
   * The implementation marks this input dirty and schedules a rebind; null is allowed.
   */
  public abstract void setLotInfo(@Nullable LotList LotInfo);

  public abstract void setSoProduct(@Nullable SOProduct SoProduct);

  @NonNull
  public static ItemSelectLnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectLnBinding>inflateInternal(inflater, R.layout.item_select_ln, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectLnBinding bind(@NonNull View view) {
    return (ItemSelectLnBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_ln);
  }
}
