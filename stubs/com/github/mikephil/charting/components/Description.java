// Stand-in for MPAndroidChart's Description (the chart library is not served here): the chart's
// caption, which the app only switches off; it never draws.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
