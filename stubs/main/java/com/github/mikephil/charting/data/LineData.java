// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting): not the library, only the
// members this app calls. Holds the data sets of a line chart, in drawing order.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;

    public LineData() {
        this(new ArrayList<>());
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public void addDataSet(ILineDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * Smallest and largest x and y over every entry, as {xMin, xMax, yMin, yMax}; null when there
     * is no entry.
     */
    public float[] getMinMax() {
        float[] minMax = null;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (minMax == null) {
                    minMax = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                } else {
                    minMax[0] = Math.min(minMax[0], e.getX());
                    minMax[1] = Math.max(minMax[1], e.getX());
                    minMax[2] = Math.min(minMax[2], e.getY());
                    minMax[3] = Math.max(minMax[3], e.getY());
                }
            }
        }
        return minMax;
    }
}
