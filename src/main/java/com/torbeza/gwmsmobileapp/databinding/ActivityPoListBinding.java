/*
 * Abstract binding for the activity_po_list layout, exposing a TextView, a RecyclerView, a
 * SwipeRefreshLayout and the included toolbar's binding. The inflate overloads build the layout
 * through the library's default DataBindingComponent, and bind wraps a view already inflated from
 * it. Either way, the concrete subclass fills all four final fields through the protected
 * constructor, and no bound expression sets any of them.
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

public abstract class ActivityPoListBinding extends ViewDataBinding {
  /**
   * Typed as a TextView; nothing in the binding sets its text or visibility, so callers manage
   * both.
   */
  @NonNull
  public final TextView rlNoDataFound;

  @NonNull
  public final RecyclerView rvPoList;

  /**
   * Only the reference is held; refresh listeners and refreshing state are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityPoListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rlNoDataFound, RecyclerView rvPoList, SwipeRefreshLayout swipeContainer, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNoDataFound = rlNoDataFound;
    this.rvPoList = rvPoList;
    this.swipeContainer = swipeContainer;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view.
   */
  @NonNull
  public static ActivityPoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPoListBinding>inflateInternal(inflater, R.layout.activity_po_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view was inflated from activity_po_list.
   */
  public static ActivityPoListBinding bind(@NonNull View view) {
    return (ActivityPoListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_po_list);
  }
}
