/*
 * Binds the move-product-scan screen: the inflated tree is mapped into 23 slots and passed to the
 * parent constructor. Only txtFromLoc, at index 1, is bound, and it is kept in sync with the
 * fromLocation variable. setFromLocation, or setVariable with id 3, stores a ProLocaFrmBarcode,
 * sets dirty bit 0x4 and requests a rebind. executeBindings then reads the location name into
 * txtFromLoc before running the toolbar and bottom-buttons child bindings. Child changes reach
 * onFieldChange with local field 0 for the toolbar and 1 for the bottom buttons, the reverse of
 * the other two screens.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce.ProLocaFrmBarcode;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ActivityMoveProductScanBindingImpl extends ActivityMoveProductScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty-three slots: 0 is the root, 2 and 3 the includes, and 4 to 22 the views in the id
    // map; index 1, txtFromLoc, appears in neither table.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // The includes sit under the root and occupy indexes 2 and 3, leaving index 1 for the bound
    // text view.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout", "bottom_buttons_layout"},
        new int[] {2, 3},
        new int[] {R.layout.toolbar_layout,
            R.layout.bottom_buttons_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header_details, 4);
    sViewsWithIds.put(R.id.cv_header_details, 5);
    sViewsWithIds.put(R.id.txt_title_scanned, 6);
    sViewsWithIds.put(R.id.txt_scanned, 7);
    sViewsWithIds.put(R.id.txt_title_sent, 8);
    sViewsWithIds.put(R.id.txt_sent, 9);
    sViewsWithIds.put(R.id.txt_title_from_location, 10);
    sViewsWithIds.put(R.id.txt_title_to_location, 11);
    sViewsWithIds.put(R.id.cl_to_location, 12);
    sViewsWithIds.put(R.id.cv_to_location, 13);
    sViewsWithIds.put(R.id.txt_to_loc, 14);
    sViewsWithIds.put(R.id.sg_scan_type, 15);
    sViewsWithIds.put(R.id.rb_product, 16);
    sViewsWithIds.put(R.id.rb_location, 17);
    sViewsWithIds.put(R.id.cv_product, 18);
    sViewsWithIds.put(R.id.cl_main_view, 19);
    sViewsWithIds.put(R.id.cb_select_all, 20);
    sViewsWithIds.put(R.id.rv_product_list, 21);
    sViewsWithIds.put(R.id.tv_scan_product, 22);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMoveProductScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityMoveProductScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not array index; for example txtFromLoc comes
    // from bindings[1] and the scan-type group from bindings[15].
    super(bindingComponent, root, 2
      , (BottomButtonsLayoutBinding) bindings[3]
      , (AppCompatCheckBox) bindings[20]
      , (ConstraintLayout) bindings[4]
      , (ConstraintLayout) bindings[19]
      , (ConstraintLayout) bindings[12]
      , (CardView) bindings[5]
      , (AppBarcodeReader) bindings[18]
      , (AppBarcodeReader) bindings[13]
      , (RadioButton) bindings[17]
      , (RadioButton) bindings[16]
      , (RecyclerView) bindings[21]
      , (SegmentedGroup) bindings[15]
      , (ToolbarLayoutBinding) bindings[2]
      , (AppCompatTextView) bindings[22]
      , (AppCompatTextView) bindings[1]
      , (AppCompatTextView) bindings[7]
      , (AppCompatTextView) bindings[9]
      , (AppCompatTextView) bindings[10]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[8]
      , (AppCompatTextView) bindings[11]
      , (AppCompatTextView) bindings[14]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.bottomButtonsLayout);
    setContainedBinding(this.toolBar);
    // Like the root, txtFromLoc has its tag cleared because it is the one other view this binding
    // writes to.
    this.txtFromLoc.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which writes txtFromLoc and runs both children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 carries no variable, but the 0xc mask in executeBindings includes it, so a full
        // invalidate also rewrites txtFromLoc.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // 3 is the id used for fromLocation, the same id passed to notifyPropertyChanged; any other id
    // returns false to show it was not applied.
    if (3 == variableId) {
      // The cast throws ClassCastException for any non-null value that is not a ProLocaFrmBarcode;
      // null passes and clears the text on the next pass.
      setFromLocation((ProLocaFrmBarcode) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFromLocation(@Nullable ProLocaFrmBarcode FromLocation) {
    // Only the reference is stored and it is not observed, so later edits to the same object show
    // only after another setFromLocation or invalidateAll.
    this.mFromLocation = FromLocation;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Listeners hear about property 3 first; the rebind is then scheduled rather than run here.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
    bottomButtonsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is the toolbar and case 1 the bottom buttons here, matching flags 0x1 and 0x2 below.
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeBottomButtonsLayout((BottomButtonsLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomButtonsLayout(BottomButtonsLayoutBinding BottomButtonsLayout, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String fromLocationLocationname = null;
    ProLocaFrmBarcode fromLocation = mFromLocation;

    // 0xc covers fromLocation (0x4) and full invalidate (0x8); after a toolbar-only change
    // dirtyFlags is 0x1, 0x1 & 0xc is 0, and txtFromLoc is left unchanged.
    if ((dirtyFlags & 0xcL) != 0) {



        // A null fromLocation leaves the name null, and that null is still passed to setText
        // below.
        if (fromLocation != null) {
            // read fromLocation.locationname
            fromLocationLocationname = fromLocation.getLocationname();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // TextViewBindingAdapter.setText skips the write when the new text equals what the view
        // already shows.
        TextViewBindingAdapter.setText(this.txtFromLoc, fromLocationLocationname);
    }
    // Children run after this view is set, whether or not any of this binding's bits were dirty.
    executeBindingsOn(toolBar);
    executeBindingsOn(bottomButtonsLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): bottomButtonsLayout
      flag 2 (0x4L): fromLocation
      flag 3 (0x8L): null
    flag mapping end*/
}
