/*
 * Draws a compact flow–volume chart with a full grid, showing all trials of a session and the
 * selected one in the best-trial colour. The call order matches ResultsGraph: update stores the
 * model and invalidates, and onDraw takes the axis maxima from the Graph helpers, draws the grid,
 * then the other trials, then the selected trial last. Unlike ResultsGraph, the Y axis is gridded
 * and labelled every second flow unit, every volume unit gets a vertical line, and the plot's
 * right edge is the full content width. Each curve is clipped to the plot rectangle.
 */
package se.calvenex.air.widgets.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.callefen.android.sdk.filter.Point2D;
import com.callefen.android.sdk.model.SpirometryResult;

import java.util.List;
import java.util.Locale;

import se.calvenex.air.R;
import se.calvenex.air.util.TypeFaceFactory;
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel;

public class ShareGraph extends Graph {
    /**
     * Null until update is called; onDraw returns early while it is null or while its session has
     * no results.
     */
    private MeasurementResultUiModel.UpdateResult model;
    private TextPaint m_textPaint;
    private Paint m_linePaint;
    private Paint m_barPaint;

    /**
     * These are smaller text, margin and stroke sizes than ResultsGraph uses, for the compact
     * layout.
     */
    private static final int GRAPH_TEXT_SIZE_SP = 10;
    private static final int GRAPH_DEFAULT_MARGIN_DP = 2;
    private static final int GRAPH_BAR_STROKE_WIDTH_PX = 1;
    private static final int GRAPH_LINE_STROKE_WIDTH_PX = 3;
    private static final int GRAPH_BAR_START_STROKE_WIDTH_PX = 1;

    public ShareGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void update(MeasurementResultUiModel.UpdateResult model) {
        this.model = model;
        invalidate();
    }

    private void init() {
        Typeface typeface = TypeFaceFactory.getTypeFaceForId(getContext(), 0);

        m_textPaint = new TextPaint();
        // Text keeps this colour. The bar colour set below is replaced by the grid colour inside
        // both drawGraphOutline loops.
        m_textPaint.setColor(ContextCompat.getColor(getContext(), R.color.pdf_demarcations));
        m_textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, GRAPH_TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        m_textPaint.setTypeface(typeface);
        m_textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int barColor = ContextCompat.getColor(getContext(), R.color.pdf_demarcations);
        m_barPaint = new Paint();
        m_barPaint.setColor(barColor);

        m_linePaint = new Paint();
        // This colour is only a default, because onDraw sets the line colour before every curve.
        m_linePaint.setColor(ContextCompat.getColor(getContext(), R.color.result_graph_best_trial_line));
        m_linePaint.setAntiAlias(true);
        m_linePaint.setStyle(Paint.Style.STROKE);
        m_linePaint.setStrokeWidth(GRAPH_LINE_STROKE_WIDTH_PX);
        m_linePaint.setStrokeJoin(Paint.Join.ROUND);
        m_linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int width = getWidth() - paddingLeft - paddingRight;
        int height = getHeight() - paddingTop - paddingBottom;

        if ((model == null) || (model.getSession().getResults().isEmpty())) {
            return;
        }

        double maxFlowNLs = getMaximumFlow(model.getSession().getResults());
        double maxVolumeNL = getMaximumVolume(model.getSession().getResults());

        // The colours are fixed here: the selected trial always uses the best-trial colour, with
        // no choice between best and current.
        int bestColour = ContextCompat.getColor(getContext(), R.color.pdf_graph_best_trial_line);
        int deSelectedColor = ContextCompat.getColor(getContext(), R.color.pdf_graph_other_trial_line);

        drawGraphOutline(canvas, width, height, maxFlowNLs, maxVolumeNL);
        SpirometryResult current = model.getSelectedTest();
        // The other trials, compared by reference, are drawn before the selected one so that it
        // ends up on top.
        for (SpirometryResult result : model.getSession().getResults()) {
            List<Point2D> coords = result.getCoords();
            if (current != result) {
                m_linePaint.setColor(deSelectedColor);
                drawLineGraph(canvas, width, height, coords, maxFlowNLs, maxVolumeNL);
            }
        }

        m_linePaint.setColor(bestColour);
        drawLineGraph(canvas, width, height, current.getCoords(), maxFlowNLs, maxVolumeNL);
    }

    private void drawGraphOutline(Canvas canvas, int width, int height, double maxFlowNLs, double maxVolumeNL) {
        float defaultMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GRAPH_DEFAULT_MARGIN_DP,
                getResources().getDisplayMetrics());

        // Build out the Y axis and draw it with horizontal demarcations and labels
        String maxYTextValue = "0";
        // The flow maximum is 4, 8 or 16, so only 16 needs the two-digit "00" width for the label
        // column.
        if (maxFlowNLs > 9) {
            maxYTextValue = "00";
        }

        Rect maxValueBounds = new Rect();
        m_textPaint.getTextBounds(maxYTextValue, 0, maxYTextValue.length(), maxValueBounds);

        float maxValueWidth = maxValueBounds.width();
        float maxValueHeight = maxValueBounds.height();

        float graphLeft = 0 + maxValueWidth + (defaultMargin * 2);
        float graphRight = width;
        float graphBottom = height - maxValueHeight - (defaultMargin * 2);
        float graphTop = maxValueHeight / 2 + defaultMargin;
        // Each step covers two flow units, matching the loop that advances i by two. For example,
        // a maximum of 8 gives four steps of a quarter of the plot height each, with lines at 0,
        // 2, 4, 6 and 8.
        float increment = (graphBottom - graphTop) / (float) (maxFlowNLs / 2);
        float currentY = graphBottom;

        m_textPaint.setTextAlign(Paint.Align.RIGHT);

        float textXTranslation = graphLeft - (defaultMargin * 2);
        m_barPaint.setStrokeWidth(GRAPH_BAR_START_STROKE_WIDTH_PX);
        for (int i = 0; i <= maxFlowNLs; i++) {
            // Every visited value gets a grid line. The bar paint is reset to the thin stroke and
            // the grid colour on each pass.
            int barColor = ContextCompat.getColor(getContext(), R.color.result_graph_horizontal_bar);
            m_barPaint.setStrokeWidth(GRAPH_BAR_STROKE_WIDTH_PX);
            m_barPaint.setColor(barColor);
            float startX = graphLeft;
            canvas.drawLine(startX, currentY, graphRight, currentY, m_barPaint);

            // 0 is left unlabelled, so the labels read 2, 4, 6 and 8 for a maximum of 8.
            if (i != 0) {
                String numberLabel = String.format(Locale.getDefault(), "%d", i);
                canvas.drawText(numberLabel, textXTranslation, currentY + (maxValueHeight / 2), m_textPaint);
            }

            currentY -= increment;
            // Together with the loop's i++, this advances i by two on each pass, so only even flow
            // values are visited; a maximum of 16 gives nine lines.
            i = i + 1;
        }

        // Build out the X axis and draw it
        maxValueBounds = new Rect();
        maxYTextValue = "0";
        if (maxVolumeNL > 9) {
            maxYTextValue = "00";
        }
        m_textPaint.getTextBounds(maxYTextValue, 0, maxYTextValue.length(), maxValueBounds);
        maxValueWidth = maxValueBounds.width();
        // Unlike ResultsGraph, the X span runs to the full width, matching graphRight in
        // drawLineGraph here.
        increment = (graphRight - graphLeft) / (float) maxVolumeNL;
        float currentX = graphLeft;
        m_textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= maxVolumeNL; i++) {
            int barColor = ContextCompat.getColor(getContext(), R.color.result_graph_horizontal_bar);
            m_barPaint.setStrokeWidth(GRAPH_BAR_STROKE_WIDTH_PX);
            m_barPaint.setColor(barColor);
            // maxVolumeNL comes from Math.ceil, so it is integer-valued and equals i on the last
            // pass. The first and last lines are pinned to the exact plot edges rather than to the
            // accumulated currentX.
            if (i == maxVolumeNL) {
                canvas.drawLine(graphRight, graphTop, graphRight, graphBottom, m_barPaint);
            } else if (i == 0) {
                canvas.drawLine(graphLeft, graphTop, graphLeft, graphBottom, m_barPaint);
            } else {
                canvas.drawLine(currentX, graphTop, currentX, graphBottom, m_barPaint);
            }

            // Make sure nothing is being drawn outside the box
            String numberLabel = String.format(Locale.getDefault(), "%d", i);
            // Clamping keeps the centred final label inside the box. maxValueWidth now measures
            // the volume label, so a 6 px wide "0" puts the last label 6 px left of graphRight.
            float xPos = Math.min(currentX, graphRight - maxValueWidth);
            canvas.drawText(numberLabel, xPos, height - defaultMargin, m_textPaint);
            currentX += increment;
        }
    }


    /**
     * Uses the same plot box as drawGraphOutline, so the curve maps onto the grid.
     */
    private void drawLineGraph(Canvas canvas, int width, int height,
                               List<Point2D> coords,
                               double maxFlowNLs, double maxVolumeNL) {
        float defaultMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GRAPH_DEFAULT_MARGIN_DP,
                getResources().getDisplayMetrics());


        String maxYTextValue = "0";
        if (maxFlowNLs > 9) {
            maxYTextValue = "00";
        }
        Rect maxValueBounds = new Rect();
        m_textPaint.getTextBounds(maxYTextValue, 0, maxYTextValue.length(), maxValueBounds);
        float maxValueWidth = maxValueBounds.width();
        float maxValueHeight = maxValueBounds.height();

        float graphLeft = 0 + maxValueWidth + (defaultMargin * 2);
        float graphRight = width;
        float graphBottom = height - maxValueHeight - (defaultMargin * 2);
        float graphTop = maxValueHeight / 2 + defaultMargin;
        float pixelsPerNLPerSecond = (graphRight - graphLeft);
        float pixelsPerLPerSecond = (graphBottom - graphTop);

        Path line = new Path();
        // The path starts at the origin and ends by dropping to the baseline, so each curve begins
        // and ends on the X axis.
        line.moveTo(graphLeft, graphBottom);

        float topFrontier = Float.MAX_VALUE;
        float startX = graphLeft;

        for (int i = 0; i < coords.size(); i++) {
            startX = graphLeft + (float) (coords.get(i).getX() / maxVolumeNL) * pixelsPerNLPerSecond;
            float startY = graphBottom - (float) (coords.get(i).getY() / maxFlowNLs) * pixelsPerLPerSecond;
            if (startY < topFrontier) {
                topFrontier = startY;
            }
            line.lineTo(startX, startY);
        }
        line.lineTo(startX, graphBottom);

        // clipRect intersects the canvas clip without a save and restore, so the clip stays in
        // place for the rest of this onDraw. Every call clips to the same rectangle, so later
        // curves are unaffected, and anything beyond the box, such as round stroke caps, is cut
        // off.
        canvas.clipRect(graphLeft, graphTop, graphRight, graphBottom);
        canvas.drawPath(line, m_linePaint);
    }

}
