package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ActivityMultiMoveToLocationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityMultiMoveToLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMultiMoveToLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMultiMoveToLocationBinding>inflateInternal(inflater, R.layout.activity_multi_move_to_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiMoveToLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMultiMoveToLocationBinding bind(@NonNull View view) {
    return (ActivityMultiMoveToLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_multi_move_to_location);
  }
}
