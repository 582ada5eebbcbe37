/*
 * Builds the view binding for a product row: mapBindings finds eight id-tagged views, and the
 * constructor casts them into the superclass together with the RelativeLayout root. No variables
 * or expressions are bound, so the dirty-flag cycle only sets and clears a flag. The constructor
 * calls invalidateAll, which sets the flag and requests a rebind, and executeBindings later resets
 * it to zero without touching any view.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class ItemPoProductListBindingImpl extends ItemPoProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the nine-entry bindings array. Slot 0 is the root, so the ids
    // take 1 through 8, and the constructor's casts must use the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_pn, 1);
    sViewsWithIds.put(R.id.txt_vendor_name, 2);
    sViewsWithIds.put(R.id.txt_pop, 3);
    sViewsWithIds.put(R.id.txt_ppl, 4);
    sViewsWithIds.put(R.id.txt_order_qty, 5);
    sViewsWithIds.put(R.id.ed_required_qty, 6);
    sViewsWithIds.put(R.id.txt_sn_present, 7);
    sViewsWithIds.put(R.id.txt_append, 8);
  }

  public ItemPoProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemPoProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (EditText) bindings[6]
      , (RelativeLayout) bindings[0]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[7]
      , (TextView) bindings[2]
      );
    this.rvItemMain.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. The field initializer runs before the constructor body, so
   * invalidateAll there replaces the value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
