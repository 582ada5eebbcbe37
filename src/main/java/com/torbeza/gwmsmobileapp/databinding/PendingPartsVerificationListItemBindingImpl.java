/*
 * Fills the item's four text views from a PpvsolistItem. setData stores the item, raises dirty bit
 * 0x1 and schedules a rebind. executeBindings then takes a snapshot of the flags and clears them
 * under the lock. If bit 0x1 or the invalidate-all bit 0x2 is set, it copies the sales order
 * number, account name, order date and line count into text views 1 to 4. The check box and print
 * button are looked up but never bound.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torbeza.gwmsmobileapp.BR;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.PpvsolistItem;

public class PendingPartsVerificationListItemBindingImpl extends PendingPartsVerificationListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The check box and button have ids but no expressions, so they take slots 5 and 6, after the
    // tagged views in slots 0 to 4.
    sViewsWithIds.put(R.id.cb_check, 5);
    sViewsWithIds.put(R.id.btn_print_pick, 6);
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public PendingPartsVerificationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PendingPartsVerificationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[6]
      , (CheckBox) bindings[5]
      , (ConstraintLayout) bindings[0]
      );
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.clMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.data == variableId) {
      // A value of another type passed under the data id makes this cast throw ClassCastException.
      setData((PpvsolistItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PpvsolistItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's data property are told of the change before the rebind is
    // queued.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setData that arrives during a pass sets a
      // fresh bit and gets its own pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers both bits. After setData the flags are 0x1, and 0x1 & 0x3 = 1; after
    // invalidateAll they are 0x2, and 0x2 & 0x3 = 2; either way the texts are rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      PpvsolistItem data = mData;
      String dataSalesorderNo = null;
      String dataAccountname = null;
      String dataSodate = null;
      String dataLinescount = null;
      // With a null item all four locals stay null, so each text view is given null text.
      if (data != null) {
        dataSalesorderNo = data.getSalesorderNo();
        dataAccountname = data.getAccountname();
        dataSodate = data.getSodate();
        dataLinescount = data.getLinescount();
      }
      TextViewBindingAdapter.setText(this.mboundView1, dataSalesorderNo);
      TextViewBindingAdapter.setText(this.mboundView2, dataAccountname);
      TextViewBindingAdapter.setText(this.mboundView3, dataSodate);
      TextViewBindingAdapter.setText(this.mboundView4, dataLinescount);
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
