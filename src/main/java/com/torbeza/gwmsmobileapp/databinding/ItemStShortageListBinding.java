/*
 * Static entry points for the item_st_shortage_list layout: both inflate overloads and bind hand
 * that layout id and the default DataBindingComponent to ViewDataBinding, which builds the
 * concrete binding and returns it cast to this type.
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

public abstract class ItemStShortageListBinding extends ViewDataBinding {
  protected ItemStShortageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStShortageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStShortageListBinding>inflateInternal(inflater, R.layout.item_st_shortage_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStShortageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no LayoutParams for the root and attaches nothing.
    return inflate(inflater, null, false);
  }

  public static ItemStShortageListBinding bind(@NonNull View view) {
    return (ItemStShortageListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_st_shortage_list);
  }
}
