/*
 * Marks one of two TextViews as selected according to the position variable. setPosition stores
 * the value, sets bit 0x1 and requests a rebind. executeBindings clears the flags under the lock.
 * When either position or the all bit is set, it calls DataBindingHelper.setSelected with true on
 * tv1 for position 0, or on tv2 for position 1. Any other position passes false to both.
 */
package com.elnonia.aiqu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudActivityListBindingImpl extends CloudActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // body is the only id-only view, so it goes in slot 3, after the root and the two tagged
        // TextViews.
        sViewsWithIds.put(R.id.body, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CloudActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies the default position 0 and tv1 receives true.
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
        if (BR.position == variableId) {
            // The int cast unboxes, so a null or non-Integer value throws instead of being
            // ignored.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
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
        int position = mPosition;

        boolean positionEq1 = false;
        boolean positionEq0 = false;

        // Example: position 1 gives positionEq0 false and positionEq1 true, so tv1 gets false and
        // tv2 gets true. Position 2 sends false to both.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read position == 1
                    positionEq1 = (position) == (1);


                    // read position == 0
                    positionEq0 = (position) == (0);
        }

        // Both views are updated in the same step, so the view that was selected before also
        // receives its new false value.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elnonia.aiqu.util.DataBindingHelper.setSelected(this.tv1, positionEq0);
            com.elnonia.aiqu.util.DataBindingHelper.setSelected(this.tv2, positionEq1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: position
        0x2L: all
    */
}
