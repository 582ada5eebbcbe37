/*
 * Abstract binding type for activity_sub_menu, whose single public view field is the included
 * toolbar binding. The three-argument inflate calls inflateInternal with the layout id and the
 * default DataBindingComponent. The one-argument overload passes a null parent and false for
 * attaching. bind attaches a binding to an existing view, and the protected constructor only
 * stores the toolbar supplied by a subclass.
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

public abstract class ActivitySubMenuBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivitySubMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivitySubMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySubMenuBinding>inflateInternal(inflater, R.layout.activity_sub_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySubMenuBinding bind(@NonNull View view) {
    return (ActivitySubMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sub_menu);
  }
}
