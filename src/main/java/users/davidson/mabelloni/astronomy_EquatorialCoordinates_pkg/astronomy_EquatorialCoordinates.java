package users.davidson.mabelloni.astronomy_EquatorialCoordinates_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.util.Random;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.opensourcephysics.numerics.Matrix3DTransformation;
import org.opensourcephysics.numerics.Transformation;

/**
 * The model of the celestial sphere: an observer at latitude lat sees the sky turn by theta about
 * the celestial axis, with a field of background stars and one star at right ascension ra (hours)
 * and declination dec (degrees).
 */
public class astronomy_EquatorialCoordinates extends Model {

  public astronomy_EquatorialCoordinatesSimulation _simulation = null;
  public astronomy_EquatorialCoordinatesView _view = null;

  // --------------------------
  // Variables
  // --------------------------

  public double theta; // the turn of the sky, in degrees
  public double lat; // the observer's latitude, in degrees north
  public double tilt; // the obliquity of the ecliptic, in degrees
  public double tday; // hours in a sidereal day
  public double tyear;
  public double ratio;
  public double time; // hours
  public double axis;
  public double lr;
  public double angD; // degrees the sky turns in one step
  public double angY;
  public double angS;
  public double ecc;
  public double angP; // precession angle, in degrees
  public double year;
  public double tPrecess; // precession period, in hours
  public double dec; // the star's declination, in degrees
  public double ra; // the star's right ascension, in hours
  public double xMyStar;
  public double yMyStar;
  public double zMyStar;
  public double xMyStarTrail;
  public double yMyStarTrail;
  public double zMyStarTrail;
  public double phi;
  public int nstar; // number of background stars
  public double[] magstar;
  public double xst;
  public double yst;
  public double zst;
  public double dstar;
  public double angstar;
  public double[] xstar;
  public double[] ystar;
  public double[] zstar;
  public boolean showeq;
  public boolean showgrid;
  public boolean showlgrid;
  public boolean horizon;
  public boolean pole;
  public boolean ShowStars;
  public boolean atPole;
  public boolean showNorth;
  public boolean showEgrid;
  public double minRatio;
  public boolean eaxis;
  public boolean showEP;
  public boolean seasons;
  public boolean uniform;
  public boolean showStarTrail;
  public boolean showStarPlane;
  public Color eqColor;
  public Color eclColor;
  public Color horColor;
  public boolean useTrans;
  public boolean connectTrace;

  private final Random random = new Random();

  // --------------------------
  // Start
  // --------------------------

  public static void main(String[] _args) {
    new astronomy_EquatorialCoordinates(null, null, null, null, _args, true);
  }

  public astronomy_EquatorialCoordinates(String _replaceName, Frame _replaceOwnerFrame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _singleVM) {
    _setApplet(_anApplet);
    new astronomy_EquatorialCoordinatesSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _singleVM);
  }

  public astronomy_EquatorialCoordinatesSimulation _getSimulation() { return _simulation; }

  public astronomy_EquatorialCoordinatesView _getView() { return _view; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _onExit() { _simulation.onExit(); }

  // --------------------------
  // Reset, initialization, evolution and constraints
  // --------------------------

  public void _resetModel() {
    theta = 0;
    lat = 35.5;
    tilt = 23.44;
    tday = 24;
    tyear = 365.25*24;
    ratio = 1;
    time = 0;
    axis = 1;
    lr = 0;
    angD = 1.5;
    angY = 0;
    angS = 0;
    ecc = 0.0167;
    angP = 0;
    year = 0;
    tPrecess = 25772*365.25*24;
    dec = 54.5;
    ra = 0;
    xMyStar = 0;
    yMyStar = 0;
    zMyStar = 0;
    xMyStarTrail = 0;
    yMyStarTrail = 0;
    zMyStarTrail = 0;
    phi = 0;
    nstar = 300;
    magstar = new double[nstar];
    xst = 0;
    yst = 0;
    zst = 0;
    dstar = 0;
    angstar = 0;
    xstar = new double[nstar];
    ystar = new double[nstar];
    zstar = new double[nstar];
    showeq = true;
    showgrid = true;
    showlgrid = false;
    horizon = true;
    pole = true;
    ShowStars = true;
    atPole = false;
    showNorth = true;
    showEgrid = false;
    minRatio = 0;
    eaxis = false;
    showEP = false;
    seasons = false;
    uniform = false;
    showStarTrail = true;
    showStarPlane = false;
    eqColor = null;
    eclColor = null;
    horColor = null;
    useTrans = true;
    connectTrace = false;
  }

  public void _initializeModel() {
    // Background stars: a Gaussian point divided by its length is uniform on the unit sphere
    for (int i = 0; i<nstar; i++) {
      xst = random.nextGaussian();
      yst = random.nextGaussian();
      zst = random.nextGaussian();
      dstar = Math.sqrt(xst*xst+yst*yst+zst*zst);
      xstar[i] = xst/dstar;
      ystar[i] = yst/dstar;
      zstar[i] = zst/dstar;
      magstar[i] = 0.005+0.025*random.nextDouble();
    }
    int alpha = useTrans ? 100 : 255;
    eqColor = new Color(0, 200, 255, alpha);
    horColor = new Color(0, 160, 0, alpha);
    eclColor = new Color(255, 100, 100, alpha);
  }

  public void _stepModel() {
    theta += angD;
    time += tday*angD/360;
  }

  public void _updateModel() {
    double d = Math.toRadians(dec), a = Math.toRadians(15*ra);
    xMyStar = Math.cos(d)*Math.cos(a);
    yMyStar = Math.cos(d)*Math.sin(a);
    zMyStar = Math.sin(d);
    angP = 360*time/tPrecess;
  }

  // --------------------------
  // Methods named by the view
  // --------------------------

  /** Puts the celestial pole at (cos lat, 0, sin lat) in the observer's frame (x north, y west, z up) */
  public Transformation _method_for_latGroup_transformation() {
    return Matrix3DTransformation.rotation(Math.toRadians(90-lat), new double[] {0, 1, 0});
  }

  /** Turns the sky westward: stars rise in the east (-y) */
  public Transformation _method_for_spinGroup_transformation() {
    return Matrix3DTransformation.rotation(Math.toRadians(-theta), new double[] {0, 0, 1});
  }

  public Transformation _method_for_eclipticGroup_transformation() {
    return Matrix3DTransformation.rotation(Math.toRadians(tilt), new double[] {1, 0, 0});
  }

  public Transformation _method_for_precessionGroup_transformation() {
    return Matrix3DTransformation.rotation(Math.toRadians(angP), new double[] {0, 0, 1});
  }

  public double _method_for_objectArrow_sizeX() { return xMyStar; }

  public double _method_for_objectArrow_sizeY() { return yMyStar; }

  public double _method_for_objectArrow_sizeZ() { return zMyStar; }

  public double _method_for_starTrailPlane_z() { return zMyStar; }

  /** The diameter of the star's diurnal circle */
  public double _method_for_starTrailPlane_sizeX() { return 2*Math.cos(Math.toRadians(dec)); }

  public double _method_for_starTrailPlane_sizeY() { return 2*Math.cos(Math.toRadians(dec)); }

  public double _method_for_starTrailCylinder_z() { return zMyStar; }

  public double _method_for_starTrailCylinder_sizeX() { return 2*Math.cos(Math.toRadians(dec)); }

  public double _method_for_starTrailCylinder_sizeY() { return 2*Math.cos(Math.toRadians(dec)); }

  public boolean _method_for_northArrow_visible() { return showNorth && !atPole; }

  public boolean _method_for_northText_visible() { return showNorth && !atPole; }

  public boolean _method_for_southArrow_visible() { return showNorth && !atPole; }

  public boolean _method_for_southText_visible() { return showNorth && !atPole; }

  public boolean _method_for_eastArrow_visible() { return showNorth && !atPole; }

  public boolean _method_for_eastText_visible() { return showNorth && !atPole; }

  public boolean _method_for_westArrow_visible() { return showNorth && !atPole; }

  public boolean _method_for_westText_visible() { return showNorth && !atPole; }

  public void _method_for_playPauseButton_actionOn() { _play(); }

  public void _method_for_playPauseButton_actionOff() { _pause(); }

  public void _method_for_step_action() { _step(); }

  public void _method_for_resetButton_action() { _reset(); }

  public boolean _method_for_latSlider2_enabled() { return !atPole; }

  /** Moving the observer stops the sky */
  public void _method_for_latSlider2_dragaction() { _pause(); }

  public void _method_for_latSlider2_action() { _pause(); }

}
