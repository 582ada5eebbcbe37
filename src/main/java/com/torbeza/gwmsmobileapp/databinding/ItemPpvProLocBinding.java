/*
 * Declares the typed handle for the item_ppv_pro_loc layout. Four public final fields expose its
 * card and text views, and the static inflate and bind methods obtain an instance through the data
 * binding library using the default component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemPpvProLocBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatTextView edQs;

  @NonNull
  public final TextView txtToteNameVal;

  @NonNull
  public final TextView txtToteVal;

  /**
   * Stores the views already located by the implementing subclass; the local field count goes
   * straight to the base class.
   */
  protected ItemPpvProLocBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMain, AppCompatTextView edQs, TextView txtToteNameVal, TextView txtToteVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.edQs = edQs;
    this.txtToteNameVal = txtToteNameVal;
    this.txtToteVal = txtToteVal;
  }

  @NonNull
  public static ItemPpvProLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPpvProLocBinding>inflateInternal(inflater, R.layout.item_ppv_pro_loc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPpvProLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated item_ppv_pro_loc layout for the cast to hold.
   */
  public static ItemPpvProLocBinding bind(@NonNull View view) {
    return (ItemPpvProLocBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ppv_pro_loc);
  }
}
