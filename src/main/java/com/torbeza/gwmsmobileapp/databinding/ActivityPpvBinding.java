/*
 * Abstract binding for the activity_ppv layout, exposing a RecyclerView, a SwipeRefreshLayout, a
 * TextView and the included toolbar's binding. The inflate overloads inflate that layout, and bind
 * wraps an existing view; both go through the default DataBindingComponent. The concrete subclass
 * passes all four references in through the protected constructor.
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

public abstract class ActivityPpvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lst;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  /**
   * Spelled toolbar in lower case here, unlike toolBar in the other bindings, so callers must use
   * this exact name.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  protected ActivityPpvBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView lst, SwipeRefreshLayout swRefresh, ToolbarLayoutBinding toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lst = lst;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view.
   */
  @NonNull
  public static ActivityPpvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPpvBinding>inflateInternal(inflater, R.layout.activity_ppv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPpvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view was inflated from activity_ppv.
   */
  public static ActivityPpvBinding bind(@NonNull View view) {
    return (ActivityPpvBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ppv);
  }
}
