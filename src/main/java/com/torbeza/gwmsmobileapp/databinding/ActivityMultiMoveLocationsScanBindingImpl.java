/*
 * Concrete binding for activity_multi_move_locations_scan that finds the barcode reader, the text
 * view and the two included layouts once during construction, then defers all binding work to
 * those includes. A single dirty-flag word records its own state: bits 0 and 1 for the two tracked
 * local fields and bit 2 for a full refresh. executeBindings resets that word before running the
 * toolbar and bottom-button bindings.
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
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public class ActivityMultiMoveLocationsScanBindingImpl extends ActivityMultiMoveLocationsScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root at 0, the includes at 1 and 2, the barcode reader at 3 and the text
    // view at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares the toolbar and bottom-button includes as children of slot 0, placed in slots 1 and
    // 2.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_layout", "bottom_buttons_layout"},
        new int[] {1, 2},
        new int[] {R.layout.toolbar_layout, R.layout.bottom_buttons_layout});
    // The id map fills slots 3 and 4; the constructor casts slot 3 to AppBarcodeReader, so that id
    // must belong to that view type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_scan, 3);
    sViewsWithIds.put(R.id.txt_locations, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMultiMoveLocationsScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the root's view tree into a 5-element array, which the private constructor then
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMultiMoveLocationsScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 as the local field count, matching the localFieldId < 2 check in onFieldChange.
    super(bindingComponent, root, 2
      , (BottomButtonsLayoutBinding) bindings[2]
      , (AppBarcodeReader) bindings[3]
      , (ToolbarLayoutBinding) bindings[1]
      , (AppCompatTextView) bindings[4]
      );
    // A root other than a LinearLayout fails this cast, which also applies to the Land and Sw600dp
    // subclasses. Clearing the tag frees it for setRootTag to record this binding on the root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links each include to this binding as its parent, so they are rebound together.
    setContainedBinding(this.toolBar);
    setContainedBinding(this.bottomButtonsLayout);
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind.
    invalidateAll();
  }

  /**
   * Writes 0x4 (bit 2, above the field bits 0 and 1), invalidates both includes, then asks for a
   * rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    toolBar.invalidateAll();
    bottomButtonsLayout.invalidateAll();
    requestRebind();
  }

  /**
   * True when this binding's own flags are set or either include still has work; the includes are
   * asked only if the own flags are zero.
   */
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
    if (bottomButtonsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * No variables exist on this binding, so the id and value are ignored and true is returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Forwards the owner to both includes as well as the base class.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
    bottomButtonsLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Accepts only fieldId 0 for local fields 0 and 1; for example, localFieldId 0 sets bit 1L << 0
   * = 0x1 and reports the change as handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId < 2) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  /**
   * Resets the flags first, so a change that arrives while the includes run marks the binding
   * dirty again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
    executeBindingsOn(bottomButtonsLayout);
  }
  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
