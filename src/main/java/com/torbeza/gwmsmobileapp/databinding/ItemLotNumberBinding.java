/*
 * Base binding type for the item_lot_number layout. It exposes the delete ImageButton and holds a
 * bindable ItemLotNumber model, which subclasses must accept through setModel. Static factories
 * inflate the layout or bind a view already inflated from it, through the default binding
 * component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.modals.ItemLotNumber;

public abstract class ItemLotNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  /**
   * Read by the subclass on each rebind and set only through setModel, so observation of the model
   * stays registered.
   */
  @Bindable
  protected ItemLotNumber mModel;

  protected ItemLotNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
  }

  /**
   * A null model is allowed; implementations store the model, observe it and schedule a rebind.
   */
  public abstract void setModel(@Nullable ItemLotNumber Model);

  @NonNull
  public static ItemLotNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLotNumberBinding>inflateInternal(inflater, R.layout.item_lot_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLotNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static ItemLotNumberBinding bind(@NonNull View view) {
    return (ItemLotNumberBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lot_number);
  }
}
