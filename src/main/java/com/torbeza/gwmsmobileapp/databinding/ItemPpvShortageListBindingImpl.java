/*
 * Fills a shortage row from a PpvsoproductlistItem. setData stores the item, marks bit 0x1 dirty
 * and requests a rebind. executeBindings later copies the product number, name and required
 * quantity into three text views, and the bo and cnl flags into two checkboxes. Bit 0x2 is the
 * invalidate-all flag, so either bit triggers a full refresh. Only txt_qs is found by id;
 * mapBindings locates the other views by their binding tags, and they are kept in the mboundView
 * fields or passed to the superclass.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torbeza.gwmsmobileapp.BR;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvsoproductlistItem;

public class ItemPpvShortageListBindingImpl extends ItemPpvShortageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // txt_qs is the only view looked up by id; it sits at slot 6, after the five expression-bound
    // views at slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_qs, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemPpvShortageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPpvShortageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CheckBox) bindings[4]
      , (CheckBox) bindings[5]
      , (TextView) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.cbBo.setTag(null);
    this.cbCnl.setTag(null);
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
    // Only BR.data is handled; any other id returns false, so callers can tell the value was not
    // applied.
    if (BR.data == variableId) {
      setData((PpvsoproductlistItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PpvsoproductlistItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that data changed, then schedules executeBindings. The
    // flag is set first so the scheduled pass sees it.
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
      // Flags are read and cleared under the lock, so a setData arriving after this point sets its
      // bit again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask 0x3 covers both the data bit and the invalidate-all bit; with neither set, nothing
    // is written.
    if ((dirtyFlags & 0x3L) != 0) {
      PpvsoproductlistItem data = mData;
      String dataProductnumber = null;
      String dataProductname = null;
      String dataRequiredQty = null;
      boolean dataBo = false;
      boolean dataCnl = false;
      if (data != null) {
        dataProductnumber = data.getProductnumber();
        dataProductname = data.getProductname();
        // The required quantity is turned into text; for example, 12 shows as "12".
        dataRequiredQty = String.valueOf(data.getRequiredQty());
        dataBo = data.isBo();
        dataCnl = data.isCnl();
      }
      TextViewBindingAdapter.setText(this.mboundView1, dataProductnumber);
      TextViewBindingAdapter.setText(this.mboundView2, dataProductname);
      TextViewBindingAdapter.setText(this.mboundView3, dataRequiredQty);
      CompoundButtonBindingAdapter.setChecked(this.cbBo, dataBo);
      CompoundButtonBindingAdapter.setChecked(this.cbCnl, dataCnl);
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
