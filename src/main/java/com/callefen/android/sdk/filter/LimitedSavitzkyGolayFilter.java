package com.callefen.android.sdk.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that implements the limited subset of the Savitzky Golay Convolution and smoothing
 * algorithms. Specifically look into 'quadratic/cubic-smoothing coefficients for 5 points'.
 */
public class LimitedSavitzkyGolayFilter
{
    /**
     * The five weights sum to 35/35 = 1 and are symmetric, so a constant or straight-line run of y
     * values comes out unchanged, e.g. all y = 5 stays 5.
     */
    private static final float CONVOLUTION_COEFFICIENT_0 = -3.0f / 35.0f;
    private static final float CONVOLUTION_COEFFICIENT_1 = 12.0f / 35.0f;
    private static final float CONVOLUTION_COEFFICIENT_2 = 17.0f / 35.0f;
    private static final float CONVOLUTION_COEFFICIENT_3 = 12.0f / 35.0f;
    private static final float CONVOLUTION_COEFFICIENT_4 = -3.0f / 35.0f;


    /**
     * Takes a set of points, which is a discrete curve, and smooths them out. The curve is padded
     * with two mirrored points at each end so that every point gets a full 5 point window.
     *
     * @param inputCurve the curve you wish to smoothen
     * @return the smoothened curve. The y portions of the curve will be smoothed. The x portions
     * of the curve will be mapped.
     */
    public List<Point2D> smoothenCurve(List<Point2D> inputCurve)
    {
        List<Point2D> curveToReturn = new ArrayList<>();

        // Three points are the minimum, because the padding reads indexes 1, 2 and size - 3.
        if ((inputCurve == null) || (inputCurve.size() <= 2))
        {
            // There is not enough curve to perform the algorithm
            return curveToReturn;
        }

        // Add padding at the beginning and ending of the curve so there can be a 5 point window
        // for the whole curve
        List<Point2D> curveToProcess = new ArrayList<>();

        // Mirrors around the first point, so the padded start is p2, p1, p0, p1, p2 and p0 gets a
        // symmetric window. For y values 0, 1, 4 the front reads 4, 1, 0, 1, 4.
        curveToProcess.add(inputCurve.get(2));
        curveToProcess.add(inputCurve.get(1));

        for (Point2D point : inputCurve)
        {
            curveToProcess.add(point.clone());
        }

        // Mirrors the end the same way. The padding points are shared rather than cloned, since
        // they are only read.
        curveToProcess.add(inputCurve.get(inputCurve.size() - 2));
        curveToProcess.add(inputCurve.get(inputCurve.size() - 3));

        // Curve is now padded and ready to smooth over each point as needed
        for (int i = 2; i < (curveToProcess.size() - 2); ++i)
        {
            // Calculate the newY value based off of the window of 5 points centered on the current
            // point
            float y_each_coor = curveToProcess.get(i - 2).getY() * CONVOLUTION_COEFFICIENT_0
                    + curveToProcess.get(i - 1).getY() * CONVOLUTION_COEFFICIENT_1
                    + curveToProcess.get(i).getY() * CONVOLUTION_COEFFICIENT_2
                    + curveToProcess.get(i + 1).getY() * CONVOLUTION_COEFFICIENT_3
                    + curveToProcess.get(i + 2).getY() * CONVOLUTION_COEFFICIENT_4;

            // Yields one output point per input point, with x taken from the window centre, so the
            // result has the same size as the input.
            Point2D eachValue = new Point2D();
            eachValue.setX(curveToProcess.get(i).getX());
            eachValue.setY(y_each_coor);

            curveToReturn.add(eachValue);
        }

        return curveToReturn;
    }
}
