/*
 * Writes a device summary line and a price list into the renewal layout's views. setDevice
 * observes the device as local field 0 and sets bit 0x1, setData sets 0x2, onChangeDevice sets 0x1
 * or 0x4 on a device change, and invalidateAll sets 0x8. executeBindings takes and clears the
 * bits, rebuilds the summary text for any of 0x1, 0x4 or 0x8, and passes the list to
 * DataBindingHelper.setRvData for 0x2 or 0x8.
 */
package com.elnonia.aiqu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudActivityRenewalBindingImpl extends CloudActivityRenewalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_amount and tv_buy are found by id; slots 0 to 2 are bound views without a listed
        // id.
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_buy, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CloudActivityRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudActivityRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // rvPrice is also a bound view, so its tag is cleared like the mboundView fields.
        this.rvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks, 0xd and 0xa, so the summary text and the list are both
                // rewritten.
                mDirtyFlags = 0x8L;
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
        // device sets the device and data the list; other ids report false.
        if (BR.device == variableId) {
            setDevice((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) variable);
        }
        else if (BR.data == variableId) {
            setData((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Device) {
        // Registers the device at slot 0 so later property changes on it mark bits through
        // onChangeDevice.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.util.List Data) {
        // The list gets no observer, so only a new setData call sets 0x2 and refreshes rvPrice.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // 0x4 lies inside mask 0xd, so a title change rebuilds the whole summary line.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean device = mDevice;
        java.lang.String deviceVipNameDeviceTitleDeviceId = null;
        int deviceId = 0;
        java.lang.String deviceTitle = null;
        java.lang.String deviceVipName = null;
        java.util.List data = mData;

        // 0xd covers device, its BR.title and the all bit.
        if ((dirtyFlags & 0xdL) != 0) {

                        // Example: VIP name "Gold", title "Box" and id 3 give the fixed label,
                        // then "GoldBox(3)"; with a null device the line reads the label followed
                        // by "nullnull(0)".
                        if (device != null) {
                            // read device.getTitle()
                            deviceTitle = device.getTitle();
                            // read device.getId()
                            deviceId = device.getId();
                            // read device.getVipName()
                            deviceVipName = device.getVipName();
                        }
                    // read label + VIP name + title + "(" + id + ")"
                    deviceVipNameDeviceTitleDeviceId = ((((((("\u8bbe\u5907\uff1a") + (deviceVipName)) + (deviceTitle)) + ("(")) + (deviceId)) + (")")));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceVipNameDeviceTitleDeviceId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for 0x2 or 0x8; device changes alone never reach the list.
            com.elnonia.aiqu.util.DataBindingHelper.setRvData(this.rvPrice, data);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
