// Stand-in for MPAndroidChart's IValueFormatter (com.github.mikephil.charting): not the library.
// Turns a drawn value of a data set into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
