// Stand-in for the check box menu item element of the simulation library: a JCheckBoxMenuItem bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBoxMenuItem extends ControlElement {
  private final JCheckBoxMenuItem item = new JCheckBoxMenuItem();

  public ControlCheckBoxMenuItem() {
    item.addActionListener(e -> userChanged(item.isSelected(), "action"));
  }

  public Object getObject() { return item; }

  protected void setValue(String property, Object value) {
    if ("text".equals(property)) item.setText(value.toString());
    else super.setValue(property, value);
  }

  protected void showValue(Object value) {
    if (value!=null) item.setSelected(toBoolean(value));
  }
}
