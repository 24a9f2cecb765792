// Stand-in for the slider component of the simulation library: a JSlider over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private double minimum = 0, maximum = 1, value = 0;

  public JSliderDouble() {
    super(0, TICKS, 0);
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setValue(toTicks(value));
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setValue(toTicks(value));
  }

  /** The exact value, unless the knob has been moved away from it since */
  public double getDoubleValue() {
    return getValue()==toTicks(value) ? value : minimum+getValue()*(maximum-minimum)/TICKS;
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue(toTicks(value));
  }

  private int toTicks(double x) {
    return (int) Math.round((x-minimum)*TICKS/(maximum-minimum));
  }
}
