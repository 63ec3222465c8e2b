/*
 * Fills the user screen from a UserResult.CBean and wires one click listener to all five entry
 * views. setOnClick sets dirty bit 0x1 and setUser sets 0x2; each stores its value and then
 * requests a rebind. invalidateAll sets 0x4, which both masks used in executeBindings include.
 * executeBindings snapshots and clears the bits under the lock. It updates the avatar, texts and
 * balance only when 0x6 matches, and resets the listeners only when 0x5 matches. The caller's
 * listener is wrapped in one OnClickListenerImpl that is created once and then reused on later
 * passes.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudFragmentUserBindingImpl extends CloudFragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither table is needed, since every one of the ten slots is found through a view tag.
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
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public CloudFragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root and nine tagged views; the five entries with ids are tagged
        // too, since they carry the click binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CloudFragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: rlCash is 4, tvDevices 6, tvQq 8, tvRecord 7 and
        // tvSetting 9. Changing these indices would attach the wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlCash.setTag(null);
        this.tvDevices.setTag(null);
        this.tvQq.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSetting.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first pass write texts and listeners even while both variables are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits, and 0x4 alone passes both the 0x5 and the 0x6
                // mask, so every view is rewritten.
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
        // A matching id with a value of the wrong type throws ClassCastException at the cast; an
        // id matching neither constant returns false.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.elnonia.aiqu.cloud.UserResult.CBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the bit is set, so the scheduled pass sees the new listener;
        // requestRebind schedules executeBindings instead of running it here.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.elnonia.aiqu.cloud.UserResult.CBean User) {
        // The user bean is not observed; UserFragment sets it again on every resume.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only bit 0x2 is added, so a new user rebinds the avatar and texts but leaves the click
        // listeners as they are.
        notifyPropertyChanged(BR.user);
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
        // Both variables are read into locals once, so a pass works on one consistent pair even if
        // a setter runs meanwhile.
        android.view.View.OnClickListener onClick = mOnClick;
        com.elnonia.aiqu.cloud.UserResult.CBean user = mUser;
        java.lang.String userAvatar = null;
        java.lang.String userUsername = null;
        java.lang.String userMobile = null;
        double userCash = 0.0;
        java.lang.String javaLangStringUserCash = null;
        OnClickListenerImpl onClickOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is onClick or the null bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null onClick the local stays null, and all five views get a null
                // listener, which removes their click handling.
                if (onClick != null) {
                    // read onClick::onClick
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        // 0x6 is user or the null bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user the texts are cleared and the balance reads "¥0.0".
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.mobile
                    userMobile = user.getMobile();
                    // read user.cash
                    userCash = user.getCash();
                }


                // read ("¥") + (user.cash)
                javaLangStringUserCash = ("\u00a5") + (userCash);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The launcher icon drawable is passed to DataBindingHelper.setImg on every pass,
            // together with an avatar url that is null when user is null.
            com.elnonia.aiqu.util.DataBindingHelper.setImg(this.mboundView1, userAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.mipmap.ic_launcher), 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userMobile);
            // String concatenation of a double: a cash of 12.5 gives "¥12.5", 100 gives "¥100.0",
            // and 10000000 gives "¥1.0E7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringUserCash);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All five views share one wrapper instance, so the View argument passed to the
            // listener is what tells the entries apart.
            this.rlCash.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.tvDevices.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.tvQq.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.tvRecord.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.tvSetting.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current delegate; on later passes setValue replaces it inside the same wrapper
         * object.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so a caller would attach no listener rather than a
         * wrapper with nothing inside.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Through executeBindings, value is set to a non-null listener before the wrapper is
            // attached to any view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
