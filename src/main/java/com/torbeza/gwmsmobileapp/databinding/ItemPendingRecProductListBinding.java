/*
 * Exposes six views of the item_pending_rec_product_list layout as public final fields: the
 * EditText edRequiredQty, the root LinearLayout rvItemMain and four TextViews. Callers use these
 * fields in place of findViewById lookups. Static factories inflate that layout or bind a view
 * already inflated from it, always with the default binding component. A subclass passes the views
 * into the protected constructor in its declared parameter order.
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

public abstract class ItemPendingRecProductListBinding extends ViewDataBinding {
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
  public final TextView txtSnPresent;

  /**
   * Takes the binding component, root and observed-field count for the base class, then the six
   * views. Order matters because several parameters share the TextView type, so a swap would still
   * compile.
   */
  protected ItemPendingRecProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edRequiredQty, LinearLayout rvItemMain, TextView txtAppend, TextView txtOrderQty, TextView txtPn, TextView txtSnPresent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRequiredQty = edRequiredQty;
    this.rvItemMain = rvItemMain;
    this.txtAppend = txtAppend;
    this.txtOrderQty = txtOrderQty;
    this.txtPn = txtPn;
    this.txtSnPresent = txtSnPresent;
  }

  @NonNull
  public static ItemPendingRecProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_pending_rec_product_list into the given parent, attaching only when asked, and
    // returns the binding.
    return ViewDataBinding.<ItemPendingRecProductListBinding>inflateInternal(inflater, R.layout.item_pending_rec_product_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingRecProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  public static ItemPendingRecProductListBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view inflated from item_pending_rec_product_list.
    return (ItemPendingRecProductListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pending_rec_product_list);
  }
}
