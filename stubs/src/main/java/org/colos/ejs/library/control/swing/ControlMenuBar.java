// Stand-in for the menu bar element of the simulation library: the JMenuBar of its parent frame.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenuBar extends ControlElement {
  private final JMenuBar menuBar = new JMenuBar();

  public Object getObject() { return menuBar; }
}
