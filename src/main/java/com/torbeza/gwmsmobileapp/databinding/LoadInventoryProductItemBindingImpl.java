/*
 * Copies barcode, product number and SQ from a BarcodeQtyData onto tvValue1, tvValue2 and edSQ.
 * setData, or an all-fields change reported by the observed object, sets dirty bit 0x1;
 * invalidateAll sets bit 0x2. A rebind request then leads to executeBindings, which takes and
 * clears the bits and writes the texts when either bit was set. mDirtyFlags is shared between
 * these paths and is only read or changed inside synchronized(this).
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbeza.gwmsmobileapp.BR;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;

public class LoadInventoryProductItemBindingImpl extends LoadInventoryProductItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 4 to 7 are the title views found by
        // id. Slots 0 to 3 are found by mapBindings through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle1, 4);
        sViewsWithIds.put(R.id.tvTitle2, 5);
        sViewsWithIds.put(R.id.tvTitle4, 6);
        sViewsWithIds.put(R.id.tvTitle3, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LoadInventoryProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoadInventoryProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (data at slot 0); note that slot 7 is
        // passed as tvTitle3 and slot 6 as tvTitle4, matching the id map.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.edSQ.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValue1.setTag(null);
        this.tvValue2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write all texts, even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2; because executeBindings tests 0x3, this alone is
                // enough to trigger a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is, until executeBindings has consumed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BarcodeQtyData) variable);
        }
        else {
            // Returns false for any other variable id, so the caller can see that nothing was
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BarcodeQtyData Data) {
        // Ties local field 0 to the new object, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((BarcodeQtyData) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the binding dirty; a notification for a single property returns false and
     * leaves the views as they are.
     */
    private boolean onChangeData(BarcodeQtyData Data, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copy then clear under the lock, so a change that arrives during binding sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProductNumber = null;
        int dataSQ = 0;
        java.lang.String dataBarcode = null;
        java.lang.String javaLangStringDataSQ = null;
        com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the strings stay null and dataSQ stays 0, so the values are
                // cleared but edSQ still shows "0".
                if (data != null) {
                    // read data.ProductNumber
                    dataProductNumber = data.getProductNumber();
                    // read data.SQ
                    dataSQ = data.getSQ();
                    // read data.Barcode
                    dataBarcode = data.getBarcode();
                }


                // read ("") + (data.SQ)
                javaLangStringDataSQ = ("") + (dataSQ);
        }
        // Example: SQ 12, barcode "A1" and product "P9" give edSQ "12", tvValue1 "A1" and tvValue2
        // "P9".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSQ, javaLangStringDataSQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue1, dataBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue2, dataProductNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
