/*
 * Builds the item_menu binding by walking an inflated tree into a three-slot array and casting
 * each slot into the matching base-class field. It keeps a dirty-flag word that tells the library
 * whether a rebind is pending. The layout has no variables or expressions, so a rebind only clears
 * that word.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public class ItemMenuBindingImpl extends ItemMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; the root needs no entry because it
    // always fills slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icn_imag, 1);
    sViewsWithIds.put(R.id.tv_menu_name, 2);
  }

  public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 sizes the array: slot 0 for the root card plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: card from slot 0, image from
    // slot 1, text from slot 2.
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.cvMainview.setTag(null);
    setRootTag(root);
    // Must run last, once all fields are set, because it schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending, so one bit is enough.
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
    // This layout declares no variables, so any id and value are ignored and true is still
    // returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of zero nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so a pass only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  /**
   * This initializer runs after the super constructor returns but before the constructor body, so
   * invalidateAll then replaces the -1 with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
