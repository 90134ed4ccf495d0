// Stand-in for MPAndroidChart's XAxis (the chart library is not served here): the axis under the
// bars, where each bar group's label is written.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    /**
     * Labels always go below here; the library's axis defaults to TOP.
     */
    private XAxisPosition position = XAxisPosition.BOTTOM;

    /** An axis setting the heart rate chart calls under its shrunk name; it changes nothing drawn. */
    public void e() {
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
