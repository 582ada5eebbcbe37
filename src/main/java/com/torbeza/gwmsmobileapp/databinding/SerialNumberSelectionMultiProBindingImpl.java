/*
 * Binds the serial_number_selection_multi_pro layout to its views. mapBindings fills a six-slot
 * array, and the private constructor casts the slots into the buttons binding, progress container,
 * list and two text views that the base class exposes. One dirty-flag word, read and written under
 * this object's lock, tracks whether a rebind is due. Bit 0x1 comes from changes in the buttons
 * binding and bit 0x2 from invalidateAll. The layout binds no values of its own, so each pass
 * clears the flags and runs the included buttons binding.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;

public class SerialNumberSelectionMultiProBindingImpl extends SerialNumberSelectionMultiProBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and its included bottom_buttons_layout binding takes slot 1; the 6 must
    // equal the size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"bottom_buttons_layout"},
        new int[] {1},
        new int[] {R.layout.bottom_buttons_layout});
    // Slots 2 to 5 by view id; cl_progress at 4 and lst at 5 are cast in that order in the private
    // constructor, so moving an id here means changing a cast there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pnvalue, 2);
    sViewsWithIds.put(R.id.tv_sqvalue, 3);
    sViewsWithIds.put(R.id.cl_progress, 4);
    sViewsWithIds.put(R.id.lst, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public SerialNumberSelectionMultiProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SerialNumberSelectionMultiProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the included buttons binding, at field id 0.
    super(bindingComponent, root, 1
      , (BottomButtonsLayoutBinding) bindings[1]
      , (ConstraintLayout) bindings[4]
      , (RecyclerView) bindings[5]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the buttons binding.
    setContainedBinding(this.buttons);
    setRootTag(root);
    // Leaves the binding dirty so its first pass triggers executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh, separate from the 0x1 bit for child changes.
      mDirtyFlags = 0x2L;
    }
    // A full refresh reaches into the included layout as well.
    buttons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work even when only the buttons binding has some, so executePendingBindings
    // also flushes the child.
    if (buttons.hasPendingBindings()) {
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
    buttons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeButtons((BottomButtonsLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Handles whole-object change notices (fieldId 0) by setting bit 0x1 and returning true; any
   * other field id is ignored.
   */
  private boolean onChangeButtons(BottomButtonsLayoutBinding Buttons, int fieldId) {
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
      // Clears every flag under the lock before running the child, so a change reported mid-pass
      // marks the binding dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(buttons);
  }
  /**
   * Every bit starts set; the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
