package users.davidson.mabelloni.astronomy_EquatorialCoordinates_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A class to embed the simulation in a Java applet.
 */
public class astronomy_EquatorialCoordinatesApplet extends LauncherApplet {

  static{
    // These flags are set in a static block so they are already in place when the class loads,
    // before init() runs.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /** Initializes the launcher application as an applet */
  public void init() {
    super.init();

    // Adds search paths to allow loading jar-stored resources
    ResourceLoader.addAppletSearchPath("/users/davidson/mabelloni/");
    ResourceLoader.addSearchPath(this.getCodeBase()+"users/davidson/mabelloni/");
    ResourceLoader.addSearchPath("users/davidson/mabelloni/");
    
    // With a parent Frame, the model builds its view into the "globeFrame" window under that
    // frame. Otherwise it gets null for both and no parent.
    if (this.getParentFrame()!=null && this.getParentFrame() instanceof Frame) {
      _model = new astronomy_EquatorialCoordinates("globeFrame", getParentFrame(),getCodeBase(),this,null, true);
      _simulation = _model._getSimulation(); _view = _model._getView();
    }
    else {
      _model = new astronomy_EquatorialCoordinates(null, null, getCodeBase(),this,null, true);
      _simulation = _model._getSimulation(); _view = _model._getView();
    }
    // This runs only after the model, simulation and view fields are all assigned. Both branches
    // above fill them the same way.
    _simulation.initEmersion();
  }

  /** Resets the simulation */
  public void _reset() {_model._reset();}

  /** Initializes the simulation */
  public void _initialize() {_model._initialize();}
  
  /** Called when this applet is stopped */
  public void stop() {((astronomy_EquatorialCoordinates)_model)._onExit();}

}
