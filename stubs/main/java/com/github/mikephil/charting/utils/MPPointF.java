// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting): not the library. A float
// point; this stand-in keeps no pool, so getInstance makes a new point and recycleInstance has
// nothing to do.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    private MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance(MPPointF copy) {
        return new MPPointF(copy.x, copy.y);
    }

    public static void recycleInstance(MPPointF instance) {
    }
}
