/*
 * Exposes four TextViews of the item_po_list layout (txtPoDate, txtPoNum, txtTotalProducts and
 * txtVendorName) as public final fields. Static factories inflate the layout with the default
 * binding component or bind a view already inflated from it. The root view gets no field here, and
 * a subclass supplies the four views through the protected constructor.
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

public abstract class ItemPoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPoDate;

  @NonNull
  public final TextView txtPoNum;

  @NonNull
  public final TextView txtTotalProducts;

  @NonNull
  public final TextView txtVendorName;

  /**
   * All four parameters are TextViews, so only their order keeps each field tied to the right
   * view.
   */
  protected ItemPoListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtPoDate, TextView txtPoNum, TextView txtTotalProducts, TextView txtVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPoDate = txtPoDate;
    this.txtPoNum = txtPoNum;
    this.txtTotalProducts = txtTotalProducts;
    this.txtVendorName = txtVendorName;
  }

  @NonNull
  public static ItemPoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_po_list into the given parent, attaching only when attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<ItemPoListBinding>inflateInternal(inflater, R.layout.item_po_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  public static ItemPoListBinding bind(@NonNull View view) {
    // Gets the binding for a view already inflated from item_po_list, cast to this type.
    return (ItemPoListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_po_list);
  }
}
