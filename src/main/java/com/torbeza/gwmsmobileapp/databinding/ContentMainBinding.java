/*
 * Abstract binding for content_main with no exposed views or variables. It provides only the
 * static inflate and bind helpers, which return the concrete subclass through the default
 * component.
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

public abstract class ContentMainBinding extends ViewDataBinding {
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    // Binds a view previously inflated from content_main.
    return (ContentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_main);
  }
}
