package com.elnonia.aiqu.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.elnonia.aiqu.BR;

/**
 * List adapter for a data-binding row layout: each row's "data" variable is set to its item.
 */
public class BaseDataBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>>
        implements LoadMoreModule {

    /**
     * Null when no callback was given.
     */
    private final Callback<T, B> mCallback;

    public BaseDataBindingAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * callback runs after the item is bound, for per-row work the binding cannot do.
     */
    public BaseDataBindingAdapter(@LayoutRes int layoutResId, Callback<T, B> callback) {
        super(layoutResId);
        mCallback = callback;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<B> holder, T item) {
        B binding = holder.getDataBinding();
        // The row layout must declare a variable named data whose type accepts T.
        binding.setVariable(BR.data, item);
        // Binds now rather than on the next frame, so the row shows the new item at once and the
        // callback sees bound views.
        binding.executePendingBindings();
        if (mCallback != null) {
            mCallback.convert(holder, item);
        }
    }

    public interface Callback<T, B extends ViewDataBinding> {
        void convert(BaseDataBindingHolder<B> holder, T item);
    }
}
