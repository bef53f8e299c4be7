/*
 * Draws a thin coloured line under attached RecyclerView children, drawn over the item content.
 * The constructor builds one Paint from the colour and stroke width, and onDrawOver reuses it for
 * every line on every frame.
 */
package com.ixrevan.sns.core.presentation.base.adapter.decorator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ColoredDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Absolute x coordinate where each line starts, measured from the RecyclerView's left edge
     * rather than from the child's left.
     */
    public final float startInset;

    /**
     * Distance subtracted from each child's right edge to give the line's end x.
     */
    public final float endInset;

    public final float strokeWidth;

    public final int color;

    @NotNull
    public final Paint paint;

    public ColoredDividerDecoration(float startInset, float endInset, float strokeWidth, int color) {
        this.startInset = startInset;
        this.endInset = endInset;
        this.strokeWidth = strokeWidth;
        this.color = color;
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        this.paint = paint;
    }

    // Draws a line under every visible child except the last one.
    @Override
    public void onDrawOver(@NotNull Canvas canvas, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        float endX;
        int childCount = recyclerView.getChildCount();
        int index = 0;
        // Walks the children currently attached to the RecyclerView. The skipped last child is the
        // last attached view, not necessarily the last adapter item, so when the list is scrolled
        // mid-way the bottom-most visible row has no line.
        for (Iterator<View> iterator = ViewGroupKt.getChildren(recyclerView).iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            int nextIndex = index + 1;
            // The index only goes negative after integer overflow, and in that case
            // throwIndexOverflow throws instead of drawing.
            if (index >= 0) {
                View view = (View) obj;
                if (index != childCount - 1) {
                    // The line sits on the child's bottom edge in RecyclerView coordinates. The
                    // stroke straddles that y, so half of strokeWidth overlaps the child.
                    float y = view.getBottom();
                    endX = view.getRight() - this.endInset;
                    canvas.drawLine(this.startInset, y, endX, y, this.paint);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
            }
        }
    }
}
