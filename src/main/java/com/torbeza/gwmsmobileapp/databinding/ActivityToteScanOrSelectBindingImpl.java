/*
 * Concrete binding for activity_tote_scan_or_select that maps four views: the root LinearLayout,
 * the included toolbar, the barcode reader and the list. Only the toolbar takes part in dirty
 * tracking and rebinding. The reader and list are located once at construction and then left to
 * callers. Invalidate, pending check, lifecycle owner and execute all forward to the toolbar
 * binding after updating a lock-guarded long of dirty bits.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public class ActivityToteScanOrSelectBindingImpl extends ActivityToteScanOrSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    // Views with ids go to fixed array slots after the root at 0 and the toolbar at 1: cv_scan to
    // 2 and lv_totes to 3.
    sViewsWithIds.put(R.id.cv_scan, 2);
    sViewsWithIds.put(R.id.lv_totes, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityToteScanOrSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 4 covers slots 0 to 3, which the constructor below reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityToteScanOrSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are cast to AppBarcodeReader and ListView for the base fields, and slot 1 to
    // the toolbar binding.
    super(bindingComponent, root, 1
      , (AppBarcodeReader) bindings[2]
      , (ListView) bindings[3]
      , (ToolbarLayoutBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolBar.hasPendingBindings()) {
      return true;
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
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With localFieldId 0 and fieldId 0, it ORs in 1L << 0, which is 0x1. Any localFieldId of 1 or
    // more, or any nonzero fieldId, returns false without touching the flags.
    if (localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
  /**
   * All bits are set at first; invalidateAll narrows this to 0x2 and executeBindings clears it to
   * 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
