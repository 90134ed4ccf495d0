// Stand-in for MPAndroidChart's IBarDataSet (the chart library is not served here): one series of
// bars, drawn in one colour.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    String getLabel();

    int getColor();

    boolean isDrawValuesEnabled();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);
}
