/*
 * Abstract binding for the serial_no_item layout that exposes three views: the ConstraintLayout
 * clMain and the TextViews tvSN and tvSR. They are final and set once by the constructor; the
 * static factories inflate the layout or bind an inflated root through the default binding
 * component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class SerialNoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvSN;

  @NonNull
  public final TextView tvSR;

  /**
   * Parameters run clMain, tvSN, tvSR; the subclass passes the mapped views in that order.
   */
  protected SerialNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, TextView tvSN, TextView tvSR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvSN = tvSN;
    this.tvSR = tvSR;
  }

  @NonNull
  public static SerialNoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SerialNoItemBinding>inflateInternal(inflater, R.layout.serial_no_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SerialNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects a root inflated from serial_no_item.
   */
  public static SerialNoItemBinding bind(@NonNull View view) {
    return (SerialNoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.serial_no_item);
  }
}
