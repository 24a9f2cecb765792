// Stand-in for the view interface of the simulation library: what the simulation calls on a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** Copies every view variable into the model */
  void read();

  /** Copies one view variable into the model */
  void read(String name);

  /** Keeps the model from overwriting a view variable until it is read */
  void blockVariable(String name);

  void reset();

  void initialize();

  /** Copies the model into the view and refreshes every element */
  void update();

  ControlElement getElement(String name);

  Component getComponent(String name);
}
