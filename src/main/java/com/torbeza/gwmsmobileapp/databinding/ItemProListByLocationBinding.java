/*
 * Declares the typed handle for the item_pro_list_by_location layout. It exposes no child views,
 * only the root available from the base class, and its static inflate and bind methods obtain
 * instances through the data binding library's default component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemProListByLocationBinding extends ViewDataBinding {
  /**
   * There are no view fields to store, so only the base class state is set.
   */
  protected ItemProListByLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProListByLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemProListByLocationBinding>inflateInternal(inflater, R.layout.item_pro_list_by_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, as inflate(inflater, null, false) does.
   */
  @NonNull
  public static ItemProListByLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProListByLocationBinding bind(@NonNull View view) {
    return (ItemProListByLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pro_list_by_location);
  }
}
