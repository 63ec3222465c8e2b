/*
 * Binds a device record and a ping value into the views of its layout. setDevice and setPing store
 * their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind; onChangeDevice sets 0x1 or
 * 0x4 when the observed device reports a change. executeBindings takes the pending bits once,
 * computes only the strings and colour those bits need, then writes the short name as plain text
 * into mboundView1, the title with id into mboundView2 and the ping with a threshold colour into
 * mboundView3. Bit 0x8, set by invalidateAll, belongs to every mask and so forces all three
 * writes.
 */
package com.elnonia.aiqu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudActivityPhoneBindingLandImpl extends CloudActivityPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 14 come from view ids; slots 0 to 3 are the bound views without a listed id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.ll_button, 5);
        sViewsWithIds.put(R.id.iv_menu, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.fv, 9);
        sViewsWithIds.put(R.id.ll_function, 10);
        sViewsWithIds.put(R.id.tv_upload, 11);
        sViewsWithIds.put(R.id.tv_restart, 12);
        sViewsWithIds.put(R.id.tv_exit, 13);
        sViewsWithIds.put(R.id.tv_hide, 14);
    }
    /**
     * mboundView1 is a TextView here, so the short name is shown as text rather than through a
     * helper.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CloudActivityPhoneBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CloudActivityPhoneBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the device; the casts follow the superclass constructor's
        // parameter order, so reordering either side breaks the view assignments.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Seeds mDirtyFlags with 0x8 so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.device == variableId) {
            setDevice((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) variable);
        }
        else if (BR.ping == variableId) {
            // Unboxing the Object to int throws NullPointerException when the value is null.
            setPing((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Device) {
        // Slot 0 now observes the new device, so its change callbacks arrive as localFieldId 0 in
        // onFieldChange.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    @Override
    public void setPing(int Ping) {
        this.mPing = Ping;
        synchronized(this) {
            // Ping has no registration because an int cannot notify changes; only a new setPing
            // call sets 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ping);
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
        // BR._all reruns the short name and the title; BR.title (bit 0x4) only reruns the title
        // and id text.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a change made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean device = mDevice;
        int ping = mPing;
        java.lang.String devicePingMs = null;
        java.lang.String deviceTitleEnterDeviceId = null;
        java.lang.String deviceTitle = null;
        int deviceId = 0;
        java.lang.String deviceShortName = null;
        boolean pingGt50 = false;
        int mboundView3Androi = 0;
        boolean pingGt30 = false;
        int pingGtMin30Mboun = 0;

        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                        if (device != null) {
                            // read device.getShortName()
                            deviceShortName = device.getShortName();
                        }
                }

                    // Title and id feed the second text. Title "Hall" with id 12 produce "Hall", a
                    // line break, "ID12"; without a device they default to null and 0.
                    if (device != null) {
                        // read device.getTitle()
                        deviceTitle = device.getTitle();
                        // read device.getId()
                        deviceId = device.getId();
                    }


                // read (((device.getTitle()) + ("\nID")) + (device.getId()))
                deviceTitleEnterDeviceId = (((deviceTitle) + ("\nID")) + (deviceId));
        }
        // The ping text is the number followed by "ms", for example 35 gives "35ms". Bit 0x20 or
        // 0x10 records which side of 50 the ping fell on.
        if ((dirtyFlags & 0xaL) != 0) {



                // read (ping) > (50)
                pingGt50 = (ping) > (50);
                // read (ping) + ("ms")
                devicePingMs = (ping) + ("ms");
            if((dirtyFlags & 0xaL) != 0) {
                if(pingGt50) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only after 0x10 was set, meaning ping of at most 50; ping 35 sets pingGt30 and
        // picks 0xffffca28, ping 30 picks 0xff66bb6a.
        if ((dirtyFlags & 0x10L) != 0) {



                // read (ping) > (30)
                pingGt30 = (ping) > (30);
            if((dirtyFlags & 0x10L) != 0) {
                if(pingGt30) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ping > 30 ? 0xffffca28 : 0xff66bb6a
                pingGtMin30Mboun = (pingGt30 ? 0xffffca28 : 0xff66bb6a);
        }
        // Ping above 50 overrides the inner choice with 0xffff0000; otherwise the value from the
        // 30 test is used.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ping > 50 ? 0xffff0000 : (ping > 30 ? 0xffffca28 : 0xff66bb6a)
                mboundView3Androi = (pingGt50 ? 0xffff0000 : pingGtMin30Mboun);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Needs 0x1 or 0x8; a title-only change (0x4) keeps the old short name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceShortName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceTitleEnterDeviceId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, devicePingMs);
            this.mboundView3.setTextColor(mboundView3Androi);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
