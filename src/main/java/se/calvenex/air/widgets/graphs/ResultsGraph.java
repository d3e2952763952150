/*
 * Draws a flow–volume chart of every trial in a session, with the selected trial highlighted on
 * top. update stores the model and requests a redraw. onDraw then takes the axis maxima for all
 * results from the Graph helpers, draws the grid and labels, draws each other trial in the
 * deselected colour, and finally draws the selected trial in the best or current colour.
 * drawGraphOutline and drawLineGraph each recompute the same plot bounds from the text size and
 * margin, so the curves line up with the grid.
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

public class ResultsGraph extends Graph {

    /**
     * Null until update is first called; onDraw draws nothing while it is null or while its
     * session has no results.
     */
    private MeasurementResultUiModel.UpdateResult model;
    private TextPaint m_textPaint;
    private Paint m_linePaint;
    private Paint m_barPaint;

    /**
     * The text size is in sp and the margin in dp, both converted with the display metrics; the
     * stroke widths are raw pixels.
     */
    private static final int GRAPH_TEXT_SIZE_SP = 30;
    private static final int GRAPH_DEFAULT_MARGIN_DP = 5;
    private static final int GRAPH_BAR_STROKE_WIDTH_PX = 1;
    private static final int GRAPH_LINE_STROKE_WIDTH_PX = 12;
    private static final int GRAPH_BAR_START_STROKE_WIDTH_PX = 3;

    public ResultsGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void update(MeasurementResultUiModel.UpdateResult model) {
        this.model = model;
        // invalidate only schedules onDraw, so the new model is read on the next draw pass.
        invalidate();
    }

    /**
     * The paints are built once here and reused on every draw; onDraw and drawGraphOutline change
     * their colour and stroke width as they go.
     */
    private void init() {
        Typeface typeface = TypeFaceFactory.getTypeFaceForId(getContext(), 0);

        m_textPaint = new TextPaint();
        m_textPaint.setColor(ContextCompat.getColor(getContext(), R.color.result_graph_text));
        m_textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, GRAPH_TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        m_textPaint.setTypeface(typeface);
        m_textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int barColor = ContextCompat.getColor(getContext(), R.color.result_graph_horizontal_bar);
        m_barPaint = new Paint();
        m_barPaint.setColor(barColor);

        m_linePaint = new Paint();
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
        // Width and height are the content size inside the padding.
        int width = getWidth() - paddingLeft - paddingRight;
        int height = getHeight() - paddingTop - paddingBottom;

        if ((model == null) || (model.getSession().getResults().isEmpty())) {
            return;
        }

        // Both maxima come from the whole session, so every trial is drawn on the same scale.
        double maxFlowNLs = getMaximumFlow(model.getSession().getResults());
        double maxVolumeNL = getMaximumVolume(model.getSession().getResults());

        int currentColour = ContextCompat.getColor(getContext(), R.color.result_graph_selected_trial_line);
        int bestColour = ContextCompat.getColor(getContext(), R.color.result_graph_best_trial_line);
        int deSelectedColor = ContextCompat.getColor(getContext(), R.color.result_graph_deselected_trial_line);

        // The grid is drawn first so the curves paint over it.
        drawGraphOutline(canvas, width, height, maxFlowNLs, maxVolumeNL);
        SpirometryResult current = model.getSelectedTest();
        // Trials other than the selected one, compared by reference, are drawn first in the
        // deselected colour, so the selected curve ends up on top.
        for (SpirometryResult result : model.getSession().getResults()) {
            List<Point2D> coords = result.getCoords();
            if (current != result) {
                m_linePaint.setColor(deSelectedColor);
                drawLineGraph(canvas, width, height, coords, maxFlowNLs, maxVolumeNL);
            }
        }

        // The selected curve uses the best-trial colour when the model asks for the best result,
        // and the selected-trial colour otherwise.
        if (model.getShouldShowBestResult()) {
            m_linePaint.setColor(bestColour);
        } else {
            m_linePaint.setColor(currentColour);
        }

        drawLineGraph(canvas, width, height, current.getCoords(), maxFlowNLs, maxVolumeNL);
    }

    private void drawGraphOutline(Canvas canvas, int width, int height, double maxFlowNLs, double maxVolumeNL) {
        float defaultMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GRAPH_DEFAULT_MARGIN_DP,
                getResources().getDisplayMetrics());

        // Build out the Y axis and draw it with horizontal demarcations and labels
        String maxYTextValue = "0";
        // The flow maximum is 4, 8 or 16, so only 16 needs a two-digit label; measuring "0" or
        // "00" sets how wide the label column is.
        if (maxFlowNLs > 9) {
            maxYTextValue = "00";
        }

        Rect maxValueBounds = new Rect();
        m_textPaint.getTextBounds(maxYTextValue, 0, maxYTextValue.length(), maxValueBounds);

        float maxValueWidth = maxValueBounds.width();
        float maxValueHeight = maxValueBounds.height();

        // graphLeft leaves room for the label width plus two margins, and graphBottom reserves
        // room for the X labels below the plot.
        float graphLeft = 0 + maxValueWidth + (defaultMargin * 2);
        float graphRight = width;
        float graphBottom = height - maxValueHeight - (defaultMargin * 2);
        float graphTop = maxValueHeight / 2 + defaultMargin;

        // There is one step per flow unit. For example, with a maximum of 8 and 400 px between
        // bottom and top, the labels sit 50 px apart.
        float increment = (graphBottom - graphTop) / (float) maxFlowNLs;
        float currentY = graphBottom;

        m_textPaint.setTextAlign(Paint.Align.RIGHT);

        float textXTranslation = graphLeft - (defaultMargin * 2);
        // The i = 0 baseline uses the thicker start stroke. At i = 2 the paint switches to the
        // thin bar stroke and stays that way for the later lines and for later draws.
        m_barPaint.setStrokeWidth(GRAPH_BAR_START_STROKE_WIDTH_PX);
        for (int i = 0; i <= maxFlowNLs; i++) {
            // Horizontal bars appear only at even flow values, but every integer gets a label.
            if ((i % 2) == 0) {
                if (i == 2) {
                    int barColor = ContextCompat.getColor(getContext(), R.color.result_graph_horizontal_bar);
                    m_barPaint.setStrokeWidth(GRAPH_BAR_STROKE_WIDTH_PX);
                    m_barPaint.setColor(barColor);
                }
                float startX = graphLeft;
                if (i == 0) {
                    // Only the baseline extends left into the label column.
                    startX = textXTranslation + defaultMargin;
                }
                canvas.drawLine(startX, currentY, graphRight, currentY, m_barPaint);
            }
            String numberLabel = String.format(Locale.getDefault(), "%d", i);
            // Half the label height is added so the text sits vertically centred on its bar.
            canvas.drawText(numberLabel, textXTranslation, currentY + (maxValueHeight / 2), m_textPaint);
            currentY -= increment;
        }

        // Build out the X axis and draw it
        maxValueBounds = new Rect();
        maxYTextValue = "0";
        if (maxVolumeNL > 9) {
            maxYTextValue = "00";
        }
        m_textPaint.getTextBounds(maxYTextValue, 0, maxYTextValue.length(), maxValueBounds);
        maxValueWidth = maxValueBounds.width();
        // graphLeft minus two margins is the Y label width, so this subtracts half of it from the
        // right edge, giving the same right edge drawLineGraph uses. For example, width 1000,
        // label width 40, graphLeft 60 and maxVolume 6 give (1000 - 20 - 60) / 6 ≈ 153 px per
        // unit.
        increment = (graphRight - ((graphLeft - (defaultMargin * 2)) / 2) - graphLeft) / (float) maxVolumeNL;
        float currentX = graphLeft;
        m_textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= maxVolumeNL; i++) {
            String numberLabel = String.format(Locale.getDefault(), "%d", i);
            // The X labels are centred on their tick and sit one margin above the bottom of the
            // content area.
            canvas.drawText(numberLabel, currentX, height - defaultMargin, m_textPaint);
            currentX += increment;
        }
    }

    /**
     * Plots one trial's points as a path, scaling x by maxVolumeNL and y by maxFlowNLs onto the
     * same bounds that drawGraphOutline uses, so the curve aligns with the grid.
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
        float graphRight = width - (maxValueWidth / 2);
        float graphBottom = height - maxValueHeight - (defaultMargin * 2);
        float graphTop = maxValueHeight / 2 + defaultMargin;
        // Both spans cover the full plot size. Each value is divided by its axis maximum first, so
        // x = 3 with maxVolume 6 lands halfway across.
        float pixelsPerNLPerSecond = (graphRight - graphLeft);
        float pixelsPerLPerSecond = (graphBottom - graphTop);

        Path line = new Path();
        // The path starts at the origin and, after the last point, drops straight to the baseline,
        // so every curve begins and ends on the X axis.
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

        canvas.drawPath(line, m_linePaint);
    }

}
