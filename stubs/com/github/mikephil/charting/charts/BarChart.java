// Stand-in for MPAndroidChart's BarChart (the chart library is not served here): a view that draws
// the bars of its data, one colour per data set, with the left axis values, the x labels from the
// axis's value formatter, and the legend. It does not scroll, zoom or animate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Locale;

/**
 * Draws everything afresh in onDraw. It works out the x and y ranges from the entries and the axis
 * settings, fits a plot area inside the padding, extra offsets, axis labels and legend, and then
 * paints the grid, value labels, bars, x labels and legend in that order. Unlike MPAndroidChart,
 * it keeps no viewport and handles no touch, so the chart can never be dragged or zoomed.
 */
public class BarChart extends View {
    private BarData data;
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    private float visibleXRangeMaximum = Float.NaN;
    private boolean drawGridBackground = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getBarData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The description is never drawn here, whereas MPAndroidChart draws its text in the chart's
     * lower right corner.
     */
    public Description getDescription() {
        return description;
    }

    /** Extra space around the chart, in dp. */
    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /** The chart is never scaled by touch here. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** At most this many x units are shown, from the left end of the x range. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        // Unlike MPAndroidChart, which lets the user scroll to the rest of the range, the x units
        // beyond this width are never shown.
        visibleXRangeMaximum = maxXRange;
    }

    /** Offsets are worked out at each drawing, so this only asks for one. */
    public void calculateOffsets() {
        // MPAndroidChart works out the content area at once instead.
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data != null) data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(11 * dp);
        float textHeight = paint.getFontSpacing();
        int width = getWidth();
        int height = getHeight();
        if (data == null || data.getDataSetCount() == 0 || data.getMaxEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", width / 2f, height / 2f, paint);
            return;
        }

        // The x range: the bars with half a bar each side, unless the axis fixes an end.
        float half = data.getBarWidth() / 2f;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f, minY = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX() - half);
                maxX = Math.max(maxX, e.getX() + half);
                maxY = Math.max(maxY, e.getY());
                minY = Math.min(minY, e.getY());
            }
        }
        if (!Float.isNaN(xAxis.getAxisMinimum())) minX = xAxis.getAxisMinimum();
        if (!Float.isNaN(xAxis.getAxisMaximum())) maxX = xAxis.getAxisMaximum();
        if (!Float.isNaN(visibleXRangeMaximum) && maxX - minX > visibleXRangeMaximum) {
            maxX = minX + visibleXRangeMaximum;
        }
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? minY : axisLeft.getAxisMinimum();
        float yMax;
        if (Float.isNaN(axisLeft.getAxisMaximum())) {
            // Four even steps of 1, 2 or 5 times a power of ten, above the highest bar.
            float raw = Math.max(maxY * 1.1f - yMin, 1e-3f) / 4f;
            float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
            float step = raw <= magnitude ? magnitude : raw <= 2 * magnitude ? 2 * magnitude
                    : raw <= 5 * magnitude ? 5 * magnitude : 10 * magnitude;
            yMax = yMin + 4 * step;
        } else {
            yMax = axisLeft.getAxisMaximum();
        }
        if (yMax <= yMin) yMax = yMin + 1f;
        if (maxX <= minX) maxX = minX + 1f;

        // The plot area, inside the padding, the extra offsets, the axis labels and the legend.
        int labelled = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            String label = data.getDataSetByIndex(s).getLabel();
            if (label != null && !label.isEmpty()) labelled++;
        }
        boolean drawLegend = legend.isEnabled() && labelled > 0;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float legendHeight = drawLegend ? (vertical ? labelled : 1) * textHeight + 4 * dp : 0f;
        float axisLabelWidth = paint.measureText(formatValue(yMax)) + 6 * dp;
        float left = getPaddingLeft() + extraLeftOffset * dp + (axisLeft.isEnabled() ? axisLabelWidth : 0f);
        float right = width - getPaddingRight() - extraRightOffset * dp - (axisRight.isEnabled() ? axisLabelWidth : 0f);
        float top = getPaddingTop() + extraTopOffset * dp + textHeight;
        float bottom = height - getPaddingBottom() - extraBottomOffset * dp - legendHeight
                - (xAxis.isEnabled() ? textHeight + 4 * dp : 0f);
        if (right <= left || bottom <= top) return;
        float xScale = (right - left) / (maxX - minX);
        float yScale = (bottom - top) / (yMax - yMin);

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // The value axes: five steps, with grid lines.
        paint.setStrokeWidth(1 * dp);
        // The axis granularity setting is never read here, unlike MPAndroidChart, which uses it to
        // space the value labels.
        for (int step = 0; step <= 4; step++) {
            float value = yMin + (yMax - yMin) * step / 4f;
            float y = bottom - (value - yMin) * yScale;
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(224, 224, 224));
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(formatValue(value), left - 3 * dp, y + textHeight / 3f, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(formatValue(value), right + 3 * dp, y + textHeight / 3f, paint);
            }
        }

        // The bars, cut to the plot area, and their values above them.
        canvas.save();
        canvas.clipRect(left, top - textHeight, right, bottom);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x1 = left + (e.getX() - half - minX) * xScale;
                float x2 = left + (e.getX() + half - minX) * xScale;
                float yTop = bottom - (Math.max(e.getY(), yMin) - yMin) * yScale;
                paint.setColor(set.getColor());
                canvas.drawRect(x1, Math.max(yTop, top), x2, bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(formatValue(e.getY()), (x1 + x2) / 2f, Math.max(yTop, top) - 3 * dp, paint);
                }
            }
        }
        canvas.restore();

        // The x axis line, and under each bar group the label the formatter gives for its index.
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, bottom, right, bottom, paint);
        if (xAxis.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < data.getMaxEntryCount(); i++) {
                float sum = 0f;
                int count = 0;
                for (int s = 0; s < data.getDataSetCount(); s++) {
                    IBarDataSet set = data.getDataSetByIndex(s);
                    if (i < set.getEntryCount()) {
                        sum += set.getEntryForIndex(i).getX();
                        count++;
                    }
                }
                float centre = sum / count;
                if (centre < minX || centre > maxX) continue;
                String label = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(i) : formatValue(centre);
                canvas.drawText(label, left + (centre - minX) * xScale, bottom + textHeight, paint);
            }
        }

        // The legend: a square of each data set's colour, then its label.
        if (drawLegend) {
            float x = getPaddingLeft() + legend.getXOffset() * dp;
            float y = height - getPaddingBottom() - legendHeight + textHeight;
            float box = textHeight * 0.6f;
            paint.setTextAlign(Paint.Align.LEFT);
            for (int s = 0; s < data.getDataSetCount(); s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                String label = set.getLabel();
                if (label == null || label.isEmpty()) continue;
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(label, x + box + 4 * dp, y, paint);
                if (vertical) {
                    y += textHeight;
                } else {
                    x += box + 12 * dp + paint.measureText(label);
                }
            }
        }
    }

    private static String formatValue(float value) {
        return value == Math.round(value)
                ? String.valueOf(Math.round(value)) : String.format(Locale.US, "%.1f", value);
    }
}
