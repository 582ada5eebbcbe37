/*
 * Builds the working binding for activity_case_serial_number by walking the inflated tree into an
 * array of views and included bindings, then passing them to the parent constructor in field
 * order. The layout has no variables, so binding work consists of forwarding invalidation,
 * lifecycle owner and pending-binding checks to the toolbar and bottom-buttons child bindings. A
 * long of dirty flags, guarded by synchronizing on this, records which child changed;
 * executeBindings clears it and then runs each child's pending bindings.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public class ActivityCaseSerialNumberBindingImpl extends ActivityCaseSerialNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root RelativeLayout, 1 and 2 the included toolbar and bottom buttons,
    // and 3 to 10 the views found by id in the map below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Both includes sit directly under the root (index 0) and land at indexes 1 and 2 of the
    // bindings array.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout", "bottom_buttons_layout"},
        new int[] {1, 2},
        new int[] {R.layout.toolbar_layout,
            R.layout.bottom_buttons_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_scan, 3);
    sViewsWithIds.put(R.id.cv_header_details, 4);
    sViewsWithIds.put(R.id.txt_product_number, 5);
    sViewsWithIds.put(R.id.txt_sn_qty, 6);
    sViewsWithIds.put(R.id.txt_scanned_qty, 7);
    sViewsWithIds.put(R.id.ll_case_sn_view, 8);
    sViewsWithIds.put(R.id.txt_case_sn_number, 9);
    sViewsWithIds.put(R.id.rv_serial_number, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityCaseSerialNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills an 11-slot array indexed as in sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCaseSerialNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields that onFieldChange dispatches on: 0 for the bottom
    // buttons and 1 for the toolbar.
    super(bindingComponent, root, 2
      , (BottomButtonsLayoutBinding) bindings[2]
      , (CardView) bindings[4]
      , (AppBarcodeReader) bindings[3]
      , (LinearLayout) bindings[8]
      , (RecyclerView) bindings[10]
      , (ToolbarLayoutBinding) bindings[1]
      , (TextView) bindings[9]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the parent of each included binding so their updates are tied to this
    // one.
    setContainedBinding(this.bottomButtonsLayout);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Leaves a rebind pending from the start, so the first pass also runs both children's
    // bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the flag with no variable behind it; setting only it keeps hasPendingBindings
        // true until executeBindings clears it.
        mDirtyFlags = 0x4L;
    }
    toolBar.invalidateAll();
    bottomButtonsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in either included layout also counts as pending here, even when this
    // binding's own flags are zero.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    if (bottomButtonsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; true is returned for every variableId and nothing is
    // stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
    bottomButtonsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 or 1 is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomButtonsLayout((BottomButtonsLayoutBinding) object, fieldId);
      case 1 :
        return onChangeToolBar((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomButtonsLayout(BottomButtonsLayoutBinding BottomButtonsLayout, int fieldId) {
    // Only fieldId 0 (BR._all, the whole-object change) sets the flag; a change to a single
    // property returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps changes that arrive while bindings run for the
    // next pass; the copy is not read afterward because no view here depends on a variable.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
    executeBindingsOn(bottomButtonsLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomButtonsLayout
      flag 1 (0x2L): toolBar
      flag 2 (0x4L): null
    flag mapping end*/
}
