package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class MoveLocationFromBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected MoveLocationFromBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static MoveLocationFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MoveLocationFromBinding>inflateInternal(inflater, R.layout.move_location_from, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoveLocationFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MoveLocationFromBinding bind(@NonNull View view) {
    return (MoveLocationFromBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.move_location_from);
  }
}
