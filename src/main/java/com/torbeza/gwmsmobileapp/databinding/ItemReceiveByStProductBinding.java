package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemReceiveByStProductBinding extends ViewDataBinding {
  protected ItemReceiveByStProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReceiveByStProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemReceiveByStProductBinding>inflateInternal(inflater, R.layout.item_receive_by_st_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiveByStProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReceiveByStProductBinding bind(@NonNull View view) {
    return (ItemReceiveByStProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_receive_by_st_product);
  }
}
