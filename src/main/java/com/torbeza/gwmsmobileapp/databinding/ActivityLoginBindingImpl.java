/*
 * Locates the views of activity_login once and keeps the bookkeeping for rebinding. The layout has
 * no includes, variables or expressions, so nothing is watched and a rebind only clears
 * mDirtyFlags. Its single bit, 0x1, marks a full invalidation.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  /**
   * With no includes, mapBindings receives null here and finds views only by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 7; slot 0 is the root LinearLayout, giving eight slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ed_url, 1);
    sViewsWithIds.put(R.id.ed_username, 2);
    sViewsWithIds.put(R.id.ed_password, 3);
    sViewsWithIds.put(R.id.v_check, 4);
    sViewsWithIds.put(R.id.ckb_is_remember, 5);
    sViewsWithIds.put(R.id.btn_submit, 6);
    sViewsWithIds.put(R.id.tv_copy_right, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero watched local fields, since there are no included bindings or observables.
    super(bindingComponent, root, 0
      , (Button) bindings[6]
      , (CheckBox) bindings[5]
      , (EditText) bindings[3]
      , (EditText) bindings[1]
      , (EditText) bindings[2]
      , (TextView) bindings[7]
      , (LinearLayout) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the view's mapping tag now that mapBindings has found it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; no view values are set here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
