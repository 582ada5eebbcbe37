/*
 * Declares the public side of a list-item binding: three views reachable as fields, a
 * PpvsolistItem held in mData, and static factories. The factories either inflate the
 * pending_parts_verification_list_item layout or attach to a view already inflated from it.
 * Subclasses supply setData and the mapping of views to slots.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.PpvsolistItem;

public abstract class PendingPartsVerificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrintPick;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clMain;

  @Bindable
  protected PpvsolistItem mData;

  protected PendingPartsVerificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPrintPick, CheckBox cbCheck, ConstraintLayout clMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrintPick = btnPrintPick;
    this.cbCheck = cbCheck;
    this.clMain = clMain;
  }

  public abstract void setData(@Nullable PpvsolistItem Data);

  @NonNull
  public static PendingPartsVerificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout parameters, and attachToRoot
    // decides whether the new view is also added to root.
    return ViewDataBinding.<PendingPartsVerificationListItemBinding>inflateInternal(inflater, R.layout.pending_parts_verification_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingPartsVerificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendingPartsVerificationListItemBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, or the cast to this type fails.
    return (PendingPartsVerificationListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pending_parts_verification_list_item);
  }
}
