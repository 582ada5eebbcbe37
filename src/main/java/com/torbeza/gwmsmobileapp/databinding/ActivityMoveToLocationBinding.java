package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ActivityMoveToLocationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityMoveToLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMoveToLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMoveToLocationBinding>inflateInternal(inflater, R.layout.activity_move_to_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoveToLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoveToLocationBinding bind(@NonNull View view) {
    return (ActivityMoveToLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_move_to_location);
  }
}
