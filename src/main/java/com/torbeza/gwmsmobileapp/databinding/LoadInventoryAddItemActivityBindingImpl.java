/*
 * Concrete binding for the add-item screen with no variables of its own. Static tables tell
 * mapBindings where to put the root, the included toolbar binding and four id-tagged views, and
 * the constructor hands those slots to the parent's fields. At rebind time it only clears its
 * dirty bits and runs the toolbar's nested binding. mDirtyFlags is touched only inside
 * synchronized blocks on this.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public class LoadInventoryAddItemActivityBindingImpl extends LoadInventoryAddItemActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots: 0 is the root, 1 is the toolbar include, and 2 to 5 are the id-tagged
    // views. This count must match the 6 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    // These indices decide which bindings entry each constructor cast reads; for example, R.id.lst
    // lands in bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.br_barcode, 2);
    sViewsWithIds.put(R.id.tv_info, 3);
    sViewsWithIds.put(R.id.lst, 4);
    sViewsWithIds.put(R.id.btn_save, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public LoadInventoryAddItemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LoadInventoryAddItemActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (AppBarcodeReader) bindings[2]
      , (Button) bindings[5]
      , (RecyclerView) bindings[4]
      , (ToolbarLayoutBinding) bindings[1]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this one so that its rebind requests are scheduled through this
    // binding.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Runs last, after every field is set, to mark everything dirty and schedule the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and is distinct from bit 0x1, which toolbar changes set; either
      // bit makes hasPendingBindings true.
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
    // The toolbar keeps its own dirty state, so this can report pending work even when the flags
    // here are zero.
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
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(ToolbarLayoutBinding ToolBar, int fieldId) {
    // fieldId 0 means any property changed. It sets bit 0x1, and returning true tells the base
    // class to rebind; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar binds, so a change that arrives meanwhile sets new
      // bits rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
