/*
 * Declares a row binding that exposes four text views as fields and holds no variables. The static
 * methods inflate the pending_pro_rec_item layout or bind a view already built from it, both
 * through the default DataBindingComponent.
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

public abstract class PendingProRecItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPoNum;

  @NonNull
  public final TextView txtReceiptNum;

  @NonNull
  public final TextView txtTotalProducts;

  @NonNull
  public final TextView txtToteName;

  protected PendingProRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtPoNum, TextView txtReceiptNum, TextView txtTotalProducts, TextView txtToteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPoNum = txtPoNum;
    this.txtReceiptNum = txtReceiptNum;
    this.txtTotalProducts = txtTotalProducts;
    this.txtToteName = txtToteName;
  }

  @NonNull
  public static PendingProRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters; with attachToRoot true the new view is also
    // added to root.
    return ViewDataBinding.<PendingProRecItemBinding>inflateInternal(inflater, R.layout.pending_pro_rec_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingProRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with no attach returns a view that has no parent and no layout parameters taken
    // from one.
    return inflate(inflater, null, false);
  }

  public static PendingProRecItemBinding bind(@NonNull View view) {
    // Casts the binding found for this layout id, so the view must come from pending_pro_rec_item.
    return (PendingProRecItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pending_pro_rec_item);
  }
}
