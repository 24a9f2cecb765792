/*
 * Builds the simulation side of an applet-embedded astronomy model, wiring the model, its view and
 * the shared simulation loop together when constructed. The constructor links the model to this
 * simulation and to a new view, fixes the frame rate and steps per display, resets the state and
 * registers a help page. The view has a single window, "globeFrame", which is both the main window
 * and the one an applet host captures. setViewLocale pushes the displayed labels, sizes, tooltips
 * and icons onto named view elements before the superclass applies its own locale handling.
 */
package users.davidson.mabelloni.astronomy_EquatorialCoordinates_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;

// Simulation class

class astronomy_EquatorialCoordinatesSimulation extends Simulation {
  /**
   * The replace name and main frame go on to the view constructor, and the single-VM flag only
   * decides where autoplay is switched off relative to the first reset.
   */
  public astronomy_EquatorialCoordinatesSimulation(astronomy_EquatorialCoordinates _model, String _replaceName,Frame _mainFrame,URL _codeBase,boolean _singleVM) {
    // Some misc initializations
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
    videoUtil = new org.colos.ejs.library.utils.VideoUtil();

    // Only the exact string "true" in the osp_ejs system property turns the flag on; if reading
    // the property throws, for instance under a restricted applet, the flag falls back to false.
    try { this.setUnderEjs(("true".equals(System.getProperty("osp_ejs")))); } catch(Exception exc) { this.setUnderEjs(false); }
    
    this.setCodebase(_codeBase);
    setModel(_model);
    // The model's back-reference is filled in before the view is built and before reset, so calls
    // made through the model from here on reach this simulation.
    _model._simulation = this;

    _model._view = new astronomy_EquatorialCoordinatesView(this,_replaceName,_mainFrame);
    setView(_model._view);
    // The captured window name must match the one returned by getMainWindow and getWindowsList.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"globeFrame");

    // Ten frames per second, each advancing the number of steps the model prefers.
    setFPS(10);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off and one reset; with a single VM autoplay is cleared
    // before the reset, otherwise after it.
    if(_singleVM) { 
      setAutoplay(false); 
      this.reset();
    }
    else {
      this.reset(); setAutoplay(false);
    }
    // Registers the help page by its resource path, with 781 and 619 as its size arguments.
    addDescriptionPage("EquatorialCoordinates","/users/davidson/mabelloni/EquatorialCoordinates/EquatorialCoordinates.html",781,619);

  }

  /**
   * Returns a new one-element list on each call, so callers may change it freely.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
list.add("globeFrame");
    return list;
  }

  public String getMainWindow() { return "globeFrame"; }
  /**
   * Calls that only fetch an element set nothing; only the chained setProperty calls change what
   * is shown.
   */
  protected void setViewLocale() {
// The main window gets its title and a fixed 550 by 550 size.
getView().getElement("globeFrame").setProperty("title","Equatorial Coordinates").setProperty("size","550,550");
getView().getElement("globeDrawingPanel3D");
getView().getElement("latGroup");
getView().getElement("axisLine");
getView().getElement("spinGroup");
getView().getElement("celestialGrid");
getView().getElement("equatorCylinder");
getView().getElement("eclipticGroup");
getView().getElement("eclipticGrid");
getView().getElement("eclipticPole");
getView().getElement("precessionGroup");
getView().getElement("starPoints");
getView().getElement("objectArrow");
getView().getElement("myStar");
getView().getElement("starTrailPlane");
getView().getElement("starTrailCylinder");
getView().getElement("observerGroup");
getView().getElement("localGrid");
getView().getElement("northArrow");
getView().getElement("northText").setProperty("text","N");
getView().getElement("southArrow");
getView().getElement("southText").setProperty("text","S");
getView().getElement("eastArrow");
getView().getElement("eastText").setProperty("text","E");
getView().getElement("westArrow");
getView().getElement("westText").setProperty("text","W");
getView().getElement("horizonCylinder");
getView().getElement("globeMenuBar");
getView().getElement("displayOptionsMenu").setProperty("text","Display Options");
getView().getElement("showHorizon").setProperty("text","Show Horizon Plane");
getView().getElement("showN").setProperty("text","Show Cardinal Arrows");
getView().getElement("showStarTrail").setProperty("text","Show Star Trail");
getView().getElement("showStarPlane").setProperty("text","Show Star Motional Plane");
getView().getElement("showAxis").setProperty("text","Show Celestial Axis");
getView().getElement("showCelGrid").setProperty("text","Show Celestial Grid");
getView().getElement("showEquator").setProperty("text","Show Celestial Equator");
getView().getElement("showStars").setProperty("text","Show Stars");
getView().getElement("panel").setProperty("size","0,50");
getView().getElement("buttonPanel").setProperty("size","80,30");
// The play/pause button shows the play icon in its on state and the pause icon in its off state,
// both taken from the library's bundled control images.
getView().getElement("playPauseButton").setProperty("size","20,23").setProperty("tooltip","Play/pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
getView().getElement("step").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("size","20,23").setProperty("tooltip","Advance the simulation by one time step.");
getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size","20,23").setProperty("tooltip","Reset simulation to its initial state.");
getView().getElement("latPanel2");
// The label, slider and value field of each row carry the same tooltip, so hovering anywhere on
// the row explains its units.
getView().getElement("latLabel2").setProperty("text"," Latitude: ").setProperty("size","100,23").setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
getView().getElement("latSlider2").setProperty("size","0,40").setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
// The pattern "0.0" shows the value with one decimal place, so 23.44 appears as 23.4.
getView().getElement("latValue2").setProperty("format","0.0").setProperty("size","0,40").setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
getView().getElement("RightAscensionPanel");
getView().getElement("RaLabel").setProperty("text"," Right Ascension: ").setProperty("size","100,23").setProperty("tooltip","Right Ascension of object (in hours).");
getView().getElement("RaSlider").setProperty("size","0,40").setProperty("tooltip","Right Ascension of object(in hours).");
getView().getElement("RaValue").setProperty("format","0.0").setProperty("size","0,40").setProperty("tooltip","Right ascension of the object (in hours).");
getView().getElement("DecPanel");
getView().getElement("DecLabel").setProperty("text"," Declination: ").setProperty("size","100,23").setProperty("tooltip","Declination of object (in degrees).");
getView().getElement("DecSlider").setProperty("size","0,40").setProperty("tooltip","Declination of the object (in degrees).");
getView().getElement("DecValue").setProperty("format","0.0").setProperty("size","0,40").setProperty("tooltip","Declination of Object (in degrees).");
    // The superclass step runs last, after every element above has its properties.
    super.setViewLocale();
  }

}
