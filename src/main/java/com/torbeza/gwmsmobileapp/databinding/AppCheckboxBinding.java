/*
 * Abstract binding for the app_checkbox layout with no exposed views or variables. Its static
 * inflate and bind helpers obtain the concrete subclass through the default binding component.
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

public abstract class AppCheckboxBinding extends ViewDataBinding {
  protected AppCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppCheckboxBinding>inflateInternal(inflater, R.layout.app_checkbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached anywhere; the caller places it in a hierarchy.
    return inflate(inflater, null, false);
  }

  public static AppCheckboxBinding bind(@NonNull View view) {
    // Recovers or creates the binding for a view already inflated from app_checkbox.
    return (AppCheckboxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_checkbox);
  }
}
