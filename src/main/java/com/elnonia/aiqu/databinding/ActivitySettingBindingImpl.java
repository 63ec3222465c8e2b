/*
 * Wires one click listener to five rows of the settings screen. setOnClick stores the listener,
 * raises bit 0x1 and requests a rebind. executeBindings then wraps the listener in a single reused
 * OnClickListenerImpl and sets that wrapper, or null, on the rows. The constructor maps seventeen
 * slots, resets the bound views' tags and calls invalidateAll, so the first pass runs even if no
 * listener was ever given.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

/**
 * Hands the onClick listener to the five rows bound to it; the other views are found by id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the rows bound to onClick; the views with ids only follow from 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.navigation_title, 7);
        sViewsWithIds.put(R.id.tv_bind_state, 8);
        sViewsWithIds.put(R.id.safe_tv_rzhint, 9);
        sViewsWithIds.put(R.id.switch_voice, 10);
        sViewsWithIds.put(R.id.cl_clean, 11);
        sViewsWithIds.put(R.id.tv_cache, 12);
        sViewsWithIds.put(R.id.setting_tv_version, 13);
        sViewsWithIds.put(R.id.tv_privacy, 14);
        sViewsWithIds.put(R.id.tv_agement, 15);
        sViewsWithIds.put(R.id.btn_logout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seventeen slots: the root at 0, the five clickable rows at 1 to 5, and eleven
        // views with ids at 6 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, btnLogout comes
        // first from slot 16, and tvRate comes last from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // After mapping, the five rows bound to onClick and the root have their tags reset.
        this.clVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBind.setTag(null);
        this.rlPassword.setTag(null);
        this.safeRlRz.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        // Starts the first pass, which sets the rows' listeners even when none was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it meets the 0x3 checks, so the first pass sets
                // the listeners.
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
        // Any other id returns false, so the caller can tell the variable does not belong here.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is stored before the flag is raised, so the pass reads the new value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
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
            // Reading and clearing under the lock means a setOnClick during the pass raises a
            // fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // This stays null when no listener is set, so the rows are then given a null listener.
        OnClickListenerImpl onClickOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both onClick and the full rebind. For example, setOnClick raises 0x1, and 0x1
        // & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created on first use and then reused, with only its target
                // changing. setValue returns the wrapper here because the listener is non-null.
                if (onClick != null) {
                    // read onClick::onClick
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five rows receive the same wrapper, so a click on any of them reaches the one
            // listener together with the clicked view.
            this.clVersion.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.rlBind.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.rlPassword.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.safeRlRz.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.tvRate.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the target every click is forwarded to; each rebind with a non-null listener
         * replaces it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener leaves the rows without a click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view unchanged to the current target.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
