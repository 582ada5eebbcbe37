/*
 * Builds the item_pich_by_so_pro binding from a six-slot array of inflated views: the root
 * CardView in slot 0 and five id-mapped children. Each slot is cast into the base-class field that
 * matches it. A dirty-flag word tells the library when a rebind is pending. Since the layout has
 * no variables, a rebind only resets that word.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class ItemPichBySoProBindingImpl extends ItemPichBySoProBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Places the five child ids at slots 1 to 5; the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_product_number, 1);
    sViewsWithIds.put(R.id.txt_loc_y, 2);
    sViewsWithIds.put(R.id.txt_ppl, 3);
    sViewsWithIds.put(R.id.txt_pq, 4);
    sViewsWithIds.put(R.id.ed_qs, 5);
  }

  public ItemPichBySoProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the slot count: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPichBySoProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields as cvMain 0, edQs 5, txtLocY 2, txtPpl 3, txtPq 4, txtProductNumber 1.
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      , (AppCompatTextView) bindings[5]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      );
    // Clears the root card's tag so setRootTag can associate this binding with the root.
    this.cvMain.setTag(null);
    setRootTag(root);
    // Placed last because it schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single set bit marks the binding as pending.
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
    // No variables exist, so every id and value is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of zero means no observed field can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags completes the pass.
      mDirtyFlags = 0;
    }
  }
  /**
   * Field initializers run before the constructor body, so invalidateAll overwrites this -1 with
   * 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
