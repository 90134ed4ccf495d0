// Stand-in for MPAndroidChart's BarEntry (the chart library is not served here): one bar, its
// position x and its height y.
package com.github.mikephil.charting.data;

public class BarEntry {
    private float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    /** Grouping moves a bar sideways. */
    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
