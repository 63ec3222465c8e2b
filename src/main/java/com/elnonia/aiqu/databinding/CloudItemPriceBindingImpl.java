/*
 * Binds one price bean to a row. The row is a LinearLayout whose selected state follows the bean,
 * plus two TextViews for its title and for its money prefixed with the yen sign. setData registers
 * the bean in observable slot 0, marks a dirty bit and schedules a rebind. Bean notifications
 * arrive through onFieldChange, which turns the changed property into another bit. executeBindings
 * takes and clears the bits under the instance lock and refreshes only the views those bits cover.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;

public class CloudItemPriceBindingImpl extends CloudItemPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CloudItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, whose selected state is bound, and two tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CloudItemPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the slot that setData registers the bean in.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the null bit, so the first pass fills every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because 0x4 passes both the 0x7 and the 0x5 tests in
                // executeBindings, so all three views refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted; any other id returns false. A value that is not a
        // PriceBean makes the cast throw.
        if (BR.data == variableId) {
            setData((com.elnonia.aiqu.cloud.Price.PriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elnonia.aiqu.cloud.Price.PriceBean Data) {
        // Registering slot 0 lets the row follow selected, which BuyActivity and RenewalActivity
        // change without notifying the adapter.
        updateRegistration(0, Data);
        // executeBindings reads the bean from this field. With a null bean, selected stays false
        // and both texts get no bean values.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules the pass instead of running it, so several setters called before it share one
        // rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class for a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elnonia.aiqu.cloud.Price.PriceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elnonia.aiqu.cloud.Price.PriceBean Data, int fieldId) {
        // Field ids map to bits: 0 whole bean 0x1, 30 selected 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property changes on the bean return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting together under the lock means a change that lands while views
            // are being set marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        java.lang.String dataTitle = null;
        java.lang.String dataMoney = null;
        java.lang.String javaLangStringDataMoney = null;
        com.elnonia.aiqu.cloud.Price.PriceBean data = mData;

        // 0x7 covers every bit, so any pending change reads the bean.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x7 is data, selected or the null bit.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.selected
                        dataSelected = data.isSelected();
                    }
            }
            // Title and money share only the whole-bean bit.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null bean both strings stay null, and Java concatenation then yields
                    // the yen sign followed by the text null.
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.money
                        dataMoney = data.getMoney();
                    }


                    // read ("¥") + (data.money)
                    javaLangStringDataMoney = ("\u00a5") + (dataMoney);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a selected notification dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so
            // this runs; 0x2 & 0x5 is zero, so the texts below are skipped.
            com.elnonia.aiqu.util.DataBindingHelper.setSelected(this.mboundView0, dataSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for 0x1 (a new bean) or 0x4 (invalidateAll), the only cases in which the title
            // or money can differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDataMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
