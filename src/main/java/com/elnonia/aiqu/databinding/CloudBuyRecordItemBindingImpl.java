/*
 * Fills five text views of a purchase-record row from a ListsBean. setData stores the bean, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then reads title, money, num, paytype and
 * addtime from the bean, puts a fixed label before money, num and paytype, and writes all five
 * texts. Bit 0x2 stands for a full refresh and is the only bit invalidateAll sets, so the
 * constructor's first rebind fills the views even before any bean is set.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;

public class CloudBuyRecordItemBindingImpl extends CloudBuyRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all six slots come from layout tags, so the id table is
        // null.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public CloudBuyRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root and five tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CloudBuyRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The casts throw ClassCastException if a tagged view in the layout changes type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit; together with the data bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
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
        // BR.data is the only id this layout knows; any other id leaves the binding untouched and
        // returns false.
        if (BR.data == variableId) {
            // The cast throws ClassCastException for any other object type; null is allowed and
            // clears the row's data.
            setData((com.elnonia.aiqu.cloud.BuyRecordResult.DataBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elnonia.aiqu.cloud.BuyRecordResult.DataBean.ListsBean Data) {
        // A record never changes after it is loaded, so the bean is not observed.
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as the refresh-all bit from the
            // constructor.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding learn of the change before the views are redrawn.
        notifyPropertyChanged(BR.data);
        // Only schedules the rebind; the texts change when executeBindings runs, so right after
        // this call they can still show the old bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so every change callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setData arriving during the pass sets a fresh bit after this clear and gets its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataMoney = null;
        java.lang.String javaLangStringDataMoney = null;
        java.lang.String dataNum = null;
        java.lang.String javaLangStringDataNum = null;
        java.lang.String dataPaytype = null;
        java.lang.String javaLangStringDataPaytype = null;
        java.lang.String dataAddtime = null;
        // Reading the field once makes the whole pass use one bean even if setData runs meanwhile.
        com.elnonia.aiqu.cloud.BuyRecordResult.DataBean.ListsBean data = mData;

        // Mask 0x3 matches a new bean (0x1) or a full refresh (0x2); either one recomputes all
        // five texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read is skipped and the five raw values stay null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.num
                    dataNum = data.getNum();
                    // read data.paytype
                    dataPaytype = data.getPaytype();
                    // read data.addtime
                    dataAddtime = data.getAddtime();
                }


                // read ("¥") + (data.money)
                javaLangStringDataMoney = ("\u00a5") + (dataMoney);
                // read ("数量：") + (data.num)
                javaLangStringDataNum = ("\u6570\u91cf\uff1a") + (dataNum);
                // read ("支付方式：") + (data.paytype)
                javaLangStringDataPaytype = ("\u652f\u4ed8\u65b9\u5f0f\uff1a") + (dataPaytype);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // String concatenation turns a null field into the text null, so a null money, num or
            // paytype shows its label followed by null, while a null title or addtime shows empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDataMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDataPaytype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAddtime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
