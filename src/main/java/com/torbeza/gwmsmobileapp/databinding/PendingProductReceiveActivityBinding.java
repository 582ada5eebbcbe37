/*
 * Declares the screen binding for pending_product_receive_activity. It exposes a text view, a
 * RecyclerView, a SwipeRefreshLayout and the nested binding of an included toolbar, all final
 * fields set once in the constructor. The static methods inflate that layout or bind an existing
 * view through the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbeza.gwmsmobileapp.R;

public abstract class PendingProductReceiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView rlNoDataFound;

  @NonNull
  public final RecyclerView rvPendingList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Holds the included layout's own binding rather than a view, so the toolbar's views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected PendingProductReceiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rlNoDataFound, RecyclerView rvPendingList, SwipeRefreshLayout swipeContainer, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNoDataFound = rlNoDataFound;
    this.rvPendingList = rvPendingList;
    this.swipeContainer = swipeContainer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static PendingProductReceiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot also adds the inflated view to root.
    return ViewDataBinding.<PendingProductReceiveActivityBinding>inflateInternal(inflater, R.layout.pending_product_receive_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingProductReceiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout parameters from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static PendingProductReceiveActivityBinding bind(@NonNull View view) {
    // The view must come from pending_product_receive_activity for the cast to hold.
    return (PendingProductReceiveActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pending_product_receive_activity);
  }
}
