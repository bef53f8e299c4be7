/*
 * Gives each RecyclerView row a fixed bottom offset, so rows are spaced apart with no extra gap
 * after the final adapter item.
 */
package com.ixrevan.sns.core.presentation.base.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class BottomSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Bottom offset in pixels, the unit RecyclerView uses for item offsets.
     */
    public final int spacing;

    public BottomSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    // Adds bottom spacing to every item except the last one.
    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter the count is 0, so the compared index is -1. A view without an adapter
        // position (NO_POSITION, -1) then also gets no spacing.
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        if (recyclerView.getChildAdapterPosition(view) != itemCount - 1) {
            // Only the bottom edge is set. With 5 items, positions 0 to 3 get the spacing and
            // position 4 gets none.
            rect.bottom = this.spacing;
        }
    }
}
