// Stand-in for the button element of the simulation library: a JButton that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> runActions("action"));
  }

  public Object getObject() { return button; }

  protected void setValue(String property, Object value) {
    if ("image".equals(property)) button.setIcon(toIcon(value));
    else super.setValue(property, value);
  }
}
