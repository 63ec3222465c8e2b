/*
 * Shows or hides the device extra screen's install, reset and restart buttons from one int, type.
 * setType stores the value, sets bit 0x1 and requests a rebind. executeBindings then takes the
 * bits and, if type or the full-refresh bit 0x2 is set, applies the visibilities. Nothing is
 * observed, so only setType and invalidateAll can start a refresh.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudActivityDeviceExtraBindingImpl extends CloudActivityDeviceExtraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into slots 4 to 6 of the 7-slot array passed to mapBindings. Slots
        // 0 to 3 hold the tagged views.
        sViewsWithIds.put(R.id.navigation, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.cb, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CloudActivityDeviceExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudActivityDeviceExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields because type is a plain int. Each cast is matched to the
        // parent constructor's parameters by position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.elnonia.aiqu.view.Navigation) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInstall.setTag(null);
        this.tvReset.setTag(null);
        this.tvRestart.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x2, so the first pass applies the
        // visibilities for the default type 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves type unchanged.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change in an observed object can mark this binding dirty.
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
        int tvInstallVisibility = 0;
        int tvResetVisibility = 0;
        boolean typeEq0 = false;
        boolean typeNotEq0 = false;
        int type = mType;

        // Mask 0x3 is type or full refresh. Bits 0x4 to 0x20 record which branch each type test
        // took.
        if ((dirtyFlags & 0x3L) != 0) {
                // read type == 0
                typeEq0 = type == 0;
                // read type != 0
                typeNotEq0 = type != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(typeEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeNotEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read type == 0 ? android.view.View.GONE : android.view.View.VISIBLE
                tvInstallVisibility = (typeEq0) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read type != 0 ? android.view.View.GONE : android.view.View.VISIBLE
                tvResetVisibility = (typeNotEq0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: type 0 hides install and shows reset and restart, while type 2 shows install
        // and hides the other two. Restart always shares reset's visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvInstall.setVisibility(tvInstallVisibility);
            this.tvReset.setVisibility(tvResetVisibility);
            this.tvRestart.setVisibility(tvResetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
