/*
 * Abstract binding type for activity_wms_audit whose one public view field is the included toolbar
 * binding. inflate with a parent calls inflateInternal using the layout id and the default
 * DataBindingComponent, while the single-argument form passes null and false for parent and
 * attach. bind covers views inflated elsewhere, and subclasses supply the toolbar through the
 * protected constructor.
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

public abstract class ActivityWmsAuditBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityWmsAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityWmsAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWmsAuditBinding>inflateInternal(inflater, R.layout.activity_wms_audit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWmsAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWmsAuditBinding bind(@NonNull View view) {
    return (ActivityWmsAuditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wms_audit);
  }
}
