/*
 * Abstract binding for the serial_number_selection layout that exposes four handles: buttons, the
 * included layout's binding of type BottomButtonsLayoutBinding, the RecyclerView lst, and the
 * TextViews tvPNValue and tvSQValue. All are final and assigned once by the constructor; the
 * static factories inflate the layout or bind an inflated root using the default binding
 * component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;

public abstract class SerialNumberSelectionBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final BottomButtonsLayoutBinding buttons;

  @NonNull
  public final RecyclerView lst;

  @NonNull
  public final TextView tvPNValue;

  @NonNull
  public final TextView tvSQValue;

  /**
   * The subclass must pass buttons, lst, tvPNValue and tvSQValue in this order.
   */
  protected SerialNumberSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding buttons, RecyclerView lst, TextView tvPNValue, TextView tvSQValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.lst = lst;
    this.tvPNValue = tvPNValue;
    this.tvSQValue = tvSQValue;
  }

  @NonNull
  public static SerialNumberSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SerialNumberSelectionBinding>inflateInternal(inflater, R.layout.serial_number_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SerialNumberSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SerialNumberSelectionBinding bind(@NonNull View view) {
    return (SerialNumberSelectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.serial_number_selection);
  }
}
