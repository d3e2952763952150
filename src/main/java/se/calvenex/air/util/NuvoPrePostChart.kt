/*
 * Draws a square chart of flow against accumulated volume for the pre and post sample series of a
 * CompareSession. When the view is attached, configureChart turns off touch and the description,
 * and adds a pre-draw listener that runs once to make the view square. updateChart then runs
 * prepareData, which builds running volume totals. It styles the axes, sizes them from the largest
 * flow and volume, and hands the data to loadChartData. loadChartData builds two styled line sets
 * and a fixed two-entry legend.
 */
package se.calvenex.air.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import se.calvenex.air.R
import se.calvenex.domain.model.CompareSession
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

class NuvoPrePostChart : LineChart {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) :
            super(context, attributeSet, defStyle)

    companion object {
        const val CHART_BACKGROUND = Color.TRANSPARENT
        const val AXIS_TEXT_COLOR = Color.WHITE

        @JvmField
        val PRE_LINE_COLOR = R.color.result_graph_selected_trial_line
        @JvmField
        val POST_LINE_COLOR = R.color.result_graph_best_trial_line
        @JvmField
        val PRED_LINE_COLOR = R.color.powder_blue_transparent_24
        @JvmField
        val DEFAULT_LINE_COLOR = R.color.result_graph_deselected_trial_line

        const val LINE_WIDTH = 5f

        // Only the part after the decimal point is tested: 3.95 rounds up to 4 and gains one more
        // unit, giving 5, while 3.5 gives 4.
        const val AXIS_EXPANSION_THRESHOLD = 0.9 // anything > .90 gets one extra tick
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        configureChart()
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////// Public Methods ///////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////

    fun updateChart(model: CompareSession) {
        // prepareData throws a NullPointerException when either the pre or the post array is
        // empty, because it calls maxOrNull()!! on each.
        val graphData = prepareData(model)

        val defaultTypeFace = TypeFaceFactory.getTypeFaceForId(context, 0)

        // The x axis carries volume, because getChartDataSet puts volume in each Entry's x value.
        xAxis.apply {
            axisMinimum = 0f
            setGranularityEnabled(false)
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawAxisLine(true)
            setDrawGridLines(false)
            textColor = AXIS_TEXT_COLOR
            textSize = 10f
            typeface = defaultTypeFace
        }

        // The left axis carries flow, the y value of each entry.
        axisLeft.apply {
            axisMinimum = 0f
            isGranularityEnabled = false
            gridColor = ContextCompat.getColor(context, R.color.powder_blue_transparent_19)
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            setDrawGridLines(true)
            setDrawTopYLabelEntry(true)
            setDrawZeroLine(true)
            textColor = AXIS_TEXT_COLOR
            typeface = defaultTypeFace
        }

        axisRight.apply {
            isEnabled = false
        }

        // determine axis max values based on view AR, rounded up to nearest 1 L/s & L
        // Use chartbox aspect ratio (=1) to set axis max
        var max1 = when {
            // max1 bounds flow and max2 bounds volume; both are Floats because ceil on a Float
            // returns a Float.
            graphData.maxFlow - floor(graphData.maxFlow) > AXIS_EXPANSION_THRESHOLD -> ceil(graphData.maxFlow) + 1
            else -> ceil(graphData.maxFlow)
        }
        var max2 = when {
            graphData.maxVolume - floor(graphData.maxVolume) > AXIS_EXPANSION_THRESHOLD -> ceil(graphData.maxVolume) + 1
            else -> ceil(graphData.maxVolume)
        }

        // This keeps the flow axis at least twice the volume axis. For example, max1 = 8 and max2
        // = 3 gives max2 = 5 and max1 = 10; max1 = 4 and max2 = 3 gives max1 = 6.
        if (max1 > max2 * 2){
            // An odd max1 gives a fractional bound: 7 becomes 4.5, and toInt below turns that into
            // 4 labels.
            max2 = max1 / 2 + 1
            max1 += 2
        } else {
            max1 = max2 * 2
        }

        // set axis maximums
        xAxis.axisMaximum = max2
        // MPAndroidChart clamps label counts to the range 2 to 25, so large maxima get fewer
        // labels than units.
        xAxis.setLabelCount(max2.toInt())
        axisLeft.axisMaximum = max1
        axisLeft.setLabelCount(max1.toInt())

        // prepare and apply data sets to chart lines
        loadChartData(graphData)
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////// Private Methods //////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////

    private fun configureChart() {
        // An empty text means nothing is drawn before updateChart supplies data.
        setNoDataText("")
        description.isEnabled = false
        setTouchEnabled(false)
        setDrawGridBackground(false)
        setBackgroundColor(CHART_BACKGROUND)
        // The offsets are fixed pixel margins for the left, top, right and bottom axis labels.
        setViewPortOffsets(75f, 15f, 75f, 50f)

        // fill square in largest possible area
        with(this) {
            val vto = viewTreeObserver
            // The listener fires before the first draw. It sets both sides to the larger of width
            // and height, so a 600×400 view becomes 600×600. Returning true lets that draw go
            // ahead.
            vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val params = this@NuvoPrePostChart.layoutParams
                    if (width > height) {
                        params.height = width
                        params.width = width
                    } else {
                        params.height = height
                        params.width = height
                    }
                    this@NuvoPrePostChart.layoutParams = params
                    // The listener removes itself so it sizes the view only once. A
                    // ViewTreeObserver that is no longer alive throws on removal, so the view's
                    // current observer is used in that case.
                    if (vto.isAlive) {
                        vto.removeOnPreDrawListener(this)
                    } else {
                        this@NuvoPrePostChart.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    return true
                }
            })
        }
    }

    // generate list of data objects from model
    private fun prepareData(model: CompareSession): GraphData {
        // Despite their names, these lists collect running volume totals, not flow.
        var flowPreArray: MutableList<Float> = mutableListOf()
        var flowPostArray: MutableList<Float> = mutableListOf()

        // accumulate volume arrays from the flow samples
        var volumeAtMax = 0f
        // volume in liters, assuming time series in hundredths of a second,
        // flow in liters/second averaged at interval
        model.pre.array.forEach {
            // Each sample adds 0.01 × flow, so the samples 1.0 and 2.0 give the volumes 0.01 and
            // 0.03.
            volumeAtMax += 0.01f * it
            flowPreArray.add(volumeAtMax)
        }
        // The total is reset so the post volume curve also starts from zero.
        volumeAtMax = 0f
        model.post.array.forEach {
            volumeAtMax += 0.01f * it
            flowPostArray.add(volumeAtMax)
        }

        // The flow lists are the model's raw arrays and the volume lists are the totals built
        // above, paired by index.
        return GraphData(
            flowPreArray = model.pre.array,
            volumePreArray = flowPreArray,
            flowPostArray = model.post.array,
            volumePostArray = flowPostArray,
            maxVolume = max(flowPreArray.maxOrNull()!!, flowPostArray.maxOrNull()!!),
            maxFlow = max(model.pre.array.maxOrNull()!!.toFloat(), model.post.array.maxOrNull()!!.toFloat())
        )
    }

    // Load data into charts
    private fun loadChartData(graphData: GraphData) {
        val lineData = LineData()

        // getChartDataSet already applies the default colour; this second setStyle call replaces
        // it with the pre colour.
        val pre = getChartDataSet(graphData.flowPreArray, graphData.volumePreArray)
        setStyle(pre, PRE_LINE_COLOR)
        lineData.addDataSet(pre)

        val post = getChartDataSet(graphData.flowPostArray, graphData.volumePostArray)
        setStyle(post, POST_LINE_COLOR)
        lineData.addDataSet(post)

        legend.apply {
            isEnabled = true
            setDrawInside(false)
            textColor = Color.WHITE
            textSize = 15f
            position = Legend.LegendPosition.RIGHT_OF_CHART_INSIDE
        }
        // The legend lists post before pre. The trailing spaces in each label pad the gap between
        // entries. Each colour is read from a resource id.
        val leg1 = LegendEntry(
            resources.getString(R.string.post_analysis) + "     ",
            Legend.LegendForm.DEFAULT, 10f, 3f, null,
            ContextCompat.getColor(context, POST_LINE_COLOR)
        )
        val leg2 = LegendEntry(
            resources.getString(R.string.pre_analysis) + "     ",
            Legend.LegendForm.DEFAULT, 10f, 3f, null,
            ContextCompat.getColor(context, PRE_LINE_COLOR)
        )
        // A custom legend replaces the one built from data-set labels, so the "Pred" label set in
        // getChartDataSet never shows.
        legend.setCustom(arrayOf(leg1, leg2))

        // Assigning data and invalidating redraws the chart with the new lines.
        data = lineData
        invalidate()
    }


    // generate data set based on passed-in parameters
    private fun getChartDataSet(
        flowCurve: List<Float>,
        volumeCurve: List<Float>
    ): LineDataSet {

        val entries = mutableListOf<Entry>()
        // If the two lists differ in length, no entries are added and the data set is empty.
        if (flowCurve.size == volumeCurve.size) {
            // For empty lists the range 0..-1 is empty, so the loop does not run.
            for (i in 0..flowCurve.size - 1) {
                val f = flowCurve[i]
                val v = volumeCurve[i]
                entries.add(Entry(v, f))
            }
        }
        val dataSet = LineDataSet(entries,"Pred     ")
        return setStyle(dataSet, DEFAULT_LINE_COLOR)
    }

    /**
     * color must be a colour resource id, because it is resolved through ContextCompat.getColor
     * rather than used as an ARGB value.
     */
    private fun setStyle(dataSet: LineDataSet, color: Int): LineDataSet {
        dataSet.apply {
            lineWidth = LINE_WIDTH
            setDrawCircles(false)
            setDrawValues(false)
            setColor(ContextCompat.getColor(context, color))
            // Cubic Bézier mode smooths the line between sample points.
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        return dataSet
    }

    /**
     * maxVolume and maxFlow are each the larger of the pre and post maxima, and they feed the axis
     * sizing in updateChart.
     */
    data class GraphData(
        val flowPreArray: List<Float>,
        val volumePreArray: List<Float>,
        val flowPostArray: List<Float>,
        val volumePostArray: List<Float>,
        val maxVolume: Float,
        val maxFlow: Float
    )
}
