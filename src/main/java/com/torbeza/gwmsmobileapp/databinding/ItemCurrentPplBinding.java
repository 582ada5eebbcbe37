/*
 * Base binding type for the item_current_ppl layout. It declares no view fields. Its static
 * factories either inflate the layout or bind a view already inflated from it, through the default
 * binding component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ItemCurrentPplBinding extends ViewDataBinding {
  protected ItemCurrentPplBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCurrentPplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCurrentPplBinding>inflateInternal(inflater, R.layout.item_current_ppl, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentPplBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ItemCurrentPplBinding bind(@NonNull View view) {
    // The view must have been inflated from item_current_ppl for this cast to hold.
    return (ItemCurrentPplBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_current_ppl);
  }
}
