/*
 * Keeps the cloud purchase screen's views in step with four variables: a price bean, an entered
 * count, a list of card types and a selected level. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. The price bean is also observed through slot 0, so
 * its property changes come back through onFieldChange and onChangeData as more dirty bits. Bit
 * 0x20 means a full refresh and is part of every mask, so invalidateAll, run from the constructor,
 * makes the first pass update every bound view.
 */
package com.elnonia.aiqu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.BR;
import com.elnonia.aiqu.R;

public class CloudActivityBuyBindingImpl extends CloudActivityBuyBinding {

    /**
     * No other layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into slots 10 to 15 of the bindings
        // array. Slots 0 to 9 hold the tagged views, which makes the 16 slots passed in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.ll_tab, 11);
        sViewsWithIds.put(R.id.iv_subtract, 12);
        sViewsWithIds.put(R.id.iv_add, 13);
        sViewsWithIds.put(R.id.tv_amount, 14);
        sViewsWithIds.put(R.id.tv_buy, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The description text and the scroll bar have no id, so they are kept here from binding slots
     * 5 and 7 to receive the type description and the visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.elnonia.aiqu.view.RecyclerViewScrollBar mboundView7;

    public CloudActivityBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array using the layout tags and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CloudActivityBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the price bean, registered as local field 0
        // in setData. Each slot is handed to the parent constructor by position, so the order of
        // these casts must match its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The binding tags are cleared once the views have been looked up, and setRootTag then
        // ties the root view to this binding.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.elnonia.aiqu.view.RecyclerViewScrollBar) bindings[7];
        this.mboundView7.setTag(null);
        this.rvConfig.setTag(null);
        this.rvPrice.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with 0x20, so the first pass is a
        // full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this single bit refreshes
                // every view, including the attachToRv call that runs only on a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or a bean change has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setters. An id this layout does not declare leaves all
        // state unchanged and returns false. The casts assume the caller passes the right type for
        // each id.
        if (BR.data == variableId) {
            setData((com.elnonia.aiqu.cloud.Price.CBean) variable);
        }
        else if (BR.num == variableId) {
            setNum((java.lang.String) variable);
        }
        else if (BR.tab == variableId) {
            setTab((java.util.List<com.elnonia.aiqu.cloud.CardType>) variable);
        }
        else if (BR.level == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elnonia.aiqu.cloud.Price.CBean Data) {
        // Moves the observer from the previous bean to the new one in slot 0, so later property
        // changes of this bean reach onFieldChange. The other setters skip this step because their
        // values are not observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setNum(@Nullable java.lang.String Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.num);
        super.requestRebind();
    }
    @Override
    public void setTab(@Nullable java.util.List<com.elnonia.aiqu.cloud.CardType> Tab) {
        // A change made inside the same list is not seen; only a new call to setTab marks bit 0x4.
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }
    @Override
    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elnonia.aiqu.cloud.Price.CBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elnonia.aiqu.cloud.Price.CBean Data, int fieldId) {
        // BR._all means every property of the bean changed, so the whole data bit is set. BR.price
        // marks only the data.price bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock before touching any view. A setter called
        // during this pass then marks fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one consistent set
        // of values.
        com.elnonia.aiqu.cloud.Price.CBean data = mData;
        java.lang.String num = mNum;
        java.util.List<com.elnonia.aiqu.cloud.CardType> tab = mTab;
        int level = mLevel;
        java.util.List dataPrice = null;
        com.elnonia.aiqu.cloud.Price.TypeBean dataType = null;
        java.util.List<com.elnonia.aiqu.cloud.Price.ConfigBean> dataTypeConfig = null;
        java.lang.String dataTypeDesc = null;
        int dataTypeConfigSize = 0;
        boolean dataTypeConfigSizeGt5 = false;
        int mboundView7Visibility = 0;
        boolean levelEq1 = false;
        boolean levelEq2 = false;
        boolean levelEq3 = false;
        boolean levelEq4 = false;
        android.graphics.drawable.Drawable tv1Background = null;
        android.graphics.drawable.Drawable tv2Background = null;
        android.graphics.drawable.Drawable tv3Background = null;
        android.graphics.drawable.Drawable tv4Background = null;
        com.elnonia.aiqu.cloud.CardType tabGetI0 = null;
        com.elnonia.aiqu.cloud.CardType tabGetI1 = null;
        com.elnonia.aiqu.cloud.CardType tabGetI2 = null;
        com.elnonia.aiqu.cloud.CardType tabGetI3 = null;
        java.lang.String tabGetI0ShortName = null;
        java.lang.String tabGetI0Name = null;
        java.lang.String tabGetI1ShortName = null;
        java.lang.String tabGetI1Name = null;
        java.lang.String tabGetI2ShortName = null;
        java.lang.String tabGetI2Name = null;
        java.lang.String tabGetI3ShortName = null;
        java.lang.String tabGetI3Name = null;
        java.lang.String tv1Text = null;
        java.lang.String tv2Text = null;
        java.lang.String tv3Text = null;
        java.lang.String tv4Text = null;

        // Mask 0x31 is data, data.price or full rebind; only the price list depends on data.price
        // changes.
        if ((dirtyFlags & 0x31L) != 0) {
                // A null bean leaves dataPrice null, and that null is still handed to setRvData
                // for rvPrice.
                if (data != null) {
                    // read data.price
                    dataPrice = data.getPrice();
                }
            // The type description, the config list and the scroll bar depend on data itself
            // (0x21), not on the data.price bit: data.type is not observable.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }
                    if (dataType != null) {
                        // read data.type.config
                        dataTypeConfig = dataType.getConfig();
                        // read data.type.desc
                        dataTypeDesc = dataType.getDesc();
                    }
                    // read data.type.config.size()
                    dataTypeConfigSize = dataTypeConfig != null ? dataTypeConfig.size() : 0;
                // Example: a type with six config entries gives size 6, so the scroll bar is
                // VISIBLE. Five entries, or a null type or config, give GONE.
                dataTypeConfigSizeGt5 = dataTypeConfigSize > 5;
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataTypeConfigSizeGt5) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // the scroll bar is only shown for more than five config entries
                mboundView7Visibility = dataTypeConfigSizeGt5 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Mask 0x2c is tab, level or full refresh. The tab texts depend on both tab and level,
        // while the backgrounds and the selected state use only level (0x28).
        if ((dirtyFlags & 0x2cL) != 0) {
                // read level == 1
                levelEq1 = level == 1;
                // read level == 4
                levelEq4 = level == 4;
                // read level == 3
                levelEq3 = level == 3;
                // read level == 2
                levelEq2 = level == 2;
            // Each pair of bits below records which branch a level test took, so only the needed
            // name getter is called later. Example: level 1 sets 0x800 (full name of entry 0) and
            // sets 0x1000, 0x4000 and 0x40000 (short names of entries 1, 2 and 3).
            if((dirtyFlags & 0x2cL) != 0) {
                if(levelEq1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(levelEq4) {
                        dirtyFlags |= 0x20000L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x400000L;
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(levelEq4) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(levelEq3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(levelEq3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(levelEq2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(levelEq2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The level picks each tab's background. tv1 takes the left variant only at level 2,
            // tv2 only at level 3, tv3 only at level 4, and tv4 at every level except 4. Example:
            // level 2 gives the left background to tv1 and tv4 and the plain one to tv2 and tv3.
            if((dirtyFlags & 0x28L) != 0) {
                // Each drawable is resolved through AppCompatResources with the target view's own
                // context.
                android.content.Context tv3Context = this.tv3.getContext();
                tv3Background = levelEq4
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tv3Context, R.drawable.cloud_bg_buy_tab_left)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(tv3Context, R.drawable.cloud_bg_buy_tab);
                android.content.Context tv4Context = this.tv4.getContext();
                tv4Background = levelEq4
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tv4Context, R.drawable.cloud_bg_buy_tab)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(tv4Context, R.drawable.cloud_bg_buy_tab_left);
                android.content.Context tv2Context = this.tv2.getContext();
                tv2Background = levelEq3
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tv2Context, R.drawable.cloud_bg_buy_tab_left)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(tv2Context, R.drawable.cloud_bg_buy_tab);
                android.content.Context tv1Context = this.tv1.getContext();
                tv1Background = levelEq2
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tv1Context, R.drawable.cloud_bg_buy_tab_left)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(tv1Context, R.drawable.cloud_bg_buy_tab);
            }
        }
        // Mask 0xcfc00 covers the branch bits set above. Each inner block fetches its tab entry
        // only if its name bit or its short-name bit is set.
        if ((dirtyFlags & 0xcfc00L) != 0) {
            if ((dirtyFlags & 0x3000L) != 0) {
                // tab.get(1), get(2) and get(3) are read whenever their bit pair is set; an index
                // past the end of the tab list reads null.
                if (tab != null) {
                    // read tab.get(1)
                    tabGetI1 = getFromList(tab, 1);
                }
                // Only the getter whose bit is set is called, so in one pass each entry is read
                // for either its name or its short name.
                if ((dirtyFlags & 0x1000L) != 0 && tabGetI1 != null) {
                    tabGetI1ShortName = tabGetI1.getShortName();
                }
                if ((dirtyFlags & 0x2000L) != 0 && tabGetI1 != null) {
                    tabGetI1Name = tabGetI1.getName();
                }
            }
            if ((dirtyFlags & 0xc000L) != 0) {
                if (tab != null) {
                    // read tab.get(2)
                    tabGetI2 = getFromList(tab, 2);
                }
                if ((dirtyFlags & 0x4000L) != 0 && tabGetI2 != null) {
                    tabGetI2ShortName = tabGetI2.getShortName();
                }
                if ((dirtyFlags & 0x8000L) != 0 && tabGetI2 != null) {
                    tabGetI2Name = tabGetI2.getName();
                }
            }
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (tab != null) {
                    // read tab.get(3)
                    tabGetI3 = getFromList(tab, 3);
                }
                if ((dirtyFlags & 0x40000L) != 0 && tabGetI3 != null) {
                    tabGetI3ShortName = tabGetI3.getShortName();
                }
                if ((dirtyFlags & 0x80000L) != 0 && tabGetI3 != null) {
                    tabGetI3Name = tabGetI3.getName();
                }
            }
            if ((dirtyFlags & 0xc00L) != 0) {
                if (tab != null) {
                    // read tab.get(0)
                    tabGetI0 = getFromList(tab, 0);
                }
                if ((dirtyFlags & 0x400L) != 0 && tabGetI0 != null) {
                    tabGetI0ShortName = tabGetI0.getShortName();
                }
                if ((dirtyFlags & 0x800L) != 0 && tabGetI0 != null) {
                    tabGetI0Name = tabGetI0.getName();
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // the selected tab shows the full name, the others the short name
            tv1Text = levelEq1 ? tabGetI0Name : tabGetI0ShortName;
            tv4Text = levelEq4 ? tabGetI3Name : tabGetI3ShortName;
            tv2Text = levelEq2 ? tabGetI1Name : tabGetI1ShortName;
            tv3Text = levelEq3 ? tabGetI2Name : tabGetI2ShortName;
        }
        // The description, the scroll bar visibility and the config list refresh only when the
        // bean is replaced or on a full refresh. A price-only change (0x10) skips them.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTypeDesc);
            this.mboundView7.setVisibility(mboundView7Visibility);
            com.elnonia.aiqu.util.DataBindingHelper.setRvData(this.rvConfig, dataTypeConfig);
        }
        // The scroll bar is linked to rvConfig only on a full refresh, such as the one after
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.elnonia.aiqu.util.DataBindingHelper.attachToRv(this.mboundView7, this.rvConfig);
        }
        // The price list is reloaded on a new bean, a price property change or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            com.elnonia.aiqu.util.DataBindingHelper.setRvData(this.rvPrice, dataPrice);
        }
        // The background and selected state follow level alone, so a new tab list leaves them
        // unchanged.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv1, tv1Background);
            com.elnonia.aiqu.util.DataBindingHelper.setSelected(this.tv1, levelEq1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv2, tv2Background);
            com.elnonia.aiqu.util.DataBindingHelper.setSelected(this.tv2, levelEq2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv3, tv3Background);
            com.elnonia.aiqu.util.DataBindingHelper.setSelected(this.tv3, levelEq3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv4, tv4Background);
            com.elnonia.aiqu.util.DataBindingHelper.setSelected(this.tv4, levelEq4);
        }
        // The texts need both the tab names and the level, so they refresh when either one
        // changes.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, tv1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, tv2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, tv3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, tv4Text);
        }
        // The entered count is written to the EditText when num is set or on a full refresh. This
        // pass only writes the field and never reads it back.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, num);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): num
        flag 2 (0x4L): tab
        flag 3 (0x8L): level
        flag 4 (0x10L): data.type
        flag 5 (0x20L): null
    flag mapping end*/
}
