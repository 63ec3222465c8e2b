/*
 * Custom view that draws a rounded track over its whole size. After attachRecyclerView it also
 * draws a thumb whose width and position follow the list's horizontal scroll range, extent and
 * offset. Each scroll event invalidates the view, so onDraw recomputes the thumb.
 */
package com.elnonia.aiqu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin horizontal indicator: a grey track with a blue thumb following a RecyclerView's horizontal scroll.
 */
public class RecyclerViewScrollBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView mRecyclerView;

    public RecyclerViewScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mPaint.setColor(0xFFEEEEEE);
        // A corner radius of half the height gives the track round ends.
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, mPaint);
        if (mRecyclerView == null) return;
        int range = mRecyclerView.computeHorizontalScrollRange();
        int extent = mRecyclerView.computeHorizontalScrollExtent();
        // Nothing scrolls when the content fits, so no thumb is drawn; this also keeps range -
        // extent from being zero below.
        if (range <= 0 || extent >= range) return;
        // Example: w 200, range 1000, extent 250 give a 50 px thumb; offset 375 of the 750
        // scrollable gives left = 150 × 0.5 = 75.
        float thumb = w * extent / range;
        float left = (w - thumb) * mRecyclerView.computeHorizontalScrollOffset() / (range - extent);
        mPaint.setColor(0xFF2979FF);
        canvas.drawRoundRect(left, 0, left + thumb, h, h / 2, h / 2, mPaint);
    }
}
