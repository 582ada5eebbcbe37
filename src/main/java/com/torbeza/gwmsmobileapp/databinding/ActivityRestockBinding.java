/*
 * Gives typed, final access to the views of the activity_restock layout: a no-data panel, a
 * RecyclerView, a SwipeRefreshLayout and the included toolbar binding. A subclass passes the found
 * views to the protected constructor. Callers get instances only through the static inflate and
 * bind methods, which use the default DataBindingComponent.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbeza.gwmsmobileapp.R;

public abstract class ActivityRestockBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNoDataFound;

  @NonNull
  public final RecyclerView rvRestock;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  /**
   * All four view arguments must be non-null, and _localFieldCount is how many observed fields the
   * base class tracks.
   */
  protected ActivityRestockBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlNoDataFound, RecyclerView rvRestock, SwipeRefreshLayout swipeContainer, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNoDataFound = rlNoDataFound;
    this.rvRestock = rvRestock;
    this.swipeContainer = swipeContainer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityRestockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<ActivityRestockBinding>inflateInternal(inflater, R.layout.activity_restock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from activity_restock, because the result is cast to this type.
   */
  public static ActivityRestockBinding bind(@NonNull View view) {
    return (ActivityRestockBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_restock);
  }
}
