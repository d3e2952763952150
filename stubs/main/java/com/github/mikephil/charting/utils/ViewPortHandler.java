// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting): not the library,
// only the members this app calls. The content area is the chart's size less the offsets.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float chartWidth = 0f;
    private float chartHeight = 0f;
    private float offsetLeft = 0f;
    private float offsetTop = 0f;
    private float offsetRight = 0f;
    private float offsetBottom = 0f;

    /** Called with the chart's size whenever it changes. */
    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
        updateContentRect();
    }

    /** Sets the margins between the chart's edges and its content area. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        updateContentRect();
    }

    private void updateContentRect() {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x;
    }

    public boolean isInBoundsRight(float x) {
        return x <= contentRect.right;
    }

    public boolean isInBoundsY(float y) {
        return contentRect.top <= y && y <= contentRect.bottom;
    }
}
