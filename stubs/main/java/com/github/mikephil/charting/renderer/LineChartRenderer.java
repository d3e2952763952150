// Stand-in for MPAndroidChart's LineChartRenderer (com.github.mikephil.charting): not the library.
// The renderer a line chart starts with, here drawing nothing; it gives subclasses the chart, and
// the index range of a data set's entries (mXBounds) that can be drawn.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    protected LineDataProvider mChart;
    protected XBounds mXBounds = new XBounds();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    /** First and last entry index of a data set to draw; this stand-in takes every entry. */
    protected static class XBounds {
        public int min;
        public int max;

        public void set(LineDataProvider chart, ILineDataSet dataSet) {
            min = 0;
            max = Math.max(0, dataSet.getEntryCount() - 1);
        }
    }
}
