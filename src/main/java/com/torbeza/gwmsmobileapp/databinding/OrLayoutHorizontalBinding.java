/*
 * Binding for the or_layout_horizontal layout that names no views, so it only supports creating or
 * wrapping the layout. The inflate overloads build the tree with its binding, and bind wraps an
 * existing tree from the same layout.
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

public abstract class OrLayoutHorizontalBinding extends ViewDataBinding {
  protected OrLayoutHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root only lends layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<OrLayoutHorizontalBinding>inflateInternal(inflater, R.layout.or_layout_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrLayoutHorizontalBinding bind(@NonNull View view) {
    return (OrLayoutHorizontalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.or_layout_horizontal);
  }
}
