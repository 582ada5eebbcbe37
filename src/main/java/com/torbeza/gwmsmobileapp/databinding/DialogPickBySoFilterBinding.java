package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class DialogPickBySoFilterBinding extends ViewDataBinding {
  protected DialogPickBySoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPickBySoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPickBySoFilterBinding>inflateInternal(inflater, R.layout.dialog_pick_by_so_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPickBySoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPickBySoFilterBinding bind(@NonNull View view) {
    return (DialogPickBySoFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pick_by_so_filter);
  }
}
