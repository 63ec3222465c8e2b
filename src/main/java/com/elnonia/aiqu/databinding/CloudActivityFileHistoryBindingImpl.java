/*
 * Pushes an upload list and a history list into two RecyclerViews through
 * DataBindingHelper.setRvData. Each setter stores its list, sets its own dirty bit and requests a
 * rebind. executeBindings copies and clears the bits under the lock. It then refreshes only the
 * RecyclerView whose bit, or the all bit 0x4, is set. The lists are not observed, so changes
 * inside a list cause no rebind until its setter is called again.
 */
package com.elnonia.aiqu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudActivityFileHistoryBindingImpl extends CloudActivityFileHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_upload has no binding expression, so it is found by id and placed in slot 3, after
        // the three tagged views.
        sViewsWithIds.put(R.id.ll_upload, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CloudActivityFileHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudActivityFileHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither list is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.rvHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks of executeBindings, so a full rebind refreshes
                // both RecyclerViews.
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
        // The raw List cast accepts null. A non-List value throws ClassCastException.
        if (BR.upload == variableId) {
            setUpload((java.util.List) variable);
        }
        else if (BR.data == variableId) {
            setData((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpload(@Nullable java.util.List Upload) {
        this.mUpload = Upload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upload);
        super.requestRebind();
    }
    public void setData(@Nullable java.util.List Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List upload = mUpload;
        java.util.List data = mData;

        // 0x5 means upload or all, and 0x6 means data or all. Example: setData alone leaves the
        // flags at 0x2, so only rvHistory is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.elnonia.aiqu.util.DataBindingHelper.setRvData(this.rv, upload);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elnonia.aiqu.util.DataBindingHelper.setRvData(this.rvHistory, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: upload
        0x2L: data
        0x4L: all
    */
}
