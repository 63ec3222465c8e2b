/*
 * Binds a Price.ConfigBean to the two views of the config item: the bean's icon goes to iv through
 * BuyActivity.configType and its text goes to tv. setData and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes the values. The bean is never registered as an observable, so changes to its
 * fields reach the views only when setData or invalidateAll is called again.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;

public class CloudItemConfigBindingImpl extends CloudItemConfigBinding {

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

    public CloudItemConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the layout into an array: index 0 is the root, 1 is
        // iv and 2 is tv, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CloudItemConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so onFieldChange never
        // has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to locate these views, before setRootTag ties this
        // binding to root.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push both values even before setData is called; with no
        // bean, tv gets null and the icon call gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which stands for bindings tied to no variable.
                // executeBindings tests mask 0x3, so this bit alone rebinds both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setData or invalidateAll, is one that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than data is reported back as not handled.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elnonia.aiqu.cloud.Price.ConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elnonia.aiqu.cloud.Price.ConfigBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and reset the flags,
            // so it cannot be lost between that read and that reset.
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
            // Copying and then clearing in one locked step means a setData that arrives during the
            // rest of this method sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        int dataIcon = 0;
        com.elnonia.aiqu.cloud.Price.ConfigBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves text null and icon 0, so the views are reset rather than
                // skipped.
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elnonia.aiqu.cloud.BuyActivity.configType(this.iv, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
