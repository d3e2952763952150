/*
 * Extends the MPAndroidChart line renderer to change how value labels are drawn. drawValues walks
 * the data sets, turns the visible entries into screen positions, and for each point inside the
 * content area calls drawValue. drawValue draws the entry's attached data object as text instead
 * of the formatted y value. Label size and offset depend on the data set's index (0 to 3) and its
 * circle radius, and labels near the right edge move to the left of their point. For data set 0 it
 * also draws a vertical line across the content area at that set's first visible point, using the
 * inherited render paint.
 */
package se.calvenex.air.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

@SuppressWarnings("DefaultFileTemplate")
public class ZScoreChartRenderer extends LineChartRenderer {

    /**
     * ARGB white with a partial alpha.
     */
    private static final int LLN_LINE_COLOR = 0xB2FFFFFF;
    /**
     * Passed to Paint.setStrokeWidth, so it is in pixels.
     */
    private static final int LLN_LINE_WIDTH = 4;

    public ZScoreChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex, float x, float y, int color) {
        mValuePaint.setColor(color);

        ILineDataSet set = mChart.getLineData().getDataSets().get(0);

        float r = set.getCircleRadius();

        // The text to draw is passed in the entry's data rather than its value.

        String stringToDraw = entry.getData().toString();

        c.drawText(stringToDraw, x, y, mValuePaint);
    }

    // Draws the entries' data strings and a vertical line at the first data set's first point
    @Override
    public void drawValues(Canvas c) {
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

        // One Path is reused for the vertical line and reset after drawing.
        Path highlightPath = new Path();

        for (int i = 0; i < dataSets.size(); i++) {

            ILineDataSet dataSet = dataSets.get(i);

            if (!shouldDrawValues(dataSet)) {
                continue;
            }

            applyValueTextStyle(dataSet);

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            float scaleFactor = 1.f;

            // Sets 0 and 1 use 1.5, set 2 uses 1.75 and set 3 uses 2.75, while any later set keeps
            // 1.
            switch (i) {
                case 0:
                    scaleFactor = 1.5f;
                    break;
                case 1:
                    scaleFactor = 1.5f;
                    break;
                case 2:
                    scaleFactor = 1.75f;
                    break;
                case 3:
                    scaleFactor = 2.75f;
                    break;
            }
            // The int cast truncates, so a circle radius of 4 gives 6 for sets 0 and 1, 7 for set
            // 2 and 11 for set 3.
            int circleRadius = (int) (scaleFactor * dataSet.getCircleRadius());
            int valueOffset = circleRadius;

            // Without circles the offset is halved with integer division, for example 11 becomes
            // 5.
            if (!dataSet.isDrawCirclesEnabled()) {
                valueOffset = valueOffset / 2;
            }

            // Limits work to the visible x range, and positions then holds x,y pairs for entries
            // mXBounds.min through max.
            mXBounds.set(mChart, dataSet);

            float[] positions = trans.generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(),
                    mXBounds.min, mXBounds.max);

            // positions[0] is the x of the first visible entry of set 0, and the line runs from
            // the content bottom to the content top.
            if (i == 0) {
                float x = positions[0];
                mRenderPaint.setColor(LLN_LINE_COLOR);
                mRenderPaint.setStrokeWidth(LLN_LINE_WIDTH);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                highlightPath.reset();
                highlightPath.moveTo(x, mViewPortHandler.contentBottom());
                highlightPath.lineTo(x, mViewPortHandler.contentTop());
                c.drawPath(highlightPath, mRenderPaint);

                highlightPath.reset();
            }

            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

            // Entries are in x order, so the first point past the right edge ends the loop, while
            // points left of the area or outside it vertically are only skipped.
            for (int j = 0; j < positions.length; j += 2) {
                float x = positions[j];
                float y = positions[j + 1];

                if (!mViewPortHandler.isInBoundsRight(x)) {
                    break;
                }

                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                    continue;
                }

                // Each pair is two floats, so j / 2 plus the visible start maps back to the
                // entry's index in the set.
                Entry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);

                // With a valueOffset of 11 the label is placed 27.5 px to the right of the point.
                float offset = valueOffset * 2.5f;

                float yOffset = i == 3 ? (0.85f) : 1.0f;

                // For a 1080 px chart, most sets flip labels left when x is above 1080 - 240 =
                // 840, while set 3 uses 1080 / 3.3, about 327, and flips above about 753.
                double maxWidth = i == 3 ? mViewPortHandler.getChartWidth() / 3.3 : mViewPortHandler.getChartWidth() / 4.5;

                if (x > (mViewPortHandler.getChartWidth() - maxWidth)) {
                    offset = -offset;
                }

                if (dataSet.isDrawValuesEnabled()) {
                    // Set 3's label is raised by scaling y by 0.85, since screen y grows downward,
                    // and valueOffset / 2 is integer division.
                    drawValue(c, dataSet.getValueFormatter(), entry.getY(), entry, i, x + offset, yOffset * y + valueOffset / 2, dataSet.getValueTextColor(j / 2));

                }

                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                    Drawable icon = entry.getIcon();

                    Utils.drawImage(
                            c,
                            icon,
                            (int) (x + iconsOffset.x),
                            (int) (y + iconsOffset.y),
                            icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight());
                }
            }

            // Returns the pooled point taken from MPPointF.getInstance.
            MPPointF.recycleInstance(iconsOffset);
        }
    }
}
