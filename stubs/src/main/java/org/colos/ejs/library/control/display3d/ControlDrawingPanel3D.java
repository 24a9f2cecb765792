// Plain stand-in for the 3D drawing panel of the simulation library: a JPanel with its background
// colour that keeps its properties and draws no scene.
package org.colos.ejs.library.control.display3d;

import javax.swing.JPanel;

import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement3D {
  private final JPanel panel = new Panel();

  private static class Panel extends JPanel implements DrawingPanel3D {
  }

  public Object getObject() { return panel; }
}
