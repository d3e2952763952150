/*
 * Pairs two parallel float lists into Point2D points by index, copying the values unchanged.
 */
package com.callefen.android.sdk.filter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CurveFactory
{
  @Inject
  public CurveFactory()
  {
  }

  public List<Point2D> smooth(ArrayList<Float> x, ArrayList<Float> y) throws IllegalStateException
  {
    ArrayList<Point2D> points = new ArrayList<>();
    // When the lengths differ, an empty list comes back instead of an exception; equal lengths of
    // 3 give three points (x[i], y[i]).
    if (x.size() == y.size())
    {
      for (int i = 0; i < x.size(); i++)
      {
        Point2D curvePoint = new Point2D();

        float xfloat = x.get(i);
        float yFloat = y.get(i);

        curvePoint.setX(xfloat);
        curvePoint.setY(yFloat);
        points.add(curvePoint);
      }
    }
    return points;
  }
}
