/*
 * Builds the scan-location row binding. Three id-tagged text views are mapped into a four-slot
 * array, with the CardView root at slot 0, and cast into the superclass constructor. With no
 * variables, the dirty flag is set to 0x1 at construction and cleared by executeBindings with no
 * view updates.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class ItemPpvScanLocationBindingImpl extends ItemPpvScanLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // txt_qs takes slot 3 and txt_qty slot 2, which is why the constructor passes bindings[3]
    // before bindings[2] for the qs and qty parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_location, 1);
    sViewsWithIds.put(R.id.txt_qty, 2);
    sViewsWithIds.put(R.id.txt_qs, 3);
  }

  public ItemPpvScanLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPpvScanLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.cvMain.setTag(null);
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
    // Reports true from construction or invalidateAll until executeBindings resets the flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id, ignores the value and returns true.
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
  private long mDirtyFlags = 0xffffffffffffffffL;
}
