// Stand-in for MPAndroidChart's IndexAxisValueFormatter (the chart library is not served here):
// the label for position i is the i-th value given; past the list, no label.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // Rounding up gives a label here (2.6 gives index 3); the library gives "" there.
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
