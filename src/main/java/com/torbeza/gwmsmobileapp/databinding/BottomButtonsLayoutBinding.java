/*
 * Abstract binding for bottom_buttons_layout that gives typed access to a left and a right button
 * and the RelativeLayout around each. The fields are final and set by the constructor from views
 * the subclass locates. The static inflate and bind helpers create or attach a binding through the
 * default component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class BottomButtonsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Both buttons share one type, as do both containers, so swapping the left and right arguments
   * would still compile.
   */
  protected BottomButtonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLeft, Button btnRight, RelativeLayout rlLeft, RelativeLayout rlRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
  }

  @NonNull
  public static BottomButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomButtonsLayoutBinding>inflateInternal(inflater, R.layout.bottom_buttons_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomButtonsLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from bottom_buttons_layout.
    return (BottomButtonsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_buttons_layout);
  }
}
