// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting): not the library, only
// the members this app calls or its chart subclasses use. A plain View that keeps the data and
// settings it is given, so code and tests can read them back; its own onDraw draws nothing more
// than a plain view does. Subclasses get the protected parts (axes, renderers, view port,
// animator) to draw with.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.AxisRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View implements LineDataProvider {

    protected LineData mData;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected DataRenderer mRenderer;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected AxisRenderer mXAxisRenderer;
    protected AxisRenderer mAxisRendererLeft;
    protected AxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    /** When set, the axes are fitted to the data again on each draw (see autoScale). */
    protected boolean mAutoScaleMinMaxEnabled = false;

    private Description mDescription;
    private Legend mLegend;
    private boolean mTouchEnabled = true;
    private boolean mDrawGridBackground = false;
    private String mNoDataText = "No chart data available.";

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Sets up the parts; run from every constructor. Subclasses may swap parts after super.init(). */
    protected void init() {
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mViewPortHandler = new ViewPortHandler();
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisLeft);
        mRightAxisTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisRight);
        mXAxisRenderer = new AxisRenderer();
        mAxisRendererLeft = new AxisRenderer();
        mAxisRendererRight = new AxisRenderer();
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public LineData getData() {
        return mData;
    }

    /** Sets the data and fits the axes that are not fixed by hand to it. */
    public void setData(LineData data) {
        mData = data;
        calcMinMax();
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** Fits each axis to the data's range, keeping ends fixed by hand. */
    protected void calcMinMax() {
        float[] minMax = mData == null ? null : mData.getMinMax();
        if (minMax == null) {
            return;
        }
        mXAxis.calculate(minMax[0], minMax[1]);
        mAxisLeft.calculate(minMax[2], minMax[3]);
        mAxisRight.calculate(minMax[2], minMax[3]);
    }

    protected void autoScale() {
        calcMinMax();
    }

    /** The grid background is kept as a setting only; this stand-in does not paint it. */
    protected void drawGridBackground(Canvas c) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Fixed margins, in pixels, between the view's edges and the content area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    /** Animates the x phase from 0 to 1, redrawing on each step. */
    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }
}
