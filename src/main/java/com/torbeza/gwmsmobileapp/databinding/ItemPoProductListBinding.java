/*
 * Exposes nine views of the item_po_product_list layout as public final fields: the EditText
 * edRequiredQty, the RelativeLayout rvItemMain and seven TextViews. Callers use the fields
 * directly to fill or read a list row. Static factories either inflate that layout or bind a view
 * already inflated from it, each with the default binding component. A subclass passes the views
 * into the protected constructor in its fixed parameter order.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemPoProductListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edRequiredQty;

  @NonNull
  public final RelativeLayout rvItemMain;

  @NonNull
  public final TextView txtAppend;

  @NonNull
  public final TextView txtOrderQty;

  @NonNull
  public final TextView txtPn;

  @NonNull
  public final TextView txtPop;

  @NonNull
  public final TextView txtPpl;

  @NonNull
  public final TextView txtSnPresent;

  @NonNull
  public final TextView txtVendorName;

  /**
   * Gives the base class the component, root and observed-field count, then stores nine views in
   * alphabetical field order. Seven of them are TextViews, so a wrong order still compiles but
   * puts data in the wrong views.
   */
  protected ItemPoProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edRequiredQty, RelativeLayout rvItemMain, TextView txtAppend, TextView txtOrderQty, TextView txtPn, TextView txtPop, TextView txtPpl, TextView txtSnPresent, TextView txtVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRequiredQty = edRequiredQty;
    this.rvItemMain = rvItemMain;
    this.txtAppend = txtAppend;
    this.txtOrderQty = txtOrderQty;
    this.txtPn = txtPn;
    this.txtPop = txtPop;
    this.txtPpl = txtPpl;
    this.txtSnPresent = txtSnPresent;
    this.txtVendorName = txtVendorName;
  }

  @NonNull
  public static ItemPoProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_po_product_list under the given parent with the default component, attaching
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemPoProductListBinding>inflateInternal(inflater, R.layout.item_po_product_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPoProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ItemPoProductListBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_po_product_list and casts the result to this type.
    return (ItemPoProductListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_po_product_list);
  }
}
