/*
 * Exposes the views of the item_menu layout (a CardView, an ImageView and a TextView) as public
 * final fields, so callers read them directly instead of looking them up by id. Static factories
 * either inflate that layout or attach to a view already inflated from it, both with the default
 * binding component. A subclass supplies the actual view instances through the protected
 * constructor.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMainview;

  @NonNull
  public final ImageView ivIcnImag;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Keeps the views a subclass passes in; the base class gets the binding component, the root and
   * the count of observed local fields.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMainview, ImageView ivIcnImag, TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainview = cvMainview;
    this.ivIcnImag = ivIcnImag;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_menu and returns its binding, using the caller's parent and attach choice
    // together with the default component from DataBindingUtil.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the new root unattached, so the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    // Works on a view already inflated from item_menu, keyed by that layout id, and casts the
    // result to this type.
    return (ItemMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_menu);
  }
}
