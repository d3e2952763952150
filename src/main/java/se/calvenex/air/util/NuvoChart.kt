/*
 * Draws flow curves against accumulated volume for a list of trials on a line chart that ignores
 * touch. An XML-driven mode plots inverted inhale curves instead of exhale ones. Attaching to a
 * window applies fixed styling and squares the view once before its first draw. updateChart
 * derives volumes from the flow samples, sizes both axes from the exhale maxima and hands the
 * curves to loadChartData, which adds one default-coloured data set per curve. selectDataSet then
 * appends a restyled copy of the chosen set, so the highlighted curve is drawn last, over the
 * others.
 */
package se.calvenex.air.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import se.calvenex.air.R
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * Wrapper class over [LineChart]
 */
class NuvoChart : LineChart {

    companion object {
        const val CHART_BACKGROUND = Color.TRANSPARENT
        const val AXIS_TEXT_COLOR = Color.WHITE

        /**
         * These are colour resource ids, not colour values; setStyle resolves them through
         * ContextCompat against the view's context.
         */
        val DEFAULT_LINE_COLOR = R.color.result_graph_deselected_trial_line
        val SELECTED_LINE_COLOR = R.color.result_graph_selected_trial_line
        val BEST_LINE_COLOR = R.color.result_graph_best_trial_line

        const val LINE_WIDTH = 5f
        /**
         * Fraction above which a rounded-up axis maximum gets one more unit of headroom: 7.95
         * rounds up to 8 and then to 9, while 7.3 stays at 8.
         */
        const val AXIS_EXPANSION_THRESHOLD = 0.9
    }

    /**
     * Only the two-argument constructor sets these flags, from XML attributes; the other
     * constructors leave both false. inhaleChart changes the top offset, axis placement, y
     * inversion and which curves are plotted, while fullLoop removes the bottom offset.
     */
    private var inhaleChart = false
    private var fullLoop = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.NuvoChart, 0, 0)
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        try {
            inhaleChart = a.getBoolean(R.styleable.NuvoChart_isInhaleChart, false)
            fullLoop = a.getBoolean(R.styleable.NuvoChart_isFullLoop, false)
        } finally {
            a.recycle()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Styling is reapplied on every attach, and every attach registers another one-shot
        // pre-draw listener.
        configueChart()
    }

    private fun configueChart() {
        description.isEnabled = false
        isTouchEnabled = false
        setDrawGridBackground(false)
        setBackgroundColor(CHART_BACKGROUND)
        // The left and right offsets reserve 75 pixels for labels. The top 15 and bottom 50 drop
        // to 0 for inhale and full-loop charts respectively.
        setViewPortOffsets(
            75f, if (inhaleChart) 0f else 15f,
            75f, if (fullLoop) 0f else 50f
        )

        val view = this
        val observer = view.viewTreeObserver
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val params = layoutParams
                // Forces a square of the larger side: a 400 x 300 view gets 400 x 400 layout
                // params.
                params.height = max(view.width, view.height)
                params.width = max(view.width, view.height)
                layoutParams = params

                // The observer captured at registration may since have been replaced, and a dead
                // one cannot remove listeners, so the view's current observer is used instead.
                // Removing the listener makes the resize run on the first pre-draw only.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(this)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return true // Continue with the current pass.
            }
        }
        ScreenUtils

        observer.addOnPreDrawListener(preDrawListener)
    }

    fun updateChart(model: MeasurementResultUiModel.GraphUiModel) {
        legend.isEnabled = false

        val typeface = TypeFaceFactory.getTypeFaceForId(context, 0)

        with(xAxis) {
            axisMinimum = 0f
            isGranularityEnabled = false
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawAxisLine(true)
            setDrawGridLines(false)
            textColor = AXIS_TEXT_COLOR
            textSize = 10.0f
            this.typeface = typeface
        }

        with(axisLeft) {
            axisMinimum = 0f
            isGranularityEnabled = false
            gridColor = ContextCompat.getColor(context, R.color.powder_blue_transparent_19)
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            setDrawGridLines(true)
            setDrawTopYLabelEntry(true)
            setDrawZeroLine(true)
            textColor = AXIS_TEXT_COLOR
            this.typeface = typeface
        }

        axisRight.isEnabled = false

        // Inhale charts move the volume labels to the top, inside the chart, and flip the flow
        // axis so values grow downward.
        if (inhaleChart) {
            xAxis.position = XAxis.XAxisPosition.TOP_INSIDE
            axisLeft.isInverted = true
        } else {
            xAxis.position = XAxis.XAxisPosition.BOTTOM
        }

        // Volume is the running sum of flow samples taken every 0.01 s
        val exhaleLinesData = model.flowArrays.map {
            // previousValue is reset for each trial, so every curve starts from zero volume. For
            // example, flows [2, 4] give volumes [0.02, 0.06].
            var previousValue = 0f
            val volumeArray = it.map { value ->
                previousValue += (value * 0.01f)
                previousValue
            }
            CurveData(it, volumeArray)
        }

        val inhaleLinesData = if (inhaleChart) {
            // In inhale mode, inhaleFlowArrays and each of its elements must be non-null, or !!
            // throws. Flows are negated and reversed before summing, so [1, 3] becomes [-3, -1]
            // with volumes [-0.03, -0.04].
            model.inhaleFlowArrays!!.map {
                val inhaledFlowArray = it!!.map { value -> -value }.asReversed()
                var previousValue = 0f
                val volumeArray = inhaledFlowArray.map { value ->
                    previousValue += (value * 0.01f)
                    previousValue
                }
                CurveData(inhaledFlowArray, volumeArray)
            }
        } else null

        // Axis limits come only from the exhale curves, even in inhale mode; an empty list or
        // empty curves yield 0.
        val flowMax =
            exhaleLinesData.map { linesData -> linesData.flowArray.maxOrNull() ?: 0f }.maxOrNull() ?: 0f
        val roundedFlowMax = with(ceil(flowMax)) {
            if (flowMax - floor(flowMax) > AXIS_EXPANSION_THRESHOLD) this + 1 else this
        }
        val exhaleVolumeMax =
            exhaleLinesData.map { linesData -> linesData.volumeArray.maxOrNull() ?: 0f }.maxOrNull() ?: 0f
        val roundedVolumeMax = with(ceil(exhaleVolumeMax)) {
            if (exhaleVolumeMax - floor(exhaleVolumeMax) > AXIS_EXPANSION_THRESHOLD) this + 1 else this
        }

        val finalFlowMax: Float
        val finalVolumeMax: Float

        // Keeps the flow axis at twice the volume range unless flow dominates. With flow 9 and
        // volume 4, 9 > 8, so volume becomes 9/2 + 1 = 5.5 and flow becomes 11. With flow 8 and
        // volume 4, the limits stay 8 and 4.
        if (roundedFlowMax > roundedVolumeMax * 2) {
            finalVolumeMax = (roundedFlowMax / 2) + 1
            finalFlowMax = roundedFlowMax + 2
        } else {
            finalFlowMax = roundedVolumeMax * 2
            finalVolumeMax = roundedVolumeMax
        }

        axisLeft.axisMaximum = finalFlowMax
        // Asks for one label per whole unit, truncated, so a maximum of 5.5 requests 5 labels;
        // force is false, so the library may adjust the count.
        axisLeft.setLabelCount(finalFlowMax.toInt(), false)

        xAxis.axisMaximum = finalVolumeMax
        xAxis.setLabelCount(finalVolumeMax.toInt(), false)

        // Hides the origin label and truncates the other labels to integers, so 2.5 shows as 2.
        xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            when (value) {
                0f -> ""
                else -> value.toInt().toString()
            }
        }

        loadChartData(
            exhaleLinesData,
            inhaleLinesData,
            model.selectedIndex,
            model.shouldShowBestResult,
            model.diffArray
        )
    }

    /**
     * Reads data for Line and set styles for them
     *
     * @see [LineDataSet]
     */
    private fun loadChartData(
        exhaleLinesData: List<CurveData>,
        inhaleLinesData: List<CurveData>?,
        selectedIndex: Int,
        shouldShowBestResult: Boolean,
        diff: List<Float>?
    ) {
        val lineData = LineData()

        // We have to add all the graph data and select the proper one later.
        if (!inhaleChart) {
            exhaleLinesData.forEach { graphUiModel ->
                lineData.addDataSet(
                    getChartDataSet(
                        flowCurve = graphUiModel.flowArray,
                        volumeCurve = graphUiModel.volumeArray,
                        diff = 0f
                    )
                )
            }
        } else {
            inhaleLinesData?.forEachIndexed { index, graphUiModel ->
                lineData.addDataSet(
                    getChartDataSet(
                        graphUiModel.flowArray,
                        graphUiModel.volumeArray,
                        diff = diff?.get(index) ?: 0f
                    )
                )
            }
        }

        data = lineData

        // Skipped when there are no curves, because selectDataSet indexes dataSets directly;
        // otherwise selectedIndex must lie within the curve count.
        if (data.dataSetCount > 0) selectDataSet(selectedIndex, shouldShowBestResult)
    }

    /**
     * Creates LineDataSet for given data
     *
     * @see [LineDataSet]
     */
    private fun getChartDataSet(
        flowCurve: List<Float>,
        volumeCurve: List<Float>,
        diff: Float
    ): LineDataSet {
        // Pairs samples by position and stops at the shorter list. Volume plus diff becomes x and
        // flow becomes y, which gives a flow-volume plot rather than flow over time.
        val flowIter = flowCurve.iterator()
        val volumeIter = volumeCurve.iterator()
        val values: MutableList<Entry> = mutableListOf()
        while (flowIter.hasNext() && volumeIter.hasNext()) {
            values.add(
                Entry(
                    volumeIter.next() + diff,
                    flowIter.next()
                )
            )
        }

        // Every curve starts in the default colour; only the copy appended by selectDataSet
        // carries a highlight colour.
        return setStyle(LineDataSet(values, ""), DEFAULT_LINE_COLOR)
    }

    /**
     * Sets line appearance
     *
     * @see [LineDataSet.Mode]
     */
    private fun setStyle(lineDataSet: LineDataSet, color: Int): LineDataSet {
        lineDataSet.run {
            lineWidth = LINE_WIDTH
            setDrawCircles(false)
            setColor(ContextCompat.getColor(context, color))
            // Draws a smoothed curve through the samples instead of straight segments.
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        return lineDataSet
    }

    /**
     * Select data specified by given [selectedIndex]
     */
    private fun selectDataSet(selectedIndex: Int, shouldShowBestResult: Boolean) {
        val lineData = data as LineData

        // The original set stays in place in the default colour, and the styled copy is appended
        // at the end so it is drawn over the rest. In inhale mode, a second copy of the same set
        // is also styled and appended.
        val copiedExhaleData =
            (lineData.dataSets[selectedIndex] as LineDataSet).copy() as LineDataSet
        var copiedInhaleData: LineDataSet? = null
        if (inhaleChart) {
            copiedInhaleData = (lineData.dataSets[selectedIndex] as LineDataSet).copy() as LineDataSet
        }

        if (shouldShowBestResult) {
            setStyle(copiedExhaleData, BEST_LINE_COLOR)
            copiedInhaleData?.let { setStyle(it, BEST_LINE_COLOR) }
        } else {
            setStyle(copiedExhaleData, SELECTED_LINE_COLOR)
            copiedInhaleData?.let { setStyle(it, SELECTED_LINE_COLOR) }
        }

        lineData.addDataSet(copiedExhaleData)
        copiedInhaleData?.let {
            lineData.addDataSet(it)
        }
        data = lineData

        // Reassigning data and invalidating makes the chart redraw with the appended highlight.
        invalidate()
    }

    /**
     * Store volume and flow array for a single trial
     */
    data class CurveData(
        val flowArray: List<Float>,
        val volumeArray: List<Float>
    )

}
