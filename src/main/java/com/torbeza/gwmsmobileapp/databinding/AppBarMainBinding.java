/*
 * Abstract binding for the app_bar_main layout. It holds the content FrameLayout and the nested
 * binding of the included toolbar layout. The static inflate and bind helpers resolve to the
 * concrete subclass through the library's default component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * This is a binding, not a view: the toolbar comes from an included layout, so its own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    // Expects a view inflated from app_bar_main; any other layout id resolves to a different
    // binding.
    return (AppBarMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_bar_main);
  }
}
