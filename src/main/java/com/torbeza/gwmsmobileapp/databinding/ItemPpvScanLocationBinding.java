/*
 * Declares the typed handle for the item_ppv_scan_location layout: a card root and three text
 * views as public final fields. The static inflate and bind methods go through the data binding
 * library's default component.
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

public abstract class ItemPpvScanLocationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtQs;

  @NonNull
  public final TextView txtQty;

  /**
   * Three TextViews of the same type follow the card, so callers must keep the order location, qs,
   * qty; a swap compiles but shows values in the wrong views.
   */
  protected ItemPpvScanLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMain, TextView txtLocation, TextView txtQs, TextView txtQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.txtLocation = txtLocation;
    this.txtQs = txtQs;
    this.txtQty = txtQty;
  }

  @NonNull
  public static ItemPpvScanLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPpvScanLocationBinding>inflateInternal(inflater, R.layout.item_ppv_scan_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPpvScanLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns this type only when the view is the root of an inflated item_ppv_scan_location layout.
   */
  public static ItemPpvScanLocationBinding bind(@NonNull View view) {
    return (ItemPpvScanLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ppv_scan_location);
  }
}
