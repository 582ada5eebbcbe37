/*
 * Concrete binding that shows an ItemLotNumber in item_lot_number. Its two text views get the lot
 * number and the quantity, and the delete button is shown only when the model is deletable.
 * setModel, a watched model change and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then reads the model once and writes all three views: bit 0x1 marks a model
 * change and bit 0x2 a full invalidation.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torbeza.gwmsmobileapp.BR;
import com.torbeza.gwmsmobileapp.modals.ItemLotNumber;

public class ItemLotNumberBindingImpl extends ItemLotNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemLotNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the two text views at 1 and 2, and the delete button at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLotNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the model.
    super(bindingComponent, root, 1
      , (ImageButton) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.btnDelete.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2, distinct from the model bit 0x1; executeBindings catches either one through
      // the mask 0x3.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.model == variableId) {
      setModel((ItemLotNumber) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ItemLotNumber Model) {
    // Moves observer slot 0 to the new model, so changes on the previous model no longer reach
    // this binding.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ItemLotNumber) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ItemLotNumber Model, int fieldId) {
    // Only a change to deletable, or to all properties at once, marks the binding dirty; any other
    // field id returns false.
    if (fieldId == BR._all || fieldId == BR.deletable) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving while the views are
      // being written sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ItemLotNumber model = mModel;
      String modelLotNumber = null;
      String modelQuantity = null;
      // With a null model, both texts are set to null and the button stays hidden.
      int modelDeletable = View.GONE;
      if (model != null) {
        modelLotNumber = model.getLotNumber();
        modelQuantity = String.valueOf(model.getQuantity());
        // safeUnbox turns a null Boolean into false, so the button is visible only when
        // getDeletable returns true.
        modelDeletable = safeUnbox(model.getDeletable()) ? View.VISIBLE : View.GONE;
      }
      TextViewBindingAdapter.setText(this.mboundView1, modelLotNumber);
      TextViewBindingAdapter.setText(this.mboundView2, modelQuantity);
      this.btnDelete.setVisibility(modelDeletable);
    }
  }
  /**
   * Starts all ones; the constructor narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
