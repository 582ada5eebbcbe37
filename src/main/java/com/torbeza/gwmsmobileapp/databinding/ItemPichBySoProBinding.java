/*
 * Exposes the item_pich_by_so_pro layout's root CardView cvMain, the AppCompatTextView edQs and
 * four TextViews as public final fields. Despite its prefix, edQs is typed as a text view, not an
 * editable field. Static factories inflate the layout with the default binding component or bind a
 * view already inflated from it. A subclass fills the fields through the protected constructor.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemPichBySoProBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatTextView edQs;

  @NonNull
  public final TextView txtLocY;

  @NonNull
  public final TextView txtPpl;

  @NonNull
  public final TextView txtPq;

  @NonNull
  public final TextView txtProductNumber;

  /**
   * Passes the component, root and observed-field count to the base class, then stores the six
   * views. Five of them are text views, so a wrong argument order still compiles.
   */
  protected ItemPichBySoProBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMain, AppCompatTextView edQs, TextView txtLocY, TextView txtPpl, TextView txtPq, TextView txtProductNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.edQs = edQs;
    this.txtLocY = txtLocY;
    this.txtPpl = txtPpl;
    this.txtPq = txtPq;
    this.txtProductNumber = txtProductNumber;
  }

  @NonNull
  public static ItemPichBySoProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_pich_by_so_pro into the given parent and returns its binding, attaching only
    // if attachToRoot is true.
    return ViewDataBinding.<ItemPichBySoProBinding>inflateInternal(inflater, R.layout.item_pich_by_so_pro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPichBySoProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent and false.
    return inflate(inflater, null, false);
  }

  public static ItemPichBySoProBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_pich_by_so_pro and casts the result to this type.
    return (ItemPichBySoProBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pich_by_so_pro);
  }
}
