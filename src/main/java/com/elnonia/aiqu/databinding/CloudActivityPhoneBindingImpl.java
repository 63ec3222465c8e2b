/*
 * Pushes a device record and a ping value into the views of its layout and keeps them current.
 * setDevice and setPing store the value, set a bit in mDirtyFlags and request a rebind, and
 * onChangeDevice sets bits when the observed device reports a change. executeBindings later takes
 * the bits once and rewrites only the views whose masks match. Bit 0x1 is the device, 0x2 the
 * ping, 0x4 the device title and 0x8 a full refresh; bits 0x10 to 0x80 live only inside one
 * executeBindings pass. The short name reaches an image view through
 * DataBindingHelper.setVipLevel, while the title with id and the ping go to text views.
 */
package com.elnonia.aiqu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudActivityPhoneBindingImpl extends CloudActivityPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 14 of the bindings array; slots 0 to 3 are views without a
        // listed id that still receive bound values, kept in the mboundView fields below.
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
     * Targets of bound values: 1 gets the short name, 2 the title with id, 3 the ping text and
     * colour; the root only has its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CloudActivityPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size and must stay one above the highest slot used, here 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CloudActivityPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, slot 0 being the device registered in
        // setDevice; each cast must match its slot in sViewsWithIds and the superclass parameter
        // order.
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
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, so the first executeBindings finds all views
        // set and writes each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask that executeBindings tests (0x9, 0xa, 0xd), so this
                // single bit forces every branch to run.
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
        // Any other id than device and ping returns false so callers can try elsewhere.
        if (BR.device == variableId) {
            setDevice((com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean) variable);
        }
        else if (BR.ping == variableId) {
            // The cast unboxes to int, so passing null for ping throws NullPointerException.
            setPing((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean Device) {
        // Moves observation at local field 0 to the new device so its property changes reach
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
        // BR._all means the whole object changed, so the short-name path (0x1) reruns; BR.title
        // only marks 0x4, which refreshes the title and id text.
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
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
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

        // 0xd is device, its BR.title, or all; 0x9 leaves out BR.title because the short name
        // alone needs a full device change.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                        if (device != null) {
                            // read device.getShortName()
                            deviceShortName = device.getShortName();
                        }
                }

                    // Title and id are read for any bit in 0xd. Example: title "Room" and id 7
                    // give "Room", a line break, then "ID7"; a null device leaves null and 0,
                    // which concatenate to "null", a line break, "ID0".
                    if (device != null) {
                        // read device.getTitle()
                        deviceTitle = device.getTitle();
                        // read device.getId()
                        deviceId = device.getId();
                    }


                // read (((device.getTitle()) + ("\nID")) + (device.getId()))
                deviceTitleEnterDeviceId = (((deviceTitle) + ("\nID")) + (deviceId));
        }
        // Ping or full refresh. Bit 0x20 marks ping above 50 and 0x10 ping of 50 or less; only
        // 0x10 lets the next block run.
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
        // Entered only when ping is 50 or less, so for higher pings the 30 test is skipped and
        // pingGtMin30Mboun keeps 0.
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
        // Chooses the ARGB text colour. Ping 60 takes 0xffff0000 without using pingGtMin30Mboun;
        // ping 40 is not above 50 but above 30 and takes 0xffffca28; ping 20 takes 0xff66bb6a.
        // Exactly 50 counts as not above 50.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ping > 50 ? 0xffff0000 : (ping > 30 ? 0xffffca28 : 0xff66bb6a)
                mboundView3Androi = (pingGt50 ? 0xffff0000 : pingGtMin30Mboun);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on 0x1 or 0x8 only, so a title-only change (0x4) leaves the image untouched.
            com.elnonia.aiqu.util.DataBindingHelper.setVipLevel(this.mboundView1, deviceShortName);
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
