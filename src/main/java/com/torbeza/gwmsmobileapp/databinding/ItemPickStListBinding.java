/*
 * Exposes the views of the item_pick_st_list layout as public final fields: a Button, a CheckBox,
 * the root CardView cvMain and six value TextViews. Callers read these fields rather than
 * searching by id. Static factories inflate the layout or bind a view already inflated from it,
 * both with the default binding component. A subclass fills every field through the protected
 * constructor, in its parameter order.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemPickStListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrintPick;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvPpvNOLTitleValue;

  @NonNull
  public final TextView tvPpvTitleValue;

  @NonNull
  public final TextView tvPpvToLocValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Takes the base-class arguments, then nine views in alphabetical field order. Six adjacent
   * TextView parameters mean a swapped argument still compiles but shows data in the wrong view.
   */
  protected ItemPickStListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPrintPick, CheckBox cbCheck, CardView cvMain, TextView tvDateValue, TextView tvPpvNOLTitleValue, TextView tvPpvTitleValue, TextView tvPpvToLocValue, TextView tvStatusValue, TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrintPick = btnPrintPick;
    this.cbCheck = cbCheck;
    this.cvMain = cvMain;
    this.tvDateValue = tvDateValue;
    this.tvPpvNOLTitleValue = tvPpvNOLTitleValue;
    this.tvPpvTitleValue = tvPpvTitleValue;
    this.tvPpvToLocValue = tvPpvToLocValue;
    this.tvStatusValue = tvStatusValue;
    this.tvTypeValue = tvTypeValue;
  }

  @NonNull
  public static ItemPickStListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_pick_st_list into the given parent with the default component, attaching only
    // if requested.
    return ViewDataBinding.<ItemPickStListBinding>inflateInternal(inflater, R.layout.item_pick_st_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickStListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ItemPickStListBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from item_pick_st_list, cast to this type.
    return (ItemPickStListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pick_st_list);
  }
}
