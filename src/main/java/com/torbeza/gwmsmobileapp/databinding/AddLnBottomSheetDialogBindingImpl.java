/*
 * Concrete binding for the add-LN bottom sheet. The constructor walks the inflated tree once,
 * fills a nine-slot array with the root and eight views that have ids, and hands those views to
 * the parent's fields. The binding holds no variables or expressions, so its dirty-flag cycle only
 * records and clears a requested rebind, and executeBindings writes nothing to the views.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torbeza.gwmsmobileapp.R;

public class AddLnBottomSheetDialogBindingImpl extends AddLnBottomSheetDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array mapBindings builds. Slot 0 is the root, so the
    // eight ids take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_product_no, 1);
    sViewsWithIds.put(R.id.tv_remaining_qty, 2);
    sViewsWithIds.put(R.id.tv_ln, 3);
    sViewsWithIds.put(R.id.ed_ln, 4);
    sViewsWithIds.put(R.id.tv_qty, 5);
    sViewsWithIds.put(R.id.ed_qty, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
    sViewsWithIds.put(R.id.btn_save, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AddLnBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AddLnBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing observable is watched. Slot order differs from field
    // order; for example, btnCancel comes from slot 7, not slot 1.
    super(bindingComponent, root, 0
      , (Button) bindings[7]
      , (Button) bindings[8]
      , (TextInputEditText) bindings[4]
      , (TextInputEditText) bindings[6]
      , (TextInputLayout) bindings[3]
      , (TextView) bindings[1]
      , (TextInputLayout) bindings[5]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's view tag now that mapping is done; setRootTag then stores this binding on
    // the root so DataBindingUtil can find it again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bits are replaced by the single full-rebind bit.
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
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 right away, and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
