package com.elnonia.aiqu.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel: a linear layout whose centred item snaps; the ItemTransformer gets each child's
 * offset from the centre, in child widths, after every layout and scroll.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private ItemTransformer itemTransformer;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    /**
     * Sets this as the RecyclerView's layout manager and snaps its items to the centre.
     */
    public void attach(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(this);
        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has
        // another OnFlingListener set.
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * The adapter position of the centred item; 0 when nothing is laid out.
     */
    public int getCurSelectedPosition() {
        // findSnapView gives null when there are no children.
        View view = snapHelper.findSnapView(this);
        return view == null ? 0 : getPosition(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only horizontal scrolls re-run the transformer. With VERTICAL orientation, items are
        // transformed only after a layout.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        // Fraction 0 means centred, and 1 means one child width right of centre. E.g. width 1000
        // and a child 200 wide at left 600: its centre is 700, and (700 - 500) / 200 = 1.
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // A child of zero width gives an infinite or NaN fraction.
            itemTransformer.transformItem(this, child, (childCentre - centre) / child.getWidth());
        }
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
