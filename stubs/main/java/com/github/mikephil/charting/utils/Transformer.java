// Stand-in for MPAndroidChart's Transformer (com.github.mikephil.charting): not the library, only
// the members this app calls. Maps values to pixels linearly: the x axis range onto the content
// area's width, the y axis range onto its height (minimum at the bottom, or at the top when the
// y axis is inverted).
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private final XAxis xAxis;
    private final YAxis yAxis;

    public Transformer(ViewPortHandler viewPortHandler, XAxis xAxis, YAxis yAxis) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    /**
     * Pixel positions, as x, y pairs, of the entries from index from to index to of the data set.
     * phaseX shortens the run (an animation's progress); phaseY scales each y.
     */
    public float[] generateTransformedValuesLine(ILineDataSet dataSet, float phaseX, float phaseY, int from, int to) {
        int count = Math.max(0, Math.min((int) ((to - from) * phaseX) + 1, dataSet.getEntryCount() - from));
        float[] points = new float[count * 2];
        for (int j = 0; j < count; j++) {
            Entry e = dataSet.getEntryForIndex(from + j);
            points[j * 2] = e.getX();
            points[j * 2 + 1] = e.getY() * phaseY;
        }
        pointValuesToPixel(points);
        return points;
    }

    /** Turns x, y value pairs into pixel positions, in place. */
    public void pointValuesToPixel(float[] points) {
        android.graphics.RectF content = viewPortHandler.getContentRect();
        float xRange = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        float yRange = yAxis.mAxisMaximum - yAxis.mAxisMinimum;
        for (int i = 0; i + 1 < points.length; i += 2) {
            float xFraction = xRange == 0f ? 0f : (points[i] - xAxis.mAxisMinimum) / xRange;
            float yFraction = yRange == 0f ? 0f : (points[i + 1] - yAxis.mAxisMinimum) / yRange;
            points[i] = content.left + xFraction * content.width();
            points[i + 1] = yAxis.isInverted()
                    ? content.top + yFraction * content.height()
                    : content.bottom - yFraction * content.height();
        }
    }
}
