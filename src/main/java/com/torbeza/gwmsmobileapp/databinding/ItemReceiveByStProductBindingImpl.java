/*
 * Builds the binding for an st product receive row. mapBindings places the LinearLayout root at
 * slot 0 and six id-tagged views at slots 1 to 6 of a seven-entry array, and the constructor casts
 * these into the superclass, with the root becoming rvItemMain. The row binds no variables, so
 * executeBindings only clears the flag that construction set.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class ItemReceiveByStProductBindingImpl extends ItemReceiveByStProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The constructor reads these slots out of table order: bindings[4] for the required quantity
    // comes first and bindings[6] for txt_append third, so a renumbering here has to be mirrored
    // there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_pn, 1);
    sViewsWithIds.put(R.id.txt_po_num, 2);
    sViewsWithIds.put(R.id.txt_order_qty, 3);
    sViewsWithIds.put(R.id.ed_required_qty, 4);
    sViewsWithIds.put(R.id.txt_sn_present, 5);
    sViewsWithIds.put(R.id.txt_append, 6);
  }

  public ItemReceiveByStProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemReceiveByStProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (EditText) bindings[4]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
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
    // Returns true for any id; nothing is stored.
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
   * The constructor's invalidateAll replaces this all-ones start value with 0x1, leaving one pass
   * pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
