// Stand-in for MPAndroidChart's axis renderers (com.github.mikephil.charting): not the library.
// The calls a chart makes on its axis renderers; this stand-in lays out and draws no axis.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

public class AxisRenderer {

    public void computeAxis(float min, float max, boolean inverted) {
    }

    public void renderAxisLine(Canvas c) {
    }

    public void renderGridLines(Canvas c) {
    }

    public void renderLimitLines(Canvas c) {
    }

    public void renderAxisLabels(Canvas c) {
    }
}
