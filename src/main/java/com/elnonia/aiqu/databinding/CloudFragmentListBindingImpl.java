/*
 * Connects cloud_fragment_list to its two variables. setOnClick sets dirty bit 0x1 and setIsEmpty
 * sets bit 0x2, each scheduling a rebind, while invalidateAll sets 0x4 to mean refresh everything.
 * executeBindings wraps the listener in a reusable OnClickListenerImpl and gives it to the three
 * clickable views when 0x1 or 0x4 is set, and shows or hides the hint TextView when 0x2 or 0x4 is
 * set.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudFragmentListBindingImpl extends CloudFragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv has an id but no binding expression, and sits at index 5 after the four tagged views.
        sViewsWithIds.put(R.id.rv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public CloudFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root, iv_refresh, iv_more, the empty hint, tv_renewal and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CloudFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot numbers, so ivMore
        // takes slot 2 before ivRefresh takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared through the superclass fields for views exposed publicly, and through
        // the mboundView fields for the rest.
        this.ivMore.setTag(null);
        this.ivRefresh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRenewal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks, 0x5 and 0x6, so the first rebind sets the
                // listeners and the hint's visibility.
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
        // Unknown ids return false and change nothing.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.isEmpty == variableId) {
            // Unboxing throws NullPointerException if variable is null and ClassCastException if
            // it is not a Boolean.
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only the listener bit is set, so this rebind leaves the hint's visibility alone
            // unless 0x2 or 0x4 is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Example: setIsEmpty(true) alone leaves flags at 0x2, which matches 0x6 but not 0x5,
            // so only the hint becomes VISIBLE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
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
            // A setter called during the pass sets a new bit after this clear and triggers its own
            // rebind.
            mDirtyFlags = 0;
        }
        // Both variables are read once, so one pass uses a consistent pair.
        android.view.View.OnClickListener onClick = mOnClick;
        boolean isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEViewGONE = 0;
        // Stays null when onClick is null, so the three views then get a null listener.
        OnClickListenerImpl onClickOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is onClick or the null bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // The wrapper is created on first use and reused afterwards; setValue points it at
                // the current listener.
                if (onClick != null) {
                    // read onClick::onClick
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        // 0x6 is isEmpty or the null bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // Bits 0x8 and 0x10 are set only on the local copy and are not read afterwards in this
            // method.
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All three views share one wrapper, which forwards every click to the same listener.
            this.ivMore.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.ivRefresh.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.tvRenewal.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE rather than INVISIBLE, so the hidden hint takes no space in the LinearLayout.
            this.mboundView3.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced whenever a rebind sees a non-null onClick; a later null onClick leaves the old
         * value here but takes the wrapper off the views.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener leaves the views without a click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so it forwards to whichever listener the last setValue
            // stored.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
        flag 3 (0x8L): isEmpty is false
        flag 4 (0x10L): isEmpty is true
    flag mapping end*/
}
