/*
 * Builds the working binding for activity_lot_number: the inflated tree is mapped into a 10-slot
 * array and the entries are passed to the parent constructor in the order of its parameters. With
 * no variables in the layout, all binding work is forwarded to the toolbar and bottom-buttons
 * child bindings. Those bindings receive invalidation, the lifecycle owner and pending-binding
 * checks. Changes in either child set a bit in mDirtyFlags under a lock on this. executeBindings
 * clears the bits and then runs both children.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public class ActivityLotNumberBindingImpl extends ActivityLotNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root ConstraintLayout, 1 and 2 the included toolbar and bottom buttons,
    // and 3 to 9 the views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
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
    sViewsWithIds.put(R.id.txt_ln_qty, 7);
    sViewsWithIds.put(R.id.rv_lot_number, 8);
    sViewsWithIds.put(R.id.btn_add_ln, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityLotNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array in one pass over root, using the two tables built in the static
    // block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityLotNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not array index; for example
    // btnAddLn comes from bindings[9] and the toolbar from bindings[1].
    super(bindingComponent, root, 2
      , (BottomButtonsLayoutBinding) bindings[2]
      , (AppCompatButton) bindings[9]
      , (CardView) bindings[4]
      , (AppBarcodeReader) bindings[3]
      , (RecyclerView) bindings[8]
      , (ToolbarLayoutBinding) bindings[1]
      , (TextView) bindings[7]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the parent of each included binding.
    setContainedBinding(this.bottomButtonsLayout);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Leaves a rebind pending so the children's bindings run on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 stands for no variable; it only marks the binding dirty so a rebind is owed.
        mDirtyFlags = 0x4L;
    }
    toolBar.invalidateAll();
    bottomButtonsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding's own flags are set or either child still has
    // unexecuted bindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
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
    // No variables exist here, so any id returns true and nothing is kept.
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
    // 0 is the bottom buttons and 1 the toolbar; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomButtonsLayout((BottomButtonsLayoutBinding) object, fieldId);
      case 1 :
        return onChangeToolBar((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomButtonsLayout(BottomButtonsLayoutBinding BottomButtonsLayout, int fieldId) {
    // Only the whole-object change (fieldId 0) marks the child dirty; property-level changes
    // return false.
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
    // Flags are read and reset under the same lock used by the setters, so a change arriving
    // mid-run is not lost.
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
