/*
 * Builds the item_move_product binding by collecting the inflated views into a four-slot array and
 * casting them into the base-class fields. The root LinearLayout has no public field and is kept
 * privately. A dirty-flag word tracks pending rebinds. With no variables or expressions in the
 * layout, a rebind only resets that word.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbeza.gwmsmobileapp.R;

public class ItemMoveProductBindingImpl extends ItemMoveProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Set to null, so mapBindings treats the layout as having no included layouts.
    sIncludes = null;
    // Registers the three ids at slots 1 to 3; slot 0 is always the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_product_number, 1);
    sViewsWithIds.put(R.id.txt_available, 2);
    sViewsWithIds.put(R.id.ed_mq, 3);
  }
  /**
   * Holds the root from slot 0, since the base class has no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ItemMoveProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMoveProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field trace: edMq from slot 3, txtAvailable from slot 2, txtProductNumber from slot
    // 1, matching the static map.
    super(bindingComponent, root, 0
      , (AppCompatEditText) bindings[3]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag so setRootTag can then attach this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes after every field assignment because it requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One set bit is enough to mark the binding as pending.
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
    // The layout has no variables, so every call is ignored yet reports true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Only forwards to the base class and adds nothing of its own.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (count 0), so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings turns false afterwards.
      mDirtyFlags = 0;
    }
  }
  /**
   * Overwritten with 1 by invalidateAll in the constructor, because field initializers run before
   * the constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
