// Stand-in for MPAndroidChart's YAxis (the chart library is not served here): a value axis beside
// the bars, with its grid lines.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
