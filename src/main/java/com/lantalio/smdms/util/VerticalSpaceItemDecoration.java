/*
 * A RecyclerView decoration that sets only the bottom offset of each item, in raw pixels, leaving
 * the other sides as RecyclerView passes them.
 */
package com.lantalio.smdms.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given number of pixels below every row of a list.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // This runs for every position, the last one included, so the list also ends with the gap.
        outRect.bottom = verticalSpaceHeight;
    }
}
