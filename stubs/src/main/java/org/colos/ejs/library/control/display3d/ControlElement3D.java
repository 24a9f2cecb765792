// Plain stand-in for the 3D renderer of the simulation library: a 3D element that keeps the latest
// value of each of its properties and draws nothing. It is also the element object itself.
package org.colos.ejs.library.control.display3d;

import java.util.HashMap;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementSphere;
import org.opensourcephysics.display3d.core.ElementText;
import org.opensourcephysics.display3d.core.Group;

public class ControlElement3D extends ControlElement implements Group, ElementArrow, ElementCircle, ElementCylinder, ElementSegment, ElementSphere, ElementText {
  private final Map<String,Object> values = new HashMap<String,Object>();

  public Object getObject() { return this; }

  /** The latest value given to a property, or null */
  public Object get(String property) { return values.get(property); }

  protected void setValue(String property, Object value) {
    values.put(property, value);
    super.setValue(property, value);
  }
}
