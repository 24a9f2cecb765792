// Stand-in for the element base class of the simulation library: reads each property as an action,
// a bound variable, a %target.method()% expression or a literal, and passes user changes on.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
  EjsControl control;
  String name;
  private final Map<String,String> properties = new HashMap<String,String>();
  private String variable;
  private String position = "center";
  private ControlElement parent;

  /** The Swing component, or the 3D stand-in, that this element controls */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("variable".equals(property)) {
      variable = value;
      EjsControl.onSwing(() -> showValue(control.getObject(value)));
    }
    else if (!ACTIONS.contains(property)) EjsControl.onSwing(() -> setValue(property, evaluate(value)));
    return this;
  }

  /** The value of a property: a bound variable, an expression's result, or the literal text */
  private Object evaluate(String value) {
    if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) return control.invoke(value.substring(1, value.length()-1));
    if (control.hasVariable(value)) return control.getObject(value);
    return value;
  }

  /** Reads the bound variables and expressions again */
  void refresh() {
    for (Map.Entry<String,String> entry : properties.entrySet()) {
      String value = entry.getValue();
      if (ACTIONS.contains(entry.getKey()) || "variable".equals(entry.getKey())) continue;
      if (value.startsWith("%") || control.hasVariable(value)) setValue(entry.getKey(), evaluate(value));
    }
    if (variable!=null) showValue(control.getObject(variable));
  }

  /** Applies a property's value to the object */
  protected void setValue(String property, Object value) {
    Object object = getObject();
    if ("parent".equals(property)) {
      parent = control.getElement(value.toString());
      parent.addChild(this, position);
      return;
    }
    if ("position".equals(property)) {
      position = value.toString();
      if (parent!=null) parent.addChild(this, position);
      return;
    }
    if (!(object instanceof JComponent)) return;
    JComponent component = (JComponent) object;
    if ("size".equals(property)) {
      component.setPreferredSize(null);
      Dimension preferred = component.getPreferredSize(), size = toDimension(value);
      component.setPreferredSize(new Dimension(size.width==0 ? preferred.width : size.width, size.height==0 ? preferred.height : size.height));
    }
    else if ("tooltip".equals(property)) component.setToolTipText(value.toString());
    else if ("enabled".equals(property)) component.setEnabled(toBoolean(value));
    else if ("background".equals(property)) component.setBackground(toColor(value));
  }

  /** Shows the value of the variable that this element is bound to */
  protected void showValue(Object value) { }

  /** Places a child element's component in this element's object */
  protected void addChild(ControlElement child, String position) {
    if (!(getObject() instanceof Container) || !(child.getObject() instanceof Component)) return;
    Container container = (Container) getObject();
    container.add((Component) child.getObject(), container.getLayout() instanceof BorderLayout ? borderPosition(position) : null);
    container.revalidate();
  }

  /** A user changed this element's value: sets its variable, then runs the listeners and the given action */
  protected void userChanged(Object value, String action) {
    if (variable!=null) control.userChanged(variable, value);
    if (control.isUpdateSimulation()) runActions(action);
  }

  /** Runs an action property (if set), then the second action */
  protected void runActions(String action) {
    for (String property : new String[] { action, "_ejs_SecondAction_" }) {
      String method = property==null ? null : properties.get(property);
      if (method!=null) control.invoke(method);
    }
  }

  protected EjsControl getControl() { return control; }

  protected String getName() { return name; }

  // Literal values

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equals(value.toString().trim());
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  /** A colour by name (red, DARKGRAY), as r,g,b[,a], or null for none */
  protected static Color toColor(Object value) {
    if (value instanceof Color || value==null) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] rgba = Arrays.stream(text.split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length>3 ? rgba[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType()==Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          return null;
        }
      }
    }
    return null;
  }

  /** A w,h size or an x,y location */
  protected static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  protected static ImageIcon toIcon(Object value) {
    URL url = ResourceLoader.getResource(value.toString());
    return url==null ? null : new ImageIcon(url);
  }

  private static String borderPosition(String position) {
    switch (position.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }
}
