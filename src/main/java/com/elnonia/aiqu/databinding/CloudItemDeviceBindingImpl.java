/*
 * Keeps the device list item in sync with a DataBean and a status int. setData, setStatus,
 * field-change callbacks from the registered bean and invalidateAll each OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and calls only the bean
 * getters whose views the bits cover. Deadline, short name and id are grouped under the data bit
 * alone, while pic and title have bits of their own, so a change to one of them touches one view.
 * The bean's id chooses between two views: id 0 shows mboundView5 and hides mboundView6, and any
 * other id does the reverse.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudItemDeviceBindingImpl extends CloudItemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_manager has an id but no expression, so mapBindings is told to put it in slot 8, past
        // the bound views in slots 0 to 7. That is why the array size below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_manager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public CloudItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CloudItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the bean slot 0, which setData registers and
        // onFieldChange answers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.iv.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Pushes the bindings tied to no variable, including the mboundView1 call. Before setData,
        // a null bean is read as id 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit. Every executeBindings mask includes it, so this rebinds
                // all views, and 0x10 alone also triggers the DataBindingHelper.cli call.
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
        if (BR.status == variableId) {
            // variable is unboxed here, so passing null for status throws NullPointerException.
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

    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Status has its own bit, 0x2, which only the 0x12 mask tests, so a status change
            // redraws ivStatus without reading the bean again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Data) {
        // Moves the change listener from the previous bean to this one, so field notifications
        // from a replaced bean stop reaching onFieldChange.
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
                // Slot 0 is the only registered observable: the bean from setData.
                return onChangeData((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Data, int fieldId) {
        // BR._all means the whole bean changed and everything that reads data is rebound; BR.pic
        // and BR.title mark only pic and title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pic) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false, so notifications for fields no view reads cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        int status = mStatus;
        java.lang.String dataDeadline = null;
        java.lang.String dataTitle = null;
        byte[] dataPic = null;
        int dataId = 0;
        java.lang.String dataShortName = null;
        com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean data = mData;
        int dataIdEq0ViewVISIBLEViewGONE = 0;
        int dataIdEq0ViewGONEViewVISIBLE = 0;

        // 0x1d covers data, pic, title and null. A status-only change (0x2) skips every bean read
        // below.
        if ((dirtyFlags & 0x1dL) != 0) {



            // Example: a title notification sets 0x8. That bit passes 0x19 but neither 0x15 nor
            // 0x11, so only the title is read and only mboundView7 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.pic
                        dataPic = data.getPic();
                    }
            }
            // 0x11 is only the data and null bits, so notifications that touch just pic or title
            // skip these reads.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null bean dataId stays 0, so the branches below treat it as id 0.
                    if (data != null) {
                        // read data.deadline
                        dataDeadline = data.getDeadline();
                        // read data.shortName
                        dataShortName = data.getShortName();
                        // read data.id
                        dataId = data.getId();
                    }


                    // read data.id == 0
                    boolean dataIdEq0 = (dataId) == (0);
                    // read data.id != 0
                    boolean dataIdNotEq0 = (dataId) != (0);
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataIdEq0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataIdNotEq0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read data.id == 0 ? View.VISIBLE : View.GONE
                    dataIdEq0ViewVISIBLEViewGONE = ((dataIdEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.id == 0 ? View.GONE : View.VISIBLE
                    dataIdEq0ViewGONEViewVISIBLE = ((dataIdEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // dataPic is null when the bean is null, and bytePic receives it as it is.
        if ((dirtyFlags & 0x15L) != 0) {

            com.elnonia.aiqu.util.DataBindingHelper.bytePic(this.iv, dataPic);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs for setStatus (0x2) or invalidateAll (0x10), never for bean changes alone.
            com.elnonia.aiqu.util.DataBindingHelper.setPhoneStatus(this.ivStatus, status);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set, which happens only through invalidateAll or the initial
            // all-ones flags, so data and status changes do not repeat it.
            com.elnonia.aiqu.util.DataBindingHelper.cli(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDeadline);
            // The two visibilities are complements, so exactly one of mboundView5 and mboundView6
            // is shown. For example, id 0 shows mboundView5 and id 42 shows mboundView6.
            this.mboundView5.setVisibility(dataIdEq0ViewVISIBLEViewGONE);
            com.elnonia.aiqu.util.DataBindingHelper.setVipLevel(this.mboundView6, dataShortName);
            this.mboundView6.setVisibility(dataIdEq0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // dataTitle is null when the bean is null, so the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): status
        flag 2 (0x4L): data.pic
        flag 3 (0x8L): data.title
        flag 4 (0x10L): null
        flag 5 (0x20L): data.id != 0 is false
        flag 6 (0x40L): data.id != 0 is true
        flag 7 (0x80L): data.id == 0 is false
        flag 8 (0x100L): data.id == 0 is true
    flag mapping end*/
}
