/*
 * Shows one UploadApkInfo entry by writing its object key and package name into two tagged
 * TextViews; tv_install goes to the parent as an id-only view. setData stores the bean, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears the
 * bits under the lock, and if either bit is set it reads both strings from a non-null bean and
 * writes them. No field of the bean is registered, so edits to a bean already bound reach the
 * views only after another setData or invalidateAll.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudItemFileHistoryBindingImpl extends CloudItemFileHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_install has an id but no binding expression, and sits at index 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.tv_install, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CloudItemFileHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, two tagged texts and tv_install.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudItemFileHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask, so a forced pass with null data sets both
                // texts to null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A bean of another type under BR.data throws ClassCastException at this cast; any
            // other id returns false.
            setData((com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo Data) {
        // The file list is reloaded as a whole after each change, so the bean is not observed.
        this.mData = Data;
        // OR-ing keeps a pending 0x2 from invalidateAll, and either bit triggers the same full
        // write.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String dataObjectKey = null;
        java.lang.String dataPackageName = null;
        com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo data = mData;

        // The 0x3 mask covers both bits, so data changes and forced passes take one path, and both
        // texts always change together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both locals stay null, so the two texts are cleared.
                if (data != null) {
                    // read data.objectKey
                    dataObjectKey = data.getObjectKey();
                    // read data.packageName
                    dataPackageName = data.getPackageName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so binding the same bean again leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataObjectKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPackageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
