// Stand-in for the panel element of the simulation library: a JPanel with a border or grid layout.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel where the layout GRID:rows,cols,hgap,vgap gives a GridLayout, any other layout a
 * BorderLayout, and each border is a grey one-pixel line.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }

  protected void setValue(String property, Object value) {
    if ("layout".equals(property)) {
      String layout = value.toString();
      if (layout.startsWith("GRID:")) {
        String[] n = layout.substring(5).split(",");
        panel.setLayout(new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3])));
      }
      else panel.setLayout(new BorderLayout());
    }
    else if ("borderType".equals(property)) panel.setBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY, 1, "ROUNDED_LINE".equals(value)));
    else super.setValue(property, value);
  }
}
