/*
 * Holds one gauge band as start and end values with an integer color; only the color has a setter,
 * while both bounds are read-only.
 */
package com.pelmemex.direct.core.ui.gauge;

// Represents a color range on the gauge
public final class GaugeRange {
    private float from;
    private float to;
    private int color;

    public final int getColor() { return color; }

    public final float getFrom() { return from; }

    public final float getTo() { return to; }

    public final void setColor(int n) {
        color = n;
    }
}
