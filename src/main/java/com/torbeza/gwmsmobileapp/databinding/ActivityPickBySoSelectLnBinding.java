/*
 * Typed holder for the views of R.layout.activity_pick_by_so_select_ln: two included bindings, a
 * RecyclerView and five TextViews, each final and set once by the constructor. Callers obtain
 * instances through inflate or bind, and both pass the default binding component and this layout
 * id.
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

public abstract class ActivityPickBySoSelectLnBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final RecyclerView rvLotNumber;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvLnQty;

  @NonNull
  public final TextView tvPicLoc;

  @NonNull
  public final TextView tvSoNumber;

  @NonNull
  public final TextView txtProductNumber;

  @NonNull
  public final TextView txtSnQty;

  /**
   * The subclass passes views from its slot array in this parameter order, which is alphabetical
   * by field name, not by slot. The five TextView parameters share one type, so swapped arguments
   * still compile and end up in the wrong field.
   */
  protected ActivityPickBySoSelectLnBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, RecyclerView rvLotNumber, ToolbarLayoutBinding toolBar, TextView tvLnQty, TextView tvPicLoc, TextView tvSoNumber, TextView txtProductNumber, TextView txtSnQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.rvLotNumber = rvLotNumber;
    this.toolBar = toolBar;
    this.tvLnQty = tvLnQty;
    this.tvPicLoc = tvPicLoc;
    this.tvSoNumber = tvSoNumber;
    this.txtProductNumber = txtProductNumber;
    this.txtSnQty = txtSnQty;
  }

  @NonNull
  public static ActivityPickBySoSelectLnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPickBySoSelectLnBinding>inflateInternal(inflater, R.layout.activity_pick_by_so_select_ln, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickBySoSelectLnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that is already inflated; the cast succeeds only when the view was inflated from
   * this layout.
   */
  public static ActivityPickBySoSelectLnBinding bind(@NonNull View view) {
    return (ActivityPickBySoSelectLnBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pick_by_so_select_ln);
  }
}
