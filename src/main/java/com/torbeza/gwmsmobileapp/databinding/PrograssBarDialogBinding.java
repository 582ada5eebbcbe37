/*
 * Abstract binding for the prograss_bar_dialog layout with no exposed views or variables; the
 * static factories inflate that layout or bind an inflated root, each using the default binding
 * component.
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

public abstract class PrograssBarDialogBinding extends ViewDataBinding {
  protected PrograssBarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PrograssBarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PrograssBarDialogBinding>inflateInternal(inflater, R.layout.prograss_bar_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: the root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static PrograssBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root of a prograss_bar_dialog inflation.
   */
  public static PrograssBarDialogBinding bind(@NonNull View view) {
    return (PrograssBarDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.prograss_bar_dialog);
  }
}
