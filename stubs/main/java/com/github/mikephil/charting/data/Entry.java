// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting): not the library, only the
// members this app calls. One point of a data set: x, y and an optional payload.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {

    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    /** Entries of this stand-in carry no icon. */
    public Drawable getIcon() {
        return null;
    }
}
