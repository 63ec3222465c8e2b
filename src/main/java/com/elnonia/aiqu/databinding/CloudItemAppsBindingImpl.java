package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;

/**
 * Shows icon, name and a check mark for one app, and redraws the mark when select changes on the
 * bean.
 */
public class CloudItemAppsBindingImpl extends CloudItemAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All bound views are reached through their binding tags, so no id map is kept.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public CloudItemAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the icon, the name and the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudItemAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field: slot 0, the data bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null bit. Every mask used in the pass includes it, so all three views
                // are rewritten.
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
        if (BR.data == variableId) {
            setData((com.elnonia.aiqu.domain.AppInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elnonia.aiqu.domain.AppInfo Data) {
        // Registering slot 0 moves the change listener to the new bean, so a tap that flips select
        // redraws the check mark.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in both masks, so a new bean rewrites icon, name and the check mark.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only in setData, so the object here is always the data
                // bean.
                return onChangeData((com.elnonia.aiqu.domain.AppInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elnonia.aiqu.domain.AppInfo Data, int fieldId) {
        // BR._all means the whole bean changed; BR.select marks only select.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    // Only 0x2 is set, so the next pass redraws the check mark and leaves icon and
                    // name alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataIcon = null;
        java.lang.String dataName = null;
        // Stays false for a null bean, so the mark is cleared.
        boolean dataSelect = false;
        com.elnonia.aiqu.domain.AppInfo data = mData;

        // 0x7 covers every bit, so any pending change reads the bean.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is data or the null bit; icon and name have no bits of their own.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.icon
                        dataIcon = data.getIcon();
                        // read data.name
                        dataName = data.getName();
                    }
            }
            // 0x7 is data, select or the null bit.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.select
                        dataSelect = data.isSelect();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Skipped on a select-only change: dirtyFlags 0x2 & 0x5 = 0.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.elnonia.aiqu.util.DataBindingHelper.setSelected(this.mboundView3, dataSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): null
    flag mapping end*/
}
