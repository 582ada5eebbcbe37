/*
 * Base binding type for the fragment_home layout. It exposes the layout's search EditText,
 * CardView and RecyclerView as final fields, set once by the constructor. Static factories either
 * inflate the layout or bind a view already inflated from it, each through the default binding
 * component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMainview;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView rvMenuList;

  /**
   * Subclasses must supply the three views already located in the layout, in this parameter order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMainview, EditText edSearch, RecyclerView rvMenuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainview = cvMainview;
    this.edSearch = edSearch;
    this.rvMenuList = rvMenuList;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_home for this cast to hold.
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
