/*
 * Declares the typed handle for the item_receive_by_product layout: an editable required quantity,
 * a LinearLayout root and five text views as public final fields. The static inflate and bind
 * methods go through the data binding library's default component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemReceiveByProductBinding extends ViewDataBinding {
  /**
   * This is the only editable view in the row, and nothing in the binding writes to it or watches
   * it.
   */
  @NonNull
  public final EditText edRequiredQty;

  @NonNull
  public final LinearLayout rvItemMain;

  @NonNull
  public final TextView txtAppend;

  @NonNull
  public final TextView txtOrderQty;

  @NonNull
  public final TextView txtPn;

  @NonNull
  public final TextView txtPoNum;

  @NonNull
  public final TextView txtSnPresent;

  /**
   * Five TextViews follow rvItemMain, so the order append, order qty, pn, po num, sn present must
   * be kept; a swap compiles but routes values into the wrong views.
   */
  protected ItemReceiveByProductBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edRequiredQty, LinearLayout rvItemMain, TextView txtAppend, TextView txtOrderQty, TextView txtPn, TextView txtPoNum, TextView txtSnPresent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRequiredQty = edRequiredQty;
    this.rvItemMain = rvItemMain;
    this.txtAppend = txtAppend;
    this.txtOrderQty = txtOrderQty;
    this.txtPn = txtPn;
    this.txtPoNum = txtPoNum;
    this.txtSnPresent = txtSnPresent;
  }

  @NonNull
  public static ItemReceiveByProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemReceiveByProductBinding>inflateInternal(inflater, R.layout.item_receive_by_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiveByProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works only on the root view of an inflated item_receive_by_product layout.
   */
  public static ItemReceiveByProductBinding bind(@NonNull View view) {
    return (ItemReceiveByProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_receive_by_product);
  }
}
