// Stand-in for the Open Source Physics transformation of points in space.
package org.opensourcephysics.numerics;

public interface Transformation {
  /** Transforms the point in place and returns it */
  double[] direct(double[] point);
}
