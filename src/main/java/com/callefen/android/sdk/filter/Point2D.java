/*
 * Mutable float point with arithmetic helpers: pointAdd and pointSub return new points, pointMult
 * scales its argument in place, and clone gives an independent copy.
 */
package com.callefen.android.sdk.filter;

public class Point2D implements Cloneable
{
    private float m_yCoor;
    private float m_xCoor;

    public void setX(float x)
    {
        m_xCoor = x;
    }

    public float getX()
    {
        return m_xCoor;
    }

    public void setY(float y)
    {
        m_yCoor = y;
    }

    public float getY()
    {
        return m_yCoor;
    }

    public Point2D()
    {

    }

    public Point2D(float xCoor, float yCoor)
    {
        m_xCoor = xCoor;
        m_yCoor = yCoor;
    }

    public static Point2D pointAdd(Point2D point1, Point2D point2)
    {
        Point2D outputPoint = new Point2D();
        outputPoint.setX(point1.getX() + point2.getX());
        outputPoint.setY(point1.getY() + point2.getY());

        return outputPoint;
    }

    public static Point2D pointSub(Point2D point1, Point2D point2)
    {
        Point2D outputPoint = new Point2D();
        outputPoint.setX(point1.getX() - point2.getX());
        outputPoint.setY(point1.getY() - point2.getY());

        return outputPoint;
    }

    /**
     * Unlike pointAdd and pointSub, this changes point1 itself and returns that same object, so
     * every holder of point1 sees the scaled values.
     */
    public static Point2D pointMult(Point2D point1, float mult)
    {
        point1.setX(point1.getX() * mult);
        point1.setY(point1.getY() * mult);

        return point1;
    }

    /**
     * Euclidean distance computed in double and narrowed to float; (0,0) and (3,4) give 5.
     */
    public static float pointDist(Point2D point1, Point2D point2)
    {
        float dist = (float) Math
                .sqrt(Math.pow(point1.getX() - point2.getX(), 2) + Math.pow(
                        point1.getY() - point2.getY(), 2));
        return dist;
    }


    /**
     * The copy is a separate object, so later setters or pointMult on it leave this point
     * unchanged.
     */
    public Point2D clone()
    {
        return new Point2D(this.getX(), this.getY());
    }
}
