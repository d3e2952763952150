// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting): not the library, only
// the members this app calls. Keeps the entries and the style it is given; draws nothing itself.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode {
        LINEAR,
        CUBIC_BEZIER
    }

    private final List<Entry> entries;
    private final String label;

    private int color = Color.BLACK;
    private float lineWidth = 1f;
    private Mode mode = Mode.LINEAR;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private float circleRadius = 4f;
    private int circleColor = Color.BLACK;
    private int circleHoleColor = Color.WHITE;
    private int fillColor = Color.BLACK;
    private boolean drawFilled = false;
    private boolean drawValues = true;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;
    /**
     * Fixed to LEFT with no setter here; the library also starts at LEFT but lets
     * setAxisDependency change it.
     */
    private final YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    /**
     * Always String.valueOf here and not replaceable, unlike the library, where setValueFormatter
     * sets the formatter.
     */
    private final IValueFormatter valueFormatter =
            (value, entry, dataSetIndex, viewPortHandler) -> String.valueOf(value);

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    /** A new data set with its own list of the same entries and the same style. */
    public LineDataSet copy() {
        // Shares the same Entry objects; the library's copy makes a new copy of each entry.
        LineDataSet copy = new LineDataSet(new ArrayList<>(entries), label);
        copy.color = color;
        copy.lineWidth = lineWidth;
        copy.mode = mode;
        copy.drawCircles = drawCircles;
        copy.drawCircleHole = drawCircleHole;
        copy.circleRadius = circleRadius;
        copy.circleColor = circleColor;
        copy.circleHoleColor = circleHoleColor;
        copy.fillColor = fillColor;
        copy.drawFilled = drawFilled;
        copy.drawValues = drawValues;
        copy.valueTextSize = valueTextSize;
        copy.valueTextColor = valueTextColor;
        return copy;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Stored as given; the library clamps the width to 0.2..10 and converts it from dp to pixels.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setCircleColorHole(int color) {
        this.circleHoleColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** This stand-in draws no icons. */
    @Override
    public boolean isDrawIconsEnabled() {
        return false;
    }

    @Override
    public MPPointF getIconsOffset() {
        return MPPointF.getInstance(0f, 0f);
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** One colour for every value of the set. */
    @Override
    public int getValueTextColor(int index) {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }
}
