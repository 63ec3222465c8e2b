package com.elnonia.aiqu.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * Focusable popup of wrap-content size without a frame (the layout draws its own panel), closed by a
 * touch outside; its Builder fills it from a layout.
 */
public class BasePopupWindow extends android.widget.PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key events such as back.
        setFocusable(true);
        // Together with the non-null background, a touch outside dismisses the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {

        private final Context mContext;
        private final BasePopupWindow mPopupWindow;

        public Builder(Context context) {
            mContext = context;
            mPopupWindow = new BasePopupWindow(context);
        }

        /**
         * Call this before setOnClickListener, which looks its views up in this content.
         */
        public Builder setContentView(@LayoutRes int layoutId) {
            // With a null parent, the root's layout_ attributes are dropped, so its size comes
            // from the popup's wrap-content.
            mPopupWindow.setContentView(LayoutInflater.from(mContext).inflate(layoutId, null));
            return this;
        }

        /**
         * The listener gets the popup and the clicked view; the popup stays open unless it dismisses it.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> Builder setOnClickListener(@IdRes int viewId, OnClickListener<V> listener) {
            // The id must be in the content view, or this throws NullPointerException.
            mPopupWindow.getContentView().findViewById(viewId)
                    .setOnClickListener(v -> listener.onClick(mPopupWindow, (V) v));
            return this;
        }

        public void showAsDropDown(View anchor) {
            mPopupWindow.showAsDropDown(anchor);
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(BasePopupWindow popupWindow, V view);
    }
}
