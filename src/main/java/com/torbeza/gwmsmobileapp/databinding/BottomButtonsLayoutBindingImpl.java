/*
 * Concrete binding for bottom_buttons_layout. mapBindings fills five slots, the root plus four
 * views with ids, and the constructor passes those views to the parent's fields. No variables or
 * expressions are bound, so the dirty flag only tracks a requested rebind.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class BottomButtonsLayoutBindingImpl extends BottomButtonsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each container's slot comes before its button's; for example, rl_left is 1 and btn_left is
    // 2. Slot 0 stays reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_left, 1);
    sViewsWithIds.put(R.id.btn_left, 2);
    sViewsWithIds.put(R.id.rl_right, 3);
    sViewsWithIds.put(R.id.btn_right, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public BottomButtonsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BottomButtonsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field order differs from slot order: btnLeft is slot 2, btnRight slot 4, rlLeft slot 1 and
    // rlRight slot 3.
    super(bindingComponent, root, 0
      , (Button) bindings[2]
      , (Button) bindings[4]
      , (RelativeLayout) bindings[1]
      , (RelativeLayout) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 marks a full rebind as pending.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All ones until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
