/*
 * Abstract binding for drawer_options_item with no exposed views or variables. It only offers the
 * static inflate and bind helpers, which return the concrete subclass through the default
 * component.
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

public abstract class DrawerOptionsItemBinding extends ViewDataBinding {
  protected DrawerOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DrawerOptionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DrawerOptionsItemBinding>inflateInternal(inflater, R.layout.drawer_options_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so placing the root in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  public static DrawerOptionsItemBinding bind(@NonNull View view) {
    // Recovers or creates the binding for a view inflated from drawer_options_item.
    return (DrawerOptionsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drawer_options_item);
  }
}
