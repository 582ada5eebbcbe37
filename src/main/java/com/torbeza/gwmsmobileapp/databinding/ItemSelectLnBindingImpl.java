/*
 * Fills the item_select_ln row from the lot and product objects, tracking three dirty bits: 0x1
 * for lotInfo, 0x2 for soProduct and 0x4 for a full invalidate. Each setter stores its value, sets
 * its bit, notifies observers and requests a rebind. executeBindings then snapshots and clears the
 * bits and rewrites only the views whose inputs changed.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torbeza.gwmsmobileapp.BR;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.LotList;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;

public class ItemSelectLnBindingImpl extends ItemSelectLnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only txt_qs is found by id; the other three text views fill slots 1 to 3 without an id
    // entry.
    sViewsWithIds.put(R.id.txt_qs, 4);
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemSelectLnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSelectLnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[0]
      , (TextView) bindings[4]
      );
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.rlMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-invalidate bit; both masks in executeBindings include it, so every view
      // is rewritten.
      mDirtyFlags = 0x4L;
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
    // Unknown ids leave the binding untouched and return false, telling the caller the variable
    // does not belong here.
    if (BR.lotInfo == variableId) {
      setLotInfo((LotList) variable);
    }
    else if (BR.soProduct == variableId) {
      setSoProduct((SOProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLotInfo(@Nullable LotList LotInfo) {
    this.mLotInfo = LotInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lotInfo);
    super.requestRebind();
  }

  @Override
  public void setSoProduct(@Nullable SOProduct SoProduct) {
    this.mSoProduct = SoProduct;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.soProduct);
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
      // Copying and then clearing under the lock means a setter called during binding sets a fresh
      // bit that the next pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 covers a lotInfo change or a full invalidate. For example, after setSoProduct alone the
    // flags are 0x2, and 0x2 & 0x5 is 0, so the lot number and quantity views keep their text.
    if ((dirtyFlags & 0x5L) != 0) {
      LotList lotInfo = mLotInfo;
      String lotInfoLn = null;
      String lotInfoAvailableLnQty = null;
      // With a null lot both strings stay null, which clears the two views' text.
      if (lotInfo != null) {
        lotInfoLn = lotInfo.getLn();
        lotInfoAvailableLnQty = String.valueOf(lotInfo.getAvailableLnQty());
      }
      TextViewBindingAdapter.setText(this.mboundView1, lotInfoLn);
      TextViewBindingAdapter.setText(this.mboundView2, lotInfoAvailableLnQty);
    }
    // 0x6 covers a soProduct change or a full invalidate; flags of 0x2 give 0x2 & 0x6 = 2, so the
    // product name is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
      SOProduct soProduct = mSoProduct;
      String soProductProductname = null;
      if (soProduct != null) {
        soProductProductname = soProduct.getProductname();
      }
      TextViewBindingAdapter.setText(this.mboundView3, soProductProductname);
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
