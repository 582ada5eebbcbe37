/*
 * Abstract binding for the activity_picker_options layout, exposing only the binding of its
 * included toolbar. Callers get an instance in one of two ways: the inflate overloads inflate the
 * layout, or bind attaches to a view that already exists. Both go through the library's default
 * DataBindingComponent, and a concrete subclass fills in the toolbar reference through the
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

public abstract class ActivityPickerOptionsBinding extends ViewDataBinding {
  /**
   * Nested binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  protected ActivityPickerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityPickerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPickerOptionsBinding>inflateInternal(inflater, R.layout.activity_picker_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works on a view already inflated from activity_picker_options. The cast assumes the binding
   * found for that view is of this type.
   */
  public static ActivityPickerOptionsBinding bind(@NonNull View view) {
    return (ActivityPickerOptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_picker_options);
  }
}
