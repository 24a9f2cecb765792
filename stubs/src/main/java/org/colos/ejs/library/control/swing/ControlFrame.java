// Stand-in for the window element of the simulation library: a JFrame; closing it runs onExit.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * Closing the window runs onExit, then ends the JVM only when exit is true and the model is no
 * applet, and otherwise disposes the frame; a JMenuBar child becomes the frame's menu bar.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        runActions("onExit");
        if (exit && !getControl().getSimulation().getModel()._isApplet()) System.exit(0);
        frame.dispose();
      }
    });
  }

  public Object getObject() { return frame; }

  protected void setValue(String property, Object value) {
    if ("title".equals(property)) frame.setTitle(value.toString());
    else if ("exit".equals(property)) exit = toBoolean(value);
    else if ("background".equals(property)) frame.getContentPane().setBackground(toColor(value));
    else if ("size".equals(property)) frame.setSize(toDimension(value));
    else if ("location".equals(property)) {
      Dimension location = toDimension(value);
      frame.setLocation(location.width, location.height);
    }
    else if ("visible".equals(property)) {
      // The window that an applet captures never shows itself
      boolean captured = getName().equals(getControl().getReplaceName()) || SwingUtilities.getRootPane(frame.getContentPane())!=frame.getRootPane();
      frame.setVisible(toBoolean(value) && !captured);
    }
  }

  protected void addChild(ControlElement child, String position) {
    if (child.getObject() instanceof JMenuBar) frame.setJMenuBar((JMenuBar) child.getObject());
    else super.addChild(child, position);
  }
}
