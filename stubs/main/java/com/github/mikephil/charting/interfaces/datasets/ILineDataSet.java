// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting): not the library, only
// the members this app (and the stand-in renderer) read from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    float getCircleRadius();

    boolean isDrawCirclesEnabled();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    MPPointF getIconsOffset();

    IValueFormatter getValueFormatter();

    float getValueTextSize();

    int getValueTextColor(int index);
}
