// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting): not the library, only the
// members this app calls. Keeps the axis settings it is given; the range is the one set by hand,
// else the data's range (see calculate).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    /** The axis range in use; read directly by the charts. */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;

    private boolean customAxisMin = false;
    private boolean customAxisMax = false;
    private boolean granularityEnabled = false;
    private float granularity = 1f;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int gridColor = Color.GRAY;
    private IAxisValueFormatter valueFormatter;

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** Fixes the lower end of the axis; the data no longer moves it. */
    public void setAxisMinimum(float min) {
        customAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Fixes the upper end of the axis; the data no longer moves it. */
    public void setAxisMaximum(float max) {
        customAxisMax = true;
        mAxisMaximum = max;
    }

    /**
     * Sets the range from the data's smallest and largest value, keeping each end that was fixed
     * by hand. An empty range is widened by one so values can still be placed.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? mAxisMinimum : dataMin;
        float max = customAxisMax ? mAxisMaximum : dataMax;
        if (max == min) {
            if (!customAxisMax) {
                max += 1f;
            } else if (!customAxisMin) {
                min -= 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public float getGranularity() {
        return granularity;
    }

    /** Sets the smallest step between labels and turns the step on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** This stand-in has no limit lines, so none are drawn behind the data. */
    public boolean isDrawLimitLinesBehindDataEnabled() {
        return false;
    }
}
