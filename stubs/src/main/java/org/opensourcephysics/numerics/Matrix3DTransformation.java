// Stand-in for the Open Source Physics 3x3 matrix transformation: rotations about an axis.
package org.opensourcephysics.numerics;

public class Matrix3DTransformation implements Transformation {
  private final double[][] matrix;

  private Matrix3DTransformation(double[][] matrix) {
    this.matrix = matrix;
  }

  /** A rotation by theta radians about the given axis (Rodrigues' formula) */
  public static Matrix3DTransformation rotation(double theta, double[] axis) {
    double norm = Math.sqrt(axis[0]*axis[0]+axis[1]*axis[1]+axis[2]*axis[2]);
    double x = axis[0]/norm, y = axis[1]/norm, z = axis[2]/norm;
    double c = Math.cos(theta), s = Math.sin(theta), t = 1-c;
    return new Matrix3DTransformation(new double[][] {
      {t*x*x+c, t*x*y-s*z, t*x*z+s*y},
      {t*x*y+s*z, t*y*y+c, t*y*z-s*x},
      {t*x*z-s*y, t*y*z+s*x, t*z*z+c}});
  }

  public double[] direct(double[] point) {
    double[] p = point.clone();
    for (int i = 0; i<3; i++) point[i] = matrix[i][0]*p[0]+matrix[i][1]*p[1]+matrix[i][2]*p[2];
    return point;
  }
}
