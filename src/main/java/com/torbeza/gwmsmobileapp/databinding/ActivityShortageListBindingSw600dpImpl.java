/*
 * Defines no members beyond a constructor that defers to ActivityShortageListBindingImpl, so all
 * binding behavior comes from there.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityShortageListBindingSw600dpImpl extends ActivityShortageListBindingImpl {
  public ActivityShortageListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
