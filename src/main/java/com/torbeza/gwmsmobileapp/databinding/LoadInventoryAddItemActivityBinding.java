/*
 * Holds typed, final references to the add-item screen's barcode reader, save button, list, info
 * text and included toolbar binding, all resolved from the load_inventory_add_item_activity
 * layout. The static inflate overloads build the view tree and its binding together, and bind
 * wraps a tree that already exists. A concrete subclass fills the fields through the protected
 * constructor.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class LoadInventoryAddItemActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarcodeReader brBarcode;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView lst;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvInfo;

  protected LoadInventoryAddItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarcodeReader brBarcode, Button btnSave, RecyclerView lst, ToolbarLayoutBinding toolBar, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBarcode = brBarcode;
    this.btnSave = btnSave;
    this.lst = lst;
    this.toolBar = toolBar;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static LoadInventoryAddItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LoadInventoryAddItemActivityBinding>inflateInternal(inflater, R.layout.load_inventory_add_item_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadInventoryAddItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadInventoryAddItemActivityBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout, and the result is cast to this
    // type.
    return (LoadInventoryAddItemActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.load_inventory_add_item_activity);
  }
}
