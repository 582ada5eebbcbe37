/*
 * Concrete binding for dialog_pick_by_so_filter. mapBindings fills four slots, the root, two
 * spinners and the apply button, and the constructor gives the three id'd views to the parent. No
 * expressions are bound, so the rebind cycle only sets and clears a dirty flag.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class DialogPickBySoFilterBindingImpl extends DialogPickBySoFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 follow the put order: date spinner, source spinner, then the apply button. Slot
    // 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sp_date, 1);
    sViewsWithIds.put(R.id.sp_source, 2);
    sViewsWithIds.put(R.id.btn_apply, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogPickBySoFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 covers the root and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogPickBySoFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnApply is taken from slot 3 even though it is the first field.
    super(bindingComponent, root, 0
      , (Button) bindings[3]
      , (Spinner) bindings[1]
      , (Spinner) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single bit marking a pending full rebind.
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
