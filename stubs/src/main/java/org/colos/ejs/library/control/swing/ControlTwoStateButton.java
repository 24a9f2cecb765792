// Stand-in for the two-state button element of the simulation library: a JButton whose boolean
// variable picks its image and the action that a click runs.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(e -> runActions(state ? "actionOn" : "actionOff"));
  }

  public Object getObject() { return button; }

  protected void setValue(String property, Object value) {
    if ("imageOn".equals(property)) imageOn = toIcon(value);
    else if ("imageOff".equals(property)) imageOff = toIcon(value);
    else {
      super.setValue(property, value);
      return;
    }
    button.setIcon(state ? imageOn : imageOff);
  }

  protected void showValue(Object value) {
    if (value==null) return;
    state = toBoolean(value);
    button.setIcon(state ? imageOn : imageOff);
  }
}
