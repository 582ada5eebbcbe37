/*
 * Adds nothing of its own; the parent constructor does all view lookup, so this layout must keep
 * the same LinearLayout root and ids.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMoveToLocationBindingSw600dpImpl extends ActivityMoveToLocationBindingImpl {
  public ActivityMoveToLocationBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
