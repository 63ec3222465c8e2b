/*
 * Compound title bar inflated from view_navigation. The constructor reads the title and moreText
 * attributes once. A view holds one click listener, so the default back action, setFinish and
 * setBackClickListener replace each other, and the last call wins.
 */
package com.elnonia.aiqu.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnonia.aiqu.R;

/**
 * Title bar: back arrow, centred title (app:title) and a right-hand action (app:moreText) that shows
 * once setMoreClickListener is called. Back finishes the host activity unless replaced.
 */
public class Navigation extends RelativeLayout {

    private final ImageView ivBack;
    private final TextView tvMore;

    public Navigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_navigation, this);
        ivBack = findViewById(R.id.iv_back);
        tvMore = findViewById(R.id.navigation_more);
        // The attributes are read before recycle(), since a recycled TypedArray must not be used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Navigation);
        ((TextView) findViewById(R.id.navigation_title)).setText(a.getString(R.styleable.Navigation_title));
        tvMore.setText(a.getString(R.styleable.Navigation_moreText));
        a.recycle();
        // This cast requires the view's context to be an Activity itself; any other context throws
        // ClassCastException on the first back click.
        ivBack.setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    /**
     * Back finishes the given activity.
     */
    public void setFinish(Activity activity) {
        ivBack.setOnClickListener(v -> activity.finish());
    }

    public void setBackClickListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        tvMore.setVisibility(VISIBLE);
        tvMore.setOnClickListener(listener);
    }
}
