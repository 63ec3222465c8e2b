package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

/**
 * Binds a ListsBean. Picture, name and size refresh on the whole-bean or null bit; the install
 * label also refreshes on the extraText bit.
 */
public class CloudItemGameBindingImpl extends CloudItemGameBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CloudItemGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root and four tagged views; tv_install is tagged as its text is
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field: slot 0, the data bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Cleared like the private views so its tag is free once mapped.
        this.tvInstall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks, so the first pass writes every view.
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
            // A value of another type passed under BR.data throws ClassCastException here.
            setData((com.elnonia.aiqu.cloud.CloudGameResult.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elnonia.aiqu.cloud.CloudGameResult.ListsBean Data) {
        // Registering slot 0 moves the change listener to the new bean, so "分包中" and "上传"
        // set by GameFragment reach the button.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elnonia.aiqu.cloud.CloudGameResult.ListsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elnonia.aiqu.cloud.CloudGameResult.ListsBean Data, int fieldId) {
        // BR._all means the whole bean changed; BR.extraText marks only extraText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.extraText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String dataPic1 = null;
        java.lang.String dataGamename = null;
        java.lang.String dataGamesize = null;
        java.lang.String dataExtraText = null;
        boolean textUtilsIsEmptyDataExtraText = false;
        java.lang.String textUtilsIsEmptyDataExtraTextJavaLangStringDataExtraText = null;
        // Read once so the pass uses one bean, even if setData runs meanwhile.
        com.elnonia.aiqu.cloud.CloudGameResult.ListsBean data = mData;

        // 0x7 covers every bit, so any pending change reads the bean.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is data or the null bit; pic1, gamename and gamesize have no bits of their own.
            if ((dirtyFlags & 0x5L) != 0) {

                    // A null bean leaves pic1, gamename and gamesize null, and they are passed on
                    // to the views as null.
                    if (data != null) {
                        // read data.pic1
                        dataPic1 = data.getPic1();
                        // read data.gamename
                        dataGamename = data.getGamename();
                        // read data.gamesize
                        dataGamesize = data.getGamesize();
                    }
            }
            // 0x7 is data, extraText or the null bit.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.extraText
                        dataExtraText = data.getExtraText();
                    }


                    // read TextUtils.isEmpty(data.extraText)
                    textUtilsIsEmptyDataExtraText = android.text.TextUtils.isEmpty(dataExtraText);
                // Bits 0x8 and 0x10 are set only on the local copy and are not read afterwards in
                // this method.
                if((dirtyFlags & 0x7L) != 0) {
                    if(textUtilsIsEmptyDataExtraText) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read TextUtils.isEmpty(data.extraText) ? "上传" : data.extraText
                    textUtilsIsEmptyDataExtraTextJavaLangStringDataExtraText = ((textUtilsIsEmptyDataExtraText) ? ("\u4e0a\u4f20") : (dataExtraText));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The placeholder is fetched from resources on every pass that touches 0x5.
            com.elnonia.aiqu.util.DataBindingHelper.setImg(this.mboundView1, dataPic1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.cloud_bg_placeholder), 8, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGamesize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any bit rewrites the label, so an extraText-only notify (0x2) updates just this
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstall, textUtilsIsEmptyDataExtraTextJavaLangStringDataExtraText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.extraText
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(data.extraText) is false
        flag 4 (0x10L): TextUtils.isEmpty(data.extraText) is true
    flag mapping end*/
}
