// Stand-in for the applet launcher of the simulation library: an applet that takes over the main window.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds this applet, or null */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Moves the content and menu bar of the model's named window into this applet */
  public void captureWindow(Model model, String name) {
    Component component = model._getView().getComponent(name);
    if (!(component instanceof JFrame)) return;
    JFrame frame = (JFrame) component;
    frame.setVisible(false);
    setJMenuBar(frame.getJMenuBar());
    setContentPane(frame.getContentPane());
    validate();
  }
}
