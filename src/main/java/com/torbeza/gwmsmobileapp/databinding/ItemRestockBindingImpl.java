/*
 * Resolves the item_restock views into slots and tracks a single dirty bit, since the layout
 * declares no binding variables. Construction maps the view tree once, stores the root, then calls
 * invalidateAll so one rebind pass is requested. executeBindings only clears the flag because no
 * view text depends on data.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbeza.gwmsmobileapp.R;

public class ItemRestockBindingImpl extends ItemRestockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the array filled by mapBindings; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_product_number, 1);
    sViewsWithIds.put(R.id.txt_from_location, 2);
    sViewsWithIds.put(R.id.txt_to_location, 3);
    sViewsWithIds.put(R.id.txt_qty, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemRestockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four id-mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRestockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 2 is txtFromLocation, 1 is txtProductNumber, 4
    // is txtQty and 3 is txtToLocation, matching the table above.
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[1]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 exists; any nonzero value makes hasPendingBindings report true until
      // executeBindings clears it.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
