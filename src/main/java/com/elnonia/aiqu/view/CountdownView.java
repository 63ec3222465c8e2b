package com.elnonia.aiqu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Verification-code button: a click starts a 60 s countdown shown as "Ns" while it is disabled;
 * at the end, or on resetState(), its own text comes back.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence mText;
    private int mSeconds;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The countdown starts before the click listener runs, so a listener may still call resetState().
     */
    @Override
    public boolean performClick() {
        // Captured on each click so that resetState can restore the label.
        mText = getText();
        mSeconds = TOTAL_SECONDS;
        setEnabled(false);
        // Shows "60s" at once. After "1s", the next run sees 0 and resets, so the button stays
        // disabled for about 60 s.
        run();
        return super.performClick();
    }

    @Override
    public void run() {
        if (mSeconds == 0) {
            resetState();
            return;
        }
        // Post-decrement shows the current count before lowering it.
        setText(mSeconds-- + "s");
        postDelayed(this, 1000);
    }

    /**
     * Stops the countdown and restores the text and the enabled state.
     */
    public void resetState() {
        // Without removing the pending run, a reset in mid-countdown would be followed by more
        // ticks.
        removeCallbacks(this);
        // mText is null only when resetState runs before any click.
        if (mText != null) {
            setText(mText);
        }
        setEnabled(true);
    }
}
