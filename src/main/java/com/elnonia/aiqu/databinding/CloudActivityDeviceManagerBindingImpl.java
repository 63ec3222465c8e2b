/*
 * Binds a device record and an integer status to the views of a device-manager screen. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and asks for a rebind. setData
 * also registers the bean, so the bean's own property changes arrive through onFieldChange and set
 * narrower bits. executeBindings takes and clears the flags in one locked step. It then reads only
 * the bean fields whose bits are set and pushes them to the image, the status icon and three text
 * views. The constructor ends with invalidateAll so that the first pass sets the placeholder image
 * and every binding.
 */
package com.elnonia.aiqu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudActivityDeviceManagerBindingImpl extends CloudActivityDeviceManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to slots 6 to 12 of the bindings
        // array. Slots 0 to 5 hold the tagged views: 3 and 4 are the two image views passed to the
        // superclass, and 0, 1, 2 and 5 are kept here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_enter, 7);
        sViewsWithIds.put(R.id.tv_renewal, 8);
        sViewsWithIds.put(R.id.tv_screenshot, 9);
        sViewsWithIds.put(R.id.tv_note, 10);
        sViewsWithIds.put(R.id.tv_restart, 11);
        sViewsWithIds.put(R.id.tv_reset, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public CloudActivityDeviceManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: six tagged views (0 to 5) plus the seven id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CloudActivityDeviceManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the data bean that setData
        // registers through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.iv.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of ORing it. 0x10 alone is enough, because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // The int cast unboxes, so a null or non-Integer value throws. Any unknown id returns
        // false.
        if (BR.status == variableId) {
            setStatus((int) variable);
        }
        else if (BR.data == variableId) {
            setData((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x2 matches only the status icon branch (mask 0x12), so a status change rereads
            // no bean field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setData(@Nullable com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Data) {
        // Watches the new bean in slot 0 and replaces any bean watched before, so title and pic
        // changes on it reach onChangeData.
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
        // Only slot 0 is ever registered. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the whole bean changed, so it sets the same bit as replacing data. BR.title
     * and BR.pic set the title and pic bits, so only those views rebind.
     */
    private boolean onChangeData(com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pic) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared while the lock is held. A setter that runs during
            // the pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = mStatus;
        int dataId = 0;
        com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean data = mData;
        java.lang.String dataTitle = null;
        byte[] dataPic = null;
        java.lang.String dataDeadline = null;
        java.lang.String javaLangStringDataId = null;

        // 0x1d covers data, title, pic and all. A status-only change (0x2) skips every bean read.
        if ((dirtyFlags & 0x1dL) != 0) {


                // Example: a title change sets 0x4. This matches 0x15 but not 0x19 or 0x11, so
                // only the title is read and only mboundView1 is updated.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (data != null) {
                            // read data.pic
                            dataPic = data.getPic();
                        }
                }
                // Deadline and id are read only when the whole bean changed (0x1) or on a full
                // rebind (0x10). With a null bean, dataId stays 0, so the text shows the fixed
                // label followed by 0.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (data != null) {
                            // read data.deadline
                            dataDeadline = data.getDeadline();
                            // read data.id
                            dataId = data.getId();
                        }


                        // read ("设备ID") + (data.id)
                        javaLangStringDataId = ("设备ID") + (dataId);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.elnonia.aiqu.util.DataBindingHelper.bytePic(this.iv, dataPic);
        }
        // Runs only on a full rebind, and comes after bytePic in the same pass.
        if ((dirtyFlags & 0x10L) != 0) {

            com.elnonia.aiqu.util.DataBindingHelper.setImg(this.iv, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(iv.getContext(), R.drawable.cloud_bg_placeholder), 0, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.elnonia.aiqu.util.DataBindingHelper.setPhoneStatus(this.ivStatus, status);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: status
        0x4L: data.title
        0x8L: data.pic
        0x10L: all
    */
}
