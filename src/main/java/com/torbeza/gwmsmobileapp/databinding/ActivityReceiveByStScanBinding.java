/*
 * Gives typed access to the included toolbar binding of the activity_receive_by_st_scan layout,
 * the only view this binding exposes. A subclass supplies the toolbar through the protected
 * constructor. Callers get instances from the static inflate and bind methods, which use the
 * default DataBindingComponent.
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

public abstract class ActivityReceiveByStScanBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityReceiveByStScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityReceiveByStScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is returned unattached and the caller must add it.
    return ViewDataBinding.<ActivityReceiveByStScanBinding>inflateInternal(inflater, R.layout.activity_receive_by_st_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveByStScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReceiveByStScanBinding bind(@NonNull View view) {
    return (ActivityReceiveByStScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_receive_by_st_scan);
  }
}
