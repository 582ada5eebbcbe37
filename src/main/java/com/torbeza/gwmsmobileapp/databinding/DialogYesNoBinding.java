/*
 * Abstract binding for dialog_yes_no that exposes no views or variables. Its static inflate and
 * bind helpers return the concrete subclass through the default binding component.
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

public abstract class DialogYesNoBinding extends ViewDataBinding {
  protected DialogYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  public static DialogYesNoBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_yes_no.
    return (DialogYesNoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_yes_no);
  }
}
