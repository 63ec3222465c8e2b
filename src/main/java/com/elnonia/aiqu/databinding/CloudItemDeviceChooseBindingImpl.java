/*
 * Fills the device choice item from a DataBean: a selection mark, a level icon from the short
 * name, the title, an "ID:" label, the deadline and an extra text. The bean is registered as an
 * observable. select, title and extraText each have their own dirty bit, so a notification for one
 * of them rewrites a single view. Any other change to the bean, a call to setData, or
 * invalidateAll rewrites every view. executeBindings takes and clears the bits under the lock and
 * calls only the getters those bits need.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;

public class CloudItemDeviceChooseBindingImpl extends CloudItemDeviceChooseBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CloudItemDeviceChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six bound views at 1 to 6. No view is kept by id
        // alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudItemDeviceChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the bean slot 0, which setData registers and
        // onFieldChange answers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view even before setData; with no bean, the label reads
        // "ID:0" and the texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, which every executeBindings mask includes, so all views
                // are rewritten.
                mDirtyFlags = 0x10L;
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
        if (BR.data == variableId) {
            setData((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Data) {
        // Moves the change listener from the previous bean to this one, so a replaced bean's
        // notifications stop reaching onChangeData.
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
                return onChangeData((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Data, int fieldId) {
        // Field ids map to bits: BR._all 0x1, BR.select 0x2, BR.title 0x4, BR.extraText 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.extraText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false, so no rebind is requested for fields no view reads.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean dataSelect = false;
        java.lang.String dataTitle = null;
        java.lang.String javaLangStringDataId = null;
        int dataId = 0;
        java.lang.String dataDeadline = null;
        java.lang.String dataShortName = null;
        com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean data = mData;
        java.lang.String dataExtraText = null;

        // 0x1f covers every bit, so any pending change reaches the reads below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.extraText
                        dataExtraText = data.getExtraText();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // Example: a select notification sets 0x2. Only the 0x13 mask matches it, so just
            // isSelect() is read and just mboundView1 is updated.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (data != null) {
                        // read data.select
                        dataSelect = data.isSelect();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null bean, id stays 0 and the deadline and short name stay null.
                    if (data != null) {
                        // read data.deadline
                        dataDeadline = data.getDeadline();
                        // read data.id
                        dataId = data.getId();
                        // read data.shortName
                        dataShortName = data.getShortName();
                    }


                    // read ("ID:") + (data.id)
                    javaLangStringDataId = ("ID:") + (dataId);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // dataSelect is false when the bean is null.
            com.elnonia.aiqu.util.DataBindingHelper.setSelected(this.mboundView1, dataSelect);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs for the data or null bits only, so select, title or extraText notifications
            // leave these three views as they are.
            com.elnonia.aiqu.util.DataBindingHelper.setVipLevel(this.mboundView2, dataShortName);
            // Shows, for example, "ID:57" for id 57, and "ID:0" when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDeadline);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Rewritten for a title notification (0x4), a full data change or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Rewritten for an extraText notification (0x8), a full data change or invalidateAll;
            // a null bean clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataExtraText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data.title
        flag 3 (0x8L): data.extraText
        flag 4 (0x10L): null
    flag mapping end*/
}
