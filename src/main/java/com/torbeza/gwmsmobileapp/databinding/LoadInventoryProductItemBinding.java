/*
 * Exposes the views of the load_inventory_product_item layout and one bindable variable, a
 * BarcodeQtyData held in mData. setData is abstract: a subclass stores the value and refreshes the
 * views, and getData returns whatever was last stored. The static inflate and bind overloads work
 * as in the other binding classes. Those without a component fall back to
 * DataBindingUtil.getDefaultComponent() and pass this layout's id to inflateInternal or bind.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;

/**
 * Abstract; the views and the refresh of their text come from a subclass.
 */
public abstract class LoadInventoryProductItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edSQ;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle4;

  @NonNull
  public final AppCompatTextView tvValue1;

  @NonNull
  public final AppCompatTextView tvValue2;

  /**
   * Protected so that a subclass's setData can write it; it stays null until setData is called.
   */
  @Bindable
  protected BarcodeQtyData mData;

  protected LoadInventoryProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edSQ, AppCompatTextView tvTitle1,
      AppCompatTextView tvTitle2, AppCompatTextView tvTitle3, AppCompatTextView tvTitle4,
      AppCompatTextView tvValue1, AppCompatTextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSQ = edSQ;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  /**
   * A null argument is accepted; what the views then show is decided by the implementing subclass.
   */
  public abstract void setData(@Nullable BarcodeQtyData Data);

  @Nullable
  public BarcodeQtyData getData() {
    // Returns the last value stored by setData, or null if none has been stored yet.
    return mData;
  }

  @NonNull
  public static LoadInventoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadInventoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to create the view tree and its binding in one step.
    return ViewDataBinding.<LoadInventoryProductItemBinding>inflateInternal(inflater, R.layout.load_inventory_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must attach the view itself.
   */
  @NonNull
  public static LoadInventoryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadInventoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadInventoryProductItemBinding>inflateInternal(inflater, R.layout.load_inventory_product_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LoadInventoryProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadInventoryProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from load_inventory_product_item.
    return (LoadInventoryProductItemBinding)bind(component, view, R.layout.load_inventory_product_item);
  }
}
