/*
 * Exposes the views of the activity_main layout as typed fields: a DrawerLayout and the bindings
 * of three included layouts (app_bar_main, navigation_header_view, and drawer_options_item as
 * drawerLogout). inflate and bind reach the concrete subclass through DataBindingUtil's default
 * component. That subclass locates the views and nested bindings and hands them to the protected
 * constructor, which only stores them.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torbeza.gwmsmobileapp.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerOptionsItemBinding drawerLogout;

  @NonNull
  public final NavigationHeaderViewBinding navHeader;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainBinding appBarMain, DrawerLayout drawerLayout, DrawerOptionsItemBinding drawerLogout, NavigationHeaderViewBinding navHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.drawerLogout = drawerLogout;
    this.navHeader = navHeader;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_main instead of inflating a new one.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
