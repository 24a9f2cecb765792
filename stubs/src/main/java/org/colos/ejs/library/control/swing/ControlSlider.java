// Stand-in for the slider element of the simulation library: a JSliderDouble bound to a double variable,
// running dragaction while dragged and action when let go.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean showing = false;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (!showing) userChanged(slider.getDoubleValue(), slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  public Object getObject() { return slider; }

  protected void setValue(String property, Object value) {
    showing = true;
    if ("minimum".equals(property)) slider.setDoubleMinimum(toDouble(value));
    else if ("maximum".equals(property)) slider.setDoubleMaximum(toDouble(value));
    else if ("value".equals(property)) slider.setDoubleValue(toDouble(value));
    else super.setValue(property, value);
    showing = false;
  }

  protected void showValue(Object value) {
    if (value==null || toDouble(value)==slider.getDoubleValue()) return;
    showing = true;
    slider.setDoubleValue(toDouble(value));
    showing = false;
  }
}
