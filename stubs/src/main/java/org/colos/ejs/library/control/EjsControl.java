// Stand-in for the control group of the simulation library: named elements, a table of variables
// that they share, and the listeners and actions that run when a user changes a control.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  private final Simulation simulation;
  private final String replaceName;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private boolean updateSimulation = true;

  /** The holder of a variable's value */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  /**
   * @param replaceName the window that an applet captures: it never shows itself
   * @param replaceOwnerFrame the frame of that applet
   */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  public Simulation getSimulation() { return simulation; }

  public String getReplaceName() { return replaceName; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element!=null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
  }

  // Variables

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, int value) { variables.put(name, value); }

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public Object getObject(String name) { return variables.get(name); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  /** Copies the model into the variables: the view overrides it */
  public void propagateValues() { }

  /** Copies the model into the variables, then refreshes every element on the Swing thread */
  public void update() {
    propagateValues();
    onSwing(() -> {
      for (ControlElement element : new ArrayList<ControlElement>(elements.values())) element.refresh();
    });
  }

  public void initialize() { }

  public void reset() { }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(method);
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  boolean isUpdateSimulation() { return updateSimulation; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** Gives each drawing panel a right-click menu with the simulation's description pages */
  public void addElementsMenuEntries() {
    onSwing(() -> {
      for (ControlElement element : elements.values()) {
        if (element.getObject() instanceof DrawingPanel3D) {
          ((JComponent) element.getObject()).setComponentPopupMenu(simulation.getPopupMenu());
        }
      }
    });
  }

  /** A user changed a control bound to this variable */
  void userChanged(String variable, Object value) {
    variables.put(variable, value);
    if (!updateSimulation) return;
    List<String> methods = listeners.get(variable);
    if (methods!=null) for (String method : methods) invoke(method);
  }

  /**
   * Runs a method string such as "_model._reset()" or "apply(\"lat\")" on the named target,
   * or on the simulation when no target is named, and returns its result.
   */
  Object invoke(String call) {
    int open = call.indexOf('(');
    String head = call.substring(0, open).trim();
    String argument = call.substring(open+1, call.lastIndexOf(')')).trim();
    Object target = simulation;
    int dot = head.lastIndexOf('.');
    if (dot>=0) {
      target = targets.get(head.substring(0, dot));
      head = head.substring(dot+1);
    }
    Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
    for (Class<?> type = target.getClass(); type!=null; type = type.getSuperclass()) {
      for (Method method : type.getDeclaredMethods()) {
        if (method.getName().equals(head) && method.getParameterCount()==args.length) {
          try {
            method.setAccessible(true);
            return method.invoke(target, args);
          } catch (InvocationTargetException exc) {
            throw new RuntimeException(exc.getCause());
          } catch (IllegalAccessException exc) {
            throw new RuntimeException(exc);
          }
        }
      }
    }
    throw new IllegalArgumentException("No method for "+call);
  }

  /** Runs the task on the Swing thread and waits for it */
  public static void onSwing(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) task.run();
    else {
      try {
        SwingUtilities.invokeAndWait(task);
      } catch (InterruptedException exc) {
        Thread.currentThread().interrupt();
      } catch (InvocationTargetException exc) {
        throw new RuntimeException(exc.getCause());
      }
    }
  }
}
