/*
 * Maps the pending_pro_rec_item views onto slots and passes them to the base class. With no
 * variables or expressions, its binding pass only clears the dirty flag.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class PendingProRecItemBindingImpl extends PendingProRecItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot, 1 to 4, and the root LinearLayout takes slot 0. The constructor
    // reads them back by slot, not in id order: txt_total_products sits in slot 4 but is the third
    // argument, and txt_tote_name in slot 3 is the fourth.
    sViewsWithIds.put(R.id.txt_po_num, 1);
    sViewsWithIds.put(R.id.txt_receipt_num, 2);
    sViewsWithIds.put(R.id.txt_tote_name, 3);
    sViewsWithIds.put(R.id.txt_total_products, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public PendingProRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PendingProRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 stands for invalidate-all and is the only bit ever set here.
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
   * The constructor's invalidateAll overwrites this all-ones starting value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
