/*
 * Builds the item_pick_st_list binding by collecting nine inflated views into an array, with the
 * root CardView at slot 0 and eight children placed by id. Each slot is cast into the matching
 * base-class field, in the base constructor's order rather than slot order. A dirty-flag word
 * reports pending rebinds. With no variables in the layout, a rebind only resets that word.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class ItemPickStListBindingImpl extends ItemPickStListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 8 in the order listed; note that tvPpvNOLTitleValue is registered under
    // the id tv_ppv_noltitle_value.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb_check, 1);
    sViewsWithIds.put(R.id.tv_ppv_title_value, 2);
    sViewsWithIds.put(R.id.tv_type_value, 3);
    sViewsWithIds.put(R.id.tv_date_value, 4);
    sViewsWithIds.put(R.id.tv_status_value, 5);
    sViewsWithIds.put(R.id.tv_ppv_to_loc_value, 6);
    sViewsWithIds.put(R.id.tv_ppv_noltitle_value, 7);
    sViewsWithIds.put(R.id.btn_print_pick, 8);
  }

  public ItemPickStListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the array length: the root plus eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemPickStListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields as btnPrintPick 8, cbCheck 1, cvMain 0, tvDateValue 4,
    // tvPpvNOLTitleValue 7, tvPpvTitleValue 2, tvPpvToLocValue 6, tvStatusValue 5, tvTypeValue 3.
    super(bindingComponent, root, 0
      , (Button) bindings[8]
      , (CheckBox) bindings[1]
      , (CardView) bindings[0]
      , (TextView) bindings[4]
      , (TextView) bindings[7]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      );
    // Clears the root card's tag so setRootTag can attach this binding to it.
    this.cvMain.setTag(null);
    setRootTag(root);
    // Placed after all fields are set, because it schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough to mark the binding dirty.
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
    // No variables are declared, so any id and value are ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed local fields, no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to compute, so a pass ends once the flags are cleared.
      mDirtyFlags = 0;
    }
  }
  /**
   * Set to 1 by the constructor's invalidateAll, which runs after this initializer.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
