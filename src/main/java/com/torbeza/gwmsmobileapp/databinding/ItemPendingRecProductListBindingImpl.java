/*
 * Builds the item_pending_rec_product_list binding by mapping the inflated tree into a six-slot
 * array and casting each slot into a base-class field. The root LinearLayout is exposed as
 * rvItemMain. A synchronized dirty-flag word reports whether a rebind is pending. There are no
 * variables or expressions, so a rebind only clears that word.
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

public class ItemPendingRecProductListBindingImpl extends ItemPendingRecProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 5 to the five child views; the root always takes slot 0 and needs no
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_pn, 1);
    sViewsWithIds.put(R.id.txt_order_qty, 2);
    sViewsWithIds.put(R.id.ed_required_qty, 3);
    sViewsWithIds.put(R.id.txt_sn_present, 4);
    sViewsWithIds.put(R.id.txt_append, 5);
  }

  public ItemPendingRecProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array length: the root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPendingRecProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace of slots to fields: edRequiredQty 3, rvItemMain 0, txtAppend 5, txtOrderQty 2, txtPn
    // 1, txtSnPresent 4. This follows the base parameter order, not slot order.
    super(bindingComponent, root, 0
      , (EditText) bindings[3]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[4]
      );
    // rvItemMain is the root here, so this clears the root's tag before setRootTag stores the
    // binding on it.
    this.rvItemMain.setTag(null);
    setRootTag(root);
    // Runs only after every field is set, since it schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty; any nonzero value means pending.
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
    // There are no variables to set, so the arguments are ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all a pass does here.
      mDirtyFlags = 0;
    }
  }
  /**
   * The start value of -1 lasts only until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
