/*
 * Base binding type for the item_display_lines layout. It exposes five TextViews as final fields,
 * set once by the constructor. Static factories either inflate the layout or bind a view already
 * inflated from it, each through the default binding component.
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

public abstract class ItemDisplayLinesBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBoQty;

  @NonNull
  public final TextView txtLinecode;

  @NonNull
  public final TextView txtOrderQty;

  @NonNull
  public final TextView txtPn;

  @NonNull
  public final TextView txtReceivedQty;

  /**
   * The five views arrive in alphabetical field order, txtBoQty first and txtReceivedQty last, not
   * in the order they are mapped, so subclasses must follow this sequence exactly.
   */
  protected ItemDisplayLinesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtBoQty, TextView txtLinecode, TextView txtOrderQty, TextView txtPn, TextView txtReceivedQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBoQty = txtBoQty;
    this.txtLinecode = txtLinecode;
    this.txtOrderQty = txtOrderQty;
    this.txtPn = txtPn;
    this.txtReceivedQty = txtReceivedQty;
  }

  @NonNull
  public static ItemDisplayLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDisplayLinesBinding>inflateInternal(inflater, R.layout.item_display_lines, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDisplayLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  public static ItemDisplayLinesBinding bind(@NonNull View view) {
    // The view must have been inflated from item_display_lines for this cast to hold.
    return (ItemDisplayLinesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_display_lines);
  }
}
