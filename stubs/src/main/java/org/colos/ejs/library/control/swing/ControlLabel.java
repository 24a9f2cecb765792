// Stand-in for the label element of the simulation library: a JLabel.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JLabel whose alignment is matched ignoring case; any value other than right or left centres
 * the text.
 */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Object getObject() { return label; }

  protected void setValue(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
    else if ("alignment".equals(property)) {
      String alignment = value.toString().toUpperCase();
      label.setHorizontalAlignment("RIGHT".equals(alignment) ? SwingConstants.RIGHT : "LEFT".equals(alignment) ? SwingConstants.LEFT : SwingConstants.CENTER);
    }
    else super.setValue(property, value);
  }
}
