// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting): not the library, only the
// members this app calls. Keeps its settings and custom entries; not drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendPosition {
        RIGHT_OF_CHART_INSIDE
    }

    public enum LegendForm {
        DEFAULT
    }

    private LegendPosition position = LegendPosition.RIGHT_OF_CHART_INSIDE;
    private boolean drawInside = false;
    private LegendEntry[] customEntries;

    public LegendPosition getPosition() {
        return position;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    /** Entries shown instead of the data sets' labels. */
    public void setCustom(LegendEntry[] entries) {
        this.customEntries = entries;
    }
}
