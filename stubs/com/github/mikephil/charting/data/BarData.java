// Stand-in for MPAndroidChart's BarData (the chart library is not served here): the data sets of
// one bar chart and the width of their bars, in x units.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** The most bars any one data set has. */
    public int getMaxEntryCount() {
        int count = 0;
        for (IBarDataSet set : dataSets) count = Math.max(count, set.getEntryCount());
        return count;
    }

    /**
     * Puts the i-th bars of all data sets side by side in group i: each group is one bar and one
     * bar space per data set plus the group space wide, the groups follow each other from fromX,
     * and each starts with half the group space.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // No data-set count check: the library throws when fewer than two data sets are grouped.
        float groupWidth = (barWidth + barSpace) * dataSets.size() + groupSpace;
        for (int i = 0; i < getMaxEntryCount(); i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : dataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(x);
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }
}
