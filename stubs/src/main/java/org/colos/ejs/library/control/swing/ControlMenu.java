// Stand-in for the menu element of the simulation library: a JMenu.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JMenu;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JMenu to which every child object is added, cast to a Component.
 */
public class ControlMenu extends ControlElement {
  private final JMenu menu = new JMenu();

  public Object getObject() { return menu; }

  protected void setValue(String property, Object value) {
    if ("text".equals(property)) menu.setText(value.toString());
    else super.setValue(property, value);
  }

  protected void addChild(ControlElement child, String position) {
    menu.add((Component) child.getObject());
  }
}
