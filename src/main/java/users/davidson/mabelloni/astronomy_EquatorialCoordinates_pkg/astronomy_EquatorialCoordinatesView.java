/*
 * Builds the Swing window and 3D scene for the equatorial-coordinates simulation and keeps them in
 * step with the fields of the model object. The constructor links model and view, resets the
 * model, builds every element on the Swing event thread, and then registers a listener for each
 * model variable. read(name) copies one value from the view into the matching model field.
 * propagateValues pushes model fields back out, skipping any name that blockVariable has switched
 * off until read or reset turns it back on. The 3D elements sit in nested groups (latGroup,
 * spinGroup, eclipticGroup, precessionGroup) whose transformations come from model methods, so
 * each element inherits all the transforms above it.
 */
package users.davidson.mabelloni.astronomy_EquatorialCoordinates_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlCircleSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DSphere;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.colos.ejs.library.control.display3d.ControlGroup3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementSphere;
import org.opensourcephysics.display3d.core.ElementText;
import org.opensourcephysics.display3d.core.Group;

/**
 * astronomy_EquatorialCoordinatesView is the top-level view class of astronomy_EquatorialCoordinates
 */
class astronomy_EquatorialCoordinatesView extends EjsControl implements View {
  /**
   * Simulation that owns this view; propagateValues asks it for the playing and paused states on
   * every call, and the constructor registers it as the "_simulation" target.
   */
  private astronomy_EquatorialCoordinatesSimulation  _simulation;
  /**
   * Model whose public fields read writes and propagateValues reads; it is taken from the
   * simulation in the constructor and given a back-reference to this view there.
   */
  private astronomy_EquatorialCoordinates  _model;


  // --------------------------
  // Variables
  // --------------------------

  public Component  globeFrame;
  /**
   * 3D panel spanning -1 to 1 on every axis; each 3D group and element below descends from it
   * through the parent property.
   */
  public DrawingPanel3D  globeDrawingPanel3D;
  /**
   * Outermost transformed group; its transformation comes from a model method and applies to
   * axisLine, starTrailCylinder and everything inside spinGroup.
   */
  public Group  latGroup;
  public ElementSegment  axisLine;
  /**
   * Child of latGroup with its own model-supplied transformation, so elements placed here combine
   * both transforms, the latitude group's applied outside this one's.
   */
  public Group  spinGroup;
  public ElementSphere  celestialGrid;
  public ElementCylinder  equatorCylinder;
  public Group  eclipticGroup;
  public ElementSphere  eclipticGrid;
  public ElementSegment  eclipticPole;
  /**
   * Innermost group, placed inside eclipticGroup; the star points inherit latGroup, spinGroup,
   * eclipticGroup and this group's transformation in turn.
   */
  public Group  precessionGroup;
  /**
   * Declared as a Group but filled with a circle-set element whose member count follows nstar and
   * whose positions follow the xstar, ystar and zstar arrays.
   */
  public Group  starPoints;
  public ElementArrow  objectArrow;
  public ElementCircle  myStar;
  public ElementCylinder  starTrailPlane;
  public ElementCylinder  starTrailCylinder;
  public Group  observerGroup;
  public ElementSphere  localGrid;
  public ElementArrow  northArrow;
  public ElementText  northText;
  public ElementArrow  southArrow;
  public ElementText  southText;
  public ElementArrow  eastArrow;
  public ElementText  eastText;
  public ElementArrow  westArrow;
  public ElementText  westText;
  public ElementCylinder  horizonCylinder;
  public JMenuBar  globeMenuBar;
  public JMenu  displayOptionsMenu;
  public JCheckBoxMenuItem  showHorizon;
  public JCheckBoxMenuItem  showN;
  public JCheckBoxMenuItem  showStarTrail;
  public JCheckBoxMenuItem  showStarPlane;
  public JCheckBoxMenuItem  showAxis;
  public JCheckBoxMenuItem  showCelGrid;
  public JCheckBoxMenuItem  showEquator;
  public JCheckBoxMenuItem  showStars;
  /**
   * South panel of the frame, a two-by-two grid that holds the button panel and the latitude,
   * right ascension and declination rows.
   */
  public JPanel  panel;
  public JPanel  buttonPanel;
  /**
   * Two-state button bound to the view variable "_isPaused", which propagateValues refreshes from
   * the simulation on every call.
   */
  public JButton  playPauseButton;
  public JButton  step;
  public JButton  resetButton;
  public JPanel  latPanel2;
  public JLabel  latLabel2;
  /**
   * Latitude slider; it and latValue2 are both bound to "lat", so moving either one changes the
   * value the other shows.
   */
  public JSliderDouble  latSlider2;
  public JTextField  latValue2;
  public JPanel  RightAscensionPanel;
  public JLabel  RaLabel;
  public JSliderDouble  RaSlider;
  public JTextField  RaValue;
  public JPanel  DecPanel;
  public JLabel  DecLabel;
  public JSliderDouble  DecSlider;
  public JTextField  DecValue;

  /**
   * One output-enable flag per model variable, each true at start. blockVariable clears a flag,
   * and read(name) or reset sets it again. While a flag is false, propagateValues skips that name,
   * so the view keeps its own value for it instead of being overwritten from the model.
   */
  private boolean __theta_canBeChanged__ = true,
                  __lat_canBeChanged__ = true,
                  __tilt_canBeChanged__ = true,
                  __tday_canBeChanged__ = true,
                  __tyear_canBeChanged__ = true,
                  __ratio_canBeChanged__ = true,
                  __time_canBeChanged__ = true,
                  __axis_canBeChanged__ = true,
                  __lr_canBeChanged__ = true,
                  __angD_canBeChanged__ = true,
                  __angY_canBeChanged__ = true,
                  __angS_canBeChanged__ = true,
                  __ecc_canBeChanged__ = true,
                  __angP_canBeChanged__ = true,
                  __year_canBeChanged__ = true,
                  __tPrecess_canBeChanged__ = true,
                  __dec_canBeChanged__ = true,
                  __ra_canBeChanged__ = true,
                  __xMyStar_canBeChanged__ = true,
                  __yMyStar_canBeChanged__ = true,
                  __zMyStar_canBeChanged__ = true,
                  __xMyStarTrail_canBeChanged__ = true,
                  __yMyStarTrail_canBeChanged__ = true,
                  __zMyStarTrail_canBeChanged__ = true,
                  __phi_canBeChanged__ = true,
                  __nstar_canBeChanged__ = true,
                  __magstar_canBeChanged__ = true,
                  __xst_canBeChanged__ = true,
                  __yst_canBeChanged__ = true,
                  __zst_canBeChanged__ = true,
                  __dstar_canBeChanged__ = true,
                  __angstar_canBeChanged__ = true,
                  __xstar_canBeChanged__ = true,
                  __ystar_canBeChanged__ = true,
                  __zstar_canBeChanged__ = true,
                  __showeq_canBeChanged__ = true,
                  __showgrid_canBeChanged__ = true,
                  __showlgrid_canBeChanged__ = true,
                  __horizon_canBeChanged__ = true,
                  __pole_canBeChanged__ = true,
                  __ShowStars_canBeChanged__ = true,
                  __atPole_canBeChanged__ = true,
                  __showNorth_canBeChanged__ = true,
                  __showEgrid_canBeChanged__ = true,
                  __minRatio_canBeChanged__ = true,
                  __eaxis_canBeChanged__ = true,
                  __showEP_canBeChanged__ = true,
                  __seasons_canBeChanged__ = true,
                  __uniform_canBeChanged__ = true,
                  __showStarTrail_canBeChanged__ = true,
                  __showStarPlane_canBeChanged__ = true,
                  __eqColor_canBeChanged__ = true,
                  __eclColor_canBeChanged__ = true,
                  __horColor_canBeChanged__ = true,
                  __useTrans_canBeChanged__ = true,
                  __connectTrace_canBeChanged__ = true;

  // --------------------------
  // Constructor
  // --------------------------

  public astronomy_EquatorialCoordinatesView(astronomy_EquatorialCoordinatesSimulation _simulation, String _name, Frame _frame) {
    // The superclass receives the simulation, name and frame before any element exists; the fields
    // below are assigned only after it returns.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The model must be an astronomy_EquatorialCoordinates, or this cast throws ClassCastException
    // and the view is never built.
    _model = (astronomy_EquatorialCoordinates) _simulation.getModel();
    // The back-reference is set before _resetModel and initialize run, so model code called from
    // them can already reach this view.
    _model._view = this;
    // Registers the simulation and the model under the names used in action strings, such as
    // "_model._onExit()" and "_model._method_for_step_action()", so those strings can be resolved
    // to these objects.
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    // The model resets before the first update, so the values pushed into the view variables are
    // the model's starting values.
    _model._resetModel();
    initialize();
    // Turned off during construction so the updates below fill in the view without feeding back
    // into the simulation; it is turned on again only after the elements exist.
    setUpdateSimulation(false);
    try {
      // If the "jnlp.codebase" property is unset, System.getProperty returns null and new
      // URL(null) throws MalformedURLException. The catch drops it, and the user codebase simply
      // stays unset.
      setUserCodebase(new URL (System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { /* ignore */ }
    // Update the elements so that variables can be properly initialized
    update();
    // Build the view elements on the Swing event thread
    if (SwingUtilities.isEventDispatchThread()) {
      // Already on the event thread, so the elements can be built directly; calling invokeAndWait
      // from this thread would throw instead.
      createControl();
    }
    else {
      try {
        // invokeAndWait blocks the calling thread until createControl finishes on the event
        // thread, so every element exists before the menu entries are added and the second update
        // runs.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException exc) {
        // An exception thrown inside createControl arrives wrapped here. Its stack trace is
        // printed and construction carries on with whatever elements were created.
        exc.printStackTrace();
      }
      catch (InterruptedException exc) {
        // The calling thread was interrupted while waiting. The trace is printed and the
        // constructor continues without waiting further.
        exc.printStackTrace();
      }
    }
    // Runs after createControl has finished on either path, so the menu entries can refer to
    // elements that already exist.
    addElementsMenuEntries();
    // Finally, update the elements with the new values
    update();
    // From here on, view changes may reach the simulation. The listeners are added only after this
    // point, so none are in place during the two construction updates.
    setUpdateSimulation(true);
    // Each model variable gets a listener whose action string applies that same name; a variable
    // missing from this list would not trigger apply when its view value changes.
    addListener("theta", "apply(\"theta\")");
    addListener("lat", "apply(\"lat\")");
    addListener("tilt", "apply(\"tilt\")");
    addListener("tday", "apply(\"tday\")");
    addListener("tyear", "apply(\"tyear\")");
    addListener("ratio", "apply(\"ratio\")");
    addListener("time", "apply(\"time\")");
    addListener("axis", "apply(\"axis\")");
    addListener("lr", "apply(\"lr\")");
    addListener("angD", "apply(\"angD\")");
    addListener("angY", "apply(\"angY\")");
    addListener("angS", "apply(\"angS\")");
    addListener("ecc", "apply(\"ecc\")");
    addListener("angP", "apply(\"angP\")");
    addListener("year", "apply(\"year\")");
    addListener("tPrecess", "apply(\"tPrecess\")");
    addListener("dec", "apply(\"dec\")");
    addListener("ra", "apply(\"ra\")");
    addListener("xMyStar", "apply(\"xMyStar\")");
    addListener("yMyStar", "apply(\"yMyStar\")");
    addListener("zMyStar", "apply(\"zMyStar\")");
    addListener("xMyStarTrail", "apply(\"xMyStarTrail\")");
    addListener("yMyStarTrail", "apply(\"yMyStarTrail\")");
    addListener("zMyStarTrail", "apply(\"zMyStarTrail\")");
    addListener("phi", "apply(\"phi\")");
    addListener("nstar", "apply(\"nstar\")");
    addListener("magstar", "apply(\"magstar\")");
    addListener("xst", "apply(\"xst\")");
    addListener("yst", "apply(\"yst\")");
    addListener("zst", "apply(\"zst\")");
    addListener("dstar", "apply(\"dstar\")");
    addListener("angstar", "apply(\"angstar\")");
    addListener("xstar", "apply(\"xstar\")");
    addListener("ystar", "apply(\"ystar\")");
    addListener("zstar", "apply(\"zstar\")");
    addListener("showeq", "apply(\"showeq\")");
    addListener("showgrid", "apply(\"showgrid\")");
    addListener("showlgrid", "apply(\"showlgrid\")");
    addListener("horizon", "apply(\"horizon\")");
    addListener("pole", "apply(\"pole\")");
    addListener("ShowStars", "apply(\"ShowStars\")");
    addListener("atPole", "apply(\"atPole\")");
    addListener("showNorth", "apply(\"showNorth\")");
    addListener("showEgrid", "apply(\"showEgrid\")");
    addListener("minRatio", "apply(\"minRatio\")");
    addListener("eaxis", "apply(\"eaxis\")");
    addListener("showEP", "apply(\"showEP\")");
    addListener("seasons", "apply(\"seasons\")");
    addListener("uniform", "apply(\"uniform\")");
    addListener("showStarTrail", "apply(\"showStarTrail\")");
    addListener("showStarPlane", "apply(\"showStarPlane\")");
    addListener("eqColor", "apply(\"eqColor\")");
    addListener("eclColor", "apply(\"eclColor\")");
    addListener("horColor", "apply(\"horColor\")");
    addListener("useTrans", "apply(\"useTrans\")");
    addListener("connectTrace", "apply(\"connectTrace\")");
  }

  // --------------------------
  // Input effects
  // --------------------------

  public void read() { }

  /**
   * Handles one named variable. Only the block whose string matches runs, and a name that matches
   * no block changes nothing. Each block copies the view value into the model field and then sets
   * that variable's flag again, so the next propagateValues pushes the model value out again.
   */
  public void read(String _name) {
    if ("theta".equals(_name)) {
      // Numeric fields are read with getDouble. nstar is the only one read with getInt, and the
      // flags are read with getBoolean.
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("lat".equals(_name)) {
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if ("tilt".equals(_name)) {
      _model.tilt = getDouble("tilt");
      __tilt_canBeChanged__ = true;
    }
    if ("tday".equals(_name)) {
      _model.tday = getDouble("tday");
      __tday_canBeChanged__ = true;
    }
    if ("tyear".equals(_name)) {
      _model.tyear = getDouble("tyear");
      __tyear_canBeChanged__ = true;
    }
    if ("ratio".equals(_name)) {
      _model.ratio = getDouble("ratio");
      __ratio_canBeChanged__ = true;
    }
    if ("time".equals(_name)) {
      _model.time = getDouble("time");
      __time_canBeChanged__ = true;
    }
    if ("axis".equals(_name)) {
      _model.axis = getDouble("axis");
      __axis_canBeChanged__ = true;
    }
    if ("lr".equals(_name)) {
      _model.lr = getDouble("lr");
      __lr_canBeChanged__ = true;
    }
    if ("angD".equals(_name)) {
      _model.angD = getDouble("angD");
      __angD_canBeChanged__ = true;
    }
    if ("angY".equals(_name)) {
      _model.angY = getDouble("angY");
      __angY_canBeChanged__ = true;
    }
    if ("angS".equals(_name)) {
      _model.angS = getDouble("angS");
      __angS_canBeChanged__ = true;
    }
    if ("ecc".equals(_name)) {
      _model.ecc = getDouble("ecc");
      __ecc_canBeChanged__ = true;
    }
    if ("angP".equals(_name)) {
      _model.angP = getDouble("angP");
      __angP_canBeChanged__ = true;
    }
    if ("year".equals(_name)) {
      _model.year = getDouble("year");
      __year_canBeChanged__ = true;
    }
    if ("tPrecess".equals(_name)) {
      _model.tPrecess = getDouble("tPrecess");
      __tPrecess_canBeChanged__ = true;
    }
    if ("dec".equals(_name)) {
      _model.dec = getDouble("dec");
      __dec_canBeChanged__ = true;
    }
    if ("ra".equals(_name)) {
      _model.ra = getDouble("ra");
      __ra_canBeChanged__ = true;
    }
    if ("xMyStar".equals(_name)) {
      _model.xMyStar = getDouble("xMyStar");
      __xMyStar_canBeChanged__ = true;
    }
    if ("yMyStar".equals(_name)) {
      _model.yMyStar = getDouble("yMyStar");
      __yMyStar_canBeChanged__ = true;
    }
    if ("zMyStar".equals(_name)) {
      _model.zMyStar = getDouble("zMyStar");
      __zMyStar_canBeChanged__ = true;
    }
    if ("xMyStarTrail".equals(_name)) {
      _model.xMyStarTrail = getDouble("xMyStarTrail");
      __xMyStarTrail_canBeChanged__ = true;
    }
    if ("yMyStarTrail".equals(_name)) {
      _model.yMyStarTrail = getDouble("yMyStarTrail");
      __yMyStarTrail_canBeChanged__ = true;
    }
    if ("zMyStarTrail".equals(_name)) {
      _model.zMyStarTrail = getDouble("zMyStarTrail");
      __zMyStarTrail_canBeChanged__ = true;
    }
    if ("phi".equals(_name)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if ("nstar".equals(_name)) {
      // nstar is an int in the model; it also sets the element count of starPoints, whose property
      // names "nstar".
      _model.nstar = getInt("nstar");
      __nstar_canBeChanged__ = true;
    }
    if ("magstar".equals(_name)) {
      // Array variables are copied element by element into the model's existing array instead of
      // replacing it, so the model keeps its own array object. The cast throws ClassCastException
      // if the view holds anything other than a double[].
      double[] array = (double[]) getValue("magstar").getObject();
      int len = array.length;
      // Copies only as many entries as both arrays hold. Example: a view array of 5 into a model
      // array of 3 copies indexes 0 to 2; a view array of 2 into a model array of 3 copies indexes
      // 0 and 1 and leaves index 2 unchanged.
      if(len>_model.magstar.length) len = _model.magstar.length;
      for(int i = 0; i<len; i++) _model.magstar[i] = array[i];
      __magstar_canBeChanged__ = true;
    }
    if ("xst".equals(_name)) {
      _model.xst = getDouble("xst");
      __xst_canBeChanged__ = true;
    }
    if ("yst".equals(_name)) {
      _model.yst = getDouble("yst");
      __yst_canBeChanged__ = true;
    }
    if ("zst".equals(_name)) {
      _model.zst = getDouble("zst");
      __zst_canBeChanged__ = true;
    }
    if ("dstar".equals(_name)) {
      _model.dstar = getDouble("dstar");
      __dstar_canBeChanged__ = true;
    }
    if ("angstar".equals(_name)) {
      _model.angstar = getDouble("angstar");
      __angstar_canBeChanged__ = true;
    }
    if ("xstar".equals(_name)) {
      // xstar, ystar and zstar use the same bounded copy as magstar, so each model star-coordinate
      // array keeps its length whatever length the view supplies.
      double[] array = (double[]) getValue("xstar").getObject();
      int len = array.length;
      if(len>_model.xstar.length) len = _model.xstar.length;
      for(int i = 0; i<len; i++) _model.xstar[i] = array[i];
      __xstar_canBeChanged__ = true;
    }
    if ("ystar".equals(_name)) {
      double[] array = (double[]) getValue("ystar").getObject();
      int len = array.length;
      if(len>_model.ystar.length) len = _model.ystar.length;
      for(int i = 0; i<len; i++) _model.ystar[i] = array[i];
      __ystar_canBeChanged__ = true;
    }
    if ("zstar".equals(_name)) {
      double[] array = (double[]) getValue("zstar").getObject();
      int len = array.length;
      if(len>_model.zstar.length) len = _model.zstar.length;
      for(int i = 0; i<len; i++) _model.zstar[i] = array[i];
      __zstar_canBeChanged__ = true;
    }
    if ("showeq".equals(_name)) {
      // Display flags such as showeq are bound by name to the visible property of 3D elements, so
      // a value read here becomes that element's visibility on the next propagation.
      _model.showeq = getBoolean("showeq");
      __showeq_canBeChanged__ = true;
    }
    if ("showgrid".equals(_name)) {
      _model.showgrid = getBoolean("showgrid");
      __showgrid_canBeChanged__ = true;
    }
    if ("showlgrid".equals(_name)) {
      _model.showlgrid = getBoolean("showlgrid");
      __showlgrid_canBeChanged__ = true;
    }
    if ("horizon".equals(_name)) {
      _model.horizon = getBoolean("horizon");
      __horizon_canBeChanged__ = true;
    }
    if ("pole".equals(_name)) {
      _model.pole = getBoolean("pole");
      __pole_canBeChanged__ = true;
    }
    if ("ShowStars".equals(_name)) {
      _model.ShowStars = getBoolean("ShowStars");
      __ShowStars_canBeChanged__ = true;
    }
    if ("atPole".equals(_name)) {
      _model.atPole = getBoolean("atPole");
      __atPole_canBeChanged__ = true;
    }
    if ("showNorth".equals(_name)) {
      _model.showNorth = getBoolean("showNorth");
      __showNorth_canBeChanged__ = true;
    }
    if ("showEgrid".equals(_name)) {
      _model.showEgrid = getBoolean("showEgrid");
      __showEgrid_canBeChanged__ = true;
    }
    if ("minRatio".equals(_name)) {
      _model.minRatio = getDouble("minRatio");
      __minRatio_canBeChanged__ = true;
    }
    if ("eaxis".equals(_name)) {
      _model.eaxis = getBoolean("eaxis");
      __eaxis_canBeChanged__ = true;
    }
    if ("showEP".equals(_name)) {
      _model.showEP = getBoolean("showEP");
      __showEP_canBeChanged__ = true;
    }
    if ("seasons".equals(_name)) {
      _model.seasons = getBoolean("seasons");
      __seasons_canBeChanged__ = true;
    }
    if ("uniform".equals(_name)) {
      _model.uniform = getBoolean("uniform");
      __uniform_canBeChanged__ = true;
    }
    if ("showStarTrail".equals(_name)) {
      _model.showStarTrail = getBoolean("showStarTrail");
      __showStarTrail_canBeChanged__ = true;
    }
    if ("showStarPlane".equals(_name)) {
      _model.showStarPlane = getBoolean("showStarPlane");
      __showStarPlane_canBeChanged__ = true;
    }
    if ("eqColor".equals(_name)) {
      // Colour variables are fetched as plain objects and cast to Color; any other object type
      // throws ClassCastException here.
      _model.eqColor = (Color) getObject("eqColor");
      __eqColor_canBeChanged__ = true;
    }
    if ("eclColor".equals(_name)) {
      _model.eclColor = (Color) getObject("eclColor");
      __eclColor_canBeChanged__ = true;
    }
    if ("horColor".equals(_name)) {
      _model.horColor = (Color) getObject("horColor");
      __horColor_canBeChanged__ = true;
    }
    if ("useTrans".equals(_name)) {
      _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true;
    }
    if ("connectTrace".equals(_name)) {
      _model.connectTrace = getBoolean("connectTrace");
      __connectTrace_canBeChanged__ = true;
    }
  }

  // --------------------------
  // Output effects
  // --------------------------

  public void propagateValues() {
    // The playing and paused states are pushed on every call with no flag, because they come from
    // the simulation rather than the model; "_isPaused" drives playPauseButton.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each model field is pushed only while its flag is true. Example: after
    // blockVariable("theta"), this test fails and the view keeps its own theta until read("theta")
    // or reset sets the flag again.
    if (__theta_canBeChanged__) {
      setValue("theta", _model.theta);
    }
    if (__lat_canBeChanged__) {
      setValue("lat", _model.lat);
    }
    if (__tilt_canBeChanged__) {
      setValue("tilt", _model.tilt);
    }
    if (__tday_canBeChanged__) {
      setValue("tday", _model.tday);
    }
    if (__tyear_canBeChanged__) {
      setValue("tyear", _model.tyear);
    }
    if (__ratio_canBeChanged__) {
      setValue("ratio", _model.ratio);
    }
    if (__time_canBeChanged__) {
      setValue("time", _model.time);
    }
    if (__axis_canBeChanged__) {
      setValue("axis", _model.axis);
    }
    if (__lr_canBeChanged__) {
      setValue("lr", _model.lr);
    }
    if (__angD_canBeChanged__) {
      setValue("angD", _model.angD);
    }
    if (__angY_canBeChanged__) {
      setValue("angY", _model.angY);
    }
    if (__angS_canBeChanged__) {
      setValue("angS", _model.angS);
    }
    if (__ecc_canBeChanged__) {
      setValue("ecc", _model.ecc);
    }
    if (__angP_canBeChanged__) {
      setValue("angP", _model.angP);
    }
    if (__year_canBeChanged__) {
      setValue("year", _model.year);
    }
    if (__tPrecess_canBeChanged__) {
      setValue("tPrecess", _model.tPrecess);
    }
    if (__dec_canBeChanged__) {
      setValue("dec", _model.dec);
    }
    if (__ra_canBeChanged__) {
      setValue("ra", _model.ra);
    }
    if (__xMyStar_canBeChanged__) {
      setValue("xMyStar", _model.xMyStar);
    }
    if (__yMyStar_canBeChanged__) {
      setValue("yMyStar", _model.yMyStar);
    }
    if (__zMyStar_canBeChanged__) {
      setValue("zMyStar", _model.zMyStar);
    }
    if (__xMyStarTrail_canBeChanged__) {
      setValue("xMyStarTrail", _model.xMyStarTrail);
    }
    if (__yMyStarTrail_canBeChanged__) {
      setValue("yMyStarTrail", _model.yMyStarTrail);
    }
    if (__zMyStarTrail_canBeChanged__) {
      setValue("zMyStarTrail", _model.zMyStarTrail);
    }
    if (__phi_canBeChanged__) {
      setValue("phi", _model.phi);
    }
    if (__nstar_canBeChanged__) {
      setValue("nstar", _model.nstar);
    }
    if (__magstar_canBeChanged__) {
      // Array fields are pushed as the model's array objects, and they feed the per-star sizes and
      // coordinates of starPoints.
      setValue("magstar", _model.magstar);
    }
    if (__xst_canBeChanged__) {
      setValue("xst", _model.xst);
    }
    if (__yst_canBeChanged__) {
      setValue("yst", _model.yst);
    }
    if (__zst_canBeChanged__) {
      setValue("zst", _model.zst);
    }
    if (__dstar_canBeChanged__) {
      setValue("dstar", _model.dstar);
    }
    if (__angstar_canBeChanged__) {
      setValue("angstar", _model.angstar);
    }
    if (__xstar_canBeChanged__) {
      setValue("xstar", _model.xstar);
    }
    if (__ystar_canBeChanged__) {
      setValue("ystar", _model.ystar);
    }
    if (__zstar_canBeChanged__) {
      setValue("zstar", _model.zstar);
    }
    if (__showeq_canBeChanged__) {
      setValue("showeq", _model.showeq);
    }
    if (__showgrid_canBeChanged__) {
      setValue("showgrid", _model.showgrid);
    }
    if (__showlgrid_canBeChanged__) {
      setValue("showlgrid", _model.showlgrid);
    }
    if (__horizon_canBeChanged__) {
      setValue("horizon", _model.horizon);
    }
    if (__pole_canBeChanged__) {
      setValue("pole", _model.pole);
    }
    if (__ShowStars_canBeChanged__) {
      setValue("ShowStars", _model.ShowStars);
    }
    if (__atPole_canBeChanged__) {
      setValue("atPole", _model.atPole);
    }
    if (__showNorth_canBeChanged__) {
      setValue("showNorth", _model.showNorth);
    }
    if (__showEgrid_canBeChanged__) {
      setValue("showEgrid", _model.showEgrid);
    }
    if (__minRatio_canBeChanged__) {
      setValue("minRatio", _model.minRatio);
    }
    if (__eaxis_canBeChanged__) {
      setValue("eaxis", _model.eaxis);
    }
    if (__showEP_canBeChanged__) {
      setValue("showEP", _model.showEP);
    }
    if (__seasons_canBeChanged__) {
      setValue("seasons", _model.seasons);
    }
    if (__uniform_canBeChanged__) {
      setValue("uniform", _model.uniform);
    }
    if (__showStarTrail_canBeChanged__) {
      setValue("showStarTrail", _model.showStarTrail);
    }
    if (__showStarPlane_canBeChanged__) {
      setValue("showStarPlane", _model.showStarPlane);
    }
    if (__eqColor_canBeChanged__) {
      setValue("eqColor", _model.eqColor);
    }
    if (__eclColor_canBeChanged__) {
      setValue("eclColor", _model.eclColor);
    }
    if (__horColor_canBeChanged__) {
      setValue("horColor", _model.horColor);
    }
    if (__useTrans_canBeChanged__) {
      setValue("useTrans", _model.useTrans);
    }
    if (__connectTrace_canBeChanged__) {
      setValue("connectTrace", _model.connectTrace);
    }
  }

  /**
   * Turns off output for one variable by clearing its flag, and has no other effect. A name with
   * no matching block is ignored, and calling it twice for the same name leaves the flag false as
   * after one call.
   */
  public void blockVariable(String _name) {
    if ("theta".equals(_name)) {
      __theta_canBeChanged__ = false;
    }
    if ("lat".equals(_name)) {
      __lat_canBeChanged__ = false;
    }
    if ("tilt".equals(_name)) {
      __tilt_canBeChanged__ = false;
    }
    if ("tday".equals(_name)) {
      __tday_canBeChanged__ = false;
    }
    if ("tyear".equals(_name)) {
      __tyear_canBeChanged__ = false;
    }
    if ("ratio".equals(_name)) {
      __ratio_canBeChanged__ = false;
    }
    if ("time".equals(_name)) {
      __time_canBeChanged__ = false;
    }
    if ("axis".equals(_name)) {
      __axis_canBeChanged__ = false;
    }
    if ("lr".equals(_name)) {
      __lr_canBeChanged__ = false;
    }
    if ("angD".equals(_name)) {
      __angD_canBeChanged__ = false;
    }
    if ("angY".equals(_name)) {
      __angY_canBeChanged__ = false;
    }
    if ("angS".equals(_name)) {
      __angS_canBeChanged__ = false;
    }
    if ("ecc".equals(_name)) {
      __ecc_canBeChanged__ = false;
    }
    if ("angP".equals(_name)) {
      __angP_canBeChanged__ = false;
    }
    if ("year".equals(_name)) {
      __year_canBeChanged__ = false;
    }
    if ("tPrecess".equals(_name)) {
      __tPrecess_canBeChanged__ = false;
    }
    if ("dec".equals(_name)) {
      __dec_canBeChanged__ = false;
    }
    if ("ra".equals(_name)) {
      __ra_canBeChanged__ = false;
    }
    if ("xMyStar".equals(_name)) {
      __xMyStar_canBeChanged__ = false;
    }
    if ("yMyStar".equals(_name)) {
      __yMyStar_canBeChanged__ = false;
    }
    if ("zMyStar".equals(_name)) {
      __zMyStar_canBeChanged__ = false;
    }
    if ("xMyStarTrail".equals(_name)) {
      __xMyStarTrail_canBeChanged__ = false;
    }
    if ("yMyStarTrail".equals(_name)) {
      __yMyStarTrail_canBeChanged__ = false;
    }
    if ("zMyStarTrail".equals(_name)) {
      __zMyStarTrail_canBeChanged__ = false;
    }
    if ("phi".equals(_name)) {
      __phi_canBeChanged__ = false;
    }
    if ("nstar".equals(_name)) {
      __nstar_canBeChanged__ = false;
    }
    if ("magstar".equals(_name)) {
      __magstar_canBeChanged__ = false;
    }
    if ("xst".equals(_name)) {
      __xst_canBeChanged__ = false;
    }
    if ("yst".equals(_name)) {
      __yst_canBeChanged__ = false;
    }
    if ("zst".equals(_name)) {
      __zst_canBeChanged__ = false;
    }
    if ("dstar".equals(_name)) {
      __dstar_canBeChanged__ = false;
    }
    if ("angstar".equals(_name)) {
      __angstar_canBeChanged__ = false;
    }
    if ("xstar".equals(_name)) {
      __xstar_canBeChanged__ = false;
    }
    if ("ystar".equals(_name)) {
      __ystar_canBeChanged__ = false;
    }
    if ("zstar".equals(_name)) {
      __zstar_canBeChanged__ = false;
    }
    if ("showeq".equals(_name)) {
      __showeq_canBeChanged__ = false;
    }
    if ("showgrid".equals(_name)) {
      __showgrid_canBeChanged__ = false;
    }
    if ("showlgrid".equals(_name)) {
      __showlgrid_canBeChanged__ = false;
    }
    if ("horizon".equals(_name)) {
      __horizon_canBeChanged__ = false;
    }
    if ("pole".equals(_name)) {
      __pole_canBeChanged__ = false;
    }
    if ("ShowStars".equals(_name)) {
      __ShowStars_canBeChanged__ = false;
    }
    if ("atPole".equals(_name)) {
      __atPole_canBeChanged__ = false;
    }
    if ("showNorth".equals(_name)) {
      __showNorth_canBeChanged__ = false;
    }
    if ("showEgrid".equals(_name)) {
      __showEgrid_canBeChanged__ = false;
    }
    if ("minRatio".equals(_name)) {
      __minRatio_canBeChanged__ = false;
    }
    if ("eaxis".equals(_name)) {
      __eaxis_canBeChanged__ = false;
    }
    if ("showEP".equals(_name)) {
      __showEP_canBeChanged__ = false;
    }
    if ("seasons".equals(_name)) {
      __seasons_canBeChanged__ = false;
    }
    if ("uniform".equals(_name)) {
      __uniform_canBeChanged__ = false;
    }
    if ("showStarTrail".equals(_name)) {
      __showStarTrail_canBeChanged__ = false;
    }
    if ("showStarPlane".equals(_name)) {
      __showStarPlane_canBeChanged__ = false;
    }
    if ("eqColor".equals(_name)) {
      __eqColor_canBeChanged__ = false;
    }
    if ("eclColor".equals(_name)) {
      __eclColor_canBeChanged__ = false;
    }
    if ("horColor".equals(_name)) {
      __horColor_canBeChanged__ = false;
    }
    if ("useTrans".equals(_name)) {
      __useTrans_canBeChanged__ = false;
    }
    if ("connectTrace".equals(_name)) {
      __connectTrace_canBeChanged__ = false;
    }
  }

  // --------------------------
  // Creation / Reset
  // --------------------------

  private void createControl() {
    // An invisible 100 by 100 frame is added first under this name; nothing else here names it as
    // a parent, and reset never touches it.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window, 550 by 550 at screen position 30,16, with a border layout. The drawing panel
    // goes in the centre, the menu bar north and the control panel south. With exit set, closing
    // it runs the model's _onExit.
    globeFrame = (Component) addElement(new ControlFrame(),"globeFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Equatorial Coordinates")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","30,16")
      .setProperty("size","550,550")
      .getObject();
    // Each axis spans -1 to 1, so the unit-radius spheres and the discs of size 2 exactly fill the
    // box, and squareAspect keeps the sphere round. The background is an opaque dark blue given as
    // RGBA.
    globeDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"globeDrawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","globeFrame")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-1")
      .setProperty("maximumZ","1")
      .setProperty("cameraAzimuth","-2.27")
      .setProperty("cameraAltitude","0.57")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","8.4")
      .setProperty("decorationType","NONE")
      .setProperty("removeHiddenLines","true")
      .setProperty("allowQuickRedraw","false")
      .setProperty("squareAspect","true")
      .setProperty("background","0,0,50,255")
      .getObject();
    // Its transformation comes from a model method written between percent signs, so it tracks
    // model state instead of a fixed value; everything below nests inside it.
    latGroup = (Group) addElement(new ControlGroup3D(),"latGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","globeDrawingPanel3D")
      .setProperty("transformation","%_model._method_for_latGroup_transformation()%")
      .getObject();
    // Starts at z = -1 and extends 2 along z, so it spans from -1 to 1 through the centre of
    // latGroup's frame; visibility follows "pole".
    axisLine = (ElementSegment) addElement(new ControlElement3DSegment(),"axisLine")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","latGroup")
      .setProperty("y","0")
      .setProperty("z","-1")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","2")
      .setProperty("visible","pole")
      .setProperty("lineColor","CYAN")
      .setProperty("lineWidth","3")
      .getObject();
    // Placed inside latGroup, so elements here turn with this group's transformation as well as
    // latGroup's.
    spinGroup = (Group) addElement(new ControlGroup3D(),"spinGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","latGroup")
      .setProperty("transformation","%_model._method_for_spinGroup_transformation()%")
      .getObject();
    // Unit-radius wireframe sphere (fill off) centred in spinGroup's frame, so it turns with that
    // group; visibility follows "showgrid".
    celestialGrid = (ElementSphere) addElement(new ControlElement3DSphere(),"celestialGrid")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spinGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","1")
      .setProperty("visible","showgrid")
      .setProperty("lineColor","BLUE")
      .setProperty("drawingFill","false")
      .setProperty("resolution","24,24,18")
      .getObject();
    // A cylinder with height 0 and x and y extents of 2 is a flat disc of radius 1 at z = 0. It
    // matches the edge of the unit sphere in spinGroup's frame, and its line and fill colours both
    // follow "eqColor".
    equatorCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(),"equatorCylinder")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spinGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("visible","showeq")
      .setProperty("lineColor","eqColor")
      .setProperty("fillColor","eqColor")
      .setProperty("resolution","10,24,1")
      .getObject();
    // Nested in spinGroup, so its own model-supplied transformation is applied inside the spin
    // transform; the ecliptic grid, ecliptic pole and precession group inherit both.
    eclipticGroup = (Group) addElement(new ControlGroup3D(),"eclipticGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spinGroup")
      .setProperty("transformation","%_model._method_for_eclipticGroup_transformation()%")
      .getObject();
    // Same unit radius as celestialGrid but drawn in eclipticGroup's frame with finer 36-by-36
    // resolution and no fill; visibility follows "showEgrid".
    eclipticGrid = (ElementSphere) addElement(new ControlElement3DSphere(),"eclipticGrid")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","1")
      .setProperty("visible","showEgrid")
      .setProperty("lineColor","PINK")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,18")
      .getObject();
    // Same -1 to 1 span along z as axisLine, but inside eclipticGroup, so it sits along that
    // group's transformed z axis; visibility follows "eaxis".
    eclipticPole = (ElementSegment) addElement(new ControlElement3DSegment(),"eclipticPole")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","-1")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","2")
      .setProperty("visible","eaxis")
      .setProperty("lineColor","red")
      .setProperty("lineWidth","3")
      .getObject();
    // Innermost group, inside eclipticGroup; the star points placed in it take this model-supplied
    // transformation on top of all the enclosing ones.
    precessionGroup = (Group) addElement(new ControlGroup3D(),"precessionGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eclipticGroup")
      .setProperty("transformation","%_model._method_for_precessionGroup_transformation()%")
      .getObject();
    // Star set whose element count follows "nstar". Positions come from the xstar, ystar and zstar
    // arrays, and every size component of each star comes from the same "magstar" entry;
    // visibility follows "ShowStars".
    starPoints = (Group) addElement(new ControlCircleSet3D(),"starPoints")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","precessionGroup")
      .setProperty("numberOfElements","nstar")
      .setProperty("x","xstar")
      .setProperty("y","ystar")
      .setProperty("z","zstar")
      .setProperty("sizeX","magstar")
      .setProperty("sizeY","magstar")
      .setProperty("sizeZ","magstar")
      .setProperty("visible","ShowStars")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white")
      .getObject();
    // Arrow from the centre of spinGroup's frame whose three size components come from model
    // methods, so its direction and length are computed by the model and then turned with the
    // group.
    objectArrow = (ElementArrow) addElement(new ControlElement3DArrow(),"objectArrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spinGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_objectArrow_sizeX()%")
      .setProperty("sizeY","%_model._method_for_objectArrow_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_objectArrow_sizeZ()%")
      .setProperty("lineColor","ORANGE")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Small white circle placed in spinGroup's frame at the model's xMyStar, yMyStar and zMyStar,
    // so it moves with the spin transform.
    myStar = (ElementCircle) addElement(new ControlElement3DCircle(),"myStar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spinGroup")
      .setProperty("x","xMyStar")
      .setProperty("y","yMyStar")
      .setProperty("z","zMyStar")
      .setProperty("sizeX","0.05")
      .setProperty("sizeY","0.05")
      .setProperty("sizeZ","0.05")
      .setProperty("fillColor","WHITE")
      .getObject();
    // Flat disc in spinGroup's frame whose height and radii come from model methods. Lines use
    // alpha 200 and fill alpha 100, so the plane stays see-through. Visibility follows
    // "showStarPlane".
    starTrailPlane = (ElementCylinder) addElement(new ControlElement3DCylinder(),"starTrailPlane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spinGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","%_model._method_for_starTrailPlane_z()%")
      .setProperty("sizeX","%_model._method_for_starTrailPlane_sizeX()%")
      .setProperty("sizeY","%_model._method_for_starTrailPlane_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("visible","showStarPlane")
      .setProperty("lineColor","255,200,0,200")
      .setProperty("fillColor","255,200,0,100")
      .setProperty("lineWidth","1")
      .setProperty("drawingLines","true")
      .setProperty("drawingFill","true")
      .setProperty("resolution","4,24,4")
      .getObject();
    // Its parent is latGroup, not spinGroup, so it does not take the spin transformation. With
    // both ends open and fill off, only the 24-segment ring outline is drawn, at a height and
    // radius supplied by model methods. Visibility follows "showStarTrail".
    starTrailCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(),"starTrailCylinder")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","latGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","%_model._method_for_starTrailCylinder_z()%")
      .setProperty("sizeX","%_model._method_for_starTrailCylinder_sizeX()%")
      .setProperty("sizeY","%_model._method_for_starTrailCylinder_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("visible","showStarTrail")
      .setProperty("closedTop","false")
      .setProperty("closedBottom","false")
      .setProperty("lineColor","255,200,0,200")
      .setProperty("fillColor","255,200,0,10")
      .setProperty("lineWidth","2")
      .setProperty("drawingLines","true")
      .setProperty("drawingFill","false")
      .setProperty("resolution","0,24,0")
      .getObject();
    // Attached straight to the drawing panel with no transformation, so the local grid, cardinal
    // arrows and horizon stay fixed in the panel's frame however the latitude and spin groups
    // move.
    observerGroup = (Group) addElement(new ControlGroup3D(),"observerGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","globeDrawingPanel3D")
      .getObject();
    // Unit-radius wireframe sphere in the fixed observer frame, sharing the centre of the
    // celestial sphere; visibility follows "showlgrid".
    localGrid = (ElementSphere) addElement(new ControlElement3DSphere(),"localGrid")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("radius","1")
      .setProperty("visible","showlgrid")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,18")
      .getObject();
    // Starts at x = 0.5 and extends 0.4 along +x, so it ends at 0.9, inside the unit sphere; its
    // label sits at x = 0.4, just before the tail. Visibility comes from a model method.
    northArrow = (ElementArrow) addElement(new ControlElement3DArrow(),"northArrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("x","0.5")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","0.4")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_northArrow_visible()%")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    northText = (ElementText) addElement(new ControlElement3DText(),"northText")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("x","0.4")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("visible","%_model._method_for_northText_visible()%")
      .setProperty("text","N")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Mirror of the north arrow: it starts at x = -0.5 with size -0.4, so it ends at -0.9, and its
    // "S" label sits at -0.4.
    southArrow = (ElementArrow) addElement(new ControlElement3DArrow(),"southArrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("x","-0.5")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","-0.4")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_southArrow_visible()%")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    southText = (ElementText) addElement(new ControlElement3DText(),"southText")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("x","-0.4")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("visible","%_model._method_for_southText_visible()%")
      .setProperty("text","S")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Lies along the y axis, running from y = -0.5 to -0.9, with its "E" label at y = -0.4;
    // visibility comes from a model method.
    eastArrow = (ElementArrow) addElement(new ControlElement3DArrow(),"eastArrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("x","0")
      .setProperty("y","-0.5")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","-0.4")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_eastArrow_visible()%")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    eastText = (ElementText) addElement(new ControlElement3DText(),"eastText")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("x","0")
      .setProperty("y","-0.4")
      .setProperty("z","0")
      .setProperty("visible","%_model._method_for_eastText_visible()%")
      .setProperty("text","E")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Opposite of the east arrow, running from y = 0.5 to 0.9, with its "W" label at y = 0.4.
    westArrow = (ElementArrow) addElement(new ControlElement3DArrow(),"westArrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("x","0")
      .setProperty("y","0.5")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0.4")
      .setProperty("sizeZ","0")
      .setProperty("visible","%_model._method_for_westArrow_visible()%")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9")
      .getObject();
    westText = (ElementText) addElement(new ControlElement3DText(),"westText")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("x","0")
      .setProperty("y","0.4")
      .setProperty("z","0")
      .setProperty("visible","%_model._method_for_westText_visible()%")
      .setProperty("text","W")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9")
      .getObject();
    // Radius-1 flat disc at z = 0 of the fixed observer frame, coloured by "horColor"; visibility
    // follows "horizon".
    horizonCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(),"horizonCylinder")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("visible","horizon")
      .setProperty("lineColor","horColor")
      .setProperty("fillColor","horColor")
      .setProperty("resolution","10,36,1")
      .getObject();
    // Sits in the north slot of the frame's border layout and holds the single Display Options
    // menu.
    globeMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"globeMenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","globeFrame")
      .getObject();
    displayOptionsMenu = (JMenu) addElement(new ControlMenu(),"displayOptionsMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","globeMenuBar")
      .setProperty("text","Display Options")
      .getObject();
    // Each check item is bound to a flag that some 3D element's visibility names. This item sets
    // "horizon", which horizonCylinder reads.
    showHorizon = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showHorizon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","horizon")
      .setProperty("text","Show Horizon Plane")
      .getObject();
    // Sets "showNorth". The cardinal arrows and labels take their visibility from model methods
    // rather than from this variable directly.
    showN = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showN")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showNorth")
      .setProperty("text","Show Cardinal Arrows")
      .getObject();
    showStarTrail = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showStarTrail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showStarTrail")
      .setProperty("text","Show Star Trail")
      .getObject();
    showStarPlane = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showStarPlane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showStarPlane")
      .setProperty("text","Show Star Motional Plane")
      .getObject();
    // Sets "pole", the visibility of axisLine. The celestial grid and equator items below set
    // "showgrid" and "showeq" in the same way.
    showAxis = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showAxis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","pole")
      .setProperty("text","Show Celestial Axis")
      .getObject();
    showCelGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showCelGrid")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showgrid")
      .setProperty("text","Show Celestial Grid")
      .getObject();
    showEquator = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEquator")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showeq")
      .setProperty("text","Show Celestial Equator")
      .getObject();
    // Sets "ShowStars", the visibility of starPoints. No item in this menu sets "showlgrid",
    // "showEgrid" or "eaxis".
    showStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showStars")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","ShowStars")
      .setProperty("text","Show Stars")
      .getObject();
    // Two-by-two grid that gets four child panels: buttonPanel, latPanel2, RightAscensionPanel and
    // DecPanel. Its preferred size gives it a height of 50.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","globeFrame")
      .setProperty("layout","GRID:2,2,0,0")
      .setProperty("size","0,50")
      .getObject();
    // Holds the play/pause, step and reset buttons, laid out with a one-row grid.
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("layout","GRID:1,4,0,0")
      .setProperty("size","80,30")
      .setProperty("borderType","ROUNDED_LINE")
      .getObject();
    // Shows one of two images and runs one of two model methods depending on "_isPaused". Because
    // that variable is refreshed from the simulation on every propagateValues, the icon follows
    // the simulation's actual state.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("variable","_isPaused")
      .setProperty("size","20,23")
      .setProperty("tooltip","Play/pause the simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Each click runs the model's step method; the second action updateAfterModelAction follows
    // every element action here.
    step = (JButton) addElement(new ControlButton(),"step")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_step_action()")
      .setProperty("size","20,23")
      .setProperty("tooltip","Advance the simulation by one time step.")
      .getObject();
    // Runs the model's reset method. The view's reset below restores element properties
    // separately.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("size","20,23")
      .setProperty("tooltip","Reset simulation to its initial state.")
      .getObject();
    // Border layout with the label west, the slider in the centre and the number field east; the
    // right ascension and declination rows use the same arrangement.
    latPanel2 = (JPanel) addElement(new ControlPanel(),"latPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","panel")
      .setProperty("layout","border")
      .getObject();
    latLabel2 = (JLabel) addElement(new ControlLabel(),"latLabel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","latPanel2")
      .setProperty("text"," Latitude: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.")
      .getObject();
    // Limited to 0 to 90 and starting at 35.5. Its enabled state comes from a model method, and
    // separate model methods handle dragging and the action.
    latSlider2 = (JSliderDouble) addElement(new ControlSlider(),"latSlider2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","latPanel2")
      .setProperty("variable","lat")
      .setProperty("value","35.5")
      .setProperty("minimum","0")
      .setProperty("maximum","90")
      .setProperty("enabled","%_model._method_for_latSlider2_enabled()%")
      .setProperty("dragaction","_model._method_for_latSlider2_dragaction()")
      .setProperty("action","_model._method_for_latSlider2_action()")
      .setProperty("size","0,40")
      .setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.")
      .getObject();
    // Shares "lat" with the slider. The 0.0 format shows one decimal place, so 35.5 appears as
    // 35.5 and 35.55 is shown rounded to one decimal.
    latValue2 = (JTextField) addElement(new ControlParsedNumberField(),"latValue2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","latPanel2")
      .setProperty("variable","lat")
      .setProperty("value","35.5")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,40")
      .setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.")
      .getObject();
    // Row for right ascension, arranged like the latitude row.
    RightAscensionPanel = (JPanel) addElement(new ControlPanel(),"RightAscensionPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("layout","border")
      .getObject();
    RaLabel = (JLabel) addElement(new ControlLabel(),"RaLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","RightAscensionPanel")
      .setProperty("text"," Right Ascension: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Right Ascension of object (in hours).")
      .getObject();
    // Element creation continues in createControl50, still on the event thread, so the frame and
    // panels created above already exist as parents for the elements there.
    createControl50();
  }

  /**
   * Builds the right ascension slider and field and the declination row inside panels that
   * createControl has already added.
   */
  private void createControl50() {
    // Limited to 0 to 24, in hours according to its tooltip, and bound to "ra" together with
    // RaValue.
    RaSlider = (JSliderDouble) addElement(new ControlSlider(),"RaSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","RightAscensionPanel")
      .setProperty("variable","ra")
      .setProperty("value","0.0")
      .setProperty("minimum","0")
      .setProperty("maximum","24")
      .setProperty("size","0,40")
      .setProperty("tooltip","Right Ascension of object(in hours).")
      .getObject();
    // Number field bound to "ra"; the 0.0 format shows one decimal place, so 12 appears as 12.0.
    RaValue = (JTextField) addElement(new ControlParsedNumberField(),"RaValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","RightAscensionPanel")
      .setProperty("variable","ra")
      .setProperty("value","0")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,40")
      .setProperty("tooltip","Right ascension of the object (in hours).")
      .getObject();
    DecPanel = (JPanel) addElement(new ControlPanel(),"DecPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("layout","border")
      .getObject();
    DecLabel = (JLabel) addElement(new ControlLabel(),"DecLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","DecPanel")
      .setProperty("text"," Declination: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Declination of object (in degrees).")
      .getObject();
    // Limited to -90 to 90 and starting at 54.5; shares "dec" with DecValue.
    DecSlider = (JSliderDouble) addElement(new ControlSlider(),"DecSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","DecPanel")
      .setProperty("variable","dec")
      .setProperty("value","54.5")
      .setProperty("minimum","-90")
      .setProperty("maximum","90")
      .setProperty("size","0,40")
      .setProperty("tooltip","Declination of the object (in degrees).")
      .getObject();
    // Shows "dec" with one decimal place; its starting value of 54.5 matches the slider's.
    DecValue = (JTextField) addElement(new ControlParsedNumberField(),"DecValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","DecPanel")
      .setProperty("variable","dec")
      .setProperty("value","54.5")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,40")
      .setProperty("tooltip","Declination of Object (in degrees).")
      .getObject();
  }

  // --------------------------
  // Reset
  // --------------------------

  public void reset() {
    // Applies again only the fixed literal properties from createControl. Properties bound to
    // variables or model methods, such as visible, positions and transformations, are left alone
    // because propagation sets them. Only the frame's title and visibility are reapplied here.
    getElement("globeFrame")
      .setProperty("title","Equatorial Coordinates")
      .setProperty("visible","true");
    // Restores the panel's bounds, camera settings and background to the same literals used when
    // it was created, undoing any change made since.
    getElement("globeDrawingPanel3D")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-1")
      .setProperty("maximumZ","1")
      .setProperty("cameraAzimuth","-2.27")
      .setProperty("cameraAltitude","0.57")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","8.4")
      .setProperty("decorationType","NONE")
      .setProperty("removeHiddenLines","true")
      .setProperty("allowQuickRedraw","false")
      .setProperty("squareAspect","true")
      .setProperty("background","0,0,50,255");
    // Looked up with no properties set, so this call changes nothing. The same holds for the other
    // bare lookups of groups and panels below.
    getElement("latGroup");
    getElement("axisLine")
      .setProperty("y","0")
      .setProperty("z","-1")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","2")
      .setProperty("lineColor","CYAN")
      .setProperty("lineWidth","3");
    getElement("spinGroup");
    getElement("celestialGrid")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","1")
      .setProperty("lineColor","BLUE")
      .setProperty("drawingFill","false")
      .setProperty("resolution","24,24,18");
    getElement("equatorCylinder")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("resolution","10,24,1");
    getElement("eclipticGroup");
    getElement("eclipticGrid")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","1")
      .setProperty("lineColor","PINK")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,18");
    getElement("eclipticPole")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","-1")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","2")
      .setProperty("lineColor","red")
      .setProperty("lineWidth","3");
    getElement("precessionGroup");
    // Only the colours are restored; the count, coordinates, sizes and visibility of the star set
    // stay bound to model variables.
    getElement("starPoints")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    getElement("objectArrow")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("lineColor","ORANGE")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    // Only the fixed size and fill are restored; the position stays bound to xMyStar, yMyStar and
    // zMyStar.
    getElement("myStar")
      .setProperty("sizeX","0.05")
      .setProperty("sizeY","0.05")
      .setProperty("sizeZ","0.05")
      .setProperty("fillColor","WHITE");
    // x, y, height and colours are restored. z and the radii are left to their model methods.
    getElement("starTrailPlane")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","255,200,0,200")
      .setProperty("fillColor","255,200,0,100")
      .setProperty("lineWidth","1")
      .setProperty("drawingLines","true")
      .setProperty("drawingFill","true")
      .setProperty("resolution","4,24,4");
    getElement("starTrailCylinder")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeZ","0")
      .setProperty("closedTop","false")
      .setProperty("closedBottom","false")
      .setProperty("lineColor","255,200,0,200")
      .setProperty("fillColor","255,200,0,10")
      .setProperty("lineWidth","2")
      .setProperty("drawingLines","true")
      .setProperty("drawingFill","false")
      .setProperty("resolution","0,24,0");
    getElement("observerGroup");
    getElement("localGrid")
      .setProperty("radius","1")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,18");
    // Restores each cardinal arrow and label to the fixed positions used at creation. Their
    // visibility is not reset because it comes from model methods.
    getElement("northArrow")
      .setProperty("x","0.5")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","0.4")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    getElement("northText")
      .setProperty("x","0.4")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("text","N")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9");
    getElement("southArrow")
      .setProperty("x","-0.5")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","-0.4")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    getElement("southText")
      .setProperty("x","-0.4")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("text","S")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9");
    getElement("eastArrow")
      .setProperty("x","0")
      .setProperty("y","-0.5")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","-0.4")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    getElement("eastText")
      .setProperty("x","0")
      .setProperty("y","-0.4")
      .setProperty("z","0")
      .setProperty("text","E")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9");
    getElement("westArrow")
      .setProperty("x","0")
      .setProperty("y","0.5")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0.4")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("lineWidth","2")
      .setProperty("resolution","10,10,1")
      .setProperty("depthFactor","0.9");
    getElement("westText")
      .setProperty("x","0")
      .setProperty("y","0.4")
      .setProperty("z","0")
      .setProperty("text","W")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .setProperty("depthFactor","0.9");
    // Restores the radius-1 disc shape. Colours and visibility stay bound to "horColor" and
    // "horizon".
    getElement("horizonCylinder")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("resolution","10,36,1");
    getElement("globeMenuBar");
    // Only the menu and item labels are restored; the checked state of each item follows its bound
    // variable.
    getElement("displayOptionsMenu")
      .setProperty("text","Display Options");
    getElement("showHorizon")
      .setProperty("text","Show Horizon Plane");
    getElement("showN")
      .setProperty("text","Show Cardinal Arrows");
    getElement("showStarTrail")
      .setProperty("text","Show Star Trail");
    getElement("showStarPlane")
      .setProperty("text","Show Star Motional Plane");
    getElement("showAxis")
      .setProperty("text","Show Celestial Axis");
    getElement("showCelGrid")
      .setProperty("text","Show Celestial Grid");
    getElement("showEquator")
      .setProperty("text","Show Celestial Equator");
    getElement("showStars")
      .setProperty("text","Show Stars");
    // Restores the fixed sizes. Layouts and parents are not reapplied because they do not change
    // after creation.
    getElement("panel")
      .setProperty("size","0,50");
    getElement("buttonPanel")
      .setProperty("size","80,30")
      .setProperty("borderType","ROUNDED_LINE");
    getElement("playPauseButton")
      .setProperty("size","20,23")
      .setProperty("tooltip","Play/pause the simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("step")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("size","20,23")
      .setProperty("tooltip","Advance the simulation by one time step.");
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("size","20,23")
      .setProperty("tooltip","Reset simulation to its initial state.");
    getElement("latPanel2");
    getElement("latLabel2")
      .setProperty("text"," Latitude: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
    // The value 35.5 is reapplied alongside the range 0 to 90; latValue2 below gets the same 35.5.
    getElement("latSlider2")
      .setProperty("value","35.5")
      .setProperty("minimum","0")
      .setProperty("maximum","90")
      .setProperty("size","0,40")
      .setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
    getElement("latValue2")
      .setProperty("value","35.5")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,40")
      .setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
    getElement("RightAscensionPanel");
    getElement("RaLabel")
      .setProperty("text"," Right Ascension: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Right Ascension of object (in hours).");
    // Restores the 0 to 24 range and a starting value of 0.0; RaValue below is set to 0 as well.
    getElement("RaSlider")
      .setProperty("value","0.0")
      .setProperty("minimum","0")
      .setProperty("maximum","24")
      .setProperty("size","0,40")
      .setProperty("tooltip","Right Ascension of object(in hours).");
    getElement("RaValue")
      .setProperty("value","0")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,40")
      .setProperty("tooltip","Right ascension of the object (in hours).");
    getElement("DecPanel");
    getElement("DecLabel")
      .setProperty("text"," Declination: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","100,23")
      .setProperty("tooltip","Declination of object (in degrees).");
    // Restores the -90 to 90 range and 54.5; DecValue below gets the same 54.5.
    getElement("DecSlider")
      .setProperty("value","54.5")
      .setProperty("minimum","-90")
      .setProperty("maximum","90")
      .setProperty("size","0,40")
      .setProperty("tooltip","Declination of the object (in degrees).");
    getElement("DecValue")
      .setProperty("value","54.5")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,40")
      .setProperty("tooltip","Declination of Object (in degrees).");
    // Every flag is set true again so the next propagateValues pushes every model variable,
    // including any that blockVariable had switched off before the reset.
    __theta_canBeChanged__ = true;
    __lat_canBeChanged__ = true;
    __tilt_canBeChanged__ = true;
    __tday_canBeChanged__ = true;
    __tyear_canBeChanged__ = true;
    __ratio_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    __axis_canBeChanged__ = true;
    __lr_canBeChanged__ = true;
    __angD_canBeChanged__ = true;
    __angY_canBeChanged__ = true;
    __angS_canBeChanged__ = true;
    __ecc_canBeChanged__ = true;
    __angP_canBeChanged__ = true;
    __year_canBeChanged__ = true;
    __tPrecess_canBeChanged__ = true;
    __dec_canBeChanged__ = true;
    __ra_canBeChanged__ = true;
    __xMyStar_canBeChanged__ = true;
    __yMyStar_canBeChanged__ = true;
    __zMyStar_canBeChanged__ = true;
    __xMyStarTrail_canBeChanged__ = true;
    __yMyStarTrail_canBeChanged__ = true;
    __zMyStarTrail_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __nstar_canBeChanged__ = true;
    __magstar_canBeChanged__ = true;
    __xst_canBeChanged__ = true;
    __yst_canBeChanged__ = true;
    __zst_canBeChanged__ = true;
    __dstar_canBeChanged__ = true;
    __angstar_canBeChanged__ = true;
    __xstar_canBeChanged__ = true;
    __ystar_canBeChanged__ = true;
    __zstar_canBeChanged__ = true;
    __showeq_canBeChanged__ = true;
    __showgrid_canBeChanged__ = true;
    __showlgrid_canBeChanged__ = true;
    __horizon_canBeChanged__ = true;
    __pole_canBeChanged__ = true;
    __ShowStars_canBeChanged__ = true;
    __atPole_canBeChanged__ = true;
    __showNorth_canBeChanged__ = true;
    __showEgrid_canBeChanged__ = true;
    __minRatio_canBeChanged__ = true;
    __eaxis_canBeChanged__ = true;
    __showEP_canBeChanged__ = true;
    __seasons_canBeChanged__ = true;
    __uniform_canBeChanged__ = true;
    __showStarTrail_canBeChanged__ = true;
    __showStarPlane_canBeChanged__ = true;
    __eqColor_canBeChanged__ = true;
    __eclColor_canBeChanged__ = true;
    __horColor_canBeChanged__ = true;
    __useTrans_canBeChanged__ = true;
    __connectTrace_canBeChanged__ = true;
    // The superclass reset runs last, after the element properties and flags above have been
    // restored.
    super.reset();
  }
}
