// Stand-in for the model base class of the simulation library: the run controls that a model offers.
package org.colos.ejs.library;

public abstract class Model {
  private LauncherApplet _applet;

  /** Records the applet that runs this model, or null for an application */
  protected void _setApplet(LauncherApplet _anApplet) {
    _applet = _anApplet;
  }

  public boolean _isApplet() { return _applet!=null; }

  public LauncherApplet _getApplet() { return _applet; }

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract int _getPreferredStepsPerDisplay();

  /** Every variable back to its initial value */
  public abstract void _resetModel();

  public abstract void _initializeModel();

  /** One evolution step */
  public abstract void _stepModel();

  /** The constraints */
  public abstract void _updateModel();

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _step() {
    _getSimulation().pause();
    _getSimulation().step();
  }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }
}
