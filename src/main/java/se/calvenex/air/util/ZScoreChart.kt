/*
 * Draws a horizontal z-score chart. FVC, FEV1 and FEV1/FVC each appear as one dot on its own row,
 * with the score on the x-axis and a marker at -1.64 labeled LLN. init swaps in
 * ZScoreChartRenderer, and onDraw replaces the base drawing sequence. onDraw draws nothing until
 * updateChart has set data. updateChart fixes the x range, builds four one-point data sets and
 * styles the axes.
 */
package se.calvenex.air.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import se.calvenex.domain.model.Score

class ZScoreChart : LineChart {

    companion object {
        const val AXIS_TEXT_COLOR = Color.WHITE
        const val CHART_BACKGROUND = Color.TRANSPARENT
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     * Replacing mRenderer after super.init() routes all value, data and extra drawing in onDraw
     * through ZScoreChartRenderer.
     */
    override fun init() {
        super.init()

        mRenderer = ZScoreChartRenderer(this, mAnimator, mViewPortHandler)
    }

    /**
     * Does not call super.onDraw, so this is the whole draw. The order is: background, axis
     * computation, axis lines, x grid lines and behind-data limit lines, then clipped values and
     * data, extras, the remaining limit lines, and x-axis labels. No y-axis labels or y grid lines
     * are rendered.
     */
    @SuppressLint("MissingSuperCall")
    override fun onDraw(canvas: Canvas) {

        if (mData == null) {
            return
        }

        drawGridBackground(canvas)

        if (mAutoScaleMinMaxEnabled) {
            autoScale()
        }

        if (mAxisLeft.isEnabled)
            mAxisRendererLeft.computeAxis(
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum,
                mAxisLeft.isInverted
            )

        if (mAxisRight.isEnabled)
            mAxisRendererRight.computeAxis(
                mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum,
                mAxisRight.isInverted
            )

        if (mXAxis.isEnabled)
            mXAxisRenderer.computeAxis(
                mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false
            )

        mXAxisRenderer.renderAxisLine(canvas)
        mAxisRendererLeft.renderAxisLine(canvas)
        mAxisRendererRight.renderAxisLine(canvas)

        mXAxisRenderer.renderGridLines(canvas)

        if (mXAxis.isEnabled && mXAxis.isDrawLimitLinesBehindDataEnabled)
            mXAxisRenderer.renderLimitLines(canvas)

        if (mAxisLeft.isEnabled && mAxisLeft.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererLeft.renderLimitLines(canvas)

        if (mAxisRight.isEnabled && mAxisRight.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererRight.renderLimitLines(canvas)


        // Clipping to the content rect keeps values and dots inside the plot area; restoring
        // before drawExtras leaves extras unclipped.
        val clipRestoreCount = canvas.save()
        canvas.clipRect(mViewPortHandler.contentRect)

        mRenderer.drawValues(canvas)
        mRenderer.drawData(canvas)

        canvas.restoreToCount(clipRestoreCount)

        mRenderer.drawExtras(canvas)

        if (mXAxis.isEnabled && !mXAxis.isDrawLimitLinesBehindDataEnabled)
            mXAxisRenderer.renderLimitLines(canvas)

        if (mAxisLeft.isEnabled && !mAxisLeft.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererLeft.renderLimitLines(canvas)

        if (mAxisRight.isEnabled && !mAxisRight.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererRight.renderLimitLines(canvas)

        mXAxisRenderer.renderAxisLabels(canvas)
    }

    fun updateChart(score: Score) {

        val parameters = floatArrayOf(score.fvc, score.fev1, score.fev1fvc)

        val fvc = score.fvc
        val fev1 = score.fev1
        val fev1fvc = score.fev1fvc

        val max = parameters.maxOrNull()!!

        val min = parameters.minOrNull()!!

        // Числовая ось

        var top = ceil(abs(max.toDouble())) + 1
        // Each end is an absolute value rounded up, plus one unit. Example: fvc -2.3, fev1 -0.4
        // and fev1fvc 0.8 give top = ceil(0.8)+1 = 2 and bottom = ceil(2.3)+1 = 4, so the axis
        // runs from -4 to 2. Because of abs, an all-negative score still gets a positive top.
        var bottom = ceil(abs(min.toDouble())) + 1

        val span = max(top, bottom)

        val scaleMinimum = 2.0

        if (top < 1.0) {
            top = 1.0
        }

        // The left end is kept at least 2 below zero, which always reaches past the -1.64 marker.
        if (bottom < scaleMinimum) {
            bottom = scaleMinimum
        }

        // Fixing the minimum and maximum stops the chart from deriving the x range from the data.
        this.xAxis.axisMinimum = -bottom.toFloat()
        this.xAxis.axisMaximum = top.toFloat()

        // Точки графика
        val fvcValues = ArrayList<Entry>()
        val fev1Values = ArrayList<Entry>()
        val fev1fvcValues = ArrayList<Entry>()
        val llnValues = ArrayList<Entry>()

        // Entry takes the z-score as x and a fixed row as y; the third argument attaches the label
        // string as entry data.
        fvcValues.add(Entry(fvc, 3f, "FVC"))
        fev1Values.add(Entry(fev1, 2f, "FEV1"))
        fev1fvcValues.add(Entry(fev1fvc, 1f, "FEV1/FVC"))
        llnValues.add(Entry(-1.64f, 0.2f, "LLN"))

        val setFVC = LineDataSet(fvcValues, "")
        val setFEV1 = LineDataSet(fev1Values, "")
        val setFEV1FVC = LineDataSet(fev1fvcValues, "")
        val setLLN = LineDataSet(llnValues, "")

        // A point takes the first color when its score is below -1.64, the marker's position, and
        // the second color otherwise.
        var pointsColor = if (fvc < -1.64) -0x10000 else -0xffff01

        // A transparent, zero-width line leaves each set visible only as its solid 7f circle. Of
        // the two valueTextSize assignments, the later 17f is the one kept.
        setFVC.color = CHART_BACKGROUND
        setFVC.lineWidth = 0f
        setFVC.circleRadius = 7f
        setFVC.setDrawCircleHole(false)
        setFVC.valueTextSize = 5f
        setFVC.valueTextColor = AXIS_TEXT_COLOR
        setFVC.setCircleColor(pointsColor)
        setFVC.setCircleColorHole(pointsColor)
        setFVC.fillColor = pointsColor
        setFVC.setDrawFilled(false)
        setFVC.valueTextSize = 17f
        pointsColor = if (fev1 < -1.64) -0x10000 else -0xffff01
        setFEV1.color = CHART_BACKGROUND
        setFEV1.lineWidth = 0f
        setFEV1.circleRadius = 7f
        setFEV1.setDrawCircleHole(false)
        setFEV1.valueTextSize = 5f
        setFEV1.valueTextColor = AXIS_TEXT_COLOR
        setFEV1.setCircleColor(pointsColor)
        setFEV1.setCircleColorHole(pointsColor)
        setFEV1.fillColor = pointsColor
        setFEV1.setDrawFilled(false)
        setFEV1.valueTextSize = 17f
        pointsColor = if (fev1fvc < -1.64) -0x10000 else -0xffff01
        setFEV1FVC.color = CHART_BACKGROUND
        setFEV1FVC.lineWidth = 0f
        setFEV1FVC.circleRadius = 7f
        setFEV1FVC.setDrawCircleHole(false)
        setFEV1FVC.valueTextSize = 5f
        setFEV1FVC.valueTextColor = AXIS_TEXT_COLOR
        setFEV1FVC.setCircleColor(pointsColor)
        setFEV1FVC.setCircleColorHole(pointsColor)
        setFEV1FVC.fillColor = pointsColor
        setFEV1FVC.setDrawFilled(false)
        setFEV1FVC.valueTextSize = 17f

        // The LLN circle, hole and fill are all transparent, so the marker paints no visible dot.
        setLLN.setCircleColor(CHART_BACKGROUND)
        setLLN.setCircleColor(CHART_BACKGROUND)
        setLLN.setCircleColorHole(CHART_BACKGROUND)
        setLLN.fillColor = CHART_BACKGROUND
        setLLN.valueTextSize = 5f
        setLLN.valueTextColor = AXIS_TEXT_COLOR

        setLLN.valueTextSize = 17f
        setLLN.circleRadius = 5f

        // create a data object with the data sets
        val dataSets = ArrayList<ILineDataSet>()

        dataSets.add(setLLN)
        dataSets.add(setFVC)
        dataSets.add(setFEV1)
        dataSets.add(setFEV1FVC)
        // set data
        this.setBackgroundColor(CHART_BACKGROUND)

        this.data = LineData(dataSets)

        // get the legend (only possible after setting data)

        this.setTouchEnabled(false)
        this.description.isEnabled = false

        val l = legend
        l.isEnabled = false
        val x1 = this.xAxis
        x1.textSize = 12f
        x1.textColor = AXIS_TEXT_COLOR
        // Granularity 1 keeps x-axis labels at whole z-score steps, matching the integer axis ends
        // computed above.
        x1.granularity = 1f
        x1.position = XAxis.XAxisPosition.BOTTOM
        x1.setDrawAxisLine(false)
        val y1 = this.axisLeft
        // A y floor of 0 keeps the LLN row at 0.2 and the score rows at 1 to 3 inside the plot.
        y1.setAxisMinimum(0f)
        y1.setTextColor(AXIS_TEXT_COLOR)
        y1.isEnabled = true
        val y2 = this.axisRight
        y2.isEnabled = true

    }

}
