/*
 * Concrete binding for the device row: the constructor maps five tagged views, clears their tags
 * and calls invalidateAll, so the first pass writes every view. setData and bean change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later swaps the flags out
 * under the lock, reads just the bean fields those bits need and pushes them to the views.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;

public class CloudItemMyDeviceBindingImpl extends CloudItemMyDeviceBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CloudItemMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root and four tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count: the only observed object is the bean, in slot 0.
     */
    private CloudItemMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker mapBindings used to find the view, so later readers
        // of the tag see null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root so this binding can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones start value and any pending bits,
                // since 0x4 is in every mask executeBindings tests and so already covers all
                // views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including bits set by a change since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable; any other id returns false and leaves the binding
        // unchanged.
        if (BR.data == variableId) {
            setData((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Data) {
        // Moves slot 0's listener from the old bean to this one, and only removes it when Data is
        // null, so later title notifies come from the current bean.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that data changed; the views are updated later, in
        // executeBindings, after requestRebind schedules it.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; other ids return false, which triggers no
                // rebind.
                return onChangeData((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Data, int fieldId) {
        // Field ids map to bits: BR._all 0x1, BR.title 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShortName = null;
        java.lang.String dataTitle = null;
        // Stays 0 when data is null, and the label is still built below, so the row then reads
        // ID:0.
        int dataId = 0;
        java.lang.String javaLangStringDataId = null;
        // Null with a null bean; string concatenation then renders it as the text null after the
        // fixed prefix.
        java.lang.String dataDeadline = null;
        java.lang.String javaLangStringDataDeadline = null;
        com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean data = mData;

        // 0x7 covers every bit, so any pending change reads the bean.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x7 is data, title or the null bit.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // shortName, id and deadline share only the whole-bean bit, so they refresh only after
            // a full notify or a new setData.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.shortName
                        dataShortName = data.getShortName();
                        // read data.id
                        dataId = data.getId();
                        // read data.deadline
                        dataDeadline = data.getDeadline();
                    }


                    // read ("ID:") + (data.id)
                    javaLangStringDataId = ("ID:") + (dataId);
                    // read ("到期时间：") + (data.deadline)
                    javaLangStringDataDeadline = ("\u5230\u671f\u65f6\u95f4\uff1a") + (dataDeadline);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon and both labels share the 0x5 mask, so a title-only notify (0x2, and 0x2 &
            // 0x5 is 0) leaves them as they are.
            com.elnonia.aiqu.util.DataBindingHelper.setVipLevel(this.mboundView1, dataShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDataDeadline);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Title runs under 0x7, so it refreshes on any pending bit, including the title-only
            // 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): null
    flag mapping end*/
}
