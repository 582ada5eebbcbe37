/*
 * Base binding type for the fragment_location layout. It exposes the layout's CardView, EditText
 * and floating action button as final fields, set once by the constructor. Static factories
 * inflate the layout or bind a view already inflated from it, each through the default binding
 * component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbeza.gwmsmobileapp.R;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final EditText edLocation;

  @NonNull
  public final FloatingActionButton fabNext;

  /**
   * Subclasses must pass the three views already located in the layout, in exactly this order.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvLocation, EditText edLocation, FloatingActionButton fabNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLocation = cvLocation;
    this.edLocation = edLocation;
    this.fabNext = fabNext;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_location for this cast to hold.
    return (FragmentLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_location);
  }
}
