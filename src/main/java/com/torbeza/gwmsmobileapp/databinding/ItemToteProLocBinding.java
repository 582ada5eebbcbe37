/*
 * Exposes the views of the item_tote_pro_loc layout as typed, final fields and offers static ways
 * to get a binding for that layout. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand the layout id
 * to inflateInternal. The bind overloads follow the same route for a view that has already been
 * inflated.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

/**
 * Abstract, so an instance only comes from a subclass that finds the seven views in the layout and
 * passes them to the constructor.
 */
public abstract class ItemToteProLocBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatTextView edQs;

  @NonNull
  public final AppCompatTextView txtTote;

  @NonNull
  public final AppCompatTextView txtToteName;

  @NonNull
  public final AppCompatTextView txtToteNameVal;

  @NonNull
  public final AppCompatTextView txtToteNol;

  @NonNull
  public final AppCompatTextView txtToteVal;

  /**
   * Stores each view reference once; the fields are final, so the same view objects stay in place
   * for the life of the binding.
   */
  protected ItemToteProLocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, AppCompatTextView edQs, AppCompatTextView txtTote,
      AppCompatTextView txtToteName, AppCompatTextView txtToteNameVal, AppCompatTextView txtToteNol,
      AppCompatTextView txtToteVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.edQs = edQs;
    this.txtTote = txtTote;
    this.txtToteName = txtToteName;
    this.txtToteNameVal = txtToteNameVal;
    this.txtToteNol = txtToteNol;
    this.txtToteVal = txtToteVal;
  }

  /**
   * root may be null; when attachToRoot is true the inflated layout is added to root, following
   * the usual LayoutInflater rules.
   */
  @NonNull
  public static ItemToteProLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToteProLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToteProLocBinding>inflateInternal(inflater, R.layout.item_tote_pro_loc, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result is not added to any parent.
   */
  @NonNull
  public static ItemToteProLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToteProLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToteProLocBinding>inflateInternal(inflater, R.layout.item_tote_pro_loc, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ItemToteProLocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToteProLocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_tote_pro_loc.
    return (ItemToteProLocBinding)bind(component, view, R.layout.item_tote_pro_loc);
  }
}
