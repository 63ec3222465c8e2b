/*
 * Keeps two login text inputs in step with the username and pwd values, in both directions. Each
 * setter stores its value, raises a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits in one locked step and writes only the changed values into the
 * inputs. Typing runs the other way: a text watcher fires an inverse listener, which reads the
 * input's text and calls the same setter, so the value and the view meet again on the next rebind.
 * The constructor maps the views and then calls invalidateAll, so the first pass attaches the
 * watchers and writes both texts.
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
 * Two-way binds the account and password inputs: text typed in either EditText is written back
 * through setUsername or setPwd.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two inputs are the bound views 1 and 2; the views with ids follow from slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.btn_verify, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.iv_agree, 6);
        sViewsWithIds.put(R.id.tv_user, 7);
        sViewsWithIds.put(R.id.tv_privacy, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The two inputs carry the bound text: mboundView1 holds username and mboundView2 holds pwd.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the first input's text changes. It reads the text as a String and passes it
        // to setUsername, which raises flag 0x1. Example: typing "ab" stores "ab", and the next
        // rebind's setText finds equal text and leaves the input alone.
        @Override
        public void onChange() {
            // Inverse of username
            //         is setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // username
            java.lang.String username = mUsername;


            setUsername(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Works like the listener above, but for the second input, writing through setPwd and flag
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pwd
            //         is setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // pwd
            java.lang.String pwd = mPwd;


            setPwd(((java.lang.String) (callbackArg_0)));
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0, the two inputs at 1 and 2, and the six views with
        // ids at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched. The casts follow the
        // base constructor's parameter order, not slot order, so slot 5 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.elnonia.aiqu.view.CountdownView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.elnonia.aiqu.view.Navigation) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass both writes the texts and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone is enough, since every check in executeBindings includes it.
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.username == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (BR.pwd == variableId) {
            setPwd((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        // The value is stored before the flag is raised, so the rebind that follows reads it.
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that username changed before the views are updated.
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }
    @Override
    public void setPwd(@Nullable java.lang.String Pwd) {
        this.mPwd = Pwd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pwd);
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
            // Reading and clearing under the lock means a setter that runs during the pass raises
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once, so both writes below use the same values even if a setter runs
        // meanwhile.
        java.lang.String username = mUsername;
        java.lang.String pwd = mPwd;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // setText leaves the input alone when its text already equals username, so the
            // write-back from typing does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, username);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The text watchers are attached once, on the full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // This needs bit 0x2 or the full bit. For example, setPwd alone gives 0x2: that skips the
        // username write (0x2 & 0x5 is 0) but passes here (0x2 & 0x6 is 2).
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pwd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): username
        flag 1 (0x2L): pwd
        flag 2 (0x4L): null
    flag mapping end*/
}
